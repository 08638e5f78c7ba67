/*
 * Builds AccessPointsLimitChecker instances through javax.inject.Provider: get() asks both stored
 * providers for a GroupListManager and an account name on every call, while newInstance wraps
 * values the caller already holds.
 */
package com.google.android.apps.access.wifi.consumer.util;

import javax.inject.Provider;

public final class AccessPointsLimitChecker_Factory implements Provider<AccessPointsLimitChecker> {
    public final Provider<GroupListManager> groupListManagerProvider;
    public final Provider<String> selectedAccountNameProvider;

    public AccessPointsLimitChecker_Factory(Provider<GroupListManager> groupListManagerProvider,
            Provider<String> selectedAccountNameProvider) {
        this.groupListManagerProvider = groupListManagerProvider;
        this.selectedAccountNameProvider = selectedAccountNameProvider;
    }

    @Override
    public AccessPointsLimitChecker get() {
        // Both providers are queried on each call, so each returned checker reflects whatever the
        // providers yield at that moment.
        return new AccessPointsLimitChecker(
                groupListManagerProvider.get(), selectedAccountNameProvider.get());
    }

    public static AccessPointsLimitChecker_Factory create(
            Provider<GroupListManager> groupListManagerProvider,
            Provider<String> selectedAccountNameProvider) {
        return new AccessPointsLimitChecker_Factory(groupListManagerProvider,
                selectedAccountNameProvider);
    }

    /**
     * Reaches the package-private constructor from the same package, bypassing the providers
     * entirely.
     */
    public static AccessPointsLimitChecker newInstance(
            GroupListManager groupListManager, String selectedAccountName) {
        return new AccessPointsLimitChecker(groupListManager, selectedAccountName);
    }
}
