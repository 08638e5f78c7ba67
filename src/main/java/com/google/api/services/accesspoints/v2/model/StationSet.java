/*
 * Describes a named, colored group of stations as a JSON object; the members list holds
 * StationSetMember entries that each name a station id, and nothing here stops an id appearing
 * twice.
 */
package com.google.api.services.accesspoints.v2.model;

import java.util.List;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class StationSet extends GenericJson {

  @Key
  public Color color;

  @Key
  public String id;

  @Key
  public List<StationSetMember> members;

  @Key
  public String name;

  public final Color getColor() {
    return color;
  }

  public final StationSet setColor(Color color) {
    this.color = color;
    return this;
  }

  public final String getId() {
    return id;
  }

  public final StationSet setId(String id) {
    this.id = id;
    return this;
  }

  public final List<StationSetMember> getMembers() {
    return members;
  }

  /**
   * Replaces the whole list by reference; to append, edit the returned list or pass in a new one.
   */
  public final StationSet setMembers(List<StationSetMember> members) {
    this.members = members;
    return this;
  }

  public final String getName() {
    return name;
  }

  public final StationSet setName(String name) {
    this.name = name;
    return this;
  }

  @Override
  public final StationSet set(String fieldName, Object value) {
    return (StationSet) super.set(fieldName, value);
  }

  @Override
  public final StationSet clone() {
    return (StationSet) super.clone();
  }

}
