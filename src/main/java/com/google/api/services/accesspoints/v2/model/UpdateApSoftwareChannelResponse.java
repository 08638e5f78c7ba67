/*
 * Response body whose only declared field is the Operation for a software channel update.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class UpdateApSoftwareChannelResponse extends GenericJson {

  /**
   * Null when the parsed JSON has no operation key, so check it before use.
   */
  @Key
  public Operation operation;

  public final Operation getOperation() {
    return operation;
  }

  /**
   * Returns this, so the setter can be chained.
   */
  public final UpdateApSoftwareChannelResponse setOperation(Operation operation) {
    this.operation = operation;
    return this;
  }

  @Override
  public final UpdateApSoftwareChannelResponse set(String fieldName, Object value) {
    return (UpdateApSoftwareChannelResponse) super.set(fieldName, value);
  }

  @Override
  public final UpdateApSoftwareChannelResponse clone() {
    return (UpdateApSoftwareChannelResponse) super.clone();
  }

}
