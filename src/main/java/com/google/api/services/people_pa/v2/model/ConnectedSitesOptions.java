package com.google.api.services.people_pa.v2.model;

import java.util.List;

import unnamed.GenericModel;
import com.google.api.client.util.Key;

/** Model definition for ConnectedSitesOptions. */
public final class ConnectedSitesOptions extends GenericModel {

  /**
   * Despite the singular name, this holds a list. The setter keeps the caller's list rather than a
   * copy, and duplicates are not removed.
   */
  @Key private List<String> connectedSiteType;

  @Override
  public GenericModel clone_2() {
    return clone_3();
  }

  @Override
  public ConnectedSitesOptions clone() {
    return clone_3();
  }

  /**
   * Routes through set_2, so writes by field name return this class.
   */
  @Override
  public GenericModel set(String fieldName, Object value) {
    return set_2(fieldName, value);
  }

  public List<String> getConnectedSiteType() {
    return connectedSiteType;
  }

  public ConnectedSitesOptions setConnectedSiteType(List<String> connectedSiteType) {
    this.connectedSiteType = connectedSiteType;
    return this;
  }

  @Override
  public ConnectedSitesOptions set_2(String fieldName, Object value) {
    return (ConnectedSitesOptions) super.set_2(fieldName, value);
  }

  @Override
  public ConnectedSitesOptions clone_3() {
    return (ConnectedSitesOptions) super.clone_3();
  }
}
