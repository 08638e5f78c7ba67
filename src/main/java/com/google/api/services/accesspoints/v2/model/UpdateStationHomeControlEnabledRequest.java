/*
 * Maps a JSON request body with one optional Boolean under the key "enabled", set through a
 * chaining setter.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.util.Key;
import com.google.api.client.json.GenericJson;

public final class UpdateStationHomeControlEnabledRequest extends GenericJson {
   /**
    * A Boolean wrapper rather than boolean, so null can omit the key while false is still sent.
    */
   @Key
   public Boolean enabled;

   public final Boolean getEnabled() {
      return this.enabled;
   }

   public final UpdateStationHomeControlEnabledRequest setEnabled(Boolean enabled) {
      this.enabled = enabled;
      return this;
   }

   @Override
   public final UpdateStationHomeControlEnabledRequest set(String fieldName, Object value) {
      return (UpdateStationHomeControlEnabledRequest)super.set(fieldName, value);
   }

   @Override
   public final UpdateStationHomeControlEnabledRequest clone() {
      return (UpdateStationHomeControlEnabledRequest)super.clone();
   }
}
