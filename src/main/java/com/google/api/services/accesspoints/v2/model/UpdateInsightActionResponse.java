/*
 * Maps a JSON response body that declares no keys. Any keys the reply holds are kept only in
 * GenericJson's map and are reached through get or set.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;

public final class UpdateInsightActionResponse extends GenericJson {
   @Override
   public final UpdateInsightActionResponse set(String fieldName, Object value) {
      return (UpdateInsightActionResponse)super.set(fieldName, value);
   }

   @Override
   public final UpdateInsightActionResponse clone() {
      return (UpdateInsightActionResponse)super.clone();
   }
}
