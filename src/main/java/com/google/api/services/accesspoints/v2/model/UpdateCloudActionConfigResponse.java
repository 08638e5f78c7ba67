/*
 * Maps a JSON response body that carries one Operation under the key "operation". The field is
 * filled in when GenericJson parses the reply.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.util.Key;
import com.google.api.client.json.GenericJson;

public final class UpdateCloudActionConfigResponse extends GenericJson {
   
   @Key
   public Operation operation;

   public final Operation getOperation() {
      return this.operation;
   }

   public final UpdateCloudActionConfigResponse setOperation(Operation operation) {
      this.operation = operation;
      return this;
   }

   @Override
   public final UpdateCloudActionConfigResponse set(String fieldName, Object value) {
      return (UpdateCloudActionConfigResponse)super.set(fieldName, value);
   }

   /**
    * Casts GenericJson's clone result back to this type, so callers need no cast of their own.
    */
   @Override
   public final UpdateCloudActionConfigResponse clone() {
      return (UpdateCloudActionConfigResponse)super.clone();
   }
}
