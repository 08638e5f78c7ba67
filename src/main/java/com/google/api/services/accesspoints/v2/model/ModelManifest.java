package com.google.api.services.accesspoints.v2.model;

import unnamed.GenericModel;
import com.google.api.client.util.Key;

/**
 * Model definition for ModelManifest.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that
 * is transmitted over HTTP when working with the Access Points API.
 * </p>
 */
public final class ModelManifest extends GenericModel {

  /**
   * key: Defines the model name of the OEM
   */
  @Key
  private String modelName;

  /**
   * key: Defines the OEM name
   */
  @Key
  private String oemName;

  /**
   * clone and clone_2 both delegate to clone_3, so a change there affects every copy path.
   */
  @Override
  public GenericModel clone_2() {
    return clone_3();
  }

  @Override
  public ModelManifest clone() {
    return clone_3();
  }

  /**
   * set defers to set_2, so the result is typed as ModelManifest.
   */
  @Override
  public GenericModel set(String fieldName, Object value) {
    return set_2(fieldName, value);
  }

  /**
   * key: Defines the model name of the OEM
   */
  public String getModelName() {
    return modelName;
  }

  /**
   * key: Defines the model name of the OEM
   */
  public ModelManifest setModelName(String modelName) {
    this.modelName = modelName;
    return this;
  }

  /**
   * key: Defines the OEM name
   */
  public String getOemName() {
    return oemName;
  }

  /**
   * key: Defines the OEM name
   */
  public ModelManifest setOemName(String oemName) {
    // Both names are free text, and nothing here ties oemName to modelName.
    this.oemName = oemName;
    return this;
  }

  @Override
  public ModelManifest set_2(String fieldName, Object value) {
    return (ModelManifest) super.set_2(fieldName, value);
  }

  @Override
  public ModelManifest clone_3() {
    return (ModelManifest) super.clone_3();
  }

}
