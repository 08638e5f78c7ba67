/*
 * Maps a JSON request body that holds a nested InsightAction under "action" and a string under
 * "lastUserActionTime". Both are set through chained setters before GenericJson serializes the
 * body.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.util.Key;
import com.google.api.client.json.GenericJson;

public final class UpdateInsightActionRequest extends GenericJson {
   
   @Key
   public InsightAction action;
   /**
    * Held as a plain String with no time parsing or format check here, so the caller must supply
    * the text the receiving side expects.
    */
   @Key
   public String lastUserActionTime;

   public final InsightAction getAction() {
      return this.action;
   }

   public final UpdateInsightActionRequest setAction(InsightAction action) {
      this.action = action;
      return this;
   }

   public final String getLastUserActionTime() {
      return this.lastUserActionTime;
   }

   public final UpdateInsightActionRequest setLastUserActionTime(String lastUserActionTime) {
      this.lastUserActionTime = lastUserActionTime;
      return this;
   }

   @Override
   public final UpdateInsightActionRequest set(String fieldName, Object value) {
      return (UpdateInsightActionRequest)super.set(fieldName, value);
   }

   @Override
   public final UpdateInsightActionRequest clone() {
      return (UpdateInsightActionRequest)super.clone();
   }
}
