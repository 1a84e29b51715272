/*
 * Keeps the resume value and label for a suspended awaitCancellation call. invokeSuspend sets the
 * label's sign bit (0x80000000), calls awaitCancellation again with this frame and returns
 * COROUTINE_SUSPENDED.
 */
package j9;

public final class AwaitCancellationFrame extends r8.c_2 {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = this.label | 0x80000000;
        CoroutineFunctions.awaitCancellation(this);
        return q8.a_2.COROUTINE_SUSPENDED;
    }

    public AwaitCancellationFrame(p8.d_2 completion) {
        super(completion);
    }
}
