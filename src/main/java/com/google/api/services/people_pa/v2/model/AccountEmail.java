package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;

/**
 * The email address of an account. No field of it is read or written by name here; the JSON
 * keys are kept as they come.
 */
public final class AccountEmail extends GenericJson {

  @Override
  public AccountEmail set(String fieldName, Object value) {
    return (AccountEmail) super.set(fieldName, value);
  }

  @Override
  public AccountEmail clone() {
    return (AccountEmail) super.clone();
  }
}
