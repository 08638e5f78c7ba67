/*
 * Maps a JSON response body that holds one Operation under the key "operation". GenericJson's
 * parser and serializer read and write the @Key field.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.util.Key;
import com.google.api.client.json.GenericJson;

public final class UpdateBridgeModeResponse extends GenericJson {
   
   @Key
   public Operation operation;

   public final Operation getOperation() {
      return this.operation;
   }

   public final UpdateBridgeModeResponse setOperation(Operation operation) {
      this.operation = operation;
      return this;
   }

   /**
    * Narrows GenericJson's set result to this type, so chained calls keep this class's setters.
    */
   @Override
   public final UpdateBridgeModeResponse set(String fieldName, Object value) {
      return (UpdateBridgeModeResponse)super.set(fieldName, value);
   }

   @Override
   public final UpdateBridgeModeResponse clone() {
      return (UpdateBridgeModeResponse)super.clone();
   }
}
