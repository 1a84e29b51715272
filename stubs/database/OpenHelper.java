// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper (no reachable registry serves it): it hands
// on to android.database.sqlite.SQLiteOpenHelper, in memory when the name is null; only the called
// members are here.
package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class OpenHelper {
    private final SQLiteOpenHelper helper;

    public OpenHelper(Context context, String name) {
        helper = new SQLiteOpenHelper(context, name, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {}

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}
        };
    }

    public String getDatabaseName() {
        return helper.getDatabaseName();
    }

    public SQLiteDatabase openWritable() {
        return helper.getWritableDatabase();
    }
}
