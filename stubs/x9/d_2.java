// Stand-in for kotlinx.serialization's JsonException under the obfuscated name the compiled app uses.
package x9;

public class d_2 extends IllegalArgumentException {
    public d_2(String message) {
        super(message);
    }
}
