package app.core;

/**
 * The callback that DispatchingAction kind 9 hands to the open helper it builds; kind is the body
 * its caller selects (21).
 */
public final class DatabaseCallback {
    public final int kind;

    public DatabaseCallback(int kind, byte unused) {
        this.kind = kind;
    }
}
