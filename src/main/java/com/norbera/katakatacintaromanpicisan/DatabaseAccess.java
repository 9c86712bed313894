/*
 * Gives one shared access point to the katacinta table of the database that DBHelper opens.
 * getInstance builds the object once and open sets the handle that getAllData reads through, so
 * open must come before any read.
 */
package com.norbera.katakatacintaromanpicisan;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * Reads the rows of the prebuilt database that {@link DBHelper} opens; one shared instance.
 */
public class DatabaseAccess {
    private static DatabaseAccess instance;
    private final SQLiteOpenHelper openHelper;
    private SQLiteDatabase database;

    private DatabaseAccess(Context context) {
        this.openHelper = new DBHelper(context);
    }

    /**
     * The first call's context goes to DBHelper, and later calls get that same object whatever
     * context they pass.
     */
    public static DatabaseAccess getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseAccess(context);
        }
        return instance;
    }

    public void open() {
        this.database = openHelper.getWritableDatabase();
    }

    public void close() {
        if (database != null) {
            this.database.close();
        }
    }

    /**
     * Every row as a list holding its id, judul and kisah, in that order.
     */
    public ArrayList<ArrayList<Object>> getAllData() {
        ArrayList<ArrayList<Object>> dataArrays = new ArrayList<>();
        // The columns are read by index below, so their order here (id, judul, kisah) fixes the
        // order within each row list.
        Cursor cursor = database.rawQuery("SELECT id, judul, kisah FROM katacinta ORDER BY id", null);
        try {
            while (cursor.moveToNext()) {
                ArrayList<Object> dataList = new ArrayList<>();
                dataList.add(cursor.getLong(0));
                dataList.add(cursor.getString(1));
                dataList.add(cursor.getString(2));
                dataArrays.add(dataList);
            }
        } finally {
            // Runs even if a read throws, so the cursor is never left open.
            cursor.close();
        }
        return dataArrays;
    }
}
