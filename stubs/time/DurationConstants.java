// Stand-in for the class-initialisation marker of Kotlin's duration units; only the called member.
package time;

public final class DurationConstants {
    private DurationConstants() {}

    public static final int initMarker = 0;
}
