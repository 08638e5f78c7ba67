package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for ObjectReference.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that
 * is transmitted over HTTP when working with the Access Points API.
 * </p>
 */
public final class ObjectReference extends GenericJson {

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
  public ObjectReference set(String fieldName, Object value) {
    return (ObjectReference) super.set(fieldName, value);
  }

  @Override
  public ObjectReference clone() {
    return (ObjectReference) super.clone();
  }

}
