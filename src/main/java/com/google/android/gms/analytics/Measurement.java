/*
 * Carries one measurement: data objects keyed by their class, a list of transports, and delivery
 * and submission timing. A MeasurementEnvironment builds one prototype, and newMeasurement hands
 * out copies made by the copy constructor. That constructor rebuilds each data object by
 * reflection and merges the source's values into it, so copies never share data objects. add and
 * ensure keep at most one data object per class, creating it through its no-argument constructor
 * on first use. submit hands the measurement to the environment's service, and markAsSubmitted
 * stamps the submit times.
 */
package com.google.android.gms.analytics;

import android.annotation.TargetApi;
import android.os.Build;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.Clock;
import unnamed.DefaultClock;
import unnamed.SafeParcelReader;

public final class Measurement
{
    /**
     * Supplies both the wall-clock and the elapsed-realtime readings used by markAsSubmitted and
     * timeSinceSubmission.
     */
    public final Clock clock;
    /**
     * add, ensure and get all look up by exact class, so each class has at most one entry.
     */
    public final Map<Class<? extends MeasurementData>, MeasurementData> data;
    public long deliveryDeadlineMillis;
    public final MeasurementEnvironment environment;
    /**
     * Set only by makePrototype; the copy constructor leaves it false, so copies of a prototype
     * are ordinary measurements.
     */
    public boolean isPrototype;
    public boolean isSubmitted;
    public long submitElapsedRealtimeMillis;
    public long submitTimeMillis;
    public long backdateSubmitTimeMillis;
    public final List<MeasurementTransport> transports;
    public long timeToLiveMillis;
    /**
     * 3024000000 ms is 35 days; the delivery default below, 1800000 ms, is 30 minutes.
     */
    public static final long DEFAULT_TIME_TO_LIVE_MILLIS = 3024000000L;
    public static final long DEFAULT_DELIVERY_DEADLINE_MILLIS = 1800000L;
    
    final MeasurementService getMeasurementService() {
        return this.environment.getMeasurementService();
    }
    
    final boolean isPrototype() {
        return this.isPrototype;
    }
    
    final void makePrototype() {
        this.isPrototype = true;
    }
    
    public final Measurement copy() {
        return new Measurement(this);
    }
    
    @TargetApi(19)
    private static <T extends MeasurementData> T createMeasurementData(final Class<T> clazz) {
        try {
            return (T)clazz.getDeclaredConstructor((Class<?>[])new Class[0]).newInstance(new Object[0]);
        }
        catch (Exception ex) {
            if (ex instanceof InstantiationException) {
                throw new IllegalArgumentException("dataType doesn't have default constructor", ex);
            }
            if (ex instanceof IllegalAccessException) {
                throw new IllegalArgumentException("dataType default constructor is not accessible", ex);
            }
            // The SDK check comes first so that ReflectiveOperationException, added in API 19, is
            // only tested on devices that have it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && ex instanceof ReflectiveOperationException) {
                throw new IllegalArgumentException("Linkage exception", ex);
            }
            throw new RuntimeException(ex);
        }
    }
    
    /**
     * The argument itself is never stored: its values are merged into the instance ensure returns.
     * Adding two objects of the same class therefore combines them into one entry, by that class's
     * mergeTo.
     */
    public final void add(final MeasurementData measurementData) {
        SafeParcelReader.checkNotNull(measurementData);
        final Class<? extends MeasurementData> dataType = measurementData.getClass();
        // Only direct subclasses of MeasurementData are accepted
        if (dataType.getSuperclass() != MeasurementData.class) {
            throw new IllegalArgumentException();
        }
        measurementData.mergeTo(this.ensure(dataType));
    }
    
    public final void remove(final Class<? extends MeasurementData> clazz) {
        this.data.remove(clazz);
    }
    
    public final <T extends MeasurementData> T get(final Class<T> clazz) {
        return (T)this.data.get(clazz);
    }
    
    /**
     * Creates and stores the data object on first use; later calls return the same instance, so
     * callers can fill it in place.
     */
    public final <T extends MeasurementData> T ensure(final Class<T> clazz) {
        MeasurementData measurementData = this.data.get(clazz);
        if (measurementData == null) {
            measurementData = createMeasurementData(clazz);
            this.data.put(clazz, measurementData);
        }
        return (T)measurementData;
    }
    
    /**
     * Returns the map's live values view, so later adds and removes show through it.
     */
    public final Collection<MeasurementData> getDataSet() {
        return this.data.values();
    }
    
    /**
     * Returns the list itself, not a copy; MeasurementEnvironment.transports relies on this so
     * that transports added there stick to the prototype.
     */
    public final List<MeasurementTransport> getTransports() {
        return this.transports;
    }
    
    /**
     * The effective deadline never exceeds the time to live. With the defaults, min(1800000,
     * 3024000000) is 1800000; after setTimeToLive(600000) it becomes 600000.
     */
    public final long getDeliveryDeadline() {
        return Math.min(this.deliveryDeadlineMillis, this.timeToLiveMillis);
    }
    
    /**
     * Negative values clamp to 0; setTimeToLive below does the same.
     */
    public final void setDeliveryDeadline(final long deliveryDeadlineMillis) {
        long deliveryDeadline;
        if (deliveryDeadlineMillis < 0L) {
            deliveryDeadline = 0L;
        }
        else {
            deliveryDeadline = deliveryDeadlineMillis;
        }
        this.deliveryDeadlineMillis = deliveryDeadline;
    }
    
    public final long getTimeToLive() {
        return this.timeToLiveMillis;
    }
    
    public final void setTimeToLive(final long timeToLiveMillis) {
        long timeToLive;
        if (timeToLiveMillis < 0L) {
            timeToLive = 0L;
        }
        else {
            timeToLive = timeToLiveMillis;
        }
        this.timeToLiveMillis = timeToLive;
    }
    
    public final long getSubmitTimeMillis() {
        return this.submitTimeMillis;
    }
    
    public final void setBackdateSubmitTime(final long backdateSubmitTimeMillis) {
        this.backdateSubmitTimeMillis = backdateSubmitTimeMillis;
    }
    
    public final long getBackdateSubmitTimeMillis() {
        return this.backdateSubmitTimeMillis;
    }
    
    /**
     * A zero stamp means markAsSubmitted has not run, so the result is 0 rather than the whole
     * elapsed realtime.
     */
    public final long timeSinceSubmission() {
        if (this.submitElapsedRealtimeMillis == 0L) {
            return 0L;
        }
        return this.clock.elapsedRealtime() - this.submitElapsedRealtimeMillis;
    }
    
    /**
     * Delegates to the environment's service; the submitted state is set only by markAsSubmitted.
     */
    public final void submit() {
        this.getMeasurementService().submit(this);
    }
    
    Measurement(final MeasurementEnvironment measurementEnvironment) {
        this(measurementEnvironment, DefaultClock.INSTANCE);
    }
    
    Measurement(final MeasurementEnvironment measurementEnvironment, final Clock clock) {
        SafeParcelReader.checkNotNull(measurementEnvironment);
        SafeParcelReader.checkNotNull(clock);
        this.environment = measurementEnvironment;
        this.clock = clock;
        this.deliveryDeadlineMillis = 1800000L;
        this.timeToLiveMillis = Measurement.DEFAULT_TIME_TO_LIVE_MILLIS;
        this.data = new HashMap<Class<? extends MeasurementData>, MeasurementData>();
        this.transports = new ArrayList<MeasurementTransport>();
    }
    
    /**
     * isPrototype and isSubmitted are not copied and start false. The transport list is new but
     * holds the same transport objects. Each data object is recreated and filled through mergeTo,
     * so changing a copy's data leaves the source untouched.
     */
    Measurement(final Measurement measurement) {
        this.environment = measurement.environment;
        this.clock = measurement.clock;
        this.submitTimeMillis = measurement.submitTimeMillis;
        this.backdateSubmitTimeMillis = measurement.backdateSubmitTimeMillis;
        this.submitElapsedRealtimeMillis = measurement.submitElapsedRealtimeMillis;
        this.deliveryDeadlineMillis = measurement.deliveryDeadlineMillis;
        this.timeToLiveMillis = measurement.timeToLiveMillis;
        this.transports = new ArrayList<MeasurementTransport>(measurement.transports);
        this.data = new HashMap<Class<? extends MeasurementData>, MeasurementData>(measurement.data.size());
        for (final Map.Entry<Class<? extends MeasurementData>, MeasurementData> entry : measurement.data.entrySet()) {
            final MeasurementData measurementData = createMeasurementData((Class<MeasurementData>)entry.getKey());
            entry.getValue().mergeTo(measurementData);
            this.data.put((Class<? extends MeasurementData>)entry.getKey(), measurementData);
        }
    }
    
    public final boolean isSubmitted() {
        return this.isSubmitted;
    }
    
    /**
     * The elapsed-realtime stamp is always taken now. The wall-clock stamp uses the backdate when
     * it is non-zero, otherwise the current time; a backdate of 1000 makes getSubmitTimeMillis
     * return 1000.
     */
    final void markAsSubmitted() {
        this.submitElapsedRealtimeMillis = this.clock.elapsedRealtime();
        if (this.backdateSubmitTimeMillis != 0L) {
            this.submitTimeMillis = this.backdateSubmitTimeMillis;
        }
        else {
            this.submitTimeMillis = this.clock.currentTimeMillis();
        }
        this.isSubmitted = true;
    }
    
    final MeasurementEnvironment getEnvironment() {
        return this.environment;
    }
}
