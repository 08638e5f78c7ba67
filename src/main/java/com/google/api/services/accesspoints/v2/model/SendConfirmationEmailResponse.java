/*
 * Fieldless JSON model; parsed properties are kept only in the inherited generic map.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;

/** Response for SendConfirmationEmail. */
public final class SendConfirmationEmailResponse extends GenericJson {

  @Override
  public SendConfirmationEmailResponse set(String fieldName, Object value) {
    return (SendConfirmationEmailResponse) super.set(fieldName, value);
  }

  @Override
  public SendConfirmationEmailResponse clone() {
    // Cast is sound since cloning keeps the runtime class.
    return (SendConfirmationEmailResponse) super.clone();
  }
}
