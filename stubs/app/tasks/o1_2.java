// Stand-in for the compiler-made switch map over the selection handle enum (r0.x_2): cursor 1, selection
// start 2, selection end 3.
package app.tasks;

public final class o1_2 {
    public static final int[] $SwitchMap$r0$x_2 = {1, 2, 3};

    private o1_2() {}
}
