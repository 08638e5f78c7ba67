/*
 * Carries four opaque strings that travel with a request as a JSON object; the class only stores
 * and returns them and never interprets any of them. Callers set whichever fields they have, and
 * null fields are left out when serialized.
 */
package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/** Model definition for ConsistencyContext. */
public final class ConsistencyContext extends GenericJson {

  /**
   * Despite the name, the value is an ordinary String; no encoding or decoding happens here, so
   * the text is sent exactly as given.
   */
  @Key private String base64EncodedZookie;

  /**
   * Opaque token kept as is; nothing here compares or orders tokens.
   */
  @Key private String directoryVersionToken;

  /**
   * Kept as a String even though the name mentions a time; no date parsing happens here.
   */
  @Key private String fbsRequireAllImportantWritesUpToTime;

  /**
   * Stored and returned without interpretation.
   */
  @Key private String fbsVersionInfo;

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
  public ConsistencyContext set(String fieldName, Object value) {
    return (ConsistencyContext) super.set(fieldName, value);
  }

  @Override
  public ConsistencyContext clone() {
    return (ConsistencyContext) super.clone();
  }
}
