// Stand-in for Room's RoomDatabase (no reachable registry serves the Room runtime) under the obfuscated
// name the compiled app uses, over Android's SQLite; only the called members are here: whether it runs in
// compatibility mode (over an open helper), and whether its database is open.
package androidx.room;

import android.database.sqlite.SQLiteDatabase;

public class o0_2 {
    public boolean compatibilityMode;
    public SQLiteDatabase database;

    public boolean inCompatibilityMode() {
        return compatibilityMode;
    }

    public boolean isOpenInternal$room_runtime() {
        return database != null && database.isOpen();
    }
}
