package com.google.api.services.accesspoints.v2.model;

import java.util.List;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

/**
 * Model definition for ExecuteRoutineRequest.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that
 * is transmitted over HTTP when working with the Access Points API.
 * </p>
 */
public final class ExecuteRoutineRequest extends GenericJson {

  /**
   * identifies the client agent human-readable text, e.g.: "Google Home Assistant for iOS/1.0"
   */
  @Key
  private String clientAgent;

  /**
   * key: Unique id for identifying a specific execution.
   */
  @Key
  private String executionId;

  /**
   * key: timeout in milliseconds after which the execution would be considered timed out.
   */
  @Key
  private Integer executionTimeoutMs;

  /**
   * The value may be {@code null}.
   */
  @JsonString
  @Key
  private Long executionTimestampMs;

  /**
   * key: function that is invoked on the device. It can be a function name of the trait.
   */
  @Key
  private String function;

  /**
   * key: List of parameters for the function.
   */
  @Key
  private List<CommandParameter> parameters;

  /**
   * key: List of parent object references of target object.
   */
  @Key
  private List<ObjectReference> parentObject;

  /**
   * key: Reference to the target object, in this case Device can be a target object. Or any object
   * added in the apps.script request can be a target object.
   */
  @Key
  private List<ObjectReference> targetObject;

  /**
   * identifies the client agent human-readable text, e.g.: "Google Home Assistant for iOS/1.0"
   */
  public String getClientAgent() {
    return clientAgent;
  }

  /**
   * identifies the client agent human-readable text, e.g.: "Google Home Assistant for iOS/1.0"
   */
  public ExecuteRoutineRequest setClientAgent(String clientAgent) {
    this.clientAgent = clientAgent;
    return this;
  }

  /**
   * key: Unique id for identifying a specific execution.
   */
  public String getExecutionId() {
    return executionId;
  }

  /**
   * key: Unique id for identifying a specific execution.
   */
  public ExecuteRoutineRequest setExecutionId(String executionId) {
    this.executionId = executionId;
    return this;
  }

  /**
   * key: timeout in milliseconds after which the execution would be considered timed out.
   */
  public Integer getExecutionTimeoutMs() {
    return executionTimeoutMs;
  }

  /**
   * key: timeout in milliseconds after which the execution would be considered timed out.
   */
  public ExecuteRoutineRequest setExecutionTimeoutMs(Integer executionTimeoutMs) {
    // Integer milliseconds cap at 2,147,483,647, about 24.8 days. Null leaves the timeout unset.
    this.executionTimeoutMs = executionTimeoutMs;
    return this;
  }

  /**
   * The value may be {@code null}.
   */
  public Long getExecutionTimestampMs() {
    return executionTimestampMs;
  }

  /**
   * The value may be {@code null}.
   */
  public ExecuteRoutineRequest setExecutionTimestampMs(Long executionTimestampMs) {
    // This is a Long, unlike the Integer timeout, so values above 2,147,483,647 are kept whole.
    this.executionTimestampMs = executionTimestampMs;
    return this;
  }

  /**
   * key: function that is invoked on the device. It can be a function name of the trait.
   */
  public String getFunction() {
    return function;
  }

  /**
   * key: function that is invoked on the device. It can be a function name of the trait.
   */
  public ExecuteRoutineRequest setFunction(String function) {
    // The function name is passed through as given. Nothing here checks it against the target's
    // traits.
    this.function = function;
    return this;
  }

  /**
   * key: List of parameters for the function.
   */
  public List<CommandParameter> getParameters() {
    return parameters;
  }

  /**
   * key: List of parameters for the function.
   */
  public ExecuteRoutineRequest setParameters(List<CommandParameter> parameters) {
    // Stores the caller's list itself, so later edits to that list change what this request
    // carries. The same holds for parentObject and targetObject.
    this.parameters = parameters;
    return this;
  }

  /**
   * key: List of parent object references of target object.
   */
  public List<ObjectReference> getParentObject() {
    return parentObject;
  }

  /**
   * key: List of parent object references of target object.
   */
  public ExecuteRoutineRequest setParentObject(List<ObjectReference> parentObject) {
    this.parentObject = parentObject;
    return this;
  }

  /**
   * key: Reference to the target object, in this case Device can be a target object. Or any object
   * added in the apps.script request can be a target object.
   */
  public List<ObjectReference> getTargetObject() {
    return targetObject;
  }

  /**
   * key: Reference to the target object, in this case Device can be a target object. Or any object
   * added in the apps.script request can be a target object.
   */
  public ExecuteRoutineRequest setTargetObject(List<ObjectReference> targetObject) {
    // This class accepts a target list of any size, including empty.
    this.targetObject = targetObject;
    return this;
  }

  @Override
  public ExecuteRoutineRequest set(String fieldName, Object value) {
    return (ExecuteRoutineRequest) super.set(fieldName, value);
  }

  @Override
  public ExecuteRoutineRequest clone() {
    return (ExecuteRoutineRequest) super.clone();
  }

}
