/*
 * A coroutine job whose kind chooses how an uncaught failure is handled. Kind 1 passes the cause
 * and n to handleCoroutineException and reports the failure as handled. Every other kind defers to
 * the base class.
 */
package j9;

public class BuilderCoroutine extends CoroutineJobBase {
    public final int kind;

    @Override
    public boolean handleJobException(Throwable cause) {
        switch (kind) {
            default:
                return super.handleJobException(cause);
            case 1: {
                CoroutineFunctions.handleCoroutineException(cause, n);
                return true;
            }
        }
    }

    public BuilderCoroutine(p8.h_2 context, boolean initParentJob, boolean active, int kind) {
        super(context, initParentJob, active);
        this.kind = kind;
    }
}
