/*
 * Implements AnalyticsLogger with methods that do nothing, so callers can set users, manage
 * sessions and add events with no effect.
 */
package com.google.android.apps.access.wifi.consumer.util.grpc;

import unnamed.AnalyticsEvent;
import unnamed.AnalyticsLogger;
import unnamed.EventType;
import unnamed.UserAccountType;

/**
 * No-op analytics that does not send any clearcut events.
 */
public class NoOpClearcutAnalytics implements AnalyticsLogger {
	NoOpClearcutAnalytics() {
	}

	public void setUsername(String username) {
	}

	public void startAppSession() {
	}

	public void stopAppSession() {
	}

	/**
	 * Returns null rather than an id, so callers must handle a missing session id; getLogSourceInt
	 * likewise returns 0.
	 */
	public Integer getAppSessionId() {
		return null;
	}

	@Override
	public void addEvent(AnalyticsEvent event) {
	}

	@Override
	public void addEvent(EventType event) {
	}

	public void setUserAccountType(UserAccountType userAccountType) {
	}

	public int getLogSourceInt() {
		return 0;
	}
}
