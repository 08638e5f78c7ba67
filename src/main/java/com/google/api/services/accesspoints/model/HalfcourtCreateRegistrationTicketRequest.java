/*
 * Request body with no @Key fields, so it has no keys of its own; any entries come only through
 * set, which keeps this type for chaining.
 */
package com.google.api.services.accesspoints.model;

import com.google.api.client.json.GenericJson;

/**
 * * Halfcourt create registration ticket request *
 *
 */
public final class HalfcourtCreateRegistrationTicketRequest extends GenericJson {

  @Override
  public HalfcourtCreateRegistrationTicketRequest clone() {
    return (HalfcourtCreateRegistrationTicketRequest) super.clone();
  }

  @Override
  public HalfcourtCreateRegistrationTicketRequest set(String fieldName, Object value) {
    return (HalfcourtCreateRegistrationTicketRequest) super.set(fieldName, value);
  }
}
