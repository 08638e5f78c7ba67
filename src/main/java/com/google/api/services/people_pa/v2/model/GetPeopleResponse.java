/*
 * Wraps the JSON list of PersonResponse returned for a people request, read and replaced through
 * one chained getter and setter pair.
 */
package com.google.api.services.people_pa.v2.model;

import java.util.List;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class GetPeopleResponse extends GenericJson {

  /**
   * Null when the key is absent from the parsed response.
   */
  @Key
  private List<PersonResponse> personResponse;

  public final List<PersonResponse> getPersonResponse() {
    return personResponse;
  }

  public final GetPeopleResponse setPersonResponse(List<PersonResponse> aPersonResponse) {
    this.personResponse = aPersonResponse;
    return this;
  }

  @Override
  public final GetPeopleResponse set(String fieldName, Object value) {
    return (GetPeopleResponse) super.set(fieldName, value);
  }

  @Override
  public final GetPeopleResponse clone() {
    return (GetPeopleResponse) super.clone();
  }

}
