/*
 * Maps a JSON request body with one optional Boolean under the key "enabled", built through a
 * chaining setter.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.util.Key;
import com.google.api.client.json.GenericJson;

public final class UpdateOnHereConfigRequest extends GenericJson {
   
   /**
    * Null keeps the key out of the serialized JSON, so a caller must set true or false explicitly
    * to send a value.
    */
   @Key
   public Boolean enabled;

   public final Boolean getEnabled() {
      return this.enabled;
   }

   public final UpdateOnHereConfigRequest setEnabled(Boolean enabled) {
      this.enabled = enabled;
      return this;
   }

   @Override
   public final UpdateOnHereConfigRequest set(String fieldName, Object value) {
      return (UpdateOnHereConfigRequest)super.set(fieldName, value);
   }

   @Override
   public final UpdateOnHereConfigRequest clone() {
      return (UpdateOnHereConfigRequest)super.clone();
   }
}
