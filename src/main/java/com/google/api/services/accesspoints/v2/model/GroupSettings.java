/*
 * Gathers every settings section for a group into one JSON-mapped object. Each @Key field is read
 * from and written to the JSON property of the same name by the google-http-client parser and
 * serializer. Most fields hold a nested settings model, such as LanSettings or WanSettings, or a
 * list of such models. Callers build a body by chaining the setters, each of which returns this,
 * and read a parsed result through the getters. Null fields stand for absent sections, and nothing
 * here fills in defaults or checks values.
 */
package com.google.api.services.accesspoints.v2.model;

import java.util.List;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * The class is final and extends GenericJson, so any JSON properties it does not declare are kept
 * by the base class rather than dropped; the set and clone overrides below only narrow their
 * return types.
 */
public final class GroupSettings extends GenericJson {

  @Key
  public CloudActionSettings cloudActionSettings;

  /**
   * Lists are stored by reference: setDraftAccessPoints keeps the caller's list itself, so later
   * edits to that list change this object too. A null list and an empty list are different states.
   */
  @Key
  public List<DraftAccessPoint> draftAccessPoints;

  @Key
  public FamilyHubSettings familyHubSettings;

  @Key
  public GuestWirelessSettings guestWirelessSettings;

  @Key
  public HomeControlSettings homeControlSettings;

  @Key
  public LanSettings lanSettings;

  @Key
  public MeshSettings meshSettings;

  @Key
  public OnHereSettings onHereSettings;

  @Key
  public OtherSettings otherSettings;

  @Key
  public List<StationSet> stationSets;

  @Key
  public WanSettings wanSettings;

  @Key
  public WirelessLanSettings wlanSettings;

  public CloudActionSettings getCloudActionSettings() {
    return cloudActionSettings;
  }

  public GroupSettings setCloudActionSettings(CloudActionSettings cloudActionSettings) {
    this.cloudActionSettings = cloudActionSettings;
    return this;
  }

  public List<DraftAccessPoint> getDraftAccessPoints() {
    return draftAccessPoints;
  }

  public GroupSettings setDraftAccessPoints(List<DraftAccessPoint> draftAccessPoints) {
    this.draftAccessPoints = draftAccessPoints;
    return this;
  }

  public FamilyHubSettings getFamilyHubSettings() {
    return familyHubSettings;
  }

  public GroupSettings setFamilyHubSettings(FamilyHubSettings familyHubSettings) {
    this.familyHubSettings = familyHubSettings;
    return this;
  }

  public GuestWirelessSettings getGuestWirelessSettings() {
    return guestWirelessSettings;
  }

  public GroupSettings setGuestWirelessSettings(GuestWirelessSettings guestWirelessSettings) {
    this.guestWirelessSettings = guestWirelessSettings;
    return this;
  }

  public HomeControlSettings getHomeControlSettings() {
    return homeControlSettings;
  }

  public GroupSettings setHomeControlSettings(HomeControlSettings homeControlSettings) {
    this.homeControlSettings = homeControlSettings;
    return this;
  }

  public LanSettings getLanSettings() {
    return lanSettings;
  }

  public GroupSettings setLanSettings(LanSettings lanSettings) {
    this.lanSettings = lanSettings;
    return this;
  }

  public MeshSettings getMeshSettings() {
    return meshSettings;
  }

  public GroupSettings setMeshSettings(MeshSettings meshSettings) {
    this.meshSettings = meshSettings;
    return this;
  }

  public OnHereSettings getOnHereSettings() {
    return onHereSettings;
  }

  public GroupSettings setOnHereSettings(OnHereSettings onHereSettings) {
    this.onHereSettings = onHereSettings;
    return this;
  }

  public OtherSettings getOtherSettings() {
    return otherSettings;
  }

  public GroupSettings setOtherSettings(OtherSettings otherSettings) {
    this.otherSettings = otherSettings;
    return this;
  }

  public List<StationSet> getStationSets() {
    return stationSets;
  }

  public GroupSettings setStationSets(List<StationSet> stationSets) {
    this.stationSets = stationSets;
    return this;
  }

  public WanSettings getWanSettings() {
    return wanSettings;
  }

  public GroupSettings setWanSettings(WanSettings wanSettings) {
    this.wanSettings = wanSettings;
    return this;
  }

  public WirelessLanSettings getWlanSettings() {
    return wlanSettings;
  }

  public GroupSettings setWlanSettings(WirelessLanSettings wlanSettings) {
    this.wlanSettings = wlanSettings;
    return this;
  }

  @Override
  public GroupSettings set(String fieldName, Object value) {
    return (GroupSettings) super.set(fieldName, value);
  }

  /**
   * Leaves the copying to GenericJson and casts back, so callers get a GroupSettings without
   * writing a cast themselves.
   */
  @Override
  public GroupSettings clone() {
    return (GroupSettings) super.clone();
  }
}
