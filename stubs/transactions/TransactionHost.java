// Stand-in for a library transaction holder: it keeps the queued work that commit runs; only the
// called members are here.
package transactions;

public final class TransactionHost {
    public interface Queue {
        void execute();
    }

    public final Queue queue;

    public TransactionHost(Queue queue) {
        this.queue = queue;
    }
}
