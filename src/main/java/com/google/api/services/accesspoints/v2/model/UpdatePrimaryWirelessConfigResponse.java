/*
 * Maps a JSON response body that carries a single Operation under the key "operation", read and
 * written through the @Key field.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.util.Key;
import com.google.api.client.json.GenericJson;

public final class UpdatePrimaryWirelessConfigResponse extends GenericJson {
   
   @Key
   public Operation operation;

   public final Operation getOperation() {
      return this.operation;
   }

   public final UpdatePrimaryWirelessConfigResponse setOperation(Operation operation) {
      this.operation = operation;
      return this;
   }

   /**
    * Narrows the return type of GenericJson's set, so chained calls stay on this class.
    */
   @Override
   public final UpdatePrimaryWirelessConfigResponse set(String fieldName, Object value) {
      return (UpdatePrimaryWirelessConfigResponse)super.set(fieldName, value);
   }

   @Override
   public final UpdatePrimaryWirelessConfigResponse clone() {
      return (UpdatePrimaryWirelessConfigResponse)super.clone();
   }
}
