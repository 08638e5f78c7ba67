/*
 * JSON body that wraps one InsightCard under the key insightCard. The library serializes the @Key
 * field under its field name, and set and clone narrow the GenericJson return type so that chained
 * calls keep this type.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Request body of accesspoints.insightcards.update: the card with the fields to change.
 */
public final class UpdateInsightCardRequest extends GenericJson {

  @Key
  private InsightCard insightCard;

  public InsightCard getInsightCard() {
    return insightCard;
  }

  public UpdateInsightCardRequest setInsightCard(InsightCard insightCard) {
    this.insightCard = insightCard;
    return this;
  }

  @Override
  public UpdateInsightCardRequest set(String fieldName, Object value) {
    return (UpdateInsightCardRequest) super.set(fieldName, value);
  }

  @Override
  public UpdateInsightCardRequest clone() {
    return (UpdateInsightCardRequest) super.clone();
  }
}
