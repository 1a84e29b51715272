package j9;

import java.util.concurrent.Executor;

/**
 * Executor view over a DispatcherBase: dispatches the command through it when o9.b_2.j
 * allows, otherwise runs the command directly.
 */
public final class DispatcherExecutor implements Executor {
    public final DispatcherBase dispatcher;

    @Override
    public final void execute(Runnable command) {
        DispatcherBase dispatcher = this.dispatcher;
        p8.i_2 emptyElem = p8.i_2.l;
        if (o9.b_2.j(dispatcher, emptyElem)) {
            o9.b_2.i(dispatcher, emptyElem, command);
        } else {
            command.run();
        }
    }

    @Override
    public final String toString() {
        return dispatcher.toString();
    }

    public DispatcherExecutor(DispatcherBase dispatcher) {
        this.dispatcher = dispatcher;
    }
}
