// Stand-in for Compose's AccessibilityAction under the obfuscated name the compiled app uses: a label and
// the action it runs.
package d3;

public final class a_2 {
    public final String label;
    public final kotlin.Function<?> action;

    public a_2(String label, kotlin.Function<?> action) {
        this.label = label;
        this.action = action;
    }
}
