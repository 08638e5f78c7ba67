/*
 * Maps a JSON response body with one Operation under the key "operation"; if the reply lacks that
 * key, the field parses to null.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.util.Key;
import com.google.api.client.json.GenericJson;

public final class UpdateGuestWirelessConfigResponse extends GenericJson {
   
   @Key
   public Operation operation;

   public final Operation getOperation() {
      return this.operation;
   }

   /**
    * Stores the given Operation, null included, and returns this for chaining.
    */
   public final UpdateGuestWirelessConfigResponse setOperation(Operation operation) {
      this.operation = operation;
      return this;
   }

   @Override
   public final UpdateGuestWirelessConfigResponse set(String fieldName, Object value) {
      return (UpdateGuestWirelessConfigResponse)super.set(fieldName, value);
   }

   /**
    * Casts the clone from GenericJson back to this type.
    */
   @Override
   public final UpdateGuestWirelessConfigResponse clone() {
      return (UpdateGuestWirelessConfigResponse)super.clone();
   }
}
