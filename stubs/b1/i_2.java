// Stand-in for a compiled-in Compose node under this obfuscated name; only J (its pending value, cleared
// by DispatchingAction kind 6) is here.
package b1;

public class i_2 {
    public Object J;
}
