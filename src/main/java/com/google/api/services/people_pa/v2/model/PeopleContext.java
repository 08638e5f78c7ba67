/*
 * Bundles three context values as a JSON model: a clientType string, a nested ConsistencyContext
 * and a rightOfPublicityContext string. Setters assign and return this, and set and clone are
 * narrowed so callers keep the PeopleContext type.
 */
package com.google.api.services.people_pa.v2.model;

import com.google.api.client.util.Key;
import com.google.api.client.json.GenericJson;

public final class PeopleContext extends GenericJson {

  @Key private String clientType;

  @Key private ConsistencyContext consistencyContext;

  @Key private String rightOfPublicityContext;

  public final String getClientType() {
    return clientType;
  }

  public final PeopleContext setClientType(String clientType) {
    this.clientType = clientType;
    return this;
  }

  public final ConsistencyContext getConsistencyContext() {
    return consistencyContext;
  }

  /**
   * Stores the given reference as is, so later changes made through the same ConsistencyContext
   * object show through this one.
   */
  public final PeopleContext setConsistencyContext(ConsistencyContext consistencyContext) {
    this.consistencyContext = consistencyContext;
    return this;
  }

  public final String getRightOfPublicityContext() {
    return rightOfPublicityContext;
  }

  public final PeopleContext setRightOfPublicityContext(String rightOfPublicityContext) {
    this.rightOfPublicityContext = rightOfPublicityContext;
    return this;
  }

  @Override
  public final PeopleContext set(String fieldName, Object value) {
    // Same object returned; a name that is not one of the three @Key fields is stored as an extra
    // key.
    return (PeopleContext) super.set(fieldName, value);
  }

  @Override
  public final PeopleContext clone() {
    return (PeopleContext) super.clone();
  }
}
