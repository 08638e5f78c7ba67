/*
 * Wraps a single string property, ipNetmask, as a JSON-mapped object with a chained setter.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class LanProperties extends GenericJson {

  /**
   * Kept as one unparsed String; any splitting of its text is left to the caller.
   */
  @Key
  public String ipNetmask;

  public String getIpNetmask() {
    return ipNetmask;
  }

  public LanProperties setIpNetmask(String ipNetmask) {
    this.ipNetmask = ipNetmask;
    return this;
  }

  @Override
  public LanProperties set(String fieldName, Object value) {
    return (LanProperties) super.set(fieldName, value);
  }

  @Override
  public LanProperties clone() {
    return (LanProperties) super.clone();
  }
}
