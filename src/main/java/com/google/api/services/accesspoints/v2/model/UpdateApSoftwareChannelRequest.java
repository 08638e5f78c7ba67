/*
 * Request body naming an update channel as a free-form string; no list of allowed values is
 * enforced here.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class UpdateApSoftwareChannelRequest extends GenericJson {

  @Key
  public String updateChannel;

  public final String getUpdateChannel() {
    return updateChannel;
  }

  /**
   * Chainable setter that stores the string unchanged, including null or empty values.
   */
  public final UpdateApSoftwareChannelRequest setUpdateChannel(String updateChannel) {
    this.updateChannel = updateChannel;
    return this;
  }

  @Override
  public final UpdateApSoftwareChannelRequest set(String fieldName, Object value) {
    return (UpdateApSoftwareChannelRequest) super.set(fieldName, value);
  }

  @Override
  public final UpdateApSoftwareChannelRequest clone() {
    return (UpdateApSoftwareChannelRequest) super.clone();
  }

}
