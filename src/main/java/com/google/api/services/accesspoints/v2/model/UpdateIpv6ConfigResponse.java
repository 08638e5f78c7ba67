/*
 * Maps a JSON response body that holds one Operation under the key "operation", filled in when
 * GenericJson parses the reply.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.util.Key;
import com.google.api.client.json.GenericJson;

public final class UpdateIpv6ConfigResponse extends GenericJson {
   
   @Key
   public Operation operation;

   public final Operation getOperation() {
      return this.operation;
   }

   public final UpdateIpv6ConfigResponse setOperation(Operation operation) {
      this.operation = operation;
      return this;
   }

   /**
    * Narrows the return type of GenericJson's set, so chained calls stay on this class.
    */
   @Override
   public final UpdateIpv6ConfigResponse set(String fieldName, Object value) {
      return (UpdateIpv6ConfigResponse)super.set(fieldName, value);
   }

   @Override
   public final UpdateIpv6ConfigResponse clone() {
      return (UpdateIpv6ConfigResponse)super.clone();
   }
}
