/*
 * Maps a JSON response body that holds one Operation under the key "operation", filled in when
 * GenericJson parses the reply.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.util.Key;
import com.google.api.client.json.GenericJson;

public final class UpdateStationBlockingResponse extends GenericJson {
   
   @Key
   public Operation operation;

   public final Operation getOperation() {
      return this.operation;
   }

   /**
    * Stores the given Operation, null included, and returns this for chaining.
    */
   public final UpdateStationBlockingResponse setOperation(Operation operation) {
      this.operation = operation;
      return this;
   }

   @Override
   public final UpdateStationBlockingResponse set(String fieldName, Object value) {
      return (UpdateStationBlockingResponse)super.set(fieldName, value);
   }

   /**
    * Casts the clone from GenericJson back to this type.
    */
   @Override
   public final UpdateStationBlockingResponse clone() {
      return (UpdateStationBlockingResponse)super.clone();
   }
}
