/*
 * Supplies the app's SQLite database, copied by SQLiteAssetHelper from the bundled
 * katacinta.sqlite asset, at schema version 1.
 */
package com.norbera.katakatacintaromanpicisan;

import android.content.Context;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class DBHelper extends SQLiteAssetHelper {
    private static final String DATABASE_NAME = "katacinta.sqlite";
    private static final int DATABASE_VERSION = 1;

    public DBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
}
