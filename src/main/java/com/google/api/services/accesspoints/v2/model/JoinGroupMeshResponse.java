/*
 * Declares no @Key fields, so any properties of a parsed response sit in GenericJson's unknown-key
 * map and are read by name with get.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;

public final class JoinGroupMeshResponse extends GenericJson {

  @Override
  public JoinGroupMeshResponse set(String fieldName, Object value) {
    return (JoinGroupMeshResponse) super.set(fieldName, value);
  }

  @Override
  public JoinGroupMeshResponse clone() {
    return (JoinGroupMeshResponse) super.clone();
  }
}
