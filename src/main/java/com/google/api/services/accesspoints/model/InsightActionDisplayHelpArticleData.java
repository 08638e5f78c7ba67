package com.google.api.services.accesspoints.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Data for an action that displays a help article.
 *
 */
public final class InsightActionDisplayHelpArticleData extends GenericJson {

  /**
   * This is the only field: a plain String, null until set, with no format check here.
   */
  @Key
  private String helpArticleContext;

  /**
   * Narrowed return type, so clones need no cast.
   */
  @Override
  public InsightActionDisplayHelpArticleData clone() {
    return (InsightActionDisplayHelpArticleData) super.clone();
  }

  /**
   * @return value of {@link #helpArticleContext}
   */
  public String getHelpArticleContext() {
    return this.helpArticleContext;
  }

  /**
   * @param helpArticleContext value of {@link #helpArticleContext}
   */
  public InsightActionDisplayHelpArticleData setHelpArticleContext(
      String helpArticleContext) {
    this.helpArticleContext = helpArticleContext;
    return this;
  }

  @Override
  public InsightActionDisplayHelpArticleData set(String fieldName, Object value) {
    return (InsightActionDisplayHelpArticleData) super.set(fieldName, value);
  }
}
