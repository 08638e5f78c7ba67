/*
 * Owns a prototype Measurement and a list of creation callbacks, and hands out new measurements as
 * copies of that prototype. Transports or data put on the prototype therefore appear in every
 * measurement created afterwards. newMeasurement runs the registered callbacks on each new copy.
 * The copy constructor gives a cloned environment its own prototype copy and callback list while
 * sharing the service.
 */
package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.Clock;
import unnamed.DefaultClock;
import unnamed.SafeParcelReader;

public abstract class MeasurementEnvironment<T extends MeasurementEnvironment>
{
    public final Measurement mMeasurementPrototype;
    public final List<MeasurementCreatedCallback> measurementCreatedCallbackList;
    public final MeasurementService service;
    
    public MeasurementEnvironment(final MeasurementService measurementService) {
        this(measurementService, DefaultClock.INSTANCE);
    }
    
    protected MeasurementEnvironment(final MeasurementService service, final Clock clock) {
        SafeParcelReader.checkNotNull(service);
        this.service = service;
        this.measurementCreatedCallbackList = new ArrayList<MeasurementCreatedCallback>();
        // The prototype's environment is this object, so measurements copied from it submit
        // through this environment's service.
        this.mMeasurementPrototype = new Measurement(this, clock);
        this.mMeasurementPrototype.makePrototype();
    }
    
    protected MeasurementEnvironment(final MeasurementEnvironment measurementEnvironment) {
        this.service = measurementEnvironment.service;
        // Measurement's copy constructor keeps the environment reference, so this copied prototype
        // still points at the source environment.
        this.mMeasurementPrototype = measurementEnvironment.mMeasurementPrototype.copy();
        // Marked again because Measurement's copy constructor leaves isPrototype false.
        this.mMeasurementPrototype.makePrototype();
        this.measurementCreatedCallbackList = new ArrayList<MeasurementCreatedCallback>(measurementEnvironment.measurementCreatedCallbackList);
    }
    
    public abstract T cloneEnvironment();
    
    /**
     * Callbacks run in registration order on the new copy, after it is made and before it is
     * returned.
     */
    public Measurement newMeasurement() {
        final Measurement copy = this.mMeasurementPrototype.copy();
        this.notifyOnNewMeasurement(copy);
        return copy;
    }
    
    protected void onMeasurementSubmitted(final Measurement measurement) {
    }
    
    public Measurement getMeasurementPrototype() {
        return this.mMeasurementPrototype;
    }
    
    /**
     * Returns the prototype's live list, so a transport added here reaches every later
     * newMeasurement.
     */
    public List<MeasurementTransport> transports() {
        return this.mMeasurementPrototype.getTransports();
    }
    
    public void addMeasurementCreatedCallback(final MeasurementCreatedCallback callback) {
        this.measurementCreatedCallbackList.add(callback);
    }
    
    public void removeMeasurementCreatedCallback(final MeasurementCreatedCallback callback) {
        this.measurementCreatedCallbackList.remove(callback);
    }
    
    /**
     * The list must not change while callbacks run: ArrayList's iterator throws
     * ConcurrentModificationException if a callback adds or removes one.
     */
    protected void notifyOnNewMeasurement(final Measurement measurement) {
        final Iterator<MeasurementCreatedCallback> iterator = this.measurementCreatedCallbackList.iterator();
        while (iterator.hasNext()) {
            iterator.next().onMeasurementCreated(this, measurement);
        }
    }
    
    protected MeasurementService getMeasurementService() {
        return this.service;
    }
}
