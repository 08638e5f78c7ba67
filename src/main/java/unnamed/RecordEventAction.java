/*
 * Queued event call that keeps the event name, flag, options and extras and passes all four
 * unchanged to the core's recordEvent on dispatch; DeferredPrimes creates it with null options and
 * extras.
 */
package unnamed;

final class RecordEventAction implements PendingAction {
    private final String eventName;
    private final boolean sampled;
    private final EventOptions eventOptions;
    private final EventExtras eventExtras;

    RecordEventAction(String eventName, boolean sampled, EventOptions eventOptions, EventExtras eventExtras) {
        this.eventName = eventName;
        this.sampled = sampled;
        this.eventOptions = eventOptions;
        this.eventExtras = eventExtras;
    }

    @Override
    public final void dispatch(PrimesCore primesCore) {
        primesCore.recordEvent(this.eventName, this.sampled, this.eventOptions, this.eventExtras);
    }
}
