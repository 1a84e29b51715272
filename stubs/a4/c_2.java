// Stand-in for a compiled-in state holder under this obfuscated name; only the called member is here:
// m_2, the counter it keeps.
package a4;

public class c_2 {
    public Object m_2;
}
