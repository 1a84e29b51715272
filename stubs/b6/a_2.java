// Stand-in for Room's database connection (androidx.sqlite's SQLiteConnection, obfuscated), which
// the app's database tasks hand to the DAO code; it runs over Android's SQLite. Only the
// members the app's DAO code calls are here; values are always bound as parameters.
package b6;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

public final class a_2 {
    private final SQLiteDatabase db;

    public a_2(SQLiteDatabase db) {
        this.db = db;
    }

    /** Runs an INSERT and returns the new row id. */
    public long insert(String sql, Object... args) {
        try (SQLiteStatement statement = bind(sql, args)) {
            return statement.executeInsert();
        }
    }

    /** Runs an UPDATE or DELETE and returns the number of rows it changed. */
    public int update(String sql, Object... args) {
        try (SQLiteStatement statement = bind(sql, args)) {
            return statement.executeUpdateDelete();
        }
    }

    public Cursor query(String sql, Object... args) {
        String[] texts = new String[args.length];
        for (int i = 0; i < args.length; i++) {
            texts[i] = String.valueOf(args[i]);
        }
        return db.rawQuery(sql, texts);
    }

    private SQLiteStatement bind(String sql, Object[] args) {
        SQLiteStatement statement = db.compileStatement(sql);
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            if (arg == null) {
                statement.bindNull(i + 1);
            } else if (arg instanceof Number) {
                statement.bindLong(i + 1, ((Number) arg).longValue());
            } else if (arg instanceof Boolean) {
                statement.bindLong(i + 1, (Boolean) arg ? 1 : 0);
            } else {
                statement.bindString(i + 1, arg.toString());
            }
        }
        return statement;
    }
}
