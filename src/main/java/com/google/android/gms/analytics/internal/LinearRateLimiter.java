/*
 * A token-bucket limiter that decides whether an action may proceed. It holds up to maxTokens
 * tokens and starts full. Each call to tokenAvailable first adds back tokens for the time elapsed
 * since the previous call, then spends one token or logs a warning and refuses.
 */
package com.google.android.gms.analytics.internal;

import unnamed.Clock;

public class LinearRateLimiter {
    public static final int DEFAULT_MAX_TOKEN_COUNT = 60;
    public static final long DEFAULT_MILLISECONDS_PER_TOKEN = 2000;
    public final String action;
    public final Clock clock;
    public final int maxTokens;
    public final long millisecondsPerToken;
    public long lastTime;
    public double tokens;
    /**
     * Guards tokens and lastTime inside tokenAvailable; the two package-private setters write
     * those fields without taking this lock.
     */
    public final Object tokenLock = new Object();

    public LinearRateLimiter(final String action, final Clock clock) {
        this(60, 2000L, action, clock);
    }

    public LinearRateLimiter(final int maxTokens, final long millisecondsPerToken, final String action, final Clock clock) {
        this.maxTokens = maxTokens;
        // The bucket starts full, so the first maxTokens calls succeed regardless of lastTime.
        this.tokens = this.maxTokens;
        this.millisecondsPerToken = millisecondsPerToken;
        this.action = action;
        this.clock = clock;
    }

    void setLastTrackTime(final long lastTime) {
        this.lastTime = lastTime;
    }

    void setTokensAvailable(final long n) {
        this.tokens = n;
    }

    public boolean tokenAvailable() {
        synchronized (this.tokenLock) {
            final long currentTimeMillis = this.clock.currentTimeMillis();
            if (this.tokens < this.maxTokens) {
                // Refill tokens in proportion to the time elapsed since the last call.
                final double n = (currentTimeMillis - this.lastTime) / (double)this.millisecondsPerToken;
                // With the default 2000 ms per token, a 5000 ms gap adds 2.5 tokens. A clock that
                // moved backwards gives a negative n, which is skipped.
                if (n > 0.0) {
                    this.tokens = Math.min(this.maxTokens, this.tokens + n);
                }
            }
            // This is updated even when the bucket is full, so idle time spent at capacity never
            // banks extra tokens.
            this.lastTime = currentTimeMillis;
            if (this.tokens >= 1.0) {
                --this.tokens;
                return true;
            }
            final String action = this.action;
            // The 34 extra characters are the fixed text: "Excessive " (10) plus " detected; call
            // ignored." (24).
            final StringBuilder sb = new StringBuilder(String.valueOf(action).length() + 34);
            sb.append("Excessive ");
            sb.append(action);
            sb.append(" detected; call ignored.");
            android.util.Log.w(AnalyticsConstants.PRODUCT, sb.toString());
            return false;
        }
    }
}
