/*
 * Holds one content filtering policy as a JSON-mapped object. The four @Key fields are filled by
 * the JSON parser or by the chained setters, read back through the getters, and written out under
 * the same key names. Each setter returns this, so a policy can be built in one expression such as
 * new ContentFilteringPolicy().setId(x).setSafeFilteringMode(y).
 */
package com.google.api.services.accesspoints.v2.model;

import java.util.List;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class ContentFilteringPolicy
  extends GenericJson
{
  @Key
  public List<DomainPolicy> domainPolicies;
  @Key
  public String id;
  @Key
  public String safeFilteringMode;
  @Key
  public List<String> stationSetIds;
  
  public final List<DomainPolicy> getDomainPolicies()
  {
    return domainPolicies;
  }
  
  /**
   * Stores the caller's list itself, not a copy, so later edits to that list also change this
   * policy.
   */
  public final ContentFilteringPolicy setDomainPolicies(List<DomainPolicy> domainPolicies)
  {
    this.domainPolicies = domainPolicies;
    return this;
  }
  
  public final String getId()
  {
    return id;
  }
  
  public final ContentFilteringPolicy setId(String id)
  {
    this.id = id;
    return this;
  }
  
  public final String getSafeFilteringMode()
  {
    return safeFilteringMode;
  }
  
  public final ContentFilteringPolicy setSafeFilteringMode(String safeFilteringMode)
  {
    this.safeFilteringMode = safeFilteringMode;
    return this;
  }
  
  public final List<String> getStationSetIds()
  {
    return stationSetIds;
  }
  
  public final ContentFilteringPolicy setStationSetIds(List<String> stationSetIds)
  {
    this.stationSetIds = stationSetIds;
    return this;
  }
  
  @Override
  public final ContentFilteringPolicy set(String fieldName, Object value)
  {
    return (ContentFilteringPolicy)super.set(fieldName, value);
  }
  
  @Override
  public final ContentFilteringPolicy clone()
  {
    return (ContentFilteringPolicy)super.clone();
  }
}
