/*
 * Maps a JSON request body with one optional Boolean under the key "enabled". It is built through
 * chained setters and serialized by GenericJson.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.util.Key;
import com.google.api.client.json.GenericJson;

public final class UpdateCloudActionConfigRequest extends GenericJson {
   
   /**
    * A Boolean wrapper, so null leaves the key out of the JSON, while true and false are both sent
    * explicitly.
    */
   @Key
   public Boolean enabled;

   public final Boolean getEnabled() {
      return this.enabled;
   }

   public final UpdateCloudActionConfigRequest setEnabled(Boolean enabled) {
      this.enabled = enabled;
      return this;
   }

   @Override
   public final UpdateCloudActionConfigRequest set(String fieldName, Object value) {
      return (UpdateCloudActionConfigRequest)super.set(fieldName, value);
   }

   @Override
   public final UpdateCloudActionConfigRequest clone() {
      return (UpdateCloudActionConfigRequest)super.clone();
   }
}
