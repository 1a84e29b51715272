// Stand-in for Compose's AnnotatedString under the obfuscated name the compiled app uses: the plain text
// (m_2) as a CharSequence; no spans are kept. Only the called members are here.
package g3;

public final class g_2 implements CharSequence {
    public final String m_2;

    public g_2(String m_2) {
        this.m_2 = m_2;
    }

    @Override
    public int length() {
        return m_2.length();
    }

    @Override
    public char charAt(int index) {
        return m_2.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return m_2.subSequence(start, end);
    }

    @Override
    public String toString() {
        return m_2;
    }
}
