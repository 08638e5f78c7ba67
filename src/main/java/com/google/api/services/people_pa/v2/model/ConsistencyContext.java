package com.google.api.services.people_pa.v2.model;

import unnamed.GenericModel;
import com.google.api.client.util.Key;

/** Model definition for ConsistencyContext. */
public final class ConsistencyContext extends GenericModel {

  /**
   * Kept as the encoded string. Nothing here decodes or validates it, so any value is stored as
   * given.
   */
  @Key private String base64EncodedZookie;

  /**
   * All four fields are independent. Each can be null, and none is derived from another.
   */
  @Key private String directoryVersionToken;

  /**
   * Held as a string and not parsed here, so no format or range check applies.
   */
  @Key private String fbsRequireAllImportantWritesUpToTime;

  @Key private String fbsVersionInfo;

  @Override
  public GenericModel clone_2() {
    return clone_3();
  }

  @Override
  public ConsistencyContext clone() {
    return clone_3();
  }

  @Override
  public GenericModel set(String fieldName, Object value) {
    return set_2(fieldName, value);
  }

  public String getBase64EncodedZookie() {
    return base64EncodedZookie;
  }

  public ConsistencyContext setBase64EncodedZookie(String base64EncodedZookie) {
    this.base64EncodedZookie = base64EncodedZookie;
    return this;
  }

  public String getDirectoryVersionToken() {
    return directoryVersionToken;
  }

  public ConsistencyContext setDirectoryVersionToken(String directoryVersionToken) {
    this.directoryVersionToken = directoryVersionToken;
    return this;
  }

  public String getFbsRequireAllImportantWritesUpToTime() {
    return fbsRequireAllImportantWritesUpToTime;
  }

  public ConsistencyContext setFbsRequireAllImportantWritesUpToTime(
      String fbsRequireAllImportantWritesUpToTime) {
    this.fbsRequireAllImportantWritesUpToTime = fbsRequireAllImportantWritesUpToTime;
    return this;
  }

  public String getFbsVersionInfo() {
    return fbsVersionInfo;
  }

  public ConsistencyContext setFbsVersionInfo(String fbsVersionInfo) {
    this.fbsVersionInfo = fbsVersionInfo;
    return this;
  }

  @Override
  public ConsistencyContext set_2(String fieldName, Object value) {
    return (ConsistencyContext) super.set_2(fieldName, value);
  }

  @Override
  public ConsistencyContext clone_3() {
    return (ConsistencyContext) super.clone_3();
  }
}
