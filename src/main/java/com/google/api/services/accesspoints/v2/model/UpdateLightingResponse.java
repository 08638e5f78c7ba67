/*
 * Maps a JSON response body that carries one Operation under the key "operation", accessed through
 * a getter and a chaining setter.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.util.Key;
import com.google.api.client.json.GenericJson;

public final class UpdateLightingResponse extends GenericJson {
   
   @Key
   public Operation operation;

   public final Operation getOperation() {
      return this.operation;
   }

   public final UpdateLightingResponse setOperation(Operation operation) {
      this.operation = operation;
      return this;
   }

   @Override
   public final UpdateLightingResponse set(String fieldName, Object value) {
      return (UpdateLightingResponse)super.set(fieldName, value);
   }

   /**
    * Casts GenericJson's clone result back to this type, so callers avoid a cast.
    */
   @Override
   public final UpdateLightingResponse clone() {
      return (UpdateLightingResponse)super.clone();
   }
}
