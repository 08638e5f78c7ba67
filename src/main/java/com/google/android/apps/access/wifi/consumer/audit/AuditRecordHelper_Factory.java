/*
 * Dependency-injection provider that creates an AuditRecordHelper from an account id provider and
 * a group id provider.
 */
package com.google.android.apps.access.wifi.consumer.audit;

import javax.inject.Provider;

public final class AuditRecordHelper_Factory implements Provider {
    public final Provider<String> accountIdProvider;

    public final Provider<String> groupIdProvider;

    public AuditRecordHelper_Factory(
            Provider<String> accountIdProvider,
            Provider<String> groupIdProvider) {
        this.accountIdProvider = accountIdProvider;
        this.groupIdProvider = groupIdProvider;
    }

    @Override
    public final AuditRecordHelper get() {
        // Each call reads both providers anew and returns a new helper; nothing is cached, so the
        // values are whatever the providers give at that moment.
        return new AuditRecordHelper(accountIdProvider.get(), groupIdProvider.get());
    }

    public static AuditRecordHelper_Factory create(
            Provider<String> accountIdProvider,
            Provider<String> groupIdProvider) {
        return new AuditRecordHelper_Factory(accountIdProvider, groupIdProvider);
    }

    /**
     * Builds directly from the given values without going through any provider.
     */
    public static AuditRecordHelper newInstance(String accountId, String groupId) {
        return new AuditRecordHelper(accountId, groupId);
    }
}
