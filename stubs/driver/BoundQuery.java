// Stand-in for Room's RoomSQLiteQuery state (no reachable registry serves it): the SQL and, per
// bind position from 1, a type code (1 long, 2 double, 3 string, 4 blob, 5 null) and its value;
// only the read members are here.
package driver;

public final class BoundQuery {
    public final String sql;
    public final int[] types;
    public final long[] longs;
    public final double[] doubles;
    public final String[] strings;
    public final byte[][] blobs;

    public BoundQuery(String sql, int argCount) {
        this.sql = sql;
        types = new int[argCount + 1];
        longs = new long[argCount + 1];
        doubles = new double[argCount + 1];
        strings = new String[argCount + 1];
        blobs = new byte[argCount + 1][];
    }
}
