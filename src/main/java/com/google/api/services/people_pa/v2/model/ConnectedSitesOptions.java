/*
 * Wraps a single list of connected site type strings as a JSON object.
 */
package com.google.api.services.people_pa.v2.model;

import java.util.List;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/** Model definition for ConnectedSitesOptions. */
public final class ConnectedSitesOptions extends GenericJson {

  /**
   * Serialized as a JSON array of strings; the setter keeps the caller's list reference and any
   * value is accepted, since the element type is plain String.
   */
  @Key private List<String> connectedSiteType;

  public List<String> getConnectedSiteType() {
    return connectedSiteType;
  }

  public ConnectedSitesOptions setConnectedSiteType(List<String> connectedSiteType) {
    this.connectedSiteType = connectedSiteType;
    return this;
  }

  @Override
  public ConnectedSitesOptions set(String fieldName, Object value) {
    return (ConnectedSitesOptions) super.set(fieldName, value);
  }

  @Override
  public ConnectedSitesOptions clone() {
    return (ConnectedSitesOptions) super.clone();
  }
}
