/*
 * Maps a JSON response body that carries a single Operation under the key "operation", read and
 * written through the @Key field.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.util.Key;
import com.google.api.client.json.GenericJson;

public final class UpdateDnsResponse extends GenericJson {
   
   @Key
   public Operation operation;

   public final Operation getOperation() {
      return this.operation;
   }

   public final UpdateDnsResponse setOperation(Operation operation) {
      this.operation = operation;
      return this;
   }

   @Override
   public final UpdateDnsResponse set(String fieldName, Object value) {
      return (UpdateDnsResponse)super.set(fieldName, value);
   }

   /**
    * Casts GenericJson's clone result back to this type for callers.
    */
   @Override
   public final UpdateDnsResponse clone() {
      return (UpdateDnsResponse)super.clone();
   }
}
