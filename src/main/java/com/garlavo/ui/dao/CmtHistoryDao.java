/*
 * Stores and queries rows of the comtHistory table, where each record is identified by the
 * combination of id, rid and type. Every public method wraps its SQL in an anonymous DaoCallBack,
 * passes it to the inherited callBack with 0 or 1, and returns what invoke returns. Queries keep
 * their cursor in the inherited cursor field. fillSearchHistory and fillContentValues translate
 * between ComtHistory and column names, so both must match the table's columns.
 */
package com.garlavo.ui.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.garlavo.ui.modle.ComtHistory;

import java.util.ArrayList;
import java.util.List;

public class CmtHistoryDao extends BaseDao {
	
	private static final String TABLE = "comtHistory";
	
	public CmtHistoryDao(Context context) {
		super(context);
	}

	
	/**
	 * 获取全部评论记录
	 */
	public List<ComtHistory> getAll() {
		return callBack(0, new DaoCallBack<List<ComtHistory>>() {
			@Override
			public List<ComtHistory> invoke(SQLiteDatabase db) {
				// Sorted by time descending, so the newest record comes first; an empty table
				// yields an empty list, not null.
				cursor = db.query(TABLE, null, null, null, null, null, " time desc");
				List<ComtHistory> historyList = new ArrayList<ComtHistory>();
				while(cursor.moveToNext()){
					ComtHistory record = new ComtHistory();
					fillSearchHistory(cursor, record);
					historyList.add(record);
				}
				return historyList;
			}
		});
	}
	/**
	 * 根据评论id删除一条评论信息
	 * @param id 评论id
	 */
	public void deleteById(final int id,final int rid,final int type) {
		callBack(1, new DaoCallBack<Void>() {
			
			@Override
			public Void invoke(SQLiteDatabase db) {
				// All three keys must match, so a row that differs in any one of them is kept.
				db.delete(TABLE, "id = ? and rid = ? and type = ?", new String[]{Integer.toString(id),Integer.toString(rid),Integer.toString(type)});
				return null;
			}
		});
	}
	
	/**
	 * 根据评论id,查找一条评论信息是否存在
	 * @param id 评论id
	 */
	public Boolean findById(final int id,final int rid,final int type) {
		return callBack(0, new DaoCallBack<Boolean>() {
			
			@Override
			public Boolean invoke(SQLiteDatabase db) {
				cursor = db.query(TABLE, null, "id = ? and rid = ? and type = ?", new String[]{Integer.toString(id),Integer.toString(rid),Integer.toString(type)}, null, null, null);
				// moveToFirst is true when at least one row matches the three keys.
				return cursor.moveToFirst();
			}
		});
	}
	
	/**
	 * 根据评论id，返回该条评论实体，不存在返回null
	 */
	public ComtHistory findCommentByIds(final int id,final int rid,final int type) {
		return callBack(0, new DaoCallBack<ComtHistory>() {
			
			@Override
			public ComtHistory invoke(SQLiteDatabase db) {
				cursor = db.query(TABLE, null, "id = ? and rid = ? and type = ?", new String[]{Integer.toString(id),Integer.toString(rid),Integer.toString(type)}, null, null, null);
				// If several rows share the keys, only the first returned is mapped.
				if (cursor.moveToFirst()){
					ComtHistory comt = new ComtHistory();
					fillSearchHistory(cursor, comt);
					return comt;
				}else 
					return null;
			}
		});
	}
	
	/**
	 * 插入一条记录
	 */
	public Long add(final ComtHistory comt) {
		return callBack(1, new DaoCallBack<Long>() {
			
			@Override
			public Long invoke(SQLiteDatabase db) {
				// SQLiteDatabase.insert returns the new row ID, or -1 when the insert fails.
				return db.insert(TABLE, null, fillContentValues(comt));
			}
		});
	}
	
	/**
	 * 更新一条记录
	 */
	public Integer update(final ComtHistory comt) {
		return callBack(1, new DaoCallBack<Integer>() {
			
			@Override
			public Integer invoke(SQLiteDatabase db) {
				// The WHERE keys are taken from comt itself, so this can rewrite content and time
				// but cannot move a record to other keys. It returns the number of rows changed, 0
				// when none match.
				return db.update(TABLE, fillContentValues(comt), "id = ? and rid = ? and type = ?", new String[]{Integer.toString(comt.getId()),Integer.toString(comt.getRid()),Integer.toString(comt.getType())});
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
				// With no WHERE clause, every row in the table is removed.
				return db.delete(TABLE, null, null);
			}
		});
	}
	
	private void fillSearchHistory(Cursor cursor, ComtHistory comt) {
		// Columns are looked up by name, so their order in the table does not matter.
		comt.setId(cursor.getInt(cursor.getColumnIndex("id")));
		comt.setRid(cursor.getInt(cursor.getColumnIndex("rid")));
		comt.setType(cursor.getInt(cursor.getColumnIndex("type")));
		comt.setContent(cursor.getString(cursor.getColumnIndex("content")));
		comt.setTime(cursor.getInt(cursor.getColumnIndex("time")));
	}
	
	private ContentValues fillContentValues(ComtHistory comt) {
		ContentValues contentValues = new ContentValues();
		// All five columns are written, including the keys; update therefore rewrites id, rid and
		// type with their existing values.
		contentValues.put("id", comt.getId());
        contentValues.put("rid", comt.getRid());
        contentValues.put("type", comt.getType());
        contentValues.put("content", comt.getContent());
        contentValues.put("time", Long.valueOf(comt.getTime()));
		return contentValues;
	}
}
