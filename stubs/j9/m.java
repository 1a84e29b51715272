// Stand-in for kotlinx.coroutines' CompletableDeferred under the obfuscated name the compiled app uses:
// a job without a body, completed from outside with a value or a failure.
package j9;

public final class m extends g1_2 {
    public m(z0_2 parent) {
        super(true);
        N(parent);
    }

    @Override
    public boolean G() {
        return true;
    }

    public boolean complete(Object value) {
        return tryMakeCompleting(value) != ALREADY;
    }

    public boolean completeExceptionally(Throwable cause) {
        return tryMakeCompleting(new o_2(cause)) != ALREADY;
    }
}
