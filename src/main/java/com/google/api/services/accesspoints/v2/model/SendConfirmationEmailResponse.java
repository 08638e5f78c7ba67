package com.google.api.services.accesspoints.v2.model;

import unnamed.GenericModel;

/** Response for SendConfirmationEmail. */
public final class SendConfirmationEmailResponse extends GenericModel {

  /**
   * This response type is empty. The override only keeps the concrete type for chained calls.
   */
  @Override
  public SendConfirmationEmailResponse set(String fieldName, Object value) {
    return (SendConfirmationEmailResponse) super.set(fieldName, value);
  }

  @Override
  public SendConfirmationEmailResponse clone() {
    return (SendConfirmationEmailResponse) super.clone();
  }
}
