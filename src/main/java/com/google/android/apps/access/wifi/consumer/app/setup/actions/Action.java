/*
 * Base for setup steps that are started and timed. start logs the name from getActionName, records
 * the clock's elapsed-realtime reading and only then calls the subclass's executeAction, so
 * timeElapsedMs measures from that start. The analytics helper and clock come from shared
 * singletons when each action is built.
 */
package com.google.android.apps.access.wifi.consumer.app.setup.actions;

import com.google.android.apps.access.wifi.consumer.analytics.AnalyticsHelper;
import com.google.android.apps.access.wifi.consumer.util.Clock;
import com.google.android.apps.access.wifi.consumer.util.DependencyFactory;

import unnamed.AppLogger;

public abstract class Action {
    public final AnalyticsHelper analyticsHelper = AnalyticsHelper.getInstance();
    public final Clock clock = DependencyFactory.get().getClock();
    public long startRealtimeMs;

    protected Action() {
    }

    public abstract void executeAction();

    public abstract boolean isExecuting();

    protected abstract String getActionName();

    public void start() {
        AppLogger.log(null, getActionName());
        this.startRealtimeMs = this.clock.getElapsedRealtimeMs();
        executeAction();
    }

    /**
     * Before start runs, startRealtimeMs is 0, so this returns the raw clock reading.
     */
    public long timeElapsedMs() {
        return this.clock.getElapsedRealtimeMs() - this.startRealtimeMs;
    }
}
