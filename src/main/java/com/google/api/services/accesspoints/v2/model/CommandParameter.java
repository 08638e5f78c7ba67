package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for CommandParameter.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that
 * is transmitted over HTTP when working with the Access Points API.
 * </p>
 */
public final class CommandParameter extends GenericJson {

  /**
   * key: Name of the parameter
   */
  @Key
  private String parameterName;

  /**
   * The setter stores the given object itself, so later changes to it also change this parameter.
   */
  @Key
  private ParameterValue parameterValue;

  /**
   * key: If true, parameter valued is to added to current device setting.
   */
  @Key
  private Boolean relativeArgument;

  /**
   * key: Unit info of the parameter
   */
  @Key
  private String unit;

  /**
   * key: Name of the parameter
   */
  public String getParameterName() {
    return parameterName;
  }

  /**
   * key: Name of the parameter
   */
  public CommandParameter setParameterName(String parameterName) {
    this.parameterName = parameterName;
    return this;
  }

  public ParameterValue getParameterValue() {
    return parameterValue;
  }

  public CommandParameter setParameterValue(ParameterValue parameterValue) {
    this.parameterValue = parameterValue;
    return this;
  }

  /**
   * key: If true, parameter valued is to added to current device setting.
   */
  public Boolean getRelativeArgument() {
    return relativeArgument;
  }

  /**
   * key: If true, parameter valued is to added to current device setting.
   */
  public CommandParameter setRelativeArgument(Boolean relativeArgument) {
    // Boxed, so null leaves the flag unset, which is not the same as false.
    this.relativeArgument = relativeArgument;
    return this;
  }

  /**
   * key: Unit info of the parameter
   */
  public String getUnit() {
    return unit;
  }

  /**
   * key: Unit info of the parameter
   */
  public CommandParameter setUnit(String unit) {
    this.unit = unit;
    return this;
  }

  @Override
  public CommandParameter set(String fieldName, Object value) {
    return (CommandParameter) super.set(fieldName, value);
  }

  @Override
  public CommandParameter clone() {
    return (CommandParameter) super.clone();
  }

}
