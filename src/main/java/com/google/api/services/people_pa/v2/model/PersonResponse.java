package com.google.api.services.people_pa.v2.model;

import unnamed.FieldKey;
import unnamed.GenericModel;
import unnamed.ModelData;

/**
 * All five fields start null. No setter validates or links them, so person and personId can
 * disagree.
 */
public final class PersonResponse extends GenericModel {

  @FieldKey private String debugInfo;

  @FieldKey private Person person;

  @FieldKey private String personId;

  /**
   * responseStatus and status are separate fields. Setting one never updates the other, so readers
   * must check whichever they rely on.
   */
  @FieldKey private Status responseStatus;

  @FieldKey private String status;

  @Override
  public final ModelData set(String fieldName, Object value) {
    return setField(fieldName, value);
  }

  @Override
  public final ModelData cloneGeneric() {
    return cloneModel();
  }

  @Override
  public final Object clone() {
    return cloneModel();
  }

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
  public final PersonResponse setField(String fieldName, Object value) {
    return (PersonResponse) super.setField(fieldName, value);
  }

  @Override
  public final PersonResponse cloneModel() {
    return (PersonResponse) super.cloneModel();
  }
}
