/*
 * Maps a JSON request body with a Boolean blocked flag, an expiry timestamp string and two lists
 * of string IDs, all optional. Setters return this for chaining, and fields left null are left out
 * of the serialized JSON.
 */
package com.google.api.services.accesspoints.v2.model;

import java.util.List;

import com.google.api.client.util.Key;
import com.google.api.client.json.GenericJson;

public final class UpdateStationBlockingRequest extends GenericJson {
   
   @Key
   public Boolean blocked;
   /**
    * A plain string with no parsing or range check here; the caller supplies the text format.
    */
   @Key
   public String expiryTimestamp;
   /**
    * Both ID lists are stored by reference, and the code allows either, both or neither to be set.
    */
   @Key
   public List<String> stationId;
   @Key
   public List<String> stationSetId;

   public final Boolean getBlocked() {
      return this.blocked;
   }

   public final UpdateStationBlockingRequest setBlocked(Boolean blocked) {
      this.blocked = blocked;
      return this;
   }

   public final String getExpiryTimestamp() {
      return this.expiryTimestamp;
   }

   public final UpdateStationBlockingRequest setExpiryTimestamp(String expiryTimestamp) {
      this.expiryTimestamp = expiryTimestamp;
      return this;
   }

   public final List<String> getStationId() {
      return this.stationId;
   }

   public final UpdateStationBlockingRequest setStationId(List<String> stationId) {
      this.stationId = stationId;
      return this;
   }

   public final List<String> getStationSetId() {
      return this.stationSetId;
   }

   public final UpdateStationBlockingRequest setStationSetId(List<String> stationSetId) {
      this.stationSetId = stationSetId;
      return this;
   }

   @Override
   public final UpdateStationBlockingRequest set(String fieldName, Object value) {
      return (UpdateStationBlockingRequest)super.set(fieldName, value);
   }

   @Override
   public final UpdateStationBlockingRequest clone() {
      return (UpdateStationBlockingRequest)super.clone();
   }
}
