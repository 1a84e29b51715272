// Stand-in for a compiled-in Material node under this obfuscated name; only the called member (m_2, its
// animatable) is here.
package a5;

public class c_2 {
    public Object m_2;
}
