package j9;

import java.util.concurrent.Executor;

/**
 * Executor view over a q_2: dispatches the command through it when o9.b_2.j
 * allows, otherwise runs the command directly.
 */
public final class g0_2 implements Executor {
    public final q_2 l;

    @Override
    public final void execute(Runnable command) {
        q_2 dispatcher = l;
        p8.i_2 emptyElem = p8.i_2.l;
        if (o9.b_2.j(dispatcher, emptyElem)) {
            o9.b_2.i(dispatcher, emptyElem, command);
        } else {
            command.run();
        }
    }

    @Override
    public final String toString() {
        return l.toString();
    }

    public g0_2(q_2 dispatcher) {
        this.l = dispatcher;
    }
}
