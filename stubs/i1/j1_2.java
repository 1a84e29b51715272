// Stand-in for Compose's MutableFloatState under the obfuscated name the compiled app uses; the first
// commit only creates one.
package i1;

public class j1_2 {
    public j1_2(float value) {
    }
}
