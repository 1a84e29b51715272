// Stand-in for the block type that Delay.invokeOnTimeout (j9.b0_2.t) takes, under the obfuscated name
// the compiled app uses.
package j9;

public interface q1_2 extends Runnable {
}
