package com.google.api.services.accesspoints.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Action offered with an insight event.
 *
 */
public final class InsightAction extends GenericJson {

  /**
   * A String, not an enum. Nothing here checks it against which of the two data fields is set.
   */
  @Key
  private String actionType;

  /**
   * displayHelpArticleData and displayUrlData are independent fields. Both, one or neither may be
   * set, and nothing here enforces a match with actionType.
   */
  @Key
  private InsightActionDisplayHelpArticleData displayHelpArticleData;

  @Key
  private InsightActionDisplayUrlData displayUrlData;

  /**
   * Null until set, like every field in this class.
   */
  @Key
  private String title;

  @Override
  public InsightAction clone() {
    return (InsightAction) super.clone();
  }

  /**
   * @return value of {@link #actionType}
   */
  public String getActionType() {
    return this.actionType;
  }

  /**
   * @param actionType value of {@link #actionType}
   */
  public InsightAction setActionType(String actionType) {
    this.actionType = actionType;
    return this;
  }

  /**
   * @return value of {@link #displayHelpArticleData}
   */
  public InsightActionDisplayHelpArticleData getDisplayHelpArticleData() {
    return this.displayHelpArticleData;
  }

  /**
   * @param displayHelpArticleData value of {@link #displayHelpArticleData}
   */
  public InsightAction setDisplayHelpArticleData(
      InsightActionDisplayHelpArticleData displayHelpArticleData) {
    this.displayHelpArticleData = displayHelpArticleData;
    return this;
  }

  /**
   * @return value of {@link #displayUrlData}
   */
  public InsightActionDisplayUrlData getDisplayUrlData() {
    return this.displayUrlData;
  }

  /**
   * @param displayUrlData value of {@link #displayUrlData}
   */
  public InsightAction setDisplayUrlData(
      InsightActionDisplayUrlData displayUrlData) {
    this.displayUrlData = displayUrlData;
    return this;
  }

  /**
   * @return value of {@link #title}
   */
  public String getTitle() {
    return this.title;
  }

  /**
   * @param title value of {@link #title}
   */
  public InsightAction setTitle(String title) {
    this.title = title;
    return this;
  }

  @Override
  public InsightAction set(String fieldName, Object value) {
    return (InsightAction) super.set(fieldName, value);
  }
}
