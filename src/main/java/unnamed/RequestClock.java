package unnamed;

import android.os.SystemClock;

/**
 * The timing of one call: when its processing began (before the token was fetched), when its
 * current attempt was sent, and how many attempts were sent. Times are elapsed realtime.
 */
public final class RequestClock {
    private long processStartTime;
    private boolean processStarted;
    private long startTime;
    private int attemptCount;

    void markProcessStart() {
        if (!processStarted) {
            processStartTime = SystemClock.elapsedRealtime();
            processStarted = true;
        }
    }

    void markAttemptStart() {
        markProcessStart();
        startTime = SystemClock.elapsedRealtime();
        attemptCount++;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getProcessStartTime() {
        return processStartTime;
    }

    public boolean hasProcessStartTime() {
        return processStarted;
    }

    public int getAttemptCount() {
        return attemptCount;
    }
}
