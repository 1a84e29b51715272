// Stand-in for kotlinx.coroutines' scheduler Task under the obfuscated name the compiled app uses: a
// runnable unit of work; only the constructor its subclass calls is here.
package q9;

public abstract class h_2 implements Runnable {
    protected h_2(long submissionTime, boolean blocking) {
    }
}
