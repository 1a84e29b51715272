// Stand-in for Compose's MutableIntState under the obfuscated name the compiled app uses; g reads it.
package i1;

public class k1_2 {
    private int value;

    public k1_2(int value) {
        this.value = value;
    }

    public int g() {
        return value;
    }

    public void set(int value) {
        this.value = value;
    }
}
