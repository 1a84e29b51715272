// Stand-in for kotlinx.serialization's Json under the obfuscated name the compiled app uses; only the
// called member is here: a, its configuration (none in the stand-in).
package w9;

public class c_2 {
    public Object a;
}
