// Stand-in for androidx.sqlite's SQLiteConnection type (no reachable registry serves it); the first
// commit only returns it, so it has no members.
package sqlite;

public interface DatabaseConnection {
}
