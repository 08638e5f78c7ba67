package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;

/**
 * Response of accesspoints.insightcards.update. No field of it is read or written by name here; the JSON
 * keys are kept as they come.
 */
public final class UpdateInsightCardResponse extends GenericJson {

  @Override
  public UpdateInsightCardResponse set(String fieldName, Object value) {
    return (UpdateInsightCardResponse) super.set(fieldName, value);
  }

  @Override
  public UpdateInsightCardResponse clone() {
    return (UpdateInsightCardResponse) super.clone();
  }
}
