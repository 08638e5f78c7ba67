package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.util.Key;
import com.google.api.client.json.GenericJson;

/**
 * Model definition for GetOobeFlowResponse.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON.
 * </p>
 *
 */
public final class GetOobeFlowResponse extends GenericJson {

  /**
 * The OOBE flow.
 * May be null.
 */
  @Key public String oobeFlow;
  /**
   * A plain string with no parsing or checking here. It is null until assigned.
   */
  public String getOobeFlow() {
    return oobeFlow;
  }
  /**
   * Any string, including empty or null, is stored unchanged. Returns this for chaining.
   */
  public GetOobeFlowResponse setOobeFlow(String oobeFlow) {
    this.oobeFlow = oobeFlow;
    return this;
  }

  /**
   * Sets the value of the specified field.
   *
   * @param fieldName name key into map
   * @param value value to set
   */
  @Override
  public GetOobeFlowResponse set(String fieldName, Object value) {
    return (GetOobeFlowResponse) super.set(fieldName, value);
  }

  /**
   * Clones the instance of the object.
   *
   * @return duplicate instance
   */
  @Override
  public GetOobeFlowResponse clone() {
    return (GetOobeFlowResponse) super.clone();
  }
}
