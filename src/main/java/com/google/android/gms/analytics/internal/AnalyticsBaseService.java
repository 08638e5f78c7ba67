/*
 * Lifecycle base for analytics services built on AnalyticsBase. initialize runs the subclass hook
 * onInitialize and only then marks the service initialized. shutdown raises shutdownInProgress,
 * runs onShutdown, and then sets shutdown. From that point on isInitialized, and therefore
 * checkInitialized, report the service as not usable.
 */
package com.google.android.gms.analytics.internal;

public abstract class AnalyticsBaseService extends AnalyticsBase {

    public boolean initialized;
    public boolean shutdown;
    public boolean shutdownInProgress;
    
	public AnalyticsBaseService(AnalyticsContext analytics) {
		super(analytics);
	}
	
	
    public boolean isInitialized() {
        return initialized && !shutdown;
    }

    public boolean isShutdown() {
        return shutdown;
    }

    public boolean isShutdownInProgress() {
        return shutdownInProgress;
    }
    
    public void checkInitialized() {
        if (!isInitialized()) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public void initialize() {
        // If onInitialize throws, initialized stays false and checkInitialized keeps rejecting
        // calls.
        onInitialize();
        initialized = true;
    }

    public void shutdown() {
        // This flag is raised before onShutdown runs and is never cleared, so it stays true once
        // shutdown has begun.
        shutdownInProgress = true;
        onShutdown();
        shutdown = true;
    }

    public abstract void onInitialize();

    public abstract void onShutdown();

	
	
	
}
