/*
 * Maps a JSON request body with one optional Boolean under the key "ipv6Enabled", set through a
 * chaining setter.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.util.Key;
import com.google.api.client.json.GenericJson;

public final class UpdateIpv6ConfigRequest extends GenericJson {
   
   /**
    * A null value omits the key from the JSON, unlike false, which is sent explicitly.
    */
   @Key
   public Boolean ipv6Enabled;

   public final Boolean getIpv6Enabled() {
      return this.ipv6Enabled;
   }

   public final UpdateIpv6ConfigRequest setIpv6Enabled(Boolean ipv6Enabled) {
      this.ipv6Enabled = ipv6Enabled;
      return this;
   }

   @Override
   public final UpdateIpv6ConfigRequest set(String fieldName, Object value) {
      return (UpdateIpv6ConfigRequest)super.set(fieldName, value);
   }

   @Override
   public final UpdateIpv6ConfigRequest clone() {
      return (UpdateIpv6ConfigRequest)super.clone();
   }
}
