package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for ModelManifest.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that
 * is transmitted over HTTP when working with the Access Points API.
 * </p>
 */
public final class ModelManifest extends GenericJson {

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
  public ModelManifest set(String fieldName, Object value) {
    return (ModelManifest) super.set(fieldName, value);
  }

  @Override
  public ModelManifest clone() {
    return (ModelManifest) super.clone();
  }

}
