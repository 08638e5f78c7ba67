package com.google.api.services.people_pa.v2.model;

import java.util.List;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 *
 * This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the People API.
 *
 */
public final class ReadOnlyProfileInfoDomainInfo extends GenericJson {

  /**
   * Domain badge of the domain-joined user
   * The value may be {@code null}.
   */
  @Key
  public List<String> domainBadge;

  /**
   * Human readable name of the domain that the user belongs to
   * The value may be {@code null}.
   */
  @Key
  public List<String> domainName;

  /**
   * Domain badge of the domain-joined user
   * @return value or {@code null} for none
   */
  public final java.util.List<String> getDomainBadge() {
    // Returns the stored list itself, so edits to it change this object; it may be null rather
    // than empty.
    return domainBadge;
  }

  /**
   * Domain badge of the domain-joined user
   * @param domainBadge domainBadge or {@code null} for none
   */
  public final ReadOnlyProfileInfoDomainInfo setDomainBadge(java.util.List<String> domainBadge) {
    // Stores the caller's list itself, not a copy, so later changes to that list show up in this
    // object.
    this.domainBadge = domainBadge;
    return this;
  }

  /**
   * Human readable name of the domain that the user belongs to
   * @return value or {@code null} for none
   */
  public final java.util.List<String> getDomainName() {
    return domainName;
  }

  /**
   * Human readable name of the domain that the user belongs to
   * @param domainName domainName or {@code null} for none
   */
  public final ReadOnlyProfileInfoDomainInfo setDomainName(java.util.List<String> domainName) {
    this.domainName = domainName;
    return this;
  }

  @Override
  public final ReadOnlyProfileInfoDomainInfo set(String fieldName, Object value) {
    return (ReadOnlyProfileInfoDomainInfo) super.set(fieldName, value);
  }

  @Override
  public final ReadOnlyProfileInfoDomainInfo clone() {
    return (ReadOnlyProfileInfoDomainInfo) super.clone();
  }

}
