package com.google.api.services.accesspoints.model;

import java.util.List;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for DeviceData.
 *
 * Every field may be null, so callers check each one before walking into bands, clients or
 * metrics.
 */
public final class DeviceData extends GenericJson {

  /**
   * 
   * 
   * The value may be {@code null}.
   */
  @Key
  private String accessPointId;

  /**
   * Subresource that aggregates band-specific Wi-Fi details.
   * 
   * The value may be {@code null}.
   */
  @Key
  private BandsData bandsData;

  /**
   * Subresource that contains client-based Wi-Fi details.
   * 
   * The value may be {@code null}.
   */
  @Key
  private List<ClientData> clients;

  /**
   * Subresource that contains device-based Wi-Fi details.
   * 
   * The value may be {@code null}.
   */
  @Key
  private List<MetricData> metrics;

  /*
  
   * @return value or {@code null} for none
   */
  public final String getAccessPointId() {
    return accessPointId;
  }

  /*
  
   * @param accessPointId accessPointId or {@code null} for none
   */
  public final DeviceData setAccessPointId(String accessPointId) {
    this.accessPointId = accessPointId;
    return this;
  }

  /*
  
   * @return value or {@code null} for none
   */
  public final BandsData getBandsData() {
    return bandsData;
  }

  /*
  
   * @param bandsData bandsData or {@code null} for none
   */
  public final DeviceData setBandsData(BandsData bandsData) {
    this.bandsData = bandsData;
    return this;
  }

  /*
  
   * @return value or {@code null} for none
   */
  public final List<ClientData> getClients() {
    return clients;
  }

  /*
  
   * @param clients clients or {@code null} for none
   */
  public final DeviceData setClients(List<ClientData> clients) {
    // The list is kept as passed, not copied. Edits made to it afterwards, or to the list returned
    // by getClients, change this object.
    this.clients = clients;
    return this;
  }

  /*
  
   * @return value or {@code null} for none
   */
  public final List<MetricData> getMetrics() {
    return metrics;
  }

  /*
  
   * @param metrics metrics or {@code null} for none
   */
  public final DeviceData setMetrics(List<MetricData> metrics) {
    // Same sharing rule as clients. An empty list and null are different values here, and only
    // null reports none.
    this.metrics = metrics;
    return this;
  }

  @Override
  public final DeviceData set(String fieldName, Object value) {
    return (DeviceData) super.set(fieldName, value);
  }

  @Override
  public final DeviceData clone() {
    return (DeviceData) super.clone();
  }
}
