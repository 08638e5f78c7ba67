package com.google.api.services.accesspoints.v2.model;

import unnamed.GenericModel;
import com.google.api.client.util.Key;

/**
 * Model definition for ObjectReference.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that
 * is transmitted over HTTP when working with the Access Points API.
 * </p>
 */
public final class ObjectReference extends GenericModel {

  /**
   * key: Id of the specific object
   */
  @Key
  private String objectId;

  /**
   * key: Easily identifiable name of the object
   */
  @Key
  private String referredName;

  /**
   * All copy entry points end in clone_3, whose cast requires the copy to remain an
   * ObjectReference.
   */
  @Override
  public GenericModel clone_2() {
    return clone_3();
  }

  @Override
  public ObjectReference clone() {
    return clone_3();
  }

  /**
   * set defers to set_2, which narrows the result to ObjectReference.
   */
  @Override
  public GenericModel set(String fieldName, Object value) {
    return set_2(fieldName, value);
  }

  /**
   * key: Id of the specific object
   */
  public String getObjectId() {
    return objectId;
  }

  /**
   * key: Id of the specific object
   */
  public ObjectReference setObjectId(String objectId) {
    // No check ties objectId to referredName. Either may be null while the other is set.
    this.objectId = objectId;
    return this;
  }

  /**
   * key: Easily identifiable name of the object
   */
  public String getReferredName() {
    return referredName;
  }

  /**
   * key: Easily identifiable name of the object
   */
  public ObjectReference setReferredName(String referredName) {
    this.referredName = referredName;
    return this;
  }

  @Override
  public ObjectReference set_2(String fieldName, Object value) {
    return (ObjectReference) super.set_2(fieldName, value);
  }

  @Override
  public ObjectReference clone_3() {
    return (ObjectReference) super.clone_3();
  }

}
