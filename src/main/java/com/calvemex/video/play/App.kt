/*
 * Keeps the running Application in App.instance and lazily opens app.db with one note table.
 * NoteEntity writes notes through that database, and ZixunDataSource reads its asset file through
 * the instance. attachBaseContext runs before onCreate, so instance is set before any onCreate
 * code can read it.
 */
package com.calvemex.video.play

import android.app.Application
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * The application: gives the data source and the notes their context and the app's database.
 */
class App : Application() {

    companion object {
        lateinit var instance: App
            private set
    }

    /**
     * The database is opened on first read and then kept open. It is at version 1 and onUpgrade
     * does nothing, so the CREATE TABLE runs only when the database file is new.
     */
    val database: SQLiteDatabase by lazy {
        object : SQLiteOpenHelper(this, "app.db", null, 1) {
            override fun onCreate(db: SQLiteDatabase) {
                db.execSQL("CREATE TABLE note (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, content TEXT, timeString TEXT)")
            }

            override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
        }.writableDatabase
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        instance = this
    }
}
