/*
 * Holds IPv6 properties as four JSON-mapped fields: two boxed Boolean flags recording whether
 * something was received, plus prefixDelegation and status as plain strings.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class IPv6Properties extends GenericJson {

  @Key
  public Boolean nonTemporaryAddressReceived;

  /**
   * prefixDelegation and status are free strings; this class checks no format and no set of
   * allowed values for them.
   */
  @Key
  public String prefixDelegation;

  /**
   * prefixDelegationReceived is stored apart from prefixDelegation, so the flag and the string can
   * disagree, and either can be null on its own.
   */
  @Key
  public Boolean prefixDelegationReceived;

  @Key
  public String status;

  public Boolean getNonTemporaryAddressReceived() {
    return nonTemporaryAddressReceived;
  }

  public IPv6Properties setNonTemporaryAddressReceived(Boolean nonTemporaryAddressReceived) {
    this.nonTemporaryAddressReceived = nonTemporaryAddressReceived;
    return this;
  }

  public String getPrefixDelegation() {
    return prefixDelegation;
  }

  public IPv6Properties setPrefixDelegation(String prefixDelegation) {
    this.prefixDelegation = prefixDelegation;
    return this;
  }

  public Boolean getPrefixDelegationReceived() {
    return prefixDelegationReceived;
  }

  public IPv6Properties setPrefixDelegationReceived(Boolean prefixDelegationReceived) {
    this.prefixDelegationReceived = prefixDelegationReceived;
    return this;
  }

  public String getStatus() {
    return status;
  }

  public IPv6Properties setStatus(String status) {
    this.status = status;
    return this;
  }

  @Override
  public IPv6Properties set(String fieldName, Object value) {
    return (IPv6Properties) super.set(fieldName, value);
  }

  @Override
  public IPv6Properties clone() {
    return (IPv6Properties) super.clone();
  }
}
