/*
 * Keeps a search history in the exam_searchHistory table, where each row is a search name and a
 * time. Every public method passes an anonymous DaoCallBack with its SQL to the inherited callBack
 * along with 0 or 1, and returns its result. Cursors are stored in the inherited cursor field. The
 * two private helpers map between ExamSearchHistory and the name and time columns.
 */
package com.garlavo.ui.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.garlavo.ui.modle.ExamSearchHistory;

import java.util.ArrayList;
import java.util.List;

public class ExamSearchDao extends BaseDao {
	
	private static final String TABLE = "exam_searchHistory";
	
	public ExamSearchDao(Context context) {
		super(context);
	}

	/**
	 * 获取搜索历史
	 */
	public List<ExamSearchHistory> getAll() {
		return callBack(0, new DaoCallBack<List<ExamSearchHistory>>() {
			@Override
			public List<ExamSearchHistory> invoke(SQLiteDatabase db) {
				// Newest searches come first through the time descending order; with no rows the
				// list is empty.
				cursor = db.query(TABLE, null, null, null, null, null , " time desc");
				List<ExamSearchHistory> historyList = new ArrayList<ExamSearchHistory>();
				while(cursor.moveToNext()){
					ExamSearchHistory record = new ExamSearchHistory();
					fillSearchHistory(cursor, record);
					historyList.add(record);
				}
				return historyList;
			}
		});
	}
	/**
	 * 根据name删除一条信息
	 * @param name 搜索名称
	 */
	public void deleteByName(final String name) {
		callBack(1, new DaoCallBack<Void>() {
			
			@Override
			public Void invoke(SQLiteDatabase db) {
				// Deletes every row with exactly this name, including duplicates.
				db.delete(TABLE, "name = ?", new String[]{name});
				return null;
			}
		});
	}
	
	/**
	 * 根据name,查找一条搜索记录是否存在
	 * @param name 搜索名称
	 */
	public Boolean findByName(final String name) {
		return callBack(0, new DaoCallBack<Boolean>() {
			
			@Override
			public Boolean invoke(SQLiteDatabase db) {
				cursor = db.query(TABLE, null, " name = ?", new String[]{name}, null, null, null);
				// Only existence is reported; the matched row is not read.
				return cursor.moveToFirst();
			}
		});
	}
	
	
	/**
	 * 插入一条记录
	 */
	public Long add(final ExamSearchHistory comt) {
		return callBack(1, new DaoCallBack<Long>() {
			
			@Override
			public Long invoke(SQLiteDatabase db) {
				// Returns the new row ID, or -1 if the insert fails; there is no duplicate check
				// here, so callers can use findByName first.
				return db.insert(TABLE, null, fillContentValues(comt));
			}
		});
	}
	
	/**
	 * 更新一条记录
	 */
	public Integer update(final ExamSearchHistory comt) {
		return callBack(1, new DaoCallBack<Integer>() {
			
			@Override
			public Integer invoke(SQLiteDatabase db) {
				// Matches on name and rewrites its time. Appending "" turns a null name into the
				// text "null", which then matches only rows whose name is that string.
				return db.update(TABLE, fillContentValues(comt), "name = ?", new String[]{comt.getName() + ""});
			}
		});
		
	}
	
	/**
	 * 删除所有记录
	 */
	public Integer deleteAll() {
		return callBack(1, new DaoCallBack<Integer>() {
			
			@Override
			public Integer invoke(SQLiteDatabase db) {
				// The delete has no WHERE clause, so the whole history is cleared.
				return db.delete(TABLE, null, null);
			}
		});
	}
	
	private void fillSearchHistory(Cursor cursor, ExamSearchHistory comt) {
		comt.setName(cursor.getString(cursor.getColumnIndex("name")));
		comt.setTime(cursor.getInt(cursor.getColumnIndex("time")));
	}
	
	private ContentValues fillContentValues(ExamSearchHistory comt) {
		ContentValues contentValues = new ContentValues();
        // Only name and time exist for a history row, and both are always written.
        contentValues.put("name", comt.getName());
        contentValues.put("time", Long.valueOf(comt.getTime()));
		return contentValues;
	}
}
