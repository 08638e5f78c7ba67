/*
 * Maps a JSON response body that holds one Operation under the key "operation". The getter returns
 * null when the reply omitted that key.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.util.Key;
import com.google.api.client.json.GenericJson;

public final class UpdateDataCollectionResponse extends GenericJson {
   
   @Key
   public Operation operation;

   public final Operation getOperation() {
      return this.operation;
   }

   /**
    * Returns this, so setter calls can be chained on one instance.
    */
   public final UpdateDataCollectionResponse setOperation(Operation operation) {
      this.operation = operation;
      return this;
   }

   @Override
   public final UpdateDataCollectionResponse set(String fieldName, Object value) {
      return (UpdateDataCollectionResponse)super.set(fieldName, value);
   }

   @Override
   public final UpdateDataCollectionResponse clone() {
      return (UpdateDataCollectionResponse)super.clone();
   }
}
