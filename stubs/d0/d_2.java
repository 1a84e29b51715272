// Stand-in for an obfuscated Compose-internal scope that yields the current offset (a boxed
// s3.j_2) from d(); only that member, which ProfileIdTask kind 1 calls, is here.
package d0;

public interface d_2 {
    Object d();
}
