// Stand-in for the proxy core's (libbox) iterator over strings passed between the engine and the
// platform; only hasNext and next are here.
package io.nekohasekai.libbox;

public interface StringIterator {
    boolean hasNext();

    String next();
}
