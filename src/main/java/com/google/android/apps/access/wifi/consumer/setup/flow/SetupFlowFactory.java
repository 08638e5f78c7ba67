package com.google.android.apps.access.wifi.consumer.setup.flow;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.apps.access.wifi.consumer.analytics.AnalyticsService;
import com.google.android.apps.access.wifi.consumer.setup.ui.MeshTestUi;
import com.google.android.apps.access.wifi.consumer.setup.ui.PlugInApUi;
import com.google.android.apps.access.wifi.consumer.setup.ui.SetupUi;
import com.google.android.apps.access.wifi.consumer.setup.util.SetupHelpersFactory;
import com.google.android.apps.access.wifi.consumer.util.AccessPointsLimitChecker;
import com.google.android.apps.access.wifi.consumer.util.EmailPreferencesHelper;
import com.google.android.apps.access.wifi.consumer.util.GroupListManager;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;

import java.util.List;

import javax.inject.Provider;

import unnamed.AuditClient;
import unnamed.ConnectionHelper;
import unnamed.Group;

/** Constructs SetupFlow instances. */
public final class SetupFlowFactory {

  /**
   * The factory keeps providers rather than their values. Each provider is asked again on every
   * create() call, so every flow gets whatever its provider returns at that moment.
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
   * Initializes the factory.
   *
   * @param grpcOperationFactoryProvider a provider of {@link JetstreamGrpcOperation$Factory}.
   * @param contextProvider a provider of the context.
   * @param accountNameProvider a provider of a {@code String} describing the account name.
   * @param setupHelpersFactoryProvider a provider of {@link SetupHelpersFactory}.
   * @param wifiConnectionManagerProvider a provider of {@link ConnectionHelper}.
   * @param auditClientProvider a provider of {@link AuditClient}.
   * @param analyticsServiceProvider a provider of {@link AnalyticsService}.
   * @param emailPreferencesHelperProvider a provider of {@link EmailPreferencesHelper}.
   * @param resourcesProvider a provider of {@link Resources}.
   * @param groupListManagerProvider a provider of {@link GroupListManager}.
   * @param accessPointsLimitCheckerProvider a provider of {@link AccessPointsLimitChecker}.
   */
  public SetupFlowFactory(Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider,
      Provider<Context> contextProvider,
      Provider<String> accountNameProvider,
      Provider<SetupHelpersFactory> setupHelpersFactoryProvider,
      Provider<ConnectionHelper> wifiConnectionManagerProvider,
      Provider<AuditClient> auditClientProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<EmailPreferencesHelper> emailPreferencesHelperProvider,
      Provider<Resources> resourcesProvider,
      Provider<GroupListManager> groupListManagerProvider,
      Provider<AccessPointsLimitChecker> accessPointsLimitCheckerProvider) {
    // The index is the 1-based position of the constructor argument, so a null contextProvider
    // fails with "Argument index: 2". Construction stops at the first null argument and no factory
    // is produced.
    this.grpcOperationFactoryProvider = checkNotNull(grpcOperationFactoryProvider, 1);
    this.contextProvider = checkNotNull(contextProvider, 2);
    this.accountNameProvider = checkNotNull(accountNameProvider, 3);
    this.setupHelpersFactoryProvider = checkNotNull(setupHelpersFactoryProvider, 4);
    this.wifiConnectionManagerProvider = checkNotNull(wifiConnectionManagerProvider, 5);
    this.auditClientProvider = checkNotNull(auditClientProvider, 6);
    this.analyticsServiceProvider = checkNotNull(analyticsServiceProvider, 7);
    this.emailPreferencesHelperProvider = checkNotNull(emailPreferencesHelperProvider, 8);
    this.resourcesProvider = checkNotNull(resourcesProvider, 9);
    this.groupListManagerProvider = checkNotNull(groupListManagerProvider, 10);
    this.accessPointsLimitCheckerProvider = checkNotNull(accessPointsLimitCheckerProvider, 11);
  }

  /**
   * Creates an instance of {@link SetupFlow}.
   *
   * @param ui an instance of {@link SetupUi}.
   * @param connectWifiUi an instance of {@link PlugInApUi}.
   * @param meshTestUi an instance of {@link MeshTestUi}.
   * @param currentState the current {@link SetupState}.
   * @param accountName an instance of {@code String} describing the account name.
   * @param groupList an instance of {@code List<Group>}.
   * @return the constructed {@link SetupFlow} instance.
   */
  public final SetupFlow create(SetupUi ui,
      PlugInApUi connectWifiUi,
      MeshTestUi meshTestUi,
      SetupState currentState,
      String accountName,
      List<Group> groupList) {
    // Indexes 1 to 3 check the UI arguments. currentState, accountName and groupList (positions 4
    // to 6) are passed unchecked and may be null. Provider results continue the numbering at 7, so
    // index 7 is the gRPC operation factory and 17 is the limit checker. Arguments are evaluated
    // left to right, so the first null in that order is the one reported and no later provider is
    // asked.
    return new SetupFlow(
        checkNotNull(ui, 1),
        checkNotNull(connectWifiUi, 2),
        checkNotNull(meshTestUi, 3),
        currentState,
        accountName,
        groupList,
        checkNotNull(grpcOperationFactoryProvider.get(), 7),
        checkNotNull(contextProvider.get(), 8),
        checkNotNull(accountNameProvider.get(), 9),
        checkNotNull(setupHelpersFactoryProvider.get(), 10),
        checkNotNull(wifiConnectionManagerProvider.get(), 11),
        checkNotNull(auditClientProvider.get(), 12),
        checkNotNull(analyticsServiceProvider.get(), 13),
        checkNotNull(emailPreferencesHelperProvider.get(), 14),
        checkNotNull(resourcesProvider.get(), 15),
        checkNotNull(groupListManagerProvider.get(), 16),
        checkNotNull(accessPointsLimitCheckerProvider.get(), 17));
  }

  /**
   * Returns its argument unchanged so that it can wrap an expression inline. A null argument
   * throws NullPointerException with the given index in the message.
   */
  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + argumentIndex);
    }
    return reference;
  }
}
