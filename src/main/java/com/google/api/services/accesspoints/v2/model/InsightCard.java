/*
 * Models one insight card: id, category, dismissalType and lastUserActionTime strings, an
 * inProgress flag, a nested VisualCard and AnalyticsId, and an ordered list of InsightAction
 * entries. Setters chain by returning this, and getters hand back the stored objects unchanged.
 */
package com.google.api.services.accesspoints.v2.model;

import java.util.List;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class InsightCard extends GenericJson {

  /**
   * The setter stores the caller's list itself, so the order and contents stay as given. A null
   * list (property absent) and an empty list are distinct.
   */
  @Key
  public List<InsightAction> actions;

  @Key
  public AnalyticsId analyticsId;

  @Key
  public VisualCard card;

  @Key
  public String category;

  @Key
  public String dismissalType;

  /**
   * id is a plain String, and no uniqueness across cards is enforced here.
   */
  @Key
  public String id;

  @Key
  public Boolean inProgress;

  /**
   * Held as a raw String with no date parsing, so comparing two cards by this field compares text.
   */
  @Key
  public String lastUserActionTime;

  public List<InsightAction> getActions() {
    return actions;
  }

  public InsightCard setActions(List<InsightAction> actions) {
    this.actions = actions;
    return this;
  }

  public AnalyticsId getAnalyticsId() {
    return analyticsId;
  }

  public InsightCard setAnalyticsId(AnalyticsId analyticsId) {
    this.analyticsId = analyticsId;
    return this;
  }

  public VisualCard getCard() {
    return card;
  }

  public InsightCard setCard(VisualCard card) {
    this.card = card;
    return this;
  }

  public String getCategory() {
    return category;
  }

  public InsightCard setCategory(String category) {
    this.category = category;
    return this;
  }

  public String getDismissalType() {
    return dismissalType;
  }

  public InsightCard setDismissalType(String dismissalType) {
    this.dismissalType = dismissalType;
    return this;
  }

  public String getId() {
    return id;
  }

  public InsightCard setId(String id) {
    this.id = id;
    return this;
  }

  public Boolean getInProgress() {
    return inProgress;
  }

  public InsightCard setInProgress(Boolean inProgress) {
    this.inProgress = inProgress;
    return this;
  }

  public String getLastUserActionTime() {
    return lastUserActionTime;
  }

  public InsightCard setLastUserActionTime(String lastUserActionTime) {
    this.lastUserActionTime = lastUserActionTime;
    return this;
  }

  @Override
  public InsightCard set(String fieldName, Object value) {
    return (InsightCard) super.set(fieldName, value);
  }

  @Override
  public InsightCard clone() {
    return (InsightCard) super.clone();
  }
}
