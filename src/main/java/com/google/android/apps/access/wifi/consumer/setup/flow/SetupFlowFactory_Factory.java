/*
 * Supplies SetupFlowFactory objects on demand by holding eleven dependency providers and handing
 * them, unresolved, to a new SetupFlowFactory on every get call. Callers build an instance through
 * the static create method and then call get; newInstance is the construction step that get
 * reaches. No provider is dereferenced here. The SetupFlowFactory constructor only null-checks the
 * provider objects, and their values are fetched later, once per SetupFlow, when
 * SetupFlowFactory.create runs.
 */
package com.google.android.apps.access.wifi.consumer.setup.flow;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.apps.access.wifi.consumer.analytics.AnalyticsService;
import com.google.android.apps.access.wifi.consumer.setup.util.SetupHelpersFactory;
import com.google.android.apps.access.wifi.consumer.util.AccessPointsLimitChecker;
import com.google.android.apps.access.wifi.consumer.util.EmailPreferencesHelper;
import com.google.android.apps.access.wifi.consumer.util.GroupListManager;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;

import javax.inject.Provider;

import unnamed.AuditClient;
import unnamed.ConnectionHelper;

/** Creates SetupFlowFactory instances. */
public final class SetupFlowFactory_Factory implements Provider<SetupFlowFactory> {
  /**
   * The eleven fields are passed in this order to newInstance and on to the SetupFlowFactory
   * constructor; because each Provider has a distinct type argument, a swapped argument is a
   * compile error rather than a silent mix-up.
   */
  public final Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider;
  public final Provider<Context> contextProvider;
  public final Provider<String> accountNameProvider;
  public final Provider<SetupHelpersFactory> setupHelpersFactoryProvider;
  public final Provider<ConnectionHelper> wifiConnectionManagerProvider;
  public final Provider<AuditClient> auditClientProvider;
  public final Provider<AnalyticsService> analyticsServiceProvider;
  public final Provider<EmailPreferencesHelper> emailPreferencesHelperProvider;
  public final Provider<Resources> resourcesProvider;
  public final Provider<GroupListManager> groupListManagerProvider;
  public final Provider<AccessPointsLimitChecker> accessPointsLimitCheckerProvider;

  /**
   * Initializes this provider.
   *
   * @param grpcOperationFactoryProvider a provider of
   *     {@link JetstreamGrpcOperation$Factory}.
   * @param contextProvider a provider of the context.
   * @param accountNameProvider a provider of a {@code String} describing the
   *     account name.
   * @param setupHelpersFactoryProvider a provider of
   *     {@link SetupHelpersFactory}.
   * @param wifiConnectionManagerProvider a provider of {@link ConnectionHelper}.
   * @param auditClientProvider a provider of {@link AuditClient}.
   * @param analyticsServiceProvider a provider of {@link AnalyticsService}.
   * @param emailPreferencesHelperProvider a provider of {@link EmailPreferencesHelper}.
   * @param resourcesProvider a provider of {@link Resources}.
   * @param groupListManagerProvider a provider of {@link GroupListManager}.
   * @param accessPointsLimitCheckerProvider a provider of
   * {@link AccessPointsLimitChecker}.
   */
  public SetupFlowFactory_Factory(Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider, Provider<Context> contextProvider, Provider<String> accountNameProvider, Provider<SetupHelpersFactory> setupHelpersFactoryProvider, Provider<ConnectionHelper> wifiConnectionManagerProvider, Provider<AuditClient> auditClientProvider, Provider<AnalyticsService> analyticsServiceProvider, Provider<EmailPreferencesHelper> emailPreferencesHelperProvider, Provider<Resources> resourcesProvider, Provider<GroupListManager> groupListManagerProvider, Provider<AccessPointsLimitChecker> accessPointsLimitCheckerProvider) {
    // The providers are stored as given with no null check, so a null argument is accepted here
    // and only fails once get is called.
    this.grpcOperationFactoryProvider = grpcOperationFactoryProvider;
    this.contextProvider = contextProvider;
    this.accountNameProvider = accountNameProvider;
    this.setupHelpersFactoryProvider = setupHelpersFactoryProvider;
    this.wifiConnectionManagerProvider = wifiConnectionManagerProvider;
    this.auditClientProvider = auditClientProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.emailPreferencesHelperProvider = emailPreferencesHelperProvider;
    this.resourcesProvider = resourcesProvider;
    this.groupListManagerProvider = groupListManagerProvider;
    this.accessPointsLimitCheckerProvider = accessPointsLimitCheckerProvider;
  }

  /**
   * get builds a fresh SetupFlowFactory each time rather than caching one, so two calls return
   * distinct objects that share the same eleven provider references.
   */
  @Override
  public final SetupFlowFactory get() {
    return newInstance(grpcOperationFactoryProvider, contextProvider, accountNameProvider, setupHelpersFactoryProvider, wifiConnectionManagerProvider, auditClientProvider, analyticsServiceProvider, emailPreferencesHelperProvider, resourcesProvider, groupListManagerProvider, accessPointsLimitCheckerProvider);
  }

  /**
   * Static entry point equivalent to calling the constructor; it does no validation and calls no
   * provider.
   */
  public static SetupFlowFactory_Factory create(Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider, Provider<Context> contextProvider, Provider<String> accountNameProvider, Provider<SetupHelpersFactory> setupHelpersFactoryProvider, Provider<ConnectionHelper> wifiConnectionManagerProvider, Provider<AuditClient> auditClientProvider, Provider<AnalyticsService> analyticsServiceProvider, Provider<EmailPreferencesHelper> emailPreferencesHelperProvider, Provider<Resources> resourcesProvider, Provider<GroupListManager> groupListManagerProvider, Provider<AccessPointsLimitChecker> accessPointsLimitCheckerProvider) {
    return new SetupFlowFactory_Factory(grpcOperationFactoryProvider, contextProvider, accountNameProvider, setupHelpersFactoryProvider, wifiConnectionManagerProvider, auditClientProvider, analyticsServiceProvider, emailPreferencesHelperProvider, resourcesProvider, groupListManagerProvider, accessPointsLimitCheckerProvider);
  }

  /**
   * Forwards the providers themselves, not their get results, so no dependency is created here;
   * for example, contextProvider.get() first runs inside SetupFlowFactory.create, once for each
   * SetupFlow built.
   */
  public static SetupFlowFactory newInstance(Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider, Provider<Context> contextProvider, Provider<String> accountNameProvider, Provider<SetupHelpersFactory> setupHelpersFactoryProvider, Provider<ConnectionHelper> wifiConnectionManagerProvider, Provider<AuditClient> auditClientProvider, Provider<AnalyticsService> analyticsServiceProvider, Provider<EmailPreferencesHelper> emailPreferencesHelperProvider, Provider<Resources> resourcesProvider, Provider<GroupListManager> groupListManagerProvider, Provider<AccessPointsLimitChecker> accessPointsLimitCheckerProvider) {
    // The SetupFlowFactory constructor throws NullPointerException for the first null provider it
    // meets, reporting that argument's index; the indices run from 1 for
    // grpcOperationFactoryProvider to 11 for accessPointsLimitCheckerProvider, following this
    // argument order.
    return new SetupFlowFactory(grpcOperationFactoryProvider, contextProvider, accountNameProvider, setupHelpersFactoryProvider, wifiConnectionManagerProvider, auditClientProvider, analyticsServiceProvider, emailPreferencesHelperProvider, resourcesProvider, groupListManagerProvider, accessPointsLimitCheckerProvider);
  }
}
