package unnamed;

public class LogEventBuilder {
    public final LogEventRecord event;

    /**
     * Sets the account name for which to upload this log event.
     *
     * @param accountName the account name associated with this event.
     */
    public LogEventBuilder setUploadAccountName(String accountName) {
        // Not allowed for an anonymous client.
        if (event.client.anonymous) {
            throw new IllegalArgumentException("setUploadAccountName forbidden on anonymous logger");
        }
        event.uploadAccountName = accountName;
        return this;
    }

    /**
     * Submits this log event. A builder can be submitted only once.
     *
     * @return a PendingResult for the submitted event.
     */
    public PendingResult<ApiResult> build() {
        if (event.built) {
            throw new IllegalStateException("do not reuse LogEventBuilder");
        }
        // The flag is set before submit, so the builder cannot be reused even if submit throws.
        event.built = true;
        PendingCall pendingCall = this.event.client.dispatcher.submit(event);
        // Results are converted through the shared STATUS_CONVERTER.
        return new PendingResult<>(pendingCall, ClearcutLogger.STATUS_CONVERTER);
    }

    public LogEventBuilder(ClearcutClient client, byte[] bytes) {
        this.event = new LogEventRecord(client, bytes);
    }
}
