/*
 * Maps a JSON request body of six optional fields: three Booleans, a list of string IDs, a title
 * string and a nested WirelessConfig. Each setter returns this, so a request is built by chaining
 * only the fields to send. Fields left null are left out of the serialized JSON. The code keeps no
 * rule linking the fields, so a caller can set both clearSharedStationIds and sharedStationIds at
 * once.
 */
package com.google.api.services.accesspoints.v2.model;

import java.util.List;

import com.google.api.client.util.Key;
import com.google.api.client.json.GenericJson;

public final class UpdateGuestWirelessConfigRequest extends GenericJson {
   
   @Key
   public Boolean clearSharedStationIds;
   @Key
   public Boolean enabled;
   /**
    * The list is stored by reference, so changes the caller makes to it after setSharedStationIds
    * show up in this request.
    */
   @Key
   public List<String> sharedStationIds;
   @Key
   public Boolean welcomeMatEnabled;
   @Key
   public String welcomeMatTitle;
   /**
    * A nested model object that GenericJson serializes as a JSON object under the key
    * "wirelessConfig".
    */
   @Key
   public WirelessConfig wirelessConfig;

   public final Boolean getClearSharedStationIds() {
      return this.clearSharedStationIds;
   }

   public final UpdateGuestWirelessConfigRequest setClearSharedStationIds(Boolean clearSharedStationIds) {
      this.clearSharedStationIds = clearSharedStationIds;
      return this;
   }

   public final Boolean getEnabled() {
      return this.enabled;
   }

   public final UpdateGuestWirelessConfigRequest setEnabled(Boolean enabled) {
      this.enabled = enabled;
      return this;
   }

   public final List<String> getSharedStationIds() {
      return this.sharedStationIds;
   }

   public final UpdateGuestWirelessConfigRequest setSharedStationIds(List<String> sharedStationIds) {
      this.sharedStationIds = sharedStationIds;
      return this;
   }

   public final Boolean getWelcomeMatEnabled() {
      return this.welcomeMatEnabled;
   }

   public final UpdateGuestWirelessConfigRequest setWelcomeMatEnabled(Boolean welcomeMatEnabled) {
      this.welcomeMatEnabled = welcomeMatEnabled;
      return this;
   }

   public final String getWelcomeMatTitle() {
      return this.welcomeMatTitle;
   }

   public final UpdateGuestWirelessConfigRequest setWelcomeMatTitle(String welcomeMatTitle) {
      this.welcomeMatTitle = welcomeMatTitle;
      return this;
   }

   public final WirelessConfig getWirelessConfig() {
      return this.wirelessConfig;
   }

   public final UpdateGuestWirelessConfigRequest setWirelessConfig(WirelessConfig wirelessConfig) {
      this.wirelessConfig = wirelessConfig;
      return this;
   }

   @Override
   public final UpdateGuestWirelessConfigRequest set(String fieldName, Object value) {
      return (UpdateGuestWirelessConfigRequest)super.set(fieldName, value);
   }

   @Override
   public final UpdateGuestWirelessConfigRequest clone() {
      return (UpdateGuestWirelessConfigRequest)super.clone();
   }
}
