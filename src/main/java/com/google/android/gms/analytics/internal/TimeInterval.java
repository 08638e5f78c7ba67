/*
 * Measures time since a recorded start on an injected clock; start() stamps the current millis and
 * clear() resets the stamp to zero.
 */
package com.google.android.gms.analytics.internal;

import unnamed.Clock;
import unnamed.SafeParcelReader;

class TimeInterval {
   public final Clock clock;
   public long startTime;

   public TimeInterval(Clock clock) {
      SafeParcelReader.checkNotNull(clock);
      this.clock = clock;
   }

   public TimeInterval(Clock clock, long startTime) {
      SafeParcelReader.checkNotNull(clock);
      this.clock = clock;
      this.startTime = startTime;
   }

   public void start() {
      this.startTime = this.clock.currentTimeMillis();
   }

   public void clear() {
      this.startTime = 0L;
   }

   // An interval that was never started or was cleared counts as elapsed.
   public boolean elapsed(long interval) {
      // Strict comparison: started at 1000 with interval 500, the result is false at 1500 and true
      // at 1501.
      return this.startTime == 0L?true:this.clock.currentTimeMillis() - this.startTime > interval;
   }
}
