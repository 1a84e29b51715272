// Stand-in for androidx.sqlite's SupportSQLiteQuery (no reachable registry serves it); only the
// members the app implements are here.
package database;

public interface SqlQuery {
    void bindArgs(SqlProgram statement);

    String getName();
}
