package com.google.api.services.accesspoints.v2.model;

import java.util.List;

import unnamed.cgt;
import unnamed.cik;

/**
 * A named, colored group of stations; members hold station ids only, not full Station objects.
 */
public final class StationSet extends cgt {

  @cik
  public Color color;

  @cik
  public String id;

  @cik
  public List<StationSetMember> members;

  @cik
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
   * Stores the list reference as given; duplicates and an empty list are kept unchanged.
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
