// Stand-in for an obfuscated Compose holder of a one-argument function; only its constructor is called.
package m0;

public final class f_2 {
    public final z8.l_2 a;

    public f_2(z8.l_2 a) {
        this.a = a;
    }
}
