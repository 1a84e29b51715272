// Stand-in for a compiled-in Compose type under this obfuscated name; only c, the value it holds, is here.
package d2;

public class q_2 implements p_2 {
    public Object c;
}
