package com.google.api.services.people_pa.v2.model;

import unnamed.GenericModel;
import com.google.api.client.util.Key;

/** Model definition for ClientData. */
public final class ClientData extends GenericModel {

  /**
   * key and namespace are plain strings. Nothing here enforces that either is non-null or that the
   * pair is unique.
   */
  @Key private String key;

  @Key private PersonFieldMetadata metadata;

  @Key private String namespace;

  /**
   * The value is stored as given, so null and the empty string stay distinct.
   */
  @Key private String value;

  @Override
  public GenericModel clone_2() {
    return clone_3();
  }

  @Override
  public ClientData clone() {
    return clone_3();
  }

  @Override
  public GenericModel set(String fieldName, Object value) {
    return set_2(fieldName, value);
  }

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

  @Override
  public ClientData set_2(String fieldName, Object value) {
    return (ClientData) super.set_2(fieldName, value);
  }

  @Override
  public ClientData clone_3() {
    return (ClientData) super.clone_3();
  }
}
