/*
 * Maps a JSON response body that holds one Operation under the key "operation", filled in when
 * GenericJson parses the reply.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.util.Key;
import com.google.api.client.json.GenericJson;

public final class UpdateOnHereConfigResponse extends GenericJson {
   
   @Key
   public Operation operation;

   public final Operation getOperation() {
      return this.operation;
   }

   /**
    * Stores the given Operation, null included, and returns this for chaining.
    */
   public final UpdateOnHereConfigResponse setOperation(Operation operation) {
      this.operation = operation;
      return this;
   }

   @Override
   public final UpdateOnHereConfigResponse set(String fieldName, Object value) {
      return (UpdateOnHereConfigResponse)super.set(fieldName, value);
   }

   @Override
   public final UpdateOnHereConfigResponse clone() {
      return (UpdateOnHereConfigResponse)super.clone();
   }
}
