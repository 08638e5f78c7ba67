package com.google.api.services.accesspoints.model;

import java.util.List;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for BandsData.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the Access Points API.
 * </p>
 */
public final class BandsData extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private List<MetricData> band24Metrics;

  /**
   * The value may be {@code null}.
   */
  @Key
  private List<MetricData> band50Metrics;

  /**
   * @return value or {@code null} for none
   */
  public final List<MetricData> getBand24Metrics() {
    // Returns the stored list itself, not a copy, so changes made through it alter this object.
    return band24Metrics;
  }

  /**
   * @param band24Metrics band24Metrics or {@code null} for none
   */
  public final BandsData setBand24Metrics(List<MetricData> band24Metrics) {
    // Keeps the caller's list reference; later changes by the caller show through here.
    this.band24Metrics = band24Metrics;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public final List<MetricData> getBand50Metrics() {
    return band50Metrics;
  }

  /**
   * @param band50Metrics band50Metrics or {@code null} for none
   */
  public final BandsData setBand50Metrics(List<MetricData> band50Metrics) {
    // Set independently of band24Metrics; nothing here keeps the two lists the same length.
    this.band50Metrics = band50Metrics;
    return this;
  }

  @Override
  public final BandsData set(String fieldName, Object value) {
    return (BandsData) super.set(fieldName, value);
  }

  @Override
  public final BandsData clone() {
    return (BandsData) super.clone();
  }

}
