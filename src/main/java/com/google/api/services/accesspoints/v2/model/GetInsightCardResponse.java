package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.util.Key;
import com.google.api.client.json.GenericJson;

/**
 * Model definition for GetInsightCardResponse.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON.
 * </p>
 *
 */
public final class GetInsightCardResponse extends GenericJson {

  /**
 * The insight card.
 * May be null.
 */
  @Key public InsightCard insightCard;
  /**
   * Returns the held card object itself, so changes to it show up in this response.
   */
  public InsightCard getInsightCard() {
    return insightCard;
  }
  /**
   * Null is allowed and clears the card. Returns this so calls can be chained.
   */
  public GetInsightCardResponse setInsightCard(InsightCard insightCard) {
    this.insightCard = insightCard;
    return this;
  }

  /**
   * Sets the value of the specified field.
   *
   * @param fieldName name key into map
   * @param value value to set
   */
  @Override
  public GetInsightCardResponse set(String fieldName, Object value) {
    return (GetInsightCardResponse) super.set(fieldName, value);
  }

  /**
   * Clones the instance of the object.
   *
   * @return duplicate instance
   */
  @Override
  public GetInsightCardResponse clone() {
    return (GetInsightCardResponse) super.clone();
  }
}
