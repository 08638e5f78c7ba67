/*
 * Pairs a personId with its Person and reports outcome twice, as a structured Status in
 * responseStatus and as a plain status string, plus a debugInfo string. Each field is nullable on
 * its own, so a response can carry a status with no person. Setters return this for chaining.
 */
package com.google.api.services.people_pa.v2.model;

import com.google.api.client.util.Key;
import com.google.api.client.json.GenericJson;

public final class PersonResponse extends GenericJson {

  @Key private String debugInfo;

  @Key private Person person;

  @Key private String personId;

  /**
   * responseStatus and status are separate fields with no code linking them; setting one does not
   * update the other.
   */
  @Key private Status responseStatus;

  @Key private String status;

  public final String getDebugInfo() {
    return debugInfo;
  }

  public final PersonResponse setDebugInfo(String debugInfo) {
    this.debugInfo = debugInfo;
    return this;
  }

  public final Person getPerson() {
    return person;
  }

  public final PersonResponse setPerson(Person person) {
    this.person = person;
    return this;
  }

  public final String getPersonId() {
    return personId;
  }

  public final PersonResponse setPersonId(String personId) {
    this.personId = personId;
    return this;
  }

  public final Status getResponseStatus() {
    return responseStatus;
  }

  public final PersonResponse setResponseStatus(Status responseStatus) {
    this.responseStatus = responseStatus;
    return this;
  }

  public final String getStatus() {
    return status;
  }

  public final PersonResponse setStatus(String status) {
    this.status = status;
    return this;
  }

  @Override
  public final PersonResponse set(String fieldName, Object value) {
    return (PersonResponse) super.set(fieldName, value);
  }

  @Override
  public final PersonResponse clone() {
    // The cast relies on the base copy keeping the PersonResponse class, as with the other models
    // here.
    return (PersonResponse) super.clone();
  }
}
