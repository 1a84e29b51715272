// Stand-in for the proxy core's (libbox) notification, a message the engine asks the platform to show;
// only its title and body, which the app reads, are here.
package io.nekohasekai.libbox;

public final class Notification {
    public final String title;
    public final String body;

    public Notification(String title, String body) {
        this.title = title;
        this.body = body;
    }
}
