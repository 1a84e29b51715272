// Stand-in for a shared companion object of a library class; only the constructor the first
// commit calls is here. The int says which class the companion serves.
package companions;

public final class SharedCompanion {
    public final int kind;

    public SharedCompanion(int kind) {
        this.kind = kind;
    }
}
