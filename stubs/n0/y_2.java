// Stand-in for a compiled-in Compose node under this obfuscated name; only j (the node it redraws, when
// set) is here.
package n0;

public class y_2 {
    public v j;
}
