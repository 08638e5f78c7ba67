package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for Device.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that
 * is transmitted over HTTP when working with the Access Points API.
 * </p>
 */
public final class Device extends GenericJson {

  /**
   * key: Defines the components of the device
   */
  @Key
  private String components;

  /**
   * key: Defines the description of the device
   */
  @Key
  private String description;

  /**
   * key: Defines the id of the device
   */
  @Key
  private String id;

  /**
   * The nested manifest sits beside modelManifestId, and nothing here keeps the two consistent.
   * Either may be set without the other.
   */
  @Key
  private ModelManifest modelManifest;

  /**
   * key: Defines the id of the model manifest of the device
   */
  @Key
  private String modelManifestId;

  /**
   * key: Defines the name of the device
   */
  @Key
  private String name;

  /**
   * key: Defines the states of the device
   */
  @Key
  private String states;

  /**
   * key: Defines the traits of the device
   */
  @Key
  private String traits;

  /**
   * key: Defines the ui device kind of the device
   */
  @Key
  private String uiDeviceKind;

  /**
   * key: Defines the components of the device
   */
  public String getComponents() {
    // components, states and traits are plain strings. This class does not parse or check any
    // structure inside them.
    return components;
  }

  /**
   * key: Defines the components of the device
   */
  public Device setComponents(String components) {
    this.components = components;
    return this;
  }

  /**
   * key: Defines the description of the device
   */
  public String getDescription() {
    return description;
  }

  /**
   * key: Defines the description of the device
   */
  public Device setDescription(String description) {
    this.description = description;
    return this;
  }

  /**
   * key: Defines the id of the device
   */
  public String getId() {
    return id;
  }

  /**
   * key: Defines the id of the device
   */
  public Device setId(String id) {
    this.id = id;
    return this;
  }

  public ModelManifest getModelManifest() {
    return modelManifest;
  }

  /**
   * Stores the caller's object itself, not a copy. Setters return this, so calls can be chained.
   */
  public Device setModelManifest(ModelManifest modelManifest) {
    this.modelManifest = modelManifest;
    return this;
  }

  /**
   * key: Defines the id of the model manifest of the device
   */
  public String getModelManifestId() {
    return modelManifestId;
  }

  /**
   * key: Defines the id of the model manifest of the device
   */
  public Device setModelManifestId(String modelManifestId) {
    this.modelManifestId = modelManifestId;
    return this;
  }

  /**
   * key: Defines the name of the device
   */
  public String getName() {
    return name;
  }

  /**
   * key: Defines the name of the device
   */
  public Device setName(String name) {
    this.name = name;
    return this;
  }

  /**
   * key: Defines the states of the device
   */
  public String getStates() {
    return states;
  }

  /**
   * key: Defines the states of the device
   */
  public Device setStates(String states) {
    this.states = states;
    return this;
  }

  /**
   * key: Defines the traits of the device
   */
  public String getTraits() {
    return traits;
  }

  /**
   * key: Defines the traits of the device
   */
  public Device setTraits(String traits) {
    this.traits = traits;
    return this;
  }

  /**
   * key: Defines the ui device kind of the device
   */
  public String getUiDeviceKind() {
    return uiDeviceKind;
  }

  /**
   * key: Defines the ui device kind of the device
   */
  public Device setUiDeviceKind(String uiDeviceKind) {
    this.uiDeviceKind = uiDeviceKind;
    return this;
  }

  @Override
  public Device set(String fieldName, Object value) {
    return (Device) super.set(fieldName, value);
  }

  @Override
  public Device clone() {
    return (Device) super.clone();
  }

}
