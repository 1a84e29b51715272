// Stand-in for a compiled-in Compose text input connection under this obfuscated name; only the called
// member (d, the text field's state, when attached) is here.
package app.tasks;

public class m1_2 {
    public r0.i0_2 d;
}
