/*
 * Maps a JSON request body that pairs a list of ContentFilteringPolicy objects with an updateMask
 * string. GenericJson serializes both from their @Key fields. The static block runs once when the
 * class loads, before any instance is parsed or built.
 */
package com.google.api.services.accesspoints.v2.model;

import java.util.List;

import com.google.api.client.util.Data;
import com.google.api.client.util.Key;
import com.google.api.client.json.GenericJson;

public final class UpdateContentFilteringPoliciesRequest extends GenericJson {
   
   @Key
   public List<ContentFilteringPolicy> contentFilteringPolicies;
   /**
    * Kept as a plain string; the code neither checks its format nor relates it to the list's
    * contents.
    */
   @Key
   public String updateMask;

   public final List<ContentFilteringPolicy> getContentFilteringPolicies() {
      return this.contentFilteringPolicies;
   }

   public final UpdateContentFilteringPoliciesRequest setContentFilteringPolicies(List<ContentFilteringPolicy> contentFilteringPolicies) {
      this.contentFilteringPolicies = contentFilteringPolicies;
      return this;
   }

   public final String getUpdateMask() {
      return this.updateMask;
   }

   public final UpdateContentFilteringPoliciesRequest setUpdateMask(String updateMask) {
      this.updateMask = updateMask;
      return this;
   }

   @Override
   public final UpdateContentFilteringPoliciesRequest set(String fieldName, Object value) {
      return (UpdateContentFilteringPoliciesRequest)super.set(fieldName, value);
   }

   @Override
   public final UpdateContentFilteringPoliciesRequest clone() {
      return (UpdateContentFilteringPoliciesRequest)super.clone();
   }
 
   static {
      // Data.nullOf creates and caches the library's null placeholder for ContentFilteringPolicy,
      // which is the list's element type.
      Data.nullOf(ContentFilteringPolicy.class);
   }
}
