package com.google.api.services.accesspoints.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Data for an action that displays a URL.
 *
 */
public final class InsightActionDisplayUrlData extends GenericJson {

  /**
   * Held as a String, not java.net.URL, so it is never parsed or validated here.
   */
  @Key
  private String url;

  @Override
  public InsightActionDisplayUrlData clone() {
    return (InsightActionDisplayUrlData) super.clone();
  }

  /**
   * @return value of {@link #url}
   */
  public String getUrl() {
    return this.url;
  }

  /**
   * @param url value of {@link #url}
   */
  public InsightActionDisplayUrlData setUrl(String url) {
    this.url = url;
    return this;
  }

  @Override
  public InsightActionDisplayUrlData set(String fieldName, Object value) {
    return (InsightActionDisplayUrlData) super.set(fieldName, value);
  }
}
