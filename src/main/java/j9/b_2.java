package j9;

public final class b_2 implements l1_2 {
    public static final b_2 a;

    @Override
    public final String toString() {
        return "Active";
    }

    static {
        a = new b_2();
    }
}
