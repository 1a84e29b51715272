// Stand-in for Compose's TextInputSession under the obfuscated name the compiled app uses; only a
// (updateState: the input method is told the new value, kept here as the state it sees) is here.
package l3;

public class a0_2 {
    public v state;

    public void a(v oldValue, v newValue) {
        state = newValue;
    }
}
