// Stand-in for a compiled-in Compose node under this obfuscated name; only the called member (z, the
// holder of the flow it collects) is here.
package f1;

public class l3_2 {
    public f0.y_2 z;
}
