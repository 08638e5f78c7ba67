/*
 * Dependency-injection provider that creates an AuditRecordWriter from providers for the audit
 * client and the account name.
 */
package com.google.android.apps.access.wifi.consumer.audit;

import javax.inject.Provider;

import unnamed.AuditClient;

public final class AuditRecordWriter_Factory implements Provider {
    public final Provider<AuditClient> auditClientProvider;

    public final Provider<String> accountNameProvider;

    public AuditRecordWriter_Factory(
            Provider<AuditClient> auditClientProvider,
            Provider<String> accountNameProvider) {
        this.auditClientProvider = auditClientProvider;
        this.accountNameProvider = accountNameProvider;
    }

    @Override
    public final AuditRecordWriter get() {
        // Both providers are queried on every get(), so each call yields a separate writer whose
        // client and account name reflect the providers at that moment.
        return new AuditRecordWriter(auditClientProvider.get(), accountNameProvider.get());
    }

    public static AuditRecordWriter_Factory create(
            Provider<AuditClient> auditClientProvider,
            Provider<String> accountNameProvider) {
        return new AuditRecordWriter_Factory(auditClientProvider, accountNameProvider);
    }

    /**
     * Skips the providers and wraps the given client and name directly.
     */
    public static AuditRecordWriter newInstance(
            AuditClient auditClient, String accountName) {
        return new AuditRecordWriter(auditClient, accountName);
    }
}
