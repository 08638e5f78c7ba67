package com.google.api.services.people_pa.v2.model;

import java.util.List;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Data;
import com.google.api.client.util.Key;

/**
 * Request message for unblocking people.
 *
 * This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the People API.
 *
 */
public final class UnblockPeopleRequest extends GenericJson {

  /**
   * Target objects to be unblocked.
   * The value may be {@code null}.
   */
  @Key
  public List<BlockedTarget> people;
  static {
    // passes the BlockedTarget class to the data helper when this class is loaded
    Data.nullOf(BlockedTarget.class);
  }

  /**
   * Target objects to be unblocked.
   * @return value or {@code null} for none
   */
  public final List<BlockedTarget> getPeople() {
    // Returns the stored list itself, so edits made through it change this request.
    return people;
  }

  /**
   * Target objects to be unblocked.
   * @param people people or {@code null} for none
   */
  public final UnblockPeopleRequest setPeople(List<BlockedTarget> people) {
    // Stores the caller's list itself; null and empty lists are both accepted, and duplicate
    // targets are not removed.
    this.people = people;
    return this;
  }

  @Override
  public final UnblockPeopleRequest set(String fieldName, Object value) {
    return (UnblockPeopleRequest) super.set(fieldName, value);
  }

  @Override
  public final UnblockPeopleRequest clone() {
    // The cast requires the superclass copy to be an UnblockPeopleRequest.
    return (UnblockPeopleRequest) super.clone();
  }

}
