/*
 * Request body that batches several ContentFilteringPolicy objects under one
 * contentFilteringPolicies key, so each list element is written as its own nested JSON object.
 */
package com.google.api.services.accesspoints.v2.model;

import java.util.List;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class CreateContentFilteringPoliciesRequest
  extends GenericJson
{
  @Key
  public List<ContentFilteringPolicy> contentFilteringPolicies;
  
  public final List<ContentFilteringPolicy> getContentFilteringPolicies()
  {
    return contentFilteringPolicies;
  }
  
  /**
   * Keeps the passed list by reference, so changes made to it before serialization are sent too.
   */
  public final CreateContentFilteringPoliciesRequest setContentFilteringPolicies(List<ContentFilteringPolicy> contentFilteringPolicies)
  {
    this.contentFilteringPolicies = contentFilteringPolicies;
    return this;
  }
  
  @Override
  public final CreateContentFilteringPoliciesRequest set(String fieldName, Object value)
  {
    return (CreateContentFilteringPoliciesRequest)super.set(fieldName, value);
  }
  
  @Override
  public final CreateContentFilteringPoliciesRequest clone()
  {
    return (CreateContentFilteringPoliciesRequest)super.clone();
  }
}
