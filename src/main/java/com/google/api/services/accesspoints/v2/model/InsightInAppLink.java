/*
 * Holds the data behind InsightAction.inAppLink: a link string plus optional ids for an access
 * point, a station, a prioritized station, home control setup and deregistration. All of them are
 * plain strings mapped to JSON keys of the same names.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class InsightInAppLink extends GenericJson {

  @Key
  public String accessPointId;

  @Key
  public String deregisterAccessPointId;

  /**
   * link is an unchecked String. Which id fields go with a given link is not enforced here, so any
   * combination can be built or parsed, including one where every field is null.
   */
  @Key
  public String link;

  @Key
  public String prioritizedStationId;

  @Key
  public String setupHomeControlStationId;

  @Key
  public String stationId;

  public String getAccessPointId() {
    return accessPointId;
  }

  public InsightInAppLink setAccessPointId(String accessPointId) {
    this.accessPointId = accessPointId;
    return this;
  }

  public String getDeregisterAccessPointId() {
    return deregisterAccessPointId;
  }

  public InsightInAppLink setDeregisterAccessPointId(String deregisterAccessPointId) {
    this.deregisterAccessPointId = deregisterAccessPointId;
    return this;
  }

  public String getLink() {
    return link;
  }

  public InsightInAppLink setLink(String link) {
    this.link = link;
    return this;
  }

  public String getPrioritizedStationId() {
    return prioritizedStationId;
  }

  public InsightInAppLink setPrioritizedStationId(String prioritizedStationId) {
    this.prioritizedStationId = prioritizedStationId;
    return this;
  }

  public String getSetupHomeControlStationId() {
    return setupHomeControlStationId;
  }

  public InsightInAppLink setSetupHomeControlStationId(String setupHomeControlStationId) {
    this.setupHomeControlStationId = setupHomeControlStationId;
    return this;
  }

  public String getStationId() {
    return stationId;
  }

  public InsightInAppLink setStationId(String stationId) {
    this.stationId = stationId;
    return this;
  }

  /**
   * Names this class does not declare are kept by the base class, so such a JSON key survives
   * parsing and re-serializing.
   */
  @Override
  public InsightInAppLink set(String fieldName, Object value) {
    return (InsightInAppLink) super.set(fieldName, value);
  }

  @Override
  public InsightInAppLink clone() {
    return (InsightInAppLink) super.clone();
  }
}
