// Stand-in for the block type that Delay.invokeOnTimeout (j9.DelayScheduler.t) takes.
package j9;

public interface TimeoutRunnable extends Runnable {
}
