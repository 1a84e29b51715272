package app.core;

/**
 * A semantics action of AutofillNode: kind 0 gets the layout result, 1 autofills the text, 2 sets
 * the text; made with a receiver, it inserts text at the cursor of that receiver.
 */
public final class SemanticsLambda implements kotlin.Function<Boolean> {
    public final AutofillNode node;
    public final int kind;
    public final d3.w_2 receiver;

    public SemanticsLambda(AutofillNode node, int kind) {
        this.node = node;
        this.kind = kind;
        this.receiver = null;
    }

    public SemanticsLambda(AutofillNode node, d3.w_2 receiver) {
        this.node = node;
        this.kind = 3;
        this.receiver = receiver;
    }
}
