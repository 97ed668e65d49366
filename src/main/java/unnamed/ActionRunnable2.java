/*
 * Runs one store operation on a request, with the opcode given at construction picking it. 0 adds
 * the request. 1 opens a database transaction, commits, drops the slot keyed by the request id,
 * and then completes the request. Any other value removes the request. Each path first calls
 * beginWrite on the target's store.
 */
package unnamed;

public final class ActionRunnable2 implements Runnable {
    public final int opcode;
    public final Request2 request;
    public final Owner target;

    public ActionRunnable2(final Owner target, final Request2 request, final int opcode) {
        this.opcode = opcode;
        this.request = request;
        this.target = target;
    }

    @Override
    public final void run() {
        final int opcode = this.opcode;
        final Request2 request = this.request;
        final Owner target = this.target;
        switch (opcode) {
            case 0:
                target.store.beginWrite();
                target.store.addRequest(request);
                return;
            case 1: {
                target.store.beginWrite();
                Store store = target.store;
                store.getDatabase().beginTransaction();
                store.commit();
                BaseSlot.removeSlot(request.id);
                store.completeRequest(request);
                return;
            }
            default:
                Store store = target.store;
                store.beginWrite();
                store.removeRequest(request);
        }
    }
}
