package com.google.android.gms.analytics;

import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.analytics.data.EventInfo;
import com.google.android.gms.analytics.data.ExceptionInfo;
import com.google.android.gms.analytics.data.HitParams;
import com.google.android.gms.analytics.data.SocialInfo;
import com.google.android.gms.analytics.data.TimingInfo;
import com.google.android.gms.analytics.internal.AdvertiserIdProvider;
import com.google.android.gms.analytics.internal.AnalyticsContext;

import java.util.ListIterator;
import java.util.concurrent.TimeUnit;

import unnamed.ArgumentChecks;

/** A Google Analytics-specific environment. */
public class AnalyticsEnvironment extends MeasurementEnvironment<AnalyticsEnvironment> {
  public final AnalyticsContext context;

  public boolean enableAdvertisingIdCollection;

  public AnalyticsEnvironment(AnalyticsContext context) {
    super(context.getService(), context.getClock());
    this.context = context;
  }

  /**
   * Copy constructor for cloneEnvironment: the Analytics context is shared with the original, and
   * the advertising flag is copied.
   */
  AnalyticsEnvironment(AnalyticsEnvironment originalEnv) {
    super(originalEnv);
    this.context = originalEnv.context;
    this.enableAdvertisingIdCollection = originalEnv.enableAdvertisingIdCollection;
  }

  @Override
  public AnalyticsEnvironment cloneEnvironment() {
    return new AnalyticsEnvironment(this);
  }

  AnalyticsContext getContext() {
    return context;
  }

  /**
   * Constructs a new {@link Measurement}. The measurement is initialized with the contents of the
   * environment's {@link #getMeasurementPrototype() measurement prototype}, plus app and device
   * info from the environment's {@link AnalyticsContext Analytics context}.
   *
   * @return a new measurement instance
   */
  @Override
  public Measurement newMeasurement() {
    // Order matters: the prototype is copied first, app and device info are added to the copy, and
    // only then are listeners notified, so they see the full measurement.
    Measurement measurement = getMeasurementPrototype().copy();
    measurement.add(context.getAppFields().getAppInfo());
    measurement.add(context.getDeviceFields().getDeviceInfo());
    notifyOnNewMeasurement(measurement);
    return measurement;
  }

  @Override
  protected void onMeasurementSubmitted(Measurement measurement) {
    // Identifiers are filled in at submission, not at creation, so values set on the hit in the
    // meantime are kept.
    HitParams hitParams = measurement.ensure(HitParams.class);

    if (TextUtils.isEmpty(hitParams.getClientId())) {
      // Only an empty client ID is replaced; blockingGetClientId runs on the thread that submits
      // the hit.
      hitParams.setClientId(context.getClientId().blockingGetClientId());
    }

    // The ad ID is filled only when collection is enabled and none is set yet; the targeting flag
    // comes from the same provider.
    if (enableAdvertisingIdCollection && TextUtils.isEmpty(hitParams.getAndroidAdId())) {
      AdvertiserIdProvider advertiserId = context.getAdvertiserId();
      hitParams.setAndroidAdId(advertiserId.getAdId());
      hitParams.setAdTargetingEnabled(advertiserId.isAdTargetingEnabled());
    }
  }

  /** Returns true if advertising ID collection is enabled. */
  public boolean isAdvertisingIdCollectionEnabled() {
    return enableAdvertisingIdCollection;
  }

  /**
   * Enables or disables collection of the device's advertising identifier. The default value is
   * {@code false}.
   *
   * @param value {@code true} to enable collection of the advertising ID; {@code false} to disable
   *     it.
   */
  public void enableAdvertisingIdCollection(boolean value) {
    this.enableAdvertisingIdCollection = value;
  }

  /**
   * Sets the user ID on the prototype hit parameters.
   *
   * @param userId the user's ID.
   * @see HitParams#setUserId(String)
   */
  public void setUserId(String userId) {
    // Stored on the prototype, so it applies to measurements created afterwards through
    // newMeasurement, which copies the prototype.
    getPrototypeHitParams().setUserId(userId);
  }

  /**
   * Returns the application's user ID.
   *
   * @see HitParams#getUserId()
   */
  public String getUserId() {
    return getPrototypeHitParams().getUserId();
  }

  /**
   * Adds a transport configured to write to a particular tracker ID. If a transport is already
   * added for that tracker ID, it will be replaced.
   */
  public void addTransportToTracker(String trackerId) {
    // Removing first keeps at most one transport per tracker ID, so adding the same ID twice
    // replaces rather than duplicates.
    ArgumentChecks.checkNotEmpty(trackerId);

    // Remove any transports that map to that tracker ID.
    removeTransportToTracker(trackerId);

    // Add a new transport matching this tracker ID.
    transports().add(new AnalyticsTransport(context, trackerId));
  }

  /** Removes any transports that map to that tracker ID. */
  public void removeTransportToTracker(String trackerId) {
    Uri trackerIdUri = AnalyticsTransport.getTrackerIdUri(trackerId);
    // Removal goes through the iterator so the list can change during the loop; every matching
    // transport is dropped, not just the first.
    for (ListIterator<MeasurementTransport> it = transports().listIterator(); it.hasNext();) {
      MeasurementTransport transport = it.next();
      // Matching is by service URI, so transports of other types whose URI equals the tracker URI
      // are removed too.
      if (trackerIdUri.equals(transport.serviceUri())) {
        it.remove();
      }
    }
  }

  /**
   * Logs an event.
   *
   * @param category the event category, e.g., "UI".
   * @param action the event action, e.g., "Button Clicked".
   * @param label optional label to associate with the event, e.g., the label of the button that was
   *     clicked.
   * @see EventInfo
   */
  public void logEvent(String category, String action, String label) {
    // No value given, so 0 is sent.
    logEvent(category, action, label, 0);
  }

  /**
   * Logs an event.
   *
   * @param category the event category, e.g., "UI".
   * @param action the event action, e.g., "Button Clicked".
   * @param label optional label to associate with the event, e.g., the label of the button that was
   *     clicked.
   * @param value optional value to associate with the event, for events that are amenable to
   *     numerical measurement
   * @param data additional measurement data to add to the hit.
   * @see EventInfo
   */
  public void logEvent(
      String category, String action, String label, int value, MeasurementData... data) {
    ArgumentChecks.checkNotEmpty(category);
    ArgumentChecks.checkNotEmpty(action);

    // createHit sets the hit type and appends the extra data before the event fields are set.
    Measurement hit = createHit("event", data);
    EventInfo eventInfo = hit.ensure(EventInfo.class);

    eventInfo.setCategory(category);
    eventInfo.setAction(action);
    eventInfo.setLabel(label);
    eventInfo.setValue(value);

    hit.submit();
  }

  /**
   * Logs a data hit.
   *
   * @param includeIdentifiers value set as the hit's non-interaction flag.
   * @param data additional measurement data to add to the hit.
   */
  public void logData(boolean includeIdentifiers, MeasurementData... data) {
    Measurement hit = createHit("data", data);
    HitParams hitParams = hit.ensure(HitParams.class);
    // The includeIdentifiers argument is stored as the hit's non-interaction flag.
    hitParams.setNonInteraction(includeIdentifiers);
    hit.submit();
  }

  /**
   * Logs a timing hit.
   *
   * @param category category name for timing options
   * @param variableName variable name to track
   * @param time time, measured in {@code unit}
   * @param unit timing unit
   */
  public void logTiming(
      String category, String variableName, long time, TimeUnit unit) {
    // No label and no extra data.
    logTiming(category, variableName, time, unit, null);
  }

  /**
   * Logs a timing hit.
   *
   * @param category category name for timing options
   * @param variableName variable name to track
   * @param time time, measured in {@code unit}
   * @param unit timing unit
   * @param label optional timing label
   * @param data additional measurement data to add to the hit.
   */
  public void logTiming(
      String category,
      String variableName,
      long time,
      TimeUnit unit,
      String label,
      MeasurementData... data) {
    ArgumentChecks.checkNotEmpty(category);
    ArgumentChecks.checkNotEmpty(variableName);

    Measurement hit = createHit("timing", data);
    TimingInfo timingInfo = hit.ensure(TimingInfo.class);

    timingInfo.setCategory(category);
    timingInfo.setTime(time, unit);
    timingInfo.setVariableName(variableName);
    timingInfo.setLabel(label);

    hit.submit();
  }

  /**
   * Logs a social interaction
   *
   * @param network network name (e.g., "Google+")
   * @param action action name (e.g., "+1")
   */
  public void logSocialInteraction(String network, String action) {
    logSocialInteraction(network, action, null);
  }

  /**
   * Logs a social interaction
   *
   * @param network network name (e.g., "Google+")
   * @param action action name (e.g., "+1")
   * @param target target name (e.g., a specific Google+ post URL)
   */
  public void logSocialInteraction(
      String network, String action, String target, MeasurementData... data) {
    ArgumentChecks.checkNotEmpty(network);
    ArgumentChecks.checkNotEmpty(action);

    Measurement hit = createHit("social", data);
    SocialInfo socialInfo = hit.ensure(SocialInfo.class);

    socialInfo.setNetwork(network);
    socialInfo.setAction(action);
    socialInfo.setTarget(target);

    hit.submit();
  }

  /**
   * Logs an exception.
   *
   * @param description description of the exception
   * @param fatal true if the exception was fatal (e.g. the app crashed)
   */
  public void logException(
      String description, boolean fatal, MeasurementData... data) {
    // Unlike the other log methods, the description is not checked, so it may be null or empty.
    Measurement hit = createHit("exception", data);
    ExceptionInfo exceptionInfo = hit.ensure(ExceptionInfo.class);

    exceptionInfo.setDescription(description);
    exceptionInfo.setFatal(fatal);

    hit.submit();
  }

  private Measurement createHit(String hitType, MeasurementData[] data) {
    Measurement hit = newMeasurement();
    HitParams hitParams = hit.ensure(HitParams.class);
    hitParams.setHitType(hitType);
    // Null or empty data adds nothing; otherwise each item is added in order.
    if (data != null && data.length > 0) {
      for (MeasurementData datum : data) {
        hit.add(datum);
      }
    }
    return hit;
  }

  private HitParams getPrototypeHitParams() {
    // Hit params of the prototype, which every new measurement copies.
    return getMeasurementPrototype().ensure(HitParams.class);
  }
}
