// Stand-in for the proxy core's (libbox) owner of a connection as the platform reports it: the owning
// uid, its name and its package.
package io.nekohasekai.libbox;

public final class ConnectionOwner {
    public final int userId;
    public final String userName;
    public final String androidPackageName;

    public ConnectionOwner(int userId, String userName, String androidPackageName) {
        this.userId = userId;
        this.userName = userName;
        this.androidPackageName = androidPackageName;
    }
}
