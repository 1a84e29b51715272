package j9;

public final class ActiveState implements NotCompletedState {
    public static final ActiveState a;

    @Override
    public final String toString() {
        return "Active";
    }

    static {
        a = new ActiveState();
    }
}
