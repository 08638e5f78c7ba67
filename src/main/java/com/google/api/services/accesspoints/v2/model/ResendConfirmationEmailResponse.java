/*
 * JSON model with no declared fields, so every key in a received body lands in the inherited
 * generic map.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;

/** Response for ResendConfirmationEmail. */
public final class ResendConfirmationEmailResponse extends GenericJson {

  @Override
  public ResendConfirmationEmailResponse set(String fieldName, Object value) {
    // Cast holds because the parent returns this.
    return (ResendConfirmationEmailResponse) super.set(fieldName, value);
  }

  @Override
  public ResendConfirmationEmailResponse clone() {
    return (ResendConfirmationEmailResponse) super.clone();
  }
}
