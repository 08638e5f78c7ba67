package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;

/**
 * Response message for unblocking people.
 *
 * This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the People API.
 *
 */
public final class UnblockPeopleResponse extends GenericJson {


  @Override
  public final UnblockPeopleResponse set(String fieldName, Object value) {
    // The class declares no fields of its own, so any value set by name is left entirely to the
    // superclass call.
    return (UnblockPeopleResponse) super.set(fieldName, value);
  }

  @Override
  public final UnblockPeopleResponse clone() {
    return (UnblockPeopleResponse) super.clone();
  }

}
