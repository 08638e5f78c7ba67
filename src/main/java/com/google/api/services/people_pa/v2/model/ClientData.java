/*
 * Holds one namespaced key-value entry with per-field metadata as a JSON object.
 */
package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/** Model definition for ClientData. */
public final class ClientData extends GenericJson {

  /**
   * Key, namespace and value are set separately, so a partly filled entry, such as a key with no
   * namespace, is possible.
   */
  @Key private String key;

  @Key private PersonFieldMetadata metadata;

  /**
   * Plain string; no format or allowed values are checked here.
   */
  @Key private String namespace;

  /**
   * Stored as text; any structure inside it is left to callers.
   */
  @Key private String value;

  public String getKey() {
    return key;
  }

  public ClientData setKey(String key) {
    this.key = key;
    return this;
  }

  public PersonFieldMetadata getMetadata() {
    return metadata;
  }

  public ClientData setMetadata(PersonFieldMetadata metadata) {
    this.metadata = metadata;
    return this;
  }

  public String getNamespace() {
    return namespace;
  }

  public ClientData setNamespace(String namespace) {
    this.namespace = namespace;
    return this;
  }

  public String getValue() {
    return value;
  }

  public ClientData setValue(String value) {
    this.value = value;
    return this;
  }

  /**
   * Sets a declared field or an unknown key and returns this instance for chaining.
   */
  @Override
  public ClientData set(String fieldName, Object value) {
    return (ClientData) super.set(fieldName, value);
  }

  @Override
  public ClientData clone() {
    return (ClientData) super.clone();
  }
}
