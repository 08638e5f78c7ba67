/*
 * Maps a JSON response body that carries a single Operation under the key "operation", read and
 * written through the @Key field.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.util.Key;
import com.google.api.client.json.GenericJson;

public final class UpdateMeshNetworkResponse extends GenericJson {
   
   @Key
   public Operation operation;

   public final Operation getOperation() {
      return this.operation;
   }

   public final UpdateMeshNetworkResponse setOperation(Operation operation) {
      this.operation = operation;
      return this;
   }

   /**
    * Narrows GenericJson's set result to this type, so chained calls keep this class's setters.
    */
   @Override
   public final UpdateMeshNetworkResponse set(String fieldName, Object value) {
      return (UpdateMeshNetworkResponse)super.set(fieldName, value);
   }

   @Override
   public final UpdateMeshNetworkResponse clone() {
      return (UpdateMeshNetworkResponse)super.clone();
   }
}
