/*
 * Queued action that runs its runnable when dispatched, ignoring the core it is given.
 */
package unnamed;

final class RunnableEvent implements PendingAction {
    private final Runnable runnable;

    RunnableEvent(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void dispatch(PrimesCore primesCore) {
        this.runnable.run();
    }
}
