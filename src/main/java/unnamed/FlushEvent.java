/*
 * Queued action that calls flush on the core once it is dispatched.
 */
package unnamed;

final class FlushEvent implements PendingAction {
    FlushEvent() {
    }

    @Override
    public final void dispatch(PrimesCore primesCore) {
        primesCore.flush();
    }
}
