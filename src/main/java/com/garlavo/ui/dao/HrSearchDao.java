/*
 * Keeps the HR-side search history in the hr_searchHistory table, one row per name plus an integer
 * time. Each public method wraps its SQL in an anonymous DaoCallBack and hands it to the inherited
 * callBack, passing 0 for the two reads and 1 for the four writes. Query cursors are stored in the
 * inherited cursor field. fillSearchHistory and fillContentValues translate between SearchHistory
 * objects and the two columns.
 */
package com.garlavo.ui.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.garlavo.ui.modle.SearchHistory;

import java.util.ArrayList;
import java.util.List;

public class HrSearchDao extends BaseDao {
    /**
     * The schema comes from SQLConnection.onCreate, with no key or unique constraint on name.
     */
    private static final String TABLE = "hr_searchHistory";

    public HrSearchDao(Context context) {
        super(context);
    }

    public List<SearchHistory> getAll() {
        return callBack(0, new DaoCallBack<List<SearchHistory>>() {
            @Override
            public List<SearchHistory> invoke(SQLiteDatabase conn) {
                // With no selection and ordering on time descending, every row comes back newest
                // first, and an empty table yields an empty list.
                cursor = conn.query(TABLE, null, null, null, null, null, " time desc");
                List<SearchHistory> list = new ArrayList<SearchHistory>();
                while (cursor.moveToNext()) {
                    SearchHistory searchHistory = new SearchHistory();
                    fillSearchHistory(cursor, searchHistory);
                    list.add(searchHistory);
                }
                return list;
            }
        });
    }

    public void deleteByName(final String name) {
        callBack(1, new DaoCallBack<Void>() {
            @Override
            public Void invoke(SQLiteDatabase conn) {
                // Removes every row whose name is exactly equal; if nothing matches, nothing
                // changes.
                conn.delete(TABLE, "name = ?", new String[]{name});
                return null;
            }
        });
    }

    public Boolean findByName(final String name) {
        return callBack(0, new DaoCallBack<Boolean>() {
            @Override
            public Boolean invoke(SQLiteDatabase conn) {
                cursor = conn.query(TABLE, null, " name = ?", new String[]{name}, null, null, null);
                // True when at least one row carries this exact name.
                return cursor.moveToFirst();
            }
        });
    }

    public Long add(final SearchHistory searchHistory) {
        return callBack(1, new DaoCallBack<Long>() {
            @Override
            public Long invoke(SQLiteDatabase conn) {
                // Returns the new row id, or -1 if SQLite rejects the insert. An existing name is
                // not checked, so the same name can end up stored twice.
                return conn.insert(TABLE, null, fillContentValues(searchHistory));
            }
        });
    }

    public Integer update(final SearchHistory searchHistory) {
        return callBack(1, new DaoCallBack<Integer>() {
            @Override
            public Integer invoke(SQLiteDatabase conn) {
                // Rows are matched by their own name, so in practice only time changes.
                // Concatenation turns a null name into the string "null". Returns the number of
                // rows updated, which is 0 when the name is absent.
                return conn.update(TABLE, fillContentValues(searchHistory), "name = ?", new String[]{"" + searchHistory.getName()});
            }
        });
    }

    public Integer deleteAll() {
        return callBack(1, new DaoCallBack<Integer>() {
            @Override
            public Integer invoke(SQLiteDatabase conn) {
                return conn.delete(TABLE, null, null);
            }
        });
    }

    private void fillSearchHistory(Cursor cursor, SearchHistory searchHistory) {
        // Columns are looked up by name, so the column order of the query does not matter.
        searchHistory.setName(cursor.getString(cursor.getColumnIndex("name")));
        searchHistory.setTime(cursor.getInt(cursor.getColumnIndex("time")));
    }

    private ContentValues fillContentValues(SearchHistory searchHistory) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("name", searchHistory.getName());
        contentValues.put("time", searchHistory.getTime());
        return contentValues;
    }

}
