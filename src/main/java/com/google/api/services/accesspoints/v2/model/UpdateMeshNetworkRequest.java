/*
 * Maps a JSON request body with no declared keys, so an instance serializes to an empty object
 * unless keys are added through set.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;

public final class UpdateMeshNetworkRequest extends GenericJson {
   @Override
   public final UpdateMeshNetworkRequest set(String fieldName, Object value) {
      return (UpdateMeshNetworkRequest)super.set(fieldName, value);
   }

   @Override
   public final UpdateMeshNetworkRequest clone() {
      return (UpdateMeshNetworkRequest)super.clone();
   }
}
