package com.google.api.services.accesspoints.v2.model;

import unnamed.Key;
import unnamed.ModelBase;

/**
 * Both fields are optional at this level; either may be null.
 */
public final class UpdateInsightActionRequest extends ModelBase {
   
   @Key
   public InsightAction action;
   /**
    * Kept as a String; no time format is checked or parsed here.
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
