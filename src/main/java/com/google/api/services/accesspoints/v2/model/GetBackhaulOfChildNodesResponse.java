/*
 * JSON response carrying a list of ApBackhaul entries under the key apBackhaul, with a getter and
 * a chaining setter.
 */
package com.google.api.services.accesspoints.v2.model;

import java.util.List;

import com.google.api.client.util.Key;
import com.google.api.client.json.GenericJson;

public final class GetBackhaulOfChildNodesResponse
    extends GenericJson {

  /**
   * Null when absent and empty when the JSON array is empty; the getter returns the list itself.
   */
  @Key
  public List<ApBackhaul> apBackhaul;
  public List<ApBackhaul> getApBackhaul() {
    return apBackhaul;
  }
  public GetBackhaulOfChildNodesResponse setApBackhaul(List<ApBackhaul> apBackhaul) {
    this.apBackhaul = apBackhaul;
    return this;
  }
  
  @Override public GetBackhaulOfChildNodesResponse set(String key, Object value) {
    return (GetBackhaulOfChildNodesResponse) super.set(key, value);
  }
  
  @Override public GetBackhaulOfChildNodesResponse clone() {
    return (GetBackhaulOfChildNodesResponse) super.clone();
  }
}
