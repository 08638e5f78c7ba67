/*
 * Maps a JSON response body that can carry an Operation and an UpdateLanAddressesErrorDetails
 * object. The code neither requires either one nor rules out both, so a reader should null-check
 * the result of each getter.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.util.Key;
import com.google.api.client.json.GenericJson;

public final class UpdateLanAddressesResponse extends GenericJson {
   
   /**
    * Parsed from the nested JSON object under "errorDetails" into the three-string
    * UpdateLanAddressesErrorDetails type.
    */
   @Key
   public UpdateLanAddressesErrorDetails errorDetails;
   @Key
   public Operation operation;

   public final UpdateLanAddressesErrorDetails getErrorDetails() {
      return this.errorDetails;
   }

   public final UpdateLanAddressesResponse setErrorDetails(UpdateLanAddressesErrorDetails errorDetails) {
      this.errorDetails = errorDetails;
      return this;
   }

   public final Operation getOperation() {
      return this.operation;
   }

   public final UpdateLanAddressesResponse setOperation(Operation operation) {
      this.operation = operation;
      return this;
   }

   @Override
   public final UpdateLanAddressesResponse set(String fieldName, Object value) {
      return (UpdateLanAddressesResponse)super.set(fieldName, value);
   }

   @Override
   public final UpdateLanAddressesResponse clone() {
      return (UpdateLanAddressesResponse)super.clone();
   }
}
