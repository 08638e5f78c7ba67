package com.google.api.services.people_pa.v2.model;

import unnamed.GenericModel;

/**
 * Response message for unblocking people.
 *
 * This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the People API.
 *
 */
public final class UnblockPeopleResponse extends GenericModel {


  @Override
  public final UnblockPeopleResponse set_2(String fieldName, Object value) {
    // The class declares no fields of its own, so any value set by name is left entirely to the
    // superclass call.
    return (UnblockPeopleResponse) super.set_2(fieldName, value);
  }

  @Override
  public final UnblockPeopleResponse clone_3() {
    return (UnblockPeopleResponse) super.clone_3();
  }

  @Override
  public final GenericModel clone_2() {
    return clone_3();
  }

  @Override
  public final GenericModel set(String fieldName, Object value) {
    return set_2(fieldName, value);
  }

  @Override
  public final UnblockPeopleResponse clone() {
    return clone_3();
  }

}
