package com.google.api.services.accesspoints.model;

import java.util.List;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for ClientData.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the Access Points API.
 * </p>
 */
public final class ClientData extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private BandsData bandsData;

  /**
   * Metadata about a specific client device.
   * The value may be {@code null}.
   */
  @Key
  private ClientDevice clientDevice;

  /**
   * The value may be {@code null}.
   */
  @Key
  private List<MetricData> metrics;

  /**
   * @return value or {@code null} for none
   */
  public final BandsData getBandsData() {
    // Returns the stored object itself, so changes made through it alter this record.
    return bandsData;
  }

  /**
   * @param bandsData bandsData or {@code null} for none
   */
  public final ClientData setBandsData(BandsData bandsData) {
    this.bandsData = bandsData;
    return this;
  }

  /**
   * Metadata about a specific client device.
   * @return value or {@code null} for none
   */
  public final ClientDevice getClientDevice() {
    return clientDevice;
  }

  /**
   * Metadata about a specific client device.
   * @param clientDevice clientDevice or {@code null} for none
   */
  public final ClientData setClientDevice(ClientDevice clientDevice) {
    // Kept by reference; the caller and this record share the same ClientDevice afterwards.
    this.clientDevice = clientDevice;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public final List<MetricData> getMetrics() {
    // Returns the stored list itself; null means none was set, which differs from an empty list.
    return metrics;
  }

  /**
   * @param metrics metrics or {@code null} for none
   */
  public final ClientData setMetrics(List<MetricData> metrics) {
    // Set independently of bandsData; nothing here keeps the two metric sources consistent.
    this.metrics = metrics;
    return this;
  }

  @Override
  public final ClientData set(String fieldName, Object value) {
    return (ClientData) super.set(fieldName, value);
  }

  @Override
  public final ClientData clone() {
    return (ClientData) super.clone();
  }

}
