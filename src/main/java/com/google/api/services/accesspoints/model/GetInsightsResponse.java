package com.google.api.services.accesspoints.model;

import java.util.List;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Data;
import com.google.api.client.util.Key;

/**
 * Collects insight data returned together: speed test results, connected clients, insight events,
 * network and performance status, the prioritized device and update information. Each field may be
 * null independently of the others.
 */
public final class GetInsightsResponse extends GenericJson {

  /*
   * The latest speed test results.
   * The value may be {@code null}.
   */
  @Key
  private List<AccessPointSpeedTestResult> apSpeedTestResults;

  /*
   * The latest connected client devices.
   * The value may be {@code null}.
   */
  @Key
  private List<ClientDevice> connectedClientDevices;

  /*
   * Current insight events.
   * The value may be {@code null}.
   */
  @Key
  private CategorizedInsightEvents currentInsightEvents;

  /*
   * Network status.
   * The value may be {@code null}.
   */
  @Key
  private NetworkStatus networkStatus;

  /*
   * Performance status.
   * The value may be {@code null}.
   */
  @Key
  private PerformanceStatus performanceStatus;

  /*
   * The prioritized client device.
   * The value may be {@code null}.
   */
  @Key
  private PrioritizedClientDevice prioritizedClientDevice;

  /*
   * Update information for the access point.
   * The value may be {@code null}.
   */
  @Key
  private UpdateInformation updateInformation;

  // Registers the list element type of connectedClientDevices.
  static {
    // Runs once when the class is first initialized, so the registration is in place before any
    // instance of this response is created or filled.
    Data.nullOf(ClientDevice.class);
  }

  /*
   * The latest speed test results.
   * @return value or {@code null} for none
   */
  public final List<AccessPointSpeedTestResult> getApSpeedTestResults() {
    return apSpeedTestResults;
  }

  /*
   * The latest speed test results.
   * @param apSpeedTestResults apSpeedTestResults or {@code null} for none
   */
  public final GetInsightsResponse setApSpeedTestResults(List<AccessPointSpeedTestResult> apSpeedTestResults) {
    // Lists are stored as passed, not copied, so the caller's later edits show through the getter.
    this.apSpeedTestResults = apSpeedTestResults;
    return this;
  }

  /*
   * The latest connected client devices.
   * @return value or {@code null} for none
   */
  public final List<ClientDevice> getConnectedClientDevices() {
    return connectedClientDevices;
  }

  /*
   * The latest connected client devices.
   * @param connectedClientDevices connectedClientDevices or {@code null} for none
   */
  public final GetInsightsResponse setConnectedClientDevices(List<ClientDevice> connectedClientDevices) {
    // Kept separate from prioritizedClientDevice; setting one never updates the other.
    this.connectedClientDevices = connectedClientDevices;
    return this;
  }

  /*
   * Current insight events.
   * @return value or {@code null} for none
   */
  public final CategorizedInsightEvents getCurrentInsightEvents() {
    return currentInsightEvents;
  }

  /*
   * Current insight events.
   * @param currentInsightEvents currentInsightEvents or {@code null} for none
   */
  public final GetInsightsResponse setCurrentInsightEvents(CategorizedInsightEvents currentInsightEvents) {
    // Held by reference, so changes the caller makes to it afterwards are visible here.
    this.currentInsightEvents = currentInsightEvents;
    return this;
  }

  /*
   * Network status.
   * @return value or {@code null} for none
   */
  public final NetworkStatus getNetworkStatus() {
    return networkStatus;
  }

  /*
   * Network status.
   * @param networkStatus networkStatus or {@code null} for none
   */
  public final GetInsightsResponse setNetworkStatus(NetworkStatus networkStatus) {
    this.networkStatus = networkStatus;
    return this;
  }

  /*
   * Performance status.
   * @return value or {@code null} for none
   */
  public final PerformanceStatus getPerformanceStatus() {
    return performanceStatus;
  }

  /*
   * Performance status.
   * @param performanceStatus performanceStatus or {@code null} for none
   */
  public final GetInsightsResponse setPerformanceStatus(PerformanceStatus performanceStatus) {
    this.performanceStatus = performanceStatus;
    return this;
  }

  /*
   * The prioritized client device.
   * @return value or {@code null} for none
   */
  public final PrioritizedClientDevice getPrioritizedClientDevice() {
    return prioritizedClientDevice;
  }

  /*
   * The prioritized client device.
   * @param prioritizedClientDevice prioritizedClientDevice or {@code null} for none
   */
  public final GetInsightsResponse setPrioritizedClientDevice(PrioritizedClientDevice prioritizedClientDevice) {
    // Null clears the prioritized device and leaves the connected list as it was.
    this.prioritizedClientDevice = prioritizedClientDevice;
    return this;
  }

  /*
   * Update information for the access point.
   * @return value or {@code null} for none
   */
  public final UpdateInformation getUpdateInformation() {
    return updateInformation;
  }

  /*
   * Update information for the access point.
   * @param updateInformation updateInformation or {@code null} for none
   */
  public final GetInsightsResponse setUpdateInformation(UpdateInformation updateInformation) {
    // Each setter returns this, so a full response can be built in one chained expression.
    this.updateInformation = updateInformation;
    return this;
  }

  @Override
  public final GetInsightsResponse set(String fieldName, Object value) {
    return (GetInsightsResponse) super.set(fieldName, value);
  }

  @Override
  public final GetInsightsResponse clone() {
    return (GetInsightsResponse) super.clone();
  }
}
