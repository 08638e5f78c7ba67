/*
 * Model with no declared fields, so every JSON key it receives is stored in the inherited
 * GenericJson map.
 */
package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;

public final class ParticipantAdditionalFields extends GenericJson {

  @Override
  public final ParticipantAdditionalFields set(String fieldName, Object value) {
    // Returning the cast result lets set calls chain without losing this type.
    return (ParticipantAdditionalFields) super.set(fieldName, value);
  }

  @Override
  public final ParticipantAdditionalFields clone() {
    return (ParticipantAdditionalFields) super.clone();
  }

}
