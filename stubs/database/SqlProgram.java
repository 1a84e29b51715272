// Stand-in for androidx.sqlite's SupportSQLiteProgram (no reachable registry serves it): it hands
// each binding on to an android.database.sqlite.SQLiteProgram; only the called members are here,
// in the argument order the app calls them with.
package database;

import android.database.sqlite.SQLiteProgram;

public final class SqlProgram {
    private final SQLiteProgram program;

    public SqlProgram(SQLiteProgram program) {
        this.program = program;
    }

    public void bindNull(int index) {
        program.bindNull(index);
    }

    public void bindBlob(byte[] value, int index) {
        program.bindBlob(index, value);
    }

    public void bindString(int index, String value) {
        program.bindString(index, value);
    }

    public void bindDouble(double value, int index) {
        program.bindDouble(index, value);
    }

    public void bindLong(int index, long value) {
        program.bindLong(index, value);
    }
}
