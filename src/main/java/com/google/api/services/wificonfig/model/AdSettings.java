package com.google.api.services.wificonfig.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for AdSettings.
 */
public final class AdSettings extends GenericJson {

  @Key
  private String adid;

  @Key
  private String clientId;

  @Key
  private String idfa;

  /**
   * Boxed Boolean, so null (unset) stays distinct from false.
   */
  @Key
  private Boolean trackingEnabled;

  @Key
  private Boolean venueAnalyticsOptOut;

  /**
   * @return value or {@code null} for none
   */
  public final String getAdid() {
    return adid;
  }

  /**
   * @param adid adid or {@code null} for none
   */
  public final AdSettings setAdid(String adid) {
    this.adid = adid;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public final String getClientId() {
    return clientId;
  }

  /**
   * @param clientId clientId or {@code null} for none
   */
  public final AdSettings setClientId(String clientId) {
    this.clientId = clientId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public final String getIdfa() {
    return idfa;
  }

  /**
   * @param idfa idfa or {@code null} for none
   */
  public final AdSettings setIdfa(String idfa) {
    this.idfa = idfa;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public final Boolean getTrackingEnabled() {
    return trackingEnabled;
  }

  /**
   * @param trackingEnabled trackingEnabled or {@code null} for none
   */
  public final AdSettings setTrackingEnabled(Boolean trackingEnabled) {
    this.trackingEnabled = trackingEnabled;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public final Boolean getVenueAnalyticsOptOut() {
    return venueAnalyticsOptOut;
  }

  /**
   * @param venueAnalyticsOptOut venueAnalyticsOptOut or {@code null} for none
   */
  public final AdSettings setVenueAnalyticsOptOut(Boolean venueAnalyticsOptOut) {
    this.venueAnalyticsOptOut = venueAnalyticsOptOut;
    return this;
  }

  @Override
  public final AdSettings set(String fieldName, Object value) {
    // The cast succeeds only if the superclass returns an AdSettings; the setters here return this
    // for chaining.
    return (AdSettings) super.set(fieldName, value);
  }

  @Override
  public final AdSettings clone() {
    return (AdSettings) super.clone();
  }

}
