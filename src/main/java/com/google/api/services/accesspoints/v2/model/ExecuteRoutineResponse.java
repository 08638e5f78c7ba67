package com.google.api.services.accesspoints.v2.model;

import unnamed.GenericModel;
import com.google.api.client.util.Key;

/**
 * Model definition for ExecuteRoutineResponse.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that
 * is transmitted over HTTP when working with the Access Points API.
 * </p>
 */
public final class ExecuteRoutineResponse extends GenericModel {

  /**
   * field to return the execution result of the function invoked on the target device.
   */
  @Key
  private String state;

  /**
   * All copy paths end in clone_3, so the copy comes back typed as ExecuteRoutineResponse.
   */
  @Override
  public GenericModel clone_2() {
    return clone_3();
  }

  @Override
  public ExecuteRoutineResponse clone() {
    return clone_3();
  }

  @Override
  public GenericModel set(String fieldName, Object value) {
    return set_2(fieldName, value);
  }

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
  public ExecuteRoutineResponse set_2(String fieldName, Object value) {
    return (ExecuteRoutineResponse) super.set_2(fieldName, value);
  }

  @Override
  public ExecuteRoutineResponse clone_3() {
    return (ExecuteRoutineResponse) super.clone_3();
  }

}
