package com.google.api.services.accesspoints.model;

import com.google.api.client.json.GenericJson;

/**
 * Model definition for DeleteClientDeviceNameResponse.
 *
 * This response declares no fields of its own. A clone copies only what the base class holds,
 * and set goes straight to the base class.
 */
public final class DeleteClientDeviceNameResponse extends GenericJson {

  @Override
  public final DeleteClientDeviceNameResponse set(String fieldName, Object value) {
    return (DeleteClientDeviceNameResponse) super.set(fieldName, value);
  }

  @Override
  public final DeleteClientDeviceNameResponse clone() {
    return (DeleteClientDeviceNameResponse) super.clone();
  }
}
