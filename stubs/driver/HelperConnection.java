// Stand-in for Room's SupportSQLiteConnection (no reachable registry serves it): it holds the
// opened database; only the called constructor is here.
package driver;

import android.database.sqlite.SQLiteDatabase;
import sqlite.DatabaseConnection;

public final class HelperConnection implements DatabaseConnection {
    public final SQLiteDatabase db;

    public HelperConnection(SQLiteDatabase db) {
        this.db = db;
    }
}
