// Stand-in for Google Analytics' ExceptionReporter (play-services-analytics, not served): reports
// an uncaught exception as a fatal exception hit, then hands it to the handler it replaced.
package com.google.android.gms.analytics;

import android.content.Context;

public class ExceptionReporter implements Thread.UncaughtExceptionHandler {
    private final Tracker tracker;
    private final Thread.UncaughtExceptionHandler originalHandler;

    public ExceptionReporter(Tracker tracker, Thread.UncaughtExceptionHandler originalHandler,
            Context context) {
        if (tracker == null) {
            throw new NullPointerException("tracker cannot be null");
        }
        this.tracker = tracker;
        this.originalHandler = originalHandler;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        String description = String.format("%s (@%s)", throwable.getClass().getSimpleName(),
                thread != null ? thread.getName() : null);
        tracker.send(new HitBuilders.ExceptionBuilder().setDescription(description).setFatal(true)
                .build());
        if (originalHandler != null) {
            originalHandler.uncaughtException(thread, throwable);
        }
    }
}
