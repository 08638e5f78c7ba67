package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for ExecuteRoutineResponse.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that
 * is transmitted over HTTP when working with the Access Points API.
 * </p>
 */
public final class ExecuteRoutineResponse extends GenericJson {

  /**
   * field to return the execution result of the function invoked on the target device.
   */
  @Key
  private String state;

  /**
   * field to return the execution result of the function invoked on the target device.
   */
  public String getState() {
    return state;
  }

  /**
   * field to return the execution result of the function invoked on the target device.
   */
  public ExecuteRoutineResponse setState(String state) {
    // The result is a single string. Any structure inside it is left to the caller to interpret.
    this.state = state;
    return this;
  }

  @Override
  public ExecuteRoutineResponse set(String fieldName, Object value) {
    return (ExecuteRoutineResponse) super.set(fieldName, value);
  }

  @Override
  public ExecuteRoutineResponse clone() {
    return (ExecuteRoutineResponse) super.clone();
  }

}
