// Stand-in for a compiled-in atomic counter under this obfuscated name: Java's AtomicInteger.
package q1;

public class a_2 extends java.util.concurrent.atomic.AtomicInteger {
}
