/*
 * A NotCompletedState with one shared instance, which prints as "Active".
 */
package j9;

public final class ActiveState implements NotCompletedState {
    public static final ActiveState INSTANCE;

    @Override
    public final String toString() {
        return "Active";
    }

    static {
        INSTANCE = new ActiveState();
    }
}
