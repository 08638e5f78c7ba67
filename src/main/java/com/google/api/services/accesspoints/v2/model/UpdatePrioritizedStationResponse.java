/*
 * Maps a JSON response body that holds one Operation under the key "operation"; the getter returns
 * null when the reply omitted it.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.util.Key;
import com.google.api.client.json.GenericJson;

public final class UpdatePrioritizedStationResponse extends GenericJson {
   
   @Key
   public Operation operation;

   public final Operation getOperation() {
      return this.operation;
   }

   public final UpdatePrioritizedStationResponse setOperation(Operation operation) {
      this.operation = operation;
      return this;
   }

   @Override
   public final UpdatePrioritizedStationResponse set(String fieldName, Object value) {
      return (UpdatePrioritizedStationResponse)super.set(fieldName, value);
   }

   /**
    * Casts GenericJson's clone result back to this type for callers.
    */
   @Override
   public final UpdatePrioritizedStationResponse clone() {
      return (UpdatePrioritizedStationResponse)super.clone();
   }
}
