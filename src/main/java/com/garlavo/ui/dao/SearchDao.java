/*
 * Keeps the general search history in the searchHistory table, as name and integer time rows.
 * Every public method builds an anonymous DaoCallBack around one SQLiteDatabase call and runs it
 * through the inherited callBack. The flag 0 goes with getAll and findByName, and 1 goes with the
 * delete, insert and update calls. Cursors land in the inherited cursor field, and two private
 * helpers convert rows to SearchHistory objects and back.
 */
package com.garlavo.ui.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.garlavo.ui.modle.SearchHistory;

import java.util.ArrayList;
import java.util.List;

public class SearchDao extends BaseDao {
    /**
     * Created by SQLConnection.onCreate, without a key, so duplicate names are possible.
     */
    private static final String TABLE = "searchHistory";

    public SearchDao(Context context) {
        super(context);
    }

    public List<SearchHistory> getAll() {
        return callBack(0, new DaoCallBack<List<SearchHistory>>() {
            @Override
            public List<SearchHistory> invoke(SQLiteDatabase conn) {
                // Orders by time descending so the latest search is first; with no rows the loop
                // never runs and an empty list is returned.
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
                // Deletes all rows with this name, which may be more than one because names are
                // not unique.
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
                // moveToFirst reports whether the match produced any row, so the result is false
                // for an unknown name.
                return cursor.moveToFirst();
            }
        });
    }

    public Long add(final SearchHistory searchHistory) {
        return callBack(1, new DaoCallBack<Long>() {
            @Override
            public Long invoke(SQLiteDatabase conn) {
                // Gives back the row id from SQLiteDatabase.insert, which is -1 on failure. No
                // duplicate check is done here, so findByName and update are the way to refresh an
                // existing entry.
                return conn.insert(TABLE, null, fillContentValues(searchHistory));
            }
        });
    }

    public Integer update(final SearchHistory searchHistory) {
        return callBack(1, new DaoCallBack<Integer>() {
            @Override
            public Integer invoke(SQLiteDatabase conn) {
                // The name serves as both the key and a written value, so the update only changes
                // time. The result is the count of rows changed.
                return conn.update(TABLE, fillContentValues(searchHistory), "name = ?", new String[]{"" + searchHistory.getName()});
            }
        });
    }

    public Integer deleteAll() {
        return callBack(1, new DaoCallBack<Integer>() {
            @Override
            public Integer invoke(SQLiteDatabase conn) {
                // Passing no where clause empties the table; the return value is the number of
                // deleted rows.
                return conn.delete(TABLE, null, null);
            }
        });
    }

    private void fillSearchHistory(Cursor cursor, SearchHistory searchHistory) {
        searchHistory.setName(cursor.getString(cursor.getColumnIndex("name")));
        // time is read with getInt, and column indexes are resolved by name.
        searchHistory.setTime(cursor.getInt(cursor.getColumnIndex("time")));
    }

    private ContentValues fillContentValues(SearchHistory searchHistory) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("name", searchHistory.getName());
        contentValues.put("time", searchHistory.getTime());
        return contentValues;
    }

}
