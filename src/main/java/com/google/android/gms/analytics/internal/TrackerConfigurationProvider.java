/*
 * Holds tracker settings that default to -1, or null for the tracking id, to mean unset, with
 * has/get pairs for each. The tri-state int fields read true only when exactly 1. Activity aliases
 * map a canonical class name to a display name and fall back to the name itself.
 */
package com.google.android.gms.analytics.internal;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class TrackerConfigurationProvider implements ConfigurationProvider {
   /**
    * Negative means unset, while 0.0 counts as set, since hasSampleFrequency accepts any value
    * from 0 upward.
    */
   public double mSampleFrequency = -1.0D;
   public int mSessionTimeout = -1;
   public int mAutoActivityTracking = -1;
   public int mAnonymizeIp = -1;
   public int mReportUncaughtExceptions = -1;
   public Map<String, String> mActivityAliasMap = new HashMap<>();
   public String mTrackingId;


   public boolean hasTrackingId() {
      return this.mTrackingId != null;
   }

   public String getTrackingId() {
      return this.mTrackingId;
   }

   public boolean hasSampleFrequency() {
      return this.mSampleFrequency >= 0.0D;
   }

   public double getSampleFrequency() {
      return this.mSampleFrequency;
   }

   public boolean hasSessionTimeout() {
      return this.mSessionTimeout >= 0;
   }

   public int getSessionTimeout() {
      return this.mSessionTimeout;
   }

   /**
    * Any value other than -1 counts as set, so 0 or 2 is set and reads false from
    * getAutoActivityTracking.
    */
   public boolean hasAutoActivityTracking() {
      return this.mAutoActivityTracking != -1;
   }

   public boolean getAutoActivityTracking() {
      return this.mAutoActivityTracking == 1;
   }

   public boolean hasAnonymizeIp() {
      return this.mAnonymizeIp != -1;
   }

   public boolean getAnonymizeIp() {
      return this.mAnonymizeIp == 1;
   }

   public boolean hasReportUncaughtExceptions() {
      return this.mReportUncaughtExceptions != -1;
   }

   public boolean getReportUncaughtExceptions() {
      return this.mReportUncaughtExceptions == 1;
   }

   public String getActivityAlias(Activity activity) {
      // Anonymous classes have a null canonical name, which then finds no alias and comes back as
      // null.
      return this.getActivityAlias(activity.getClass().getCanonicalName());
   }

   public String getActivityAlias(String name) {
      String alias = this.mActivityAliasMap.get(name);
      return alias != null?alias:name;
   }
}
