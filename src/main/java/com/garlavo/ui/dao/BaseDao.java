/*
 * Wraps every database access in one synchronized call. The call opens the database, runs the
 * given DaoCallBack and always closes what it opened, even when the callback throws. DAOs built on
 * this share the connection and the cursor field.
 */
package com.garlavo.ui.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Runs each DAO call on garlavo.db: mode 0 reads, mode 1 writes. The cursor a call leaves in
 * {@link #cursor} and the database are closed when the call ends. A failing call returns null.
 */
public class BaseDao {
    public SQLConnection connection;
    public Cursor cursor;

    public BaseDao(Context context) {
        connection = new SQLConnection(context);
    }

    /**
     * Any mode other than 0, for example 2, opens for writing. Because the method is synchronized,
     * two calls on the same DAO never share the cursor field at once.
     */
    public synchronized <T> T callBack(int mode, DaoCallBack<T> callBack) {
        SQLiteDatabase db = null;
        try {
            db = mode == 0 ? connection.getReadableDatabase() : connection.getWritableDatabase();
            return callBack.invoke(db);
        } catch (Exception e) {
            e.printStackTrace();
            // A callback may also return null as a normal result, so callers cannot tell a failure
            // from that by the value.
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
                cursor = null;
            }
            if (db != null) {
                db.close();
            }
        }
    }
}
