package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for ParameterValue.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that
 * is transmitted over HTTP when working with the Access Points API.
 * </p>
 */
public final class ParameterValue extends GenericJson {

  /**
   * Used for float values
   */
  @Key
  private Float argumentFloat;

  /**
   * Used for integer values
   */
  @Key
  private Integer argumentInt32;

  /**
   * Used for string values
   */
  @Key
  private String argumentString;

  /**
   * Used for float values
   */
  public Float getArgumentFloat() {
    return argumentFloat;
  }

  /**
   * Used for float values
   */
  public ParameterValue setArgumentFloat(Float argumentFloat) {
    // Float keeps about 7 significant digits, so 0.1f is stored as roughly 0.100000001.
    this.argumentFloat = argumentFloat;
    return this;
  }

  /**
   * Used for integer values
   */
  public Integer getArgumentInt32() {
    return argumentInt32;
  }

  /**
   * Used for integer values
   */
  public ParameterValue setArgumentInt32(Integer argumentInt32) {
    // The range is -2,147,483,648 to 2,147,483,647. Null leaves the value unset.
    this.argumentInt32 = argumentInt32;
    return this;
  }

  /**
   * Used for string values
   */
  public String getArgumentString() {
    return argumentString;
  }

  /**
   * Used for string values
   */
  public ParameterValue setArgumentString(String argumentString) {
    // Nothing here keeps the three arguments exclusive. Any combination of them, or none, may be
    // set.
    this.argumentString = argumentString;
    return this;
  }

  @Override
  public ParameterValue set(String fieldName, Object value) {
    return (ParameterValue) super.set(fieldName, value);
  }

  @Override
  public ParameterValue clone() {
    return (ParameterValue) super.clone();
  }

}
