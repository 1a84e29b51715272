// Stand-in for the obfuscated name of Compose's composer implementation: the composer of
// app.runtime.UiComposerImpl under its other name, with the short member names the compiled screens call.
// Only the called members are here.
package i1;

public class u_2 extends app.runtime.UiComposerImpl {
    public u_2(app.runtime.ComposeHost host) {
        super(host);
    }

    /** shouldExecute */
    public boolean O(int parametersChanged, boolean flags) {
        return shouldExecute(parametersChanged, flags);
    }

    /** skipToGroupEnd */
    public void R() {
        skipToGroupEnd();
    }

    /** changed */
    public boolean h(Object value) {
        return changed(value);
    }

    /** rememberedValue */
    public Object L() {
        return rememberedValue();
    }

    /** updateRememberedValue */
    public void g0(Object value) {
        updateRememberedValue(value);
    }
}
