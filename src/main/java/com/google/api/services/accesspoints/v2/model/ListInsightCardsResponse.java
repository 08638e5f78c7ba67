package com.google.api.services.accesspoints.v2.model;

import java.util.List;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * A collection of insights cards computed for an account
 */
public final class ListInsightCardsResponse extends GenericJson {

  /**
   * A collection of insights cards
   */
  @Key
  public List<InsightCard> insightsCards;

  /**
   * @return value or {@code null} for none
   */
  public final List<InsightCard> getInsightsCards() {
    // Returns the stored list itself, so changes made through it alter this response.
    return this.insightsCards;
  }

  /**
   * @param insightsCards insightsCards or {@code null} for none
   */
  public final ListInsightCardsResponse setInsightsCards(List<InsightCard> insightsCards) {
    this.insightsCards = insightsCards;
    return this;
  }

  @Override
  public final ListInsightCardsResponse set(String fieldName, Object value) {
    // The cast narrows the result to this class so set calls can be chained.
    return (ListInsightCardsResponse) super.set(fieldName, value);
  }

  @Override
  public final ListInsightCardsResponse clone() {
    return (ListInsightCardsResponse) super.clone();
  }

}
