/*
 * Receives a database already opened in the mode the caller asked for and returns the call's
 * result.
 */
package com.garlavo.ui.dao;

import android.database.sqlite.SQLiteDatabase;

/**
 * One unit of work on the open database, run by {@link BaseDao#callBack}.
 */
public interface DaoCallBack<T> {
    T invoke(SQLiteDatabase db);
}
