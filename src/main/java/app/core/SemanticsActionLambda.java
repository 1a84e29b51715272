package app.core;

/**
 * An editing action of AutofillNode by kind: 1 long click, 2 copy, 3 cut, 5 paste, 6 the IME
 * action, 7 click.
 */
public final class SemanticsActionLambda implements kotlin.Function<Boolean> {
    public final AutofillNode node;
    public final int kind;

    public SemanticsActionLambda(AutofillNode node, int kind) {
        this.node = node;
        this.kind = kind;
    }
}
