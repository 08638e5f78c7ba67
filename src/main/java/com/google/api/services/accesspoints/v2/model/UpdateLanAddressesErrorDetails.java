/*
 * Maps a JSON object of three strings (debugDescription, reason and subject) that sits under the
 * errorDetails key of UpdateLanAddressesResponse. Each is kept as plain text with no validation,
 * and each setter returns this for chaining.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.util.Key;
import com.google.api.client.json.GenericJson;

public final class UpdateLanAddressesErrorDetails extends GenericJson {
   
   @Key
   public String debugDescription;
   /**
    * Stored as a free string, so comparing it against expected values is left to the caller; null
    * means the key was absent.
    */
   @Key
   public String reason;
   @Key
   public String subject;

   public final String getDebugDescription() {
      return this.debugDescription;
   }

   public final UpdateLanAddressesErrorDetails setDebugDescription(String debugDescription) {
      this.debugDescription = debugDescription;
      return this;
   }

   public final String getReason() {
      return this.reason;
   }

   public final UpdateLanAddressesErrorDetails setReason(String reason) {
      this.reason = reason;
      return this;
   }

   public final String getSubject() {
      return this.subject;
   }

   public final UpdateLanAddressesErrorDetails setSubject(String subject) {
      this.subject = subject;
      return this;
   }

   @Override
   public final UpdateLanAddressesErrorDetails set(String fieldName, Object value) {
      return (UpdateLanAddressesErrorDetails)super.set(fieldName, value);
   }

   @Override
   public final UpdateLanAddressesErrorDetails clone() {
      return (UpdateLanAddressesErrorDetails)super.clone();
   }
}
