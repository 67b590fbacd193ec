/*
 * SQLiteOpenHelper runs onCreate the first time the database file is opened and onUpgrade when the
 * stored version is below DATABASE_VERSION. SearchDao and HrSearchDao read and write two of the
 * tables defined here.
 */
package com.garlavo.ui.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens garlavo.db and creates the four local tables on first use.
 */
public class SQLConnection extends SQLiteOpenHelper{

    /**
     * Raising this number makes onUpgrade run on existing installs, which discards every stored
     * row.
     */
    public static final int DATABASE_VERSION = 1;
    public static final String DATABASE_NAME = "garlavo.db";


    public SQLConnection(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        //搜索表
        db.execSQL("create table searchHistory (name varchar(200),time integer)");
        //hr端搜索表
        db.execSQL("create table hr_searchHistory (name varchar(200),time integer)");
        //考试记录
        db.execSQL("create table exam_searchHistory (name varchar(200),time integer)");
        db.execSQL("create table comtHistory (id integer,rid integer,type integer,content varchar(200),time integer)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Every table is dropped, including garlavo_SearchHistory, which onCreate never builds,
        // and then recreated empty, so no history survives an upgrade.
        db.execSQL("drop table if exists garlavo_SearchHistory");
        db.execSQL("drop table if exists searchHistory");
        db.execSQL("drop table if exists hr_searchHistory");
        db.execSQL("drop table if exists exam_searchHistory");
        db.execSQL("drop table if exists comtHistory");
        onCreate(db);
    }
}
