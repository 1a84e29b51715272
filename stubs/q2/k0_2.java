// Stand-in for Compose's pointer-input node under the obfuscated name the compiled app uses: a pointer
// input scope whose handler is B.
package q2;

public class k0_2 implements androidx.compose.ui.input.pointer.PointerInputScope {
    public androidx.compose.ui.input.pointer.PointerInputEventHandler B;
}
