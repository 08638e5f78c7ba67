package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * A mesh configuration has only one field, which is "meshConfiguration".
 */
public final class MeshConfigurationResponse extends GenericJson {

  /**
   * The string that holds the configuration values.
   */
  @Key
  public String meshConfiguration;

  /**
   * @return value or {@code null} for none
   */
  public final String getMeshConfiguration() {
    return this.meshConfiguration;
  }

  /**
   * @param meshConfiguration meshConfiguration or {@code null} for none
   */
  public final MeshConfigurationResponse setMeshConfiguration(String meshConfiguration) {
    // The whole configuration is one String. Nothing here parses or checks it.
    this.meshConfiguration = meshConfiguration;
    return this;
  }

  @Override
  public final MeshConfigurationResponse set(String fieldName, Object value) {
    // Narrows to this class so calls can be chained.
    return (MeshConfigurationResponse) super.set(fieldName, value);
  }

  @Override
  public final MeshConfigurationResponse clone() {
    return (MeshConfigurationResponse) super.clone();
  }

}
