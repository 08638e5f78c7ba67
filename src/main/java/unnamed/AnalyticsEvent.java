/*
 * Holds one analytics event: a required EventType plus an optional value, duration and count. The
 * optional fields are set through chained setters, each of which returns this. Creation records an
 * elapsed-realtime reading in the public sessionStartTime field. Equality and hashing use only
 * eventType, value and count, so two events that differ only in duration, start time or the
 * linking flag compare equal. toString writes every field on its own labelled line, and several
 * labels always show fixed placeholder text.
 */
package unnamed;

import java.util.Arrays;

public final class AnalyticsEvent {
    private static final Logger TAG;
    /**
     * Clock passed in at construction; the public constructor always supplies
     * ElapsedRealtimeClock.INSTANCE.
     */
    private ElapsedRealtimeClock sessionIds;
    /**
     * Public and mutable, so a caller can move the start back to time an earlier moment.
     */
    public long sessionStartTime;
    private final EventType eventType;
    /**
     * Boxed so that null means "not set"; toString prints an unset field as the text "null".
     */
    private Integer value;
    private Long duration;
    private Long count;
    /**
     * Only toString reads it here, printing it under "Is linking account only".
     */
    private boolean linkingAccountOnly = false;

    static {
        TAG = Logger.forClassName("com/google/android/libraries/home/analytics/AnalyticsEvent");
    }

    public AnalyticsEvent(EventType event) {
        this(event, ElapsedRealtimeClock.INSTANCE);
    }

    private AnalyticsEvent(EventType event, ElapsedRealtimeClock sessionIds) {
        this.eventType = event;
        // The start is the static clock reading taken when the event is created, not a reading
        // from the stored clock; a caller timing an earlier start sets it.
        this.sessionStartTime = ElapsedRealtimeClock.elapsedRealtime();
        this.sessionIds = sessionIds;
    }

    /**
     * Each setter overwrites any earlier value and returns this, so calls chain: new
     * AnalyticsEvent(t).setValue(3).setCount(2L).
     */
    public final AnalyticsEvent setCount(long val) {
        this.count = val;
        return this;
    }

    public final AnalyticsEvent setValue(int val) {
        this.value = val;
        return this;
    }

    public final AnalyticsEvent setDuration(long val) {
        this.duration = val;
        return this;
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares, which keeps equal events in the same
        // hash bucket; the trailing null slots add the same fixed amount to every event.
        return Arrays.hashCode(new Object[]{this.eventType, this.value, this.count, null, null, null, null});
    }

    @Override
    public final boolean equals(Object otherObject) {
        AnalyticsEvent otherEvent;
        if(!(otherObject instanceof AnalyticsEvent)) {
            return false;
        }
        otherEvent = (AnalyticsEvent)otherObject;
        // eventType, value and count decide equality; duration and sessionStartTime are ignored,
        // so events timed differently still match.
        return ServiceCallFactory.objectsEqual(this.eventType, otherEvent.eventType) && ServiceCallFactory.objectsEqual(this.value, otherEvent.value) && ServiceCallFactory.objectsEqual(this.count, otherEvent.count) && ServiceCallFactory.objectsEqual((Object) null, (Object) null) && ServiceCallFactory.objectsEqual((Object) null, (Object) null) && ServiceCallFactory.objectsEqual((Object) null, (Object) null) && ServiceCallFactory.objectsEqual((Object) null, (Object) null) && ServiceCallFactory.objectsEqual((Object) null, (Object) null) && ServiceCallFactory.objectsEqual((Object) null, (Object) null);
    }

    @Override
    public final String toString() {
        String eventTypeStr;
        String durationStr;
        String valueStr;
        String countStr;
        String categoryStr;
        String appSessionIdStr;
        String userActionTypeStr;
        String userAccountTypeStr;
        int ariEvent;
        String ariEventStr;
        int ariContext;
        String ariContextStr;
        String requestStatusStr;
        String flowTypeStr;
        eventTypeStr = String.valueOf(this.eventType);
        durationStr = String.valueOf(this.duration);
        valueStr = String.valueOf(this.value);
        countStr = String.valueOf(this.count);
        categoryStr = String.valueOf((Object) null);
        appSessionIdStr = String.valueOf((Object) null);
        userActionTypeStr = String.valueOf((Object) null);
        userAccountTypeStr = String.valueOf((Object) null);
        // The ARI event and context are fixed at 0, so toString always prints "0" for both.
        ariEvent = 0;
        ariEventStr = String.valueOf(ariEvent);
        ariContext = 0;
        ariContextStr = String.valueOf(ariContext);
        requestStatusStr = String.valueOf((Object) null);
        flowTypeStr = String.valueOf((Object) null);
        // The capacity of 210 plus each part's length only presizes the builder and never changes
        // the text; for example an unset count prints "Count: null", and the output ends with two
        // newlines.
        return new StringBuilder((((210 + String.valueOf(eventTypeStr).length()) + String.valueOf(durationStr).length()) + String.valueOf(valueStr).length()) + String.valueOf(countStr).length() + String.valueOf(categoryStr).length() + String.valueOf(appSessionIdStr).length() + String.valueOf(userActionTypeStr).length() + String.valueOf(userAccountTypeStr).length() + String.valueOf(ariEventStr).length() + String.valueOf(ariContextStr).length() + String.valueOf(requestStatusStr).length() + String.valueOf(flowTypeStr).length()).append("Event type: ").append(eventTypeStr).append("\nDuration: ").append(durationStr).append("\nValue: ").append(valueStr).append("\nCount: ").append(countStr).append("\nCategory: ").append(categoryStr).append("\nAppSessionID: ").append(appSessionIdStr).append("\nUserActionType: ").append(userActionTypeStr).append("\nUserAccountType: ").append(userAccountTypeStr).append("\nAri event: ").append(ariEventStr).append("\nAri context: ").append(ariContextStr).append("\nRequest status: ").append(requestStatusStr).append("\nIs linking account only: ").append(this.linkingAccountOnly).append("\nFlow type: ").append(flowTypeStr).append('\n').append('\n').toString();
    }
}
