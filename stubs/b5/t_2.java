// Stand-in for kotlinx.coroutines' internal Symbol (a named marker value) under the obfuscated name the
// compiled app uses.
package b5;

public final class t_2 {
    private final String name;

    public t_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "<" + name + ">";
    }
}
