package com.google.api.services.people_pa.v2.model;

import unnamed.buz;
import unnamed.bwn;
import unnamed.bws;

/** Model definition for ClientData. */
public final class ClientData extends buz {

  /**
   * key and namespace are plain strings. Nothing here enforces that either is non-null or that the
   * pair is unique.
   */
  @bws private String key;

  @bws private PersonFieldMetadata metadata;

  @bws private String namespace;

  /**
   * The value is stored as given, so null and the empty string stay distinct.
   */
  @bws private String value;

  @Override
  public bwn clone_2() {
    return clone_3();
  }

  @Override
  public Object clone() {
    return clone_3();
  }

  @Override
  public bwn set(String fieldName, Object value) {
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
