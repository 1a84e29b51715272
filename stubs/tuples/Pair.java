// Stand-in for a library pair (Kotlin's Pair as compiled into the app, read through its fields);
// only the members the app uses are here.
package tuples;

public final class Pair {
    public final Object first;
    public final Object second;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
