/*
 * Response with no declared fields; any keys in the JSON body land in the generic map inherited
 * from GenericJson and can be read by name.
 */
package com.google.api.services.accesspoints.model;

import com.google.api.client.json.GenericJson;

/**
 * Halfcourt delete device response.
 *
 */
public final class HalfcourtDeleteDeviceResponse extends GenericJson {

  @Override
  public HalfcourtDeleteDeviceResponse clone() {
    return (HalfcourtDeleteDeviceResponse) super.clone();
  }

  @Override
  public HalfcourtDeleteDeviceResponse set(String fieldName, Object value) {
    return (HalfcourtDeleteDeviceResponse) super.set(fieldName, value);
  }
}
