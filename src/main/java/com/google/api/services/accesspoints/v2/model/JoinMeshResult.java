/*
 * Holds two JSON-mapped strings, action and result, with setters that return this so calls can be
 * chained.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class JoinMeshResult extends GenericJson {

  /**
   * Both fields are plain Strings rather than enums, so values are stored without checks and
   * unfamiliar ones pass through unchanged.
   */
  @Key
  public String action;

  @Key
  public String result;

  public String getAction() {
    return action;
  }

  public JoinMeshResult setAction(String action) {
    this.action = action;
    return this;
  }

  public String getResult() {
    return result;
  }

  public JoinMeshResult setResult(String result) {
    this.result = result;
    return this;
  }

  @Override
  public JoinMeshResult set(String fieldName, Object value) {
    return (JoinMeshResult) super.set(fieldName, value);
  }

  @Override
  public JoinMeshResult clone() {
    return (JoinMeshResult) super.clone();
  }
}
