package com.google.api.services.accesspoints.model;

import java.util.List;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for CategorizedInsightEvents.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the Access Points API.
 * </p>
 */
public final class CategorizedInsightEvents extends GenericJson {

  /**
   * Network alerts about the access point
   * The value may be {@code null}.
   */
  @Key
  private List<InsightEvent> networkAlerts;

  /**
   * Performance alerts about the access point
   * The value may be {@code null}.
   */
  @Key
  private List<InsightEvent> performanceAlerts;

  /**
   * Standalone events about the access point
   * The value may be {@code null}.
   */
  @Key
  private List<InsightEvent> standaloneEvents;

  /**
   * Network alerts about the access point
   * @return value or {@code null} for none
   */
  public final List<InsightEvent> getNetworkAlerts() {
    // Returns the stored list itself; null means none was set, which differs from an empty list.
    return networkAlerts;
  }

  /**
   * Network alerts about the access point
   * @param networkAlerts networkAlerts or {@code null} for none
   */
  public final CategorizedInsightEvents setNetworkAlerts(List<InsightEvent> networkAlerts) {
    // The caller's list is kept by reference, not copied.
    this.networkAlerts = networkAlerts;
    return this;
  }

  /**
   * Performance alerts about the access point
   * @return value or {@code null} for none
   */
  public final List<InsightEvent> getPerformanceAlerts() {
    return performanceAlerts;
  }

  /**
   * Performance alerts about the access point
   * @param performanceAlerts performanceAlerts or {@code null} for none
   */
  public final CategorizedInsightEvents setPerformanceAlerts(List<InsightEvent> performanceAlerts) {
    // Each category sits in its own list; nothing here merges them or drops an event that appears
    // in more than one.
    this.performanceAlerts = performanceAlerts;
    return this;
  }

  /**
   * Standalone events about the access point
   * @return value or {@code null} for none
   */
  public final List<InsightEvent> getStandaloneEvents() {
    return standaloneEvents;
  }

  /**
   * Standalone events about the access point
   * @param standaloneEvents standaloneEvents or {@code null} for none
   */
  public final CategorizedInsightEvents setStandaloneEvents(List<InsightEvent> standaloneEvents) {
    // The caller's list is kept by reference, so later changes by the caller show through.
    this.standaloneEvents = standaloneEvents;
    return this;
  }

  @Override
  public final CategorizedInsightEvents set(String fieldName, Object value) {
    return (CategorizedInsightEvents) super.set(fieldName, value);
  }

  @Override
  public final CategorizedInsightEvents clone() {
    return (CategorizedInsightEvents) super.clone();
  }

}
