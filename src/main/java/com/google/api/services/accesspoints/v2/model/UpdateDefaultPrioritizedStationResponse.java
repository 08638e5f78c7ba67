/*
 * Maps a JSON response body whose only declared key is "operation", which holds an Operation.
 * GenericJson's map still keeps any keys not declared here.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.util.Key;
import com.google.api.client.json.GenericJson;

public final class UpdateDefaultPrioritizedStationResponse extends GenericJson {
   
   @Key
   public Operation operation;

   public final Operation getOperation() {
      return this.operation;
   }

   public final UpdateDefaultPrioritizedStationResponse setOperation(Operation operation) {
      this.operation = operation;
      return this;
   }

   /**
    * Overrides set only to return this type; the field name may be a declared key or any other
    * key.
    */
   @Override
   public final UpdateDefaultPrioritizedStationResponse set(String fieldName, Object value) {
      return (UpdateDefaultPrioritizedStationResponse)super.set(fieldName, value);
   }

   @Override
   public final UpdateDefaultPrioritizedStationResponse clone() {
      return (UpdateDefaultPrioritizedStationResponse)super.clone();
   }
}
