// Stand-in for androidx.sqlite's SQLiteDriver (no reachable registry serves it); only the member
// the app implements is here.
package sqlite;

public interface DatabaseDriver {
    DatabaseConnection openDatabase(String name);
}
