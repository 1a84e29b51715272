/*
 * Pairs a kind selector with the AutofillNode it acts on, storing both as public final fields.
 */
package app.core;

/** The set-selection action of AutofillNode (kind 0). */
public final class SemanticsQueryLambda implements kotlin.Function<Boolean> {
    public final int kind;
    public final AutofillNode node;

    public SemanticsQueryLambda(int kind, AutofillNode node) {
        this.kind = kind;
        this.node = node;
    }
}
