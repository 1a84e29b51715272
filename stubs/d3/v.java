// Stand-in for Compose's SemanticsPropertyKey under the obfuscated name the compiled app uses: a named key.
package d3;

public final class v {
    public final String name;

    public v(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
