// Stand-in for Compose's snapshot MutableState implementation under the obfuscated name the compiled app
// uses: a plain value holder.
package i1;

public class n1_2<T> implements e1_2<T> {
    private T value;

    public n1_2(T value) {
        this.value = value;
    }

    @Override
    public T getValue() {
        return value;
    }

    @Override
    public void setValue(T value) {
        this.value = value;
    }
}
