// Stand-in for the proxy core's (libbox) platform user, as the platform's user lookup reports it: uid,
// name and home folder.
package io.nekohasekai.libbox;

public final class PlatformUser {
    public final int uid;
    public final String userName;
    public final String homeDir;

    public PlatformUser(int uid, String userName, String homeDir) {
        this.uid = uid;
        this.userName = userName;
        this.homeDir = homeDir;
    }
}
