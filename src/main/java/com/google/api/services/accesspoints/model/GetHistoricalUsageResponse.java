package com.google.api.services.accesspoints.model;

import java.util.List;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for GetHistoricalUsageResponse.
 *
 * Client devices, daily records and the prioritized device are separate fields. Nothing here
 * keeps the prioritized device among clientDevices.
 */
public final class GetHistoricalUsageResponse extends GenericJson {

  /**
   * A list of client devices.
   * 
   * The value may be {@code null}.
   */
  @Key
  private List<ClientDevice> clientDevices;

  /**
   * Daily usage records.
   * 
   * The value may be {@code null}.
   */
  @Key
  private List<DailyUsageRecord> dailyUsageRecords;

  /**
   * Information about the prioritized client device.
   * 
   * The value may be {@code null}.
   */
  @Key
  private PrioritizedClientDevice prioritizedClientDevice;

  /*
  
   * @return value or {@code null} for none
   */
  public final List<ClientDevice> getClientDevices() {
    return clientDevices;
  }

  /*
  
   * @param clientDevices clientDevices or {@code null} for none
   */
  public final GetHistoricalUsageResponse setClientDevices(List<ClientDevice> clientDevices) {
    // The list is shared with the caller, not copied, so later edits on either side are seen by
    // both.
    this.clientDevices = clientDevices;
    return this;
  }

  /*
  
   * @return value or {@code null} for none
   */
  public final List<DailyUsageRecord> getDailyUsageRecords() {
    return dailyUsageRecords;
  }

  /*
  
   * @param dailyUsageRecords dailyUsageRecords or {@code null} for none
   */
  public final GetHistoricalUsageResponse setDailyUsageRecords(
      List<DailyUsageRecord> dailyUsageRecords) {
    // Same sharing as clientDevices. An empty list means no records, while null means the field is
    // absent.
    this.dailyUsageRecords = dailyUsageRecords;
    return this;
  }

  /*
  
   * @return value or {@code null} for none
   */
  public final PrioritizedClientDevice getPrioritizedClientDevice() {
    return prioritizedClientDevice;
  }

  /*
  
   * @param prioritizedClientDevice prioritizedClientDevice or {@code null} for none
   */
  public final GetHistoricalUsageResponse setPrioritizedClientDevice(
      PrioritizedClientDevice prioritizedClientDevice) {
    // A null here reports none, and the other two fields are unaffected.
    this.prioritizedClientDevice = prioritizedClientDevice;
    return this;
  }

  @Override
  public final GetHistoricalUsageResponse set(String fieldName, Object value) {
    return (GetHistoricalUsageResponse) super.set(fieldName, value);
  }

  @Override
  public final GetHistoricalUsageResponse clone() {
    return (GetHistoricalUsageResponse) super.clone();
  }
}
