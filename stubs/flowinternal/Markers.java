// Stand-in for kotlinx.coroutines' internal NULL symbol of a state flow; only the read member is here.
package flowinternal;

public final class Markers {
    private Markers() {}

    public static final Object nullMarker = new Object();
}
