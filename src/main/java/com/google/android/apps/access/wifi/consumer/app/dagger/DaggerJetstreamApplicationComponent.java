/*
 * Builds the application's object graph and injects the JetstreamApplication instance. The
 * constructor stores the two modules, then runs initialize and initialize2 in that order, and the
 * second reads providers the first assigned. Each provider field is wired to the providers it
 * depends on, and DoubleCheck wrappers make some of them hand out one cached instance for the
 * component's lifetime. inject gives the application activity and fragment injectors backed by a
 * class-name-keyed map of subcomponent providers, plus Primes, a gRPC operation factory and an
 * analytics helper. The get methods near the end rebuild their results from the two modules and a
 * few cached providers on every call, without using the matching provider fields.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.accounts.Account;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Handler;
import android.util.LruCache;

import com.google.android.apps.access.wifi.consumer.analytics.AnalyticsHelper;
import com.google.android.apps.access.wifi.consumer.analytics.AnalyticsService;
import com.google.android.apps.access.wifi.consumer.analytics.ClearcutAnalyticsService;
import com.google.android.apps.access.wifi.consumer.analytics.ClearcutAnalyticsService_Factory;
import com.google.android.apps.access.wifi.consumer.analytics.CombinedAnalyticsService;
import com.google.android.apps.access.wifi.consumer.analytics.CombinedAnalyticsService_Factory;
import com.google.android.apps.access.wifi.consumer.analytics.GoogleAnalyticsService;
import com.google.android.apps.access.wifi.consumer.analytics.GoogleAnalyticsService_Factory;
import com.google.android.apps.access.wifi.consumer.app.JetstreamApplication;
import com.google.android.apps.access.wifi.consumer.app.JetstreamApplication_MembersInjector;
import com.google.android.apps.access.wifi.consumer.app.NetworkInfoHelper;
import com.google.android.apps.access.wifi.consumer.app.StationsRetrievalHelper;
import com.google.android.apps.access.wifi.consumer.app.UsageManager;
import com.google.android.apps.access.wifi.consumer.app.UsageRetrievalHelper;
import com.google.android.apps.access.wifi.consumer.app.familywifi.util.ActivityRecordCacheProvider;
import com.google.android.apps.access.wifi.consumer.feedback.FeedbackHelper;
import com.google.android.apps.access.wifi.consumer.primes.PrimesConfigurationModule_ProvideLogSourceFactory;
import com.google.android.apps.access.wifi.consumer.primes.PrimesConfigurationModule_ProvidePrimesMemoryConfigurationsFactory;
import com.google.android.apps.access.wifi.consumer.primes.PrimesConfigurationModule_ProvidesPrimesBatteryConfigurationsFactory;
import com.google.android.apps.access.wifi.consumer.primes.PrimesConfigurationModule_ProvidesPrimesCrashConfigurationsFactory;
import com.google.android.apps.access.wifi.consumer.primes.PrimesConfigurationModule_ProvidesPrimesNetworkConfigurationsFactory;
import com.google.android.apps.access.wifi.consumer.primes.PrimesConfigurationModule_ProvidesPrimesPackageConfigurationsFactory;
import com.google.android.apps.access.wifi.consumer.primes.PrimesConfigurationModule_ProvidesPrimesTimerConfigurationsFactory;
import com.google.android.apps.access.wifi.consumer.util.GroupListManager;
import com.google.android.apps.access.wifi.consumer.util.grpc.GrpcModule_ProvideAccountProviderFactory;
import com.google.android.apps.access.wifi.consumer.util.grpc.GrpcModule_ProvideHandlerFactory;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation_Factory_Factory;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation_Factory_MembersInjector;
import com.google.android.apps.access.wifi.consumer.util.grpc.NoOpClearcutAnalytics_Factory;
import com.google.android.apps.access.wifi.consumer.util.grpc.WifiGrpcServer;
import com.google.android.apps.access.wifi.consumer.util.grpc.WifiGrpcServer_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.SetFactory;

import com.google.common.base.Optional;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import javax.inject.Provider;

import unnamed.AuditClient;
import unnamed.SlotHolderProvider;
import unnamed.ClearcutFactoryProvider;
import unnamed.ClearcutConfigProvider;
import unnamed.AnalyticsLogger;
import unnamed.AuthServiceQueueFactory;
import unnamed.AuthServiceQueueFactoryProvider;
import unnamed.AuthApi;
import unnamed.TokenFetcher;
import unnamed.TokenFetcherProvider;
import unnamed.AuthClient;
import unnamed.AuthClientProvider;
import unnamed.RpcClientProvider;
import unnamed.NoOpGrpcServer;
import unnamed.NoOpGrpcServerProvider;
import unnamed.AccountNameProvider;
import unnamed.ConnectionHelper;
import unnamed.ServiceCallFactory;
import unnamed.Primes;
import unnamed.PrimesConfig;
import unnamed.PrimesConfigurations;
import unnamed.CpuConfiguration;
import unnamed.CrashConfiguration;
import unnamed.ExperimentalConfiguration;
import unnamed.PrimesFlags;
import unnamed.GlobalConfiguration;
import unnamed.JankConfiguration;
import unnamed.MemoryConfiguration;
import unnamed.MemoryLeakConfiguration;
import unnamed.MiniHeapDumpConfiguration;
import unnamed.NetworkConfiguration;
import unnamed.ToggleOptions;
import unnamed.ThreadsConfiguration;
import unnamed.TikTokTraceConfiguration;
import unnamed.ExecutionConfig;
import unnamed.TraceConfiguration;
import unnamed.Shutdown;
import unnamed.CompositeMetricTransmitterProvider;
import unnamed.PrimesConfigurationsFactory;
import unnamed.PrimesFactory;
import unnamed.ScenarioConfiguration;
import unnamed.MetricTransmitter;
import unnamed.CompositeMetricTransmitter;
import unnamed.ClearcutMetricTransmitter;
import unnamed.ClearcutMetricTransmitterFactory;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import unnamed.AndroidInjection;
import unnamed.Group;
import android.support.v4.app.Fragment;

/**
 * Implements JetstreamApplicationComponent. The constructor has no access modifier, so code
 * outside this package gets an instance through builder(). The provider fields are public, and
 * each subcomponent provider class receives this instance, so it can reach these fields and the
 * two modules.
 */
public final class DaggerJetstreamApplicationComponent implements JetstreamApplicationComponent {
  /**
   * InstanceFactory.create gives a provider whose get returns the one instance it was given, here
   * Guava's absent Optional. The field is raw, so absentGuavaOptionalProvider can hand it out as a
   * Provider of Optional of any element type, and one object serves every absent binding.
   */
  public static final Provider ABSENT_GUAVA_OPTIONAL_PROVIDER =
      InstanceFactory.create(Optional.absent());

  /**
   * The contributions that the component was generated without: their factory providers, built in
   * initialize after the others and put in the injector map first.
   */
  public Provider<ActivitiesModule_ContributeEditStadiaToggleSettingsActivity$EditStadiaToggleSettingsActivitySubcomponent$Factory>
      editStadiaToggleSettingsActivitySubcomponentFactoryProvider;
  /**
   * These are typed as Factory rather than Builder like the fields further down.
   * getMapOfStringAndProviderOfAndroidInjectorFactoryOf casts both kinds to a raw Provider, so the
   * map holds them side by side.
   */
  public Provider<ActivitiesModule_ContributeMigrationInterstitialActivityInjector$NetworkMigrationInterstitialActivitySubcomponent$Factory>
      networkMigrationInterstitialActivitySubcomponentFactoryProvider;
  public Provider<ActivitiesModule_ContributeSetupSpeedbumpActivityInjector$SetupSpeedbumpActivitySubcomponent$Factory>
      setupSpeedbumpActivitySubcomponentFactoryProvider;
  public Provider<FragmentsModule_ContributeSetupSpeedbumpFragmentInjector$SetupSpeedbumpFragmentSubcomponent$Factory>
      setupSpeedbumpFragmentSubcomponentFactoryProvider;
  public Provider<FragmentsModule_ContributeSetupSpeedbumpBlockFragmentInjector$SetupSpeedbumpBlockFragmentSubcomponent$Factory>
      setupSpeedbumpBlockFragmentSubcomponentFactoryProvider;

  /**
   * The subcomponent builder fields are not final because they are assigned in initialize rather
   * than in the constructor body. Each is assigned once, during construction.
   *
   * <p>The screens of the parts that are not in the build yet wait here commented out, with their
   * assignment in initialize and their entry in the injector map; a part that brings a screen in
   * uncomments those three places (and its files in build/excluded.txt).
   */
  public Provider<ActivitiesModule_ContributeAccessPointDetailsActivityInjector$AccessPointDetailsActivitySubcomponent$Builder>
      accessPointDetailsActivitySubcomponentBuilderProvider;

  public Provider<ActivitiesModule_ContributeAccountActivityInjector$AccountActivitySubcomponent$Builder>
      accountActivitySubcomponentBuilderProvider;

  /**
   * This provider and the other FragmentsModule ones go into the same class-name map as the
   * activity providers. That single map backs both the activity injector and the fragment
   * injector.
   */
  public Provider<FragmentsModule_ContributeActionsFragmentInjector$ActionsFragmentSubcomponent$Builder>
      actionsFragmentSubcomponentBuilderProvider;

  public Provider<ActivitiesModule_ContributeAddManagerActivityInjector$AddManagerActivitySubcomponent$Builder>
      addManagerActivitySubcomponentBuilderProvider;

  public Provider<ActivitiesModule_ContributeAddPortForwardingActivityInjector$AddPortForwardingActivitySubcomponent$Builder>
      addPortForwardingActivitySubcomponentBuilderProvider;

  public Provider<ActivitiesModule_ContributeAddPortOpeningActivityInjector$AddPortOpeningActivitySubcomponent$Builder>
      addPortOpeningActivitySubcomponentBuilderProvider;

  public Provider<ActivitiesModule_ContributeAddStaticIpActivityInjector$AddStaticIpActivitySubcomponent$Builder>
      addStaticIpActivitySubcomponentBuilderProvider;

  public Provider<ActivitiesModule_ContributeAdvancedSettingsActivityInjector$AdvancedSettingsActivitySubcomponent$Builder>
      advancedSettingsActivitySubcomponentBuilderProvider;

  public Provider<ActivitiesModule_ContributeApHardwareSettingsActivityInjector$ApHardwareSettingsActivitySubcomponent$Builder>
      apHardwareSettingsActivitySubcomponentBuilderProvider;

  public Provider<ActivitiesModule_ContributeAppAboutActivityInjector$AppAboutActivitySubcomponent$Builder>
      appAboutActivitySubcomponentBuilderProvider;

  public Provider<ActivitiesModule_ContributeAppSupportActivityInjector$AppSupportActivitySubcomponent$Builder>
      appSupportActivitySubcomponentBuilderProvider;

  /**
   * Read by WifiGrpcServer_Factory as its fourth input, and by nothing else in this class.
   */
  public Provider<AuthServiceQueueFactory> authServiceQueueFactoryProvider;

  /**
   * Read only as the input of provideAuthTokenCacheProvider, whose DoubleCheck keeps the first
   * TokenFetcher this provider yields. The raw cast there lets a TokenFetcher provider stand in
   * for a Provider of AuthApi.
   */
  public Provider<TokenFetcher> authTokenCacheImplProvider;

  /**
   * Read by two bindings: provideClearcutAnalyticsServiceProvider and
   * provideAnalyticsServiceProvider. It is not DoubleCheck-wrapped, so no single service instance
   * is kept here.
   */
  public Provider<ClearcutAnalyticsService> clearcutAnalyticsServiceProvider;

  public Provider<ActivitiesModule_ContributeClientDetailsActivityInjector$ClientDetailsActivitySubcomponent$Builder>
      clientDetailsActivitySubcomponentBuilderProvider;

  public Provider<FragmentsModule_ContributeClientDetailsFragment$ClientDetailsFragmentSubcomponent$Builder>
      clientDetailsFragmentSubcomponentBuilderProvider;

  /**
   * Built over the two-element analytics service set, and the third input of
   * provideAnalyticsServiceProvider.
   */
  public Provider<CombinedAnalyticsService> combinedAnalyticsServiceProvider;

  public Provider<ActivitiesModule_ContributeConnectedHomeSettingsActivityInjector$ConnectedHomeSettingsActivitySubcomponent$Builder>
      connectedHomeSettingsActivitySubcomponentBuilderProvider;

  public Provider<ActivitiesModule_ContributeConnectionIssueWizardActivityInjector$ConnectionIssueWizardActivitySubcomponent$Builder>
      connectionIssueWizardActivitySubcomponentBuilderProvider;

  public Provider<ActivitiesModule_ContributeContactSupportActivityInjector$ContactSupportActivitySubcomponent$Builder>
      contactSupportActivitySubcomponentBuilderProvider;

  public Provider<ActivitiesModule_ContributeContentFilteringSettingsActivityInjector$ContentFilteringSettingsActivitySubcomponent$Builder>
      contentFilteringSettingsActivitySubcomponentBuilderProvider;

  public Provider<ActivitiesModule_ContributeDateSelectorActivityInjector$DateSelectorActivitySubcomponent$Builder>
      dateSelectorActivitySubcomponentBuilderProvider;

  public Provider<ActivitiesModule_ContributeDeviceModeSettingActivityInjector$DeviceModeSettingActivitySubcomponent$Builder>
      deviceModeSettingActivitySubcomponentBuilderProvider;

  public Provider<ActivitiesModule_ContributeDeviceNetworkDetailsActivityInjector$DeviceNetworkDetailsActivitySubcomponent$Builder>
      deviceNetworkDetailsActivitySubcomponentBuilderProvider;

  public Provider<ActivitiesModule_ContributeDeviceSettingsActivityInjector$DeviceSettingsActivitySubcomponent$Builder>
      deviceSettingsActivitySubcomponentBuilderProvider;

  public Provider<ActivitiesModule_ContributeDnsSettingsActivityInjector$DnsSettingsActivitySubcomponent$Builder>
      dnsSettingsActivitySubcomponentBuilderProvider;

  public Provider<ActivitiesModule_ContributeEditGuestNetworkSettingsActivityInjector$EditGuestNetworkSettingsActivitySubcomponent$Builder>
      editGuestNetworkSettingsActivitySubcomponentBuilderProvider;

  public Provider<ActivitiesModule_ContributeEditIpv6SettingsActivityInjector$EditIpv6SettingsActivitySubcomponent$Builder>
      editIpv6SettingsActivitySubcomponentBuilderProvider;

  public Provider<ActivitiesModule_ContributeEditLanSettingsActivityInjector$EditLanSettingsActivitySubcomponent$Builder>
      editLanSettingsActivitySubcomponentBuilderProvider;

  public Provider<ActivitiesModule_ContributeEditPortForwardingSettingsActivityInjector$EditPortForwardingSettingsActivitySubcomponent$Builder>
      editPortForwardingSettingsActivitySubcomponentBuilderProvider;

  public Provider<ActivitiesModule_ContributeEditReleaseChannelActivityInjector$EditReleaseChannelActivitySubcomponent$Builder>
      editReleaseChannelActivitySubcomponentBuilderProvider;

  public Provider<ActivitiesModule_ContributeEditScheduleActivityInjector$EditScheduleActivitySubcomponent$Builder>
      editScheduleActivitySubcomponentBuilderProvider;

  public Provider<ActivitiesModule_ContributeEditStaticIpSettingsActivityInjector$EditStaticIpSettingsActivitySubcomponent$Builder>
      editStaticIpSettingsActivitySubcomponentBuilderProvider;

  public Provider<ActivitiesModule_ContributeEditStationSetActivityInjector$EditStationSetActivitySubcomponent$Builder>
      editStationSetActivitySubcomponentBuilderProvider;

  public Provider<ActivitiesModule_ContributeEditUpnpSettingsActivity$EditUpnpSettingsActivitySubcomponent$Builder>
      editUpnpSettingsActivitySubcomponentBuilderProvider;

  public Provider<ActivitiesModule_ContributeEditWanSettingsActivityInjector$EditWanSettingsActivitySubcomponent$Builder>
      editWanSettingsActivitySubcomponentBuilderProvider;

  public Provider<ActivitiesModule_ContributeEditWifiSettingsActivityInjector$EditWifiSettingsActivitySubcomponent$Builder>
      editWifiSettingsActivitySubcomponentBuilderProvider;

  public Provider<ActivitiesModule_ContributeEndStationBlockingActivityInjector$EndStationBlockingActivitySubcomponent$Builder>
      endStationBlockingActivitySubcomponentBuilderProvider;

  /**
   * ServiceCallFactory provider over the cached gRPC server and Handler, and read by
   * factoryProvider2. getBuilderFactory constructs the same type directly instead of going through
   * this field.
   */
  public Provider<ServiceCallFactory> factoryProvider;

  /**
   * Operation factory provider that combines factoryProvider with provideAnalyticsServiceProvider.
   * injectJetstreamApplication gets its operation factory from getJetstreamGrpcOperationFactory
   * instead, which constructs and member-injects a new instance.
   */
  public Provider<JetstreamGrpcOperation$Factory> factoryProvider2;

  public Provider<ActivitiesModule_ContributeFactoryResetActivityInjector$FactoryResetActivitySubcomponent$Builder>
      factoryResetActivitySubcomponentBuilderProvider;

  /**
   * Cached NoOpGrpcServer built on the shared Handler, passed to WifiGrpcServer_Factory as its
   * last input.
   */
  public Provider<NoOpGrpcServer> fakeGrpcServerProvider;

  public Provider<ActivitiesModule_ContributeFamilyWifiActivityInjector$FamilyWifiActivitySubcomponent$Builder>
      familyWifiActivitySubcomponentBuilderProvider;

  public Provider<ActivitiesModule_ContributeFamilyWifiBaseActivityInjector$FamilyWifiBaseActivitySubcomponent$Builder>
      familyWifiBaseActivitySubcomponentBuilderProvider;

  public Provider<ActivitiesModule_ContributeFamilyWifiReportingActivityInjector$FamilyWifiReportingActivitySubcomponent$Builder>
      familyWifiReportingActivitySubcomponentBuilderProvider;

  public Provider<ActivitiesModule_ContributeFamilyWifiReportingPerStationSetActivityInjector$FamilyWifiReportingPerStationSetActivitySubcomponent$Builder>
      familyWifiReportingPerStationSetActivitySubcomponentBuilderProvider;

  public Provider<ActivitiesModule_ContributeFamilyWifiScheduleActivityInjector$FamilyWifiScheduleActivitySubcomponent$Builder>
      familyWifiScheduleActivitySubcomponentBuilderProvider;

  public Provider<ActivitiesModule_ContributeFamilyWifiScheduleListActivityInjector$FamilyWifiScheduleListActivitySubcomponent$Builder>
      familyWifiScheduleListActivitySubcomponentBuilderProvider;

  public Provider<ActivitiesModule_ContributeFamilyWifiSetupActivityInjector$FamilyWifiSetupActivitySubcomponent$Builder>
      familyWifiSetupActivitySubcomponentBuilderProvider;

  public Provider<ActivitiesModule_ContributeFamilyWifiStationActivityInjector$FamilyWifiStationActivitySubcomponent$Builder>
      familyWifiStationActivitySubcomponentBuilderProvider;

  public Provider<ActivitiesModule_ContributeFamilyWifiStationListActivityInjector$FamilyWifiStationListActivitySubcomponent$Builder>
      familyWifiStationListActivitySubcomponentBuilderProvider;

  public Provider<ActivitiesModule_ContributeFamilyWifiStationSetActivityInjector$FamilyWifiStationSetActivitySubcomponent$Builder>
      familyWifiStationSetActivitySubcomponentBuilderProvider;

  public Provider<ActivitiesModule_ContributeFamilyWifiStationSetPerDeviceReportingActivityInjector$FamilyWifiStationSetPerDeviceReportingActivitySubcomponent$Builder>
      familyWifiStationSetPerDeviceReportingActivitySubcomponentBuilderProvider;

  public Provider<FragmentsModule_ContributeGettingStartedFragmentInjector$GettingStartedFragmentSubcomponent$Builder>
      gettingStartedFragmentSubcomponentBuilderProvider;

  public Provider<GoogleAnalyticsService> googleAnalyticsServiceProvider;

  /**
   * Uncached AuthClient provider. The DoubleCheck in provideGoogleAuthUtilWrapperProvider is its
   * only reader, so at most one AuthClient is taken from it through that wrapper.
   */
  public Provider<AuthClient> googleAuthUtilWrapperImplProvider;

  public Provider<ActivitiesModule_ContributeGroupHardwareSettingsActivityInjector$GroupHardwareSettingsActivitySubcomponent$Builder>
      groupHardwareSettingsActivitySubcomponentBuilderProvider;

  public Provider<FragmentsModule_ContributeInsightsFragmentInjector$InsightsFragmentSubcomponent$Builder>
      insightsFragmentSubcomponentBuilderProvider;

  public Provider<ActivitiesModule_ContributeJetstreamActionBarActivity$JetstreamActionBarActivitySubcomponent$Builder>
      jetstreamActionBarActivitySubcomponentBuilderProvider;

  public Provider<ActivitiesModule_ContributeManagersSettingsActivityInjector$ManagersSettingsActivitySubcomponent$Builder>
      managersSettingsActivitySubcomponentBuilderProvider;

  public Provider<FragmentsModule_ContributeNavigationDrawerFragmentInjector$NavigationDrawerFragmentSubcomponent$Builder>
      navigationDrawerFragmentSubcomponentBuilderProvider;

  public Provider<ActivitiesModule_ContributeNetworkCheckLauncherActivityInjector$NetworkCheckLauncherActivitySubcomponent$Builder>
      networkCheckLauncherActivitySubcomponentBuilderProvider;

  public Provider<ActivitiesModule_ContributeNetworkDetailsActivityInjector$NetworkDetailsActivitySubcomponent$Builder>
      networkDetailsActivitySubcomponentBuilderProvider;

  public Provider<FragmentsModule_ContributeNetworkDetailsFragment$NetworkDetailsFragmentSubcomponent$Builder>
      networkDetailsFragmentSubcomponentBuilderProvider;

  public Provider<FragmentsModule_ContributeNetworkMapFragmentInjector$NetworkMapFragmentSubcomponent$Builder>
      networkMapFragmentSubcomponentBuilderProvider;

  public Provider<ActivitiesModule_ContributeNetworkModeSettingsActivityInjector$NetworkModeSettingsActivitySubcomponent$Builder>
      networkModeSettingsActivitySubcomponentBuilderProvider;

  public Provider<FragmentsModule_ContributeNetworkSpeedFragmentInjector$NetworkSpeedFragmentSubcomponent$Builder>
      networkSpeedFragmentSubcomponentBuilderProvider;

  public Provider<FragmentsModule_ContributeNetworkUsageFragment$NetworkUsageFragmentSubcomponent$Builder>
      networkUsageFragmentSubcomponentBuilderProvider;

  public Provider<FragmentsModule_ContributeNewGroupPrivacySettingsFragment$NewGroupPrivacySettingsFragmentSubcomponent$Builder>
      newGroupPrivacySettingsFragmentSubcomponentBuilderProvider;

  public Provider<ActivitiesModule_ContributeNotificationSettingsActivityInjector$NotificationSettingsActivitySubcomponent$Builder>
      notificationSettingsActivitySubcomponentBuilderProvider;

  /**
   * Each optionalOf field, like the two primes…Optional fields further down, is set in initialize2
   * to absentGuavaOptionalProvider, so its get returns Optional.absent(). They are read only as
   * arguments to PrimesConfigurationsFactory or PrimesFactory, and those receive an absent
   * Optional in every optional slot.
   */
  public Provider<Optional<PrimesConfig>> optionalOfPrimesBatteryConfigurationsProvider;

  public Provider<Optional<CpuConfiguration>> optionalOfPrimesCpuConfigurationsProvider;

  public Provider<Optional<CrashConfiguration>> optionalOfPrimesCrashConfigurationsProvider;

  public Provider<Optional<ExperimentalConfiguration>> optionalOfPrimesExperimentalConfigurationsProvider;

  public Provider<Optional<GlobalConfiguration>> optionalOfPrimesGlobalConfigurationsProvider;

  public Provider<Optional<JankConfiguration>> optionalOfPrimesJankConfigurationsProvider;

  public Provider<Optional<MemoryConfiguration>> optionalOfPrimesMemoryConfigurationsProvider;

  public Provider<Optional<MemoryLeakConfiguration>> optionalOfPrimesMemoryLeakConfigurationsProvider;

  public Provider<Optional<MiniHeapDumpConfiguration>> optionalOfPrimesMiniHeapDumpConfigurationsProvider;

  public Provider<Optional<NetworkConfiguration>> optionalOfPrimesNetworkConfigurationsProvider;

  public Provider<Optional<ToggleOptions>> optionalOfPrimesPackageConfigurationsProvider;

  public Provider<Optional<ScenarioConfiguration>> optionalOfPrimesScenarioConfigurationsProvider;

  public Provider<Optional<ThreadsConfiguration>> optionalOfPrimesThreadsConfigurationsProvider;

  public Provider<Optional<TikTokTraceConfiguration>> optionalOfPrimesTikTokTraceConfigurationsProvider;

  public Provider<Optional<ExecutionConfig>> optionalOfPrimesTimerConfigurationsProvider;

  public Provider<Optional<TraceConfiguration>> optionalOfPrimesTraceConfigurationsProvider;

  public Provider<Optional<Provider<PrimesFlags>>> optionalOfProviderOfPrimesFlagsProvider;

  public Provider<Optional<Provider<Shutdown>>> optionalOfProviderOfShutdownProvider;

  public Provider<ActivitiesModule_ContributePlacementActivityInjector$PlacementActivitySubcomponent$Builder>
      placementActivitySubcomponentBuilderProvider;

  public Provider<ActivitiesModule_ContributePortForwardingSettingsActivityInjector$PortForwardingSettingsActivitySubcomponent$Builder>
      portForwardingSettingsActivitySubcomponentBuilderProvider;

  public Provider<ActivitiesModule_ContributePortOpeningActivity$PortOpeningActivitySubcomponent$Builder>
      portOpeningActivitySubcomponentBuilderProvider;

  public Provider<ActivitiesModule_ContributePortOpeningDeviceSelectorActivityInjector$PortOpeningDeviceSelectorActivitySubcomponent$Builder>
      portOpeningDeviceSelectorActivitySubcomponentBuilderProvider;

  public Provider<FragmentsModule_ContributePortOpeningDeviceSelectorFragment$PortOpeningDeviceSelectorFragmentSubcomponent$Builder>
      portOpeningDeviceSelectorFragmentSubcomponentBuilderProvider;

  /**
   * Like the optionalOf fields, this is set to the shared absent provider and is passed only to
   * PrimesFactory.
   */
  public Provider<Optional<Executor>> primesInitExecutorOptionalOfExecutorProvider;

  public Provider<Optional<Provider<SharedPreferences>>>
      primesPreferencesOptionalOfProviderOfSharedPreferencesProvider;

  public Provider<ActivitiesModule_ContributePriorityClientActivityInjector$PriorityClientActivitySubcomponent$Builder>
      priorityClientActivitySubcomponentBuilderProvider;

  public Provider<ActivitiesModule_ContributePrivacySettingsActivityInjedtor$PrivacySettingsActivitySubcomponent$Builder>
      privacySettingsActivitySubcomponentBuilderProvider;

  /**
   * AccountNameProvider from GrpcModule over the Context. It is cached by DoubleCheck and consumed
   * by AuthServiceQueueFactoryProvider. It differs from providesAccountProvider, which yields an
   * android Account from JetstreamApplicationModule and is not cached.
   */
  public Provider<AccountNameProvider> provideAccountProvider;

  /**
   * Built by a module factory that takes no inputs, so the DoubleCheck yields one
   * ActivityRecordCacheProvider for the component.
   */
  public Provider<ActivityRecordCacheProvider> provideActivityRecordCacheServiceProvider;

  /**
   * Uncached AnalyticsHelper over the Application provider, and the input of
   * googleAnalyticsServiceProvider. getAnalyticsHelper, which inject uses, calls the module method
   * directly instead.
   */
  public Provider<AnalyticsHelper> provideAnalyticsHelperProvider;

  /**
   * Gets its AnalyticsService from the module method, which is given the Google, Clearcut and
   * combined service providers. It is the analytics input of factoryProvider2.
   */
  public Provider<AnalyticsService> provideAnalyticsServiceProvider;

  /**
   * Application from JetstreamApplicationModule, uncached. It feeds the group, analytics-helper
   * and Resources providers.
   */
  public Provider<Application> provideApplicationProvider;

  /**
   * The cached token cache. AuthServiceQueueFactoryProvider and WifiGrpcServer_Factory both read
   * this one provider, so they share one TokenFetcher.
   */
  public Provider<AuthApi> provideAuthTokenCacheProvider;

  /**
   * Cached analytics logger. WifiGrpcServer, clearcutAnalyticsServiceProvider and
   * getClearcutAnalyticsService all read it, so they share one logger instance.
   */
  public Provider<AnalyticsLogger> provideClearcutAnalyticsProvider;

  public Provider<AnalyticsService> provideClearcutAnalyticsServiceProvider;

  /**
   * Cached transmitter, and the only element of setOfMetricTransmitterProvider.
   */
  public Provider<ClearcutMetricTransmitter> provideClearcutMetricTransmitterProvider;

  /**
   * The metric transmitter handed to PrimesConfigurationsFactory as its first argument.
   */
  public Provider<CompositeMetricTransmitter> provideCompositeMetricTransmitterProvider;

  /**
   * Uncached Context from JetstreamApplicationModule. It is the most widely read input: the
   * Primes, auth, gRPC, audit, account and connection providers all take it.
   */
  public Provider<Context> provideContextProvider;

  public Provider<AnalyticsService> provideGoogleAnalyticsServiceProvider;

  public Provider<AuthClient> provideGoogleAuthUtilWrapperProvider;

  public Provider<Handler> provideHandlerProvider;

  /**
   * Cached LruCache from String keys to Bitmaps, built with no inputs, so every reader of this
   * provider shares one cache.
   */
  public Provider<LruCache<String, Bitmap>> provideImageCacheProvider;

  /**
   * Cached PrimesConfigurations, which PrimesFactory reads as its second input.
   */
  public Provider<PrimesConfigurations> providePrimesConfigurationsProvider;

  public Provider<MemoryConfiguration> providePrimesMemoryConfigurationsProvider;

  /**
   * Cached Primes. injectJetstreamApplication calls get on it, so repeated injections receive the
   * same Primes object.
   */
  public Provider<Primes> providePrimesProvider;

  public Provider<Resources> provideResourcesProvider;

  /**
   * Uncached android Account derived from the Context. Its reader here is
   * providesSelectedAccountNameProvider, and getAccount builds the same value without it.
   */
  public Provider<Account> providesAccountProvider;

  public Provider<AuditClient> providesAuditClientProvider;

  /**
   * Current group id string taken from the Application. It is uncached, so each get goes back to
   * the module.
   */
  public Provider<String> providesCurrentGroupIdProvider;

  public Provider<FeedbackHelper> providesFeedbackHelperProvider;

  public Provider<GroupListManager> providesGroupListManagerProvider;

  /**
   * Group built from the list manager and current group id providers. Nothing here is cached, so
   * each get recomputes both inputs.
   */
  public Provider<Group> providesGroupProvider;

  /**
   * This field and the four provides…Configurations fields after it, along with
   * providePrimesMemoryConfigurationsProvider, each take only the Context. Each is the single
   * member of the matching setOf field.
   */
  public Provider<PrimesConfig> providesPrimesBatteryConfigurationsProvider;

  public Provider<CrashConfiguration> providesPrimesCrashConfigurationsProvider;

  public Provider<NetworkConfiguration> providesPrimesNetworkConfigurationsProvider;

  public Provider<ToggleOptions> providesPrimesPackageConfigurationsProvider;

  public Provider<ExecutionConfig> providesPrimesTimerConfigurationsProvider;

  /**
   * Account name built from providesAccountProvider. getNamedString3 derives the same kind of
   * value through getAccount.
   */
  public Provider<String> providesSelectedAccountNameProvider;

  /**
   * ConnectionHelper built from the Context by JetstreamApplicationModule, uncached.
   */
  public Provider<ConnectionHelper> providesWifiConnectionManagerProvider;

  public Provider<ActivitiesModule_ContributeReleaseNotesActivityInjector$ReleaseNotesActivitySubcomponent$Builder>
      releaseNotesActivitySubcomponentBuilderProvider;

  public Provider<ActivitiesModule_ContributeRenameApActivityInjector$RenameApActivitySubcomponent$Builder>
      renameApActivitySubcomponentBuilderProvider;

  public Provider<ActivitiesModule_ContributeRenameClientDeviceActivityInjector$RenameClientDeviceActivitySubcomponent$Builder>
      renameClientDeviceActivitySubcomponentBuilderProvider;

  public Provider<ActivitiesModule_ContributeScanQrActivityInjector$ScanQrActivitySubcomponent$Builder>
      scanQrActivitySubcomponentBuilderProvider;

  public Provider<ActivitiesModule_ContributeSelectClientActivityInjector$SelectClientActivitySubcomponent$Builder>
      selectClientActivitySubcomponentBuilderProvider;

  /**
   * Set of two analytics services, Google added first and Clearcut second. It is the input of
   * combinedAnalyticsServiceProvider.
   */
  public Provider<Set<AnalyticsService>> setOfAnalyticsServiceProvider;

  /**
   * One-element set holding the cached Clearcut metric transmitter.
   */
  public Provider<Set<MetricTransmitter>> setOfMetricTransmitterProvider;

  /**
   * Like the other setOfPrimes fields, this is a SetFactory with exactly one individual provider.
   * Its get therefore yields a one-element set holding that provider's current result.
   */
  public Provider<Set<PrimesConfig>> setOfPrimesBatteryConfigurationsProvider;

  public Provider<Set<CrashConfiguration>> setOfPrimesCrashConfigurationsProvider;

  public Provider<Set<MemoryConfiguration>> setOfPrimesMemoryConfigurationsProvider;

  public Provider<Set<NetworkConfiguration>> setOfPrimesNetworkConfigurationsProvider;

  public Provider<Set<ToggleOptions>> setOfPrimesPackageConfigurationsProvider;

  public Provider<Set<ExecutionConfig>> setOfPrimesTimerConfigurationsProvider;

  public Provider<ActivitiesModule_ContributeSetupActivityInjector$SetupActivitySubcomponent$Builder>
      setupActivitySubcomponentBuilderProvider;

  public Provider<ActivitiesModule_ContributeSetupGuestAccessActivityInjector$SetupGuestAccessActivitySubcomponent$Builder>
      setupGuestAccessActivitySubcomponentBuilderProvider;

  public Provider<ActivitiesModule_ContributeShowPasswordActivityInjector$ShowPasswordActivitySubcomponent$Builder>
      showPasswordActivitySubcomponentBuilderProvider;

  public Provider<ActivitiesModule_ContributeSpeedTestActivityInjector$SpeedTestActivitySubcomponent$Builder>
      speedTestActivitySubcomponentBuilderProvider;

  public Provider<ActivitiesModule_ContributeStaticIpSettingsActivityInjector$StaticIpSettingsActivitySubcomponent$Builder>
      staticIpSettingsActivitySubcomponentBuilderProvider;

  public Provider<ActivitiesModule_ContributeSupportCodeActivityInjector$SupportCodeActivitySubcomponent$Builder>
      supportCodeActivitySubcomponentBuilderProvider;

  public Provider<ActivitiesModule_ContributeViewNetworkActivityInjector$ViewNetworkActivitySubcomponent$Builder>
      viewNetworkActivitySubcomponentBuilderProvider;

  public Provider<ActivitiesModule_ContributeWanSettingsActivityInjector$WanSettingsActivitySubcomponent$Builder>
      wanSettingsActivitySubcomponentBuilderProvider;

  public Provider<FragmentsModule_ContributeWanSettingsFragment$WanSettingsFragmentSubcomponent$Builder>
      wanSettingsFragmentSubcomponentBuilderProvider;

  public Provider<ActivitiesModule_ContributeWaveSettingsActivityInjector$WaveSettingsActivitySubcomponent$Builder>
      waveSettingsActivitySubcomponentBuilderProvider;

  /**
   * Cached WifiGrpcServer. RpcClientProvider and getBuilderFactory both read it, so every
   * ServiceCallFactory built here gets the same server.
   */
  public Provider<WifiGrpcServer> wifiGrpcServerProvider;

  public Provider<ActivitiesModule_ContributeWifiblasterActivityInjector$WifiblasterActivitySubcomponent$Builder>
      wifiblasterActivitySubcomponentBuilderProvider;

  /**
   * Kept so the get methods can call the module factories directly. initialize and initialize2
   * receive the module as a parameter instead.
   */
  public final JetstreamApplicationModule jetstreamApplicationModule;

  /**
   * Read by getUsageManager, getUsageRetrievalHelper and getNetworkInfoHelper, which call into
   * this module instance.
   */
  public final GroupModule groupModule;

  /**
   * Stores the modules first, then calls initialize, then initialize2. initialize2 passes fields
   * set by initialize, such as provideContextProvider and the six Primes configuration sets, into
   * new factories. Reversing the two calls would hand those factories null references.
   */
  DaggerJetstreamApplicationComponent(
      JetstreamApplicationModule jetstreamApplicationModule, GroupModule groupModule) {
    this.jetstreamApplicationModule = jetstreamApplicationModule;
    this.groupModule = groupModule;
    initialize(jetstreamApplicationModule, groupModule);
    initialize2(jetstreamApplicationModule, groupModule);
  }

  /**
   * Returns a new builder instance.
   */
  public static DaggerJetstreamApplicationComponent$Builder builder() {
    // The constructor is package-private, so this builder is how code in other packages gets a
    // component.
    return new DaggerJetstreamApplicationComponent$Builder();
  }

  /**
   * First stage of wiring. It assigns each subcomponent builder or factory provider a class that
   * holds this component. It then assigns the Context provider, the cached Clearcut metric
   * transmitter with its set and composite, and six Primes configuration providers, each wrapped
   * in a one-element set. The unchecked warning comes from the raw Provider casts around
   * SetFactory.empty().
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final JetstreamApplicationModule jetstreamApplicationModuleParam, final GroupModule groupModuleParam) {
    // Each subcomponent provider gets the component itself rather than individual providers. Their
    // lookup map is built only when getMapOfStringAndProviderOfAndroidInjectorFactoryOf runs,
    // after construction, so it reads these fields once they are filled.
    this.insightsFragmentSubcomponentBuilderProvider =
        new DaggerJetstreamApplicationComponent$1(this);
    this.networkMapFragmentSubcomponentBuilderProvider =
        new DaggerJetstreamApplicationComponent$2(this);
    this.actionsFragmentSubcomponentBuilderProvider =
        new DaggerJetstreamApplicationComponent$3(this);
    this.navigationDrawerFragmentSubcomponentBuilderProvider =
        new DaggerJetstreamApplicationComponent$4(this);
    this.gettingStartedFragmentSubcomponentBuilderProvider =
        new DaggerJetstreamApplicationComponent$5(this);
    this.newGroupPrivacySettingsFragmentSubcomponentBuilderProvider =
        new DaggerJetstreamApplicationComponent$6(this);
    this.networkDetailsFragmentSubcomponentBuilderProvider =
        new DaggerJetstreamApplicationComponent$7(this);
    this.portOpeningDeviceSelectorFragmentSubcomponentBuilderProvider =
        new DaggerJetstreamApplicationComponent$8(this);
    // This provider uses a named class instead of a numbered one, but is assigned and mapped the
    // same way as its neighbours.
    this.networkUsageFragmentSubcomponentBuilderProvider =
        new DaggerJetstreamApplicationComponentNetworkUsageFragmentSubcomponentBuilderProvider(this);
    this.wanSettingsFragmentSubcomponentBuilderProvider =
        new DaggerJetstreamApplicationComponent$10(this);
    this.clientDetailsFragmentSubcomponentBuilderProvider =
        new DaggerJetstreamApplicationComponent$11(this);
    this.networkSpeedFragmentSubcomponentBuilderProvider =
        new DaggerJetstreamApplicationComponent$12(this);
    this.jetstreamActionBarActivitySubcomponentBuilderProvider =
        new DaggerJetstreamApplicationComponent$13(this);
    // These five Factory providers are assigned among the builders here, yet their map entries
    // come first. The order here does not shape the map, which reads each field when the map is
    // built.
    this.editStadiaToggleSettingsActivitySubcomponentFactoryProvider =
        new DaggerJetstreamApplicationComponent$85(this);
    this.networkMigrationInterstitialActivitySubcomponentFactoryProvider =
        new DaggerJetstreamApplicationComponent$86(this);
    this.setupSpeedbumpActivitySubcomponentFactoryProvider =
        new DaggerJetstreamApplicationComponent$87(this);
    this.setupSpeedbumpFragmentSubcomponentFactoryProvider =
        new DaggerJetstreamApplicationComponent$88(this);
    this.setupSpeedbumpBlockFragmentSubcomponentFactoryProvider =
        new DaggerJetstreamApplicationComponent$89(this);
    this.accessPointDetailsActivitySubcomponentBuilderProvider =
        new DaggerJetstreamApplicationComponent$14(this);
    this.accountActivitySubcomponentBuilderProvider =
        new DaggerJetstreamApplicationComponent$15(this);
    this.addManagerActivitySubcomponentBuilderProvider =
        new DaggerJetstreamApplicationComponent$16(this);
    this.addPortForwardingActivitySubcomponentBuilderProvider =
        new DaggerJetstreamApplicationComponent$17(this);
    this.addPortOpeningActivitySubcomponentBuilderProvider =
        new DaggerJetstreamApplicationComponent$18(this);
    this.addStaticIpActivitySubcomponentBuilderProvider =
        new DaggerJetstreamApplicationComponent$19(this);
    this.advancedSettingsActivitySubcomponentBuilderProvider =
        new DaggerJetstreamApplicationComponent$20(this);
    this.apHardwareSettingsActivitySubcomponentBuilderProvider =
        new DaggerJetstreamApplicationComponent$21(this);
    this.appAboutActivitySubcomponentBuilderProvider =
        new DaggerJetstreamApplicationComponent$22(this);
    this.appSupportActivitySubcomponentBuilderProvider =
        new DaggerJetstreamApplicationComponent$23(this);
    this.clientDetailsActivitySubcomponentBuilderProvider =
        new DaggerJetstreamApplicationComponent$24(this);
    this.connectedHomeSettingsActivitySubcomponentBuilderProvider =
        new DaggerJetstreamApplicationComponent$25(this);
    this.connectionIssueWizardActivitySubcomponentBuilderProvider =
        new DaggerJetstreamApplicationComponent$26(this);
    this.contactSupportActivitySubcomponentBuilderProvider =
        new DaggerJetstreamApplicationComponent$27(this);
    this.contentFilteringSettingsActivitySubcomponentBuilderProvider =
        new DaggerJetstreamApplicationComponent$28(this);
    this.dateSelectorActivitySubcomponentBuilderProvider =
        new DaggerJetstreamApplicationComponent$29(this);
    this.deviceModeSettingActivitySubcomponentBuilderProvider =
        new DaggerJetstreamApplicationComponent$30(this);
    this.deviceNetworkDetailsActivitySubcomponentBuilderProvider =
        new DaggerJetstreamApplicationComponent$31(this);
    this.deviceSettingsActivitySubcomponentBuilderProvider =
        new DaggerJetstreamApplicationComponent$32(this);
    this.dnsSettingsActivitySubcomponentBuilderProvider =
        new DaggerJetstreamApplicationComponent$33(this);
    this.editGuestNetworkSettingsActivitySubcomponentBuilderProvider =
        new DaggerJetstreamApplicationComponent$34(this);
    this.editIpv6SettingsActivitySubcomponentBuilderProvider =
        new DaggerJetstreamApplicationComponent$35(this);
    this.editLanSettingsActivitySubcomponentBuilderProvider =
        new DaggerJetstreamApplicationComponent$36(this);
    this.editPortForwardingSettingsActivitySubcomponentBuilderProvider =
        new DaggerJetstreamApplicationComponent$37(this);
    this.editReleaseChannelActivitySubcomponentBuilderProvider =
        new DaggerJetstreamApplicationComponent$38(this);
    this.editScheduleActivitySubcomponentBuilderProvider =
        new DaggerJetstreamApplicationComponent$39(this);
    this.editStaticIpSettingsActivitySubcomponentBuilderProvider =
        new DaggerJetstreamApplicationComponent$40(this);
    this.editStationSetActivitySubcomponentBuilderProvider =
        new DaggerJetstreamApplicationComponent$41(this);
    this.editUpnpSettingsActivitySubcomponentBuilderProvider =
        new DaggerJetstreamApplicationComponent$42(this);
    this.editWanSettingsActivitySubcomponentBuilderProvider =
        new DaggerJetstreamApplicationComponent$43(this);
    this.editWifiSettingsActivitySubcomponentBuilderProvider =
        new DaggerJetstreamApplicationComponent$44(this);
    this.endStationBlockingActivitySubcomponentBuilderProvider =
        new DaggerJetstreamApplicationComponent$45(this);
    this.factoryResetActivitySubcomponentBuilderProvider =
        new DaggerJetstreamApplicationComponent$46(this);
    this.familyWifiActivitySubcomponentBuilderProvider =
        new DaggerJetstreamApplicationComponent$47(this);
    this.familyWifiBaseActivitySubcomponentBuilderProvider =
        new DaggerJetstreamApplicationComponent$48(this);
    this.familyWifiReportingActivitySubcomponentBuilderProvider =
        new DaggerJetstreamApplicationComponent$49(this);
    this.familyWifiReportingPerStationSetActivitySubcomponentBuilderProvider =
        new DaggerJetstreamApplicationComponent$50(this);
    this.familyWifiScheduleActivitySubcomponentBuilderProvider =
        new DaggerJetstreamApplicationComponent$51(this);
    this.familyWifiScheduleListActivitySubcomponentBuilderProvider =
        new DaggerJetstreamApplicationComponent$52(this);
    this.familyWifiSetupActivitySubcomponentBuilderProvider =
        new DaggerJetstreamApplicationComponent$53(this);
    this.familyWifiStationActivitySubcomponentBuilderProvider =
        new DaggerJetstreamApplicationComponent$54(this);
    this.familyWifiStationListActivitySubcomponentBuilderProvider =
        new DaggerJetstreamApplicationComponent$55(this);
    this.familyWifiStationSetActivitySubcomponentBuilderProvider =
        new DaggerJetstreamApplicationComponent$56(this);
    this.familyWifiStationSetPerDeviceReportingActivitySubcomponentBuilderProvider =
        new DaggerJetstreamApplicationComponent$57(this);
    this.groupHardwareSettingsActivitySubcomponentBuilderProvider =
        new DaggerJetstreamApplicationComponent$58(this);
    this.managersSettingsActivitySubcomponentBuilderProvider =
        new DaggerJetstreamApplicationComponent$59(this);
    this.networkCheckLauncherActivitySubcomponentBuilderProvider =
        new DaggerJetstreamApplicationComponent$60(this);
    this.networkDetailsActivitySubcomponentBuilderProvider =
        new DaggerJetstreamApplicationComponent$61(this);
    this.networkModeSettingsActivitySubcomponentBuilderProvider =
        new DaggerJetstreamApplicationComponent$62(this);
    this.notificationSettingsActivitySubcomponentBuilderProvider =
        new DaggerJetstreamApplicationComponent$63(this);
    this.placementActivitySubcomponentBuilderProvider =
        new DaggerJetstreamApplicationComponent$64(this);
    this.portForwardingSettingsActivitySubcomponentBuilderProvider =
        new DaggerJetstreamApplicationComponent$65(this);
    this.portOpeningActivitySubcomponentBuilderProvider =
        new DaggerJetstreamApplicationComponent$66(this);
    this.portOpeningDeviceSelectorActivitySubcomponentBuilderProvider =
        new DaggerJetstreamApplicationComponent$67(this);
    this.priorityClientActivitySubcomponentBuilderProvider =
        new DaggerJetstreamApplicationComponent$68(this);
    this.privacySettingsActivitySubcomponentBuilderProvider =
        new DaggerJetstreamApplicationComponent$69(this);
    this.releaseNotesActivitySubcomponentBuilderProvider =
        new DaggerJetstreamApplicationComponent$70(this);
    this.renameApActivitySubcomponentBuilderProvider =
        new DaggerJetstreamApplicationComponent$71(this);
    this.renameClientDeviceActivitySubcomponentBuilderProvider =
        new DaggerJetstreamApplicationComponent$72(this);
    this.scanQrActivitySubcomponentBuilderProvider =
        new DaggerJetstreamApplicationComponent$73(this);
    this.selectClientActivitySubcomponentBuilderProvider =
        new DaggerJetstreamApplicationComponent$74(this);
    this.setupActivitySubcomponentBuilderProvider =
        new DaggerJetstreamApplicationComponent$75(this);
    this.setupGuestAccessActivitySubcomponentBuilderProvider =
        new DaggerJetstreamApplicationComponent$76(this);
    this.showPasswordActivitySubcomponentBuilderProvider =
        new DaggerJetstreamApplicationComponent$77(this);
    this.speedTestActivitySubcomponentBuilderProvider =
        new DaggerJetstreamApplicationComponent$78(this);
    this.staticIpSettingsActivitySubcomponentBuilderProvider =
        new DaggerJetstreamApplicationComponent$79(this);
    this.supportCodeActivitySubcomponentBuilderProvider =
        new DaggerJetstreamApplicationComponent$80(this);
    this.viewNetworkActivitySubcomponentBuilderProvider =
        new DaggerJetstreamApplicationComponent$81(this);
    this.wanSettingsActivitySubcomponentBuilderProvider =
        new DaggerJetstreamApplicationComponent$82(this);
    this.waveSettingsActivitySubcomponentBuilderProvider =
        new DaggerJetstreamApplicationComponent$83(this);
    this.wifiblasterActivitySubcomponentBuilderProvider =
        new DaggerJetstreamApplicationComponent$84(this);
    // Assigned before the first factory that takes it. A factory captures the field's value when
    // constructed, so an earlier factory would be left holding null.
    this.provideContextProvider =
        JetstreamApplicationModule_ProvideContextFactory.create(jetstreamApplicationModuleParam);
    // Cached for the component. Besides the Context it takes three singleton INSTANCE providers,
    // the log-source provider and an empty set. The raw cast lets SetFactory.empty() fill a
    // parameter typed for another set element.
    this.provideClearcutMetricTransmitterProvider =
        DoubleCheck.provider(
            new ClearcutMetricTransmitterFactory(
                provideContextProvider,
                ClearcutFactoryProvider.INSTANCE,
                ClearcutConfigProvider.INSTANCE,
                SlotHolderProvider.INSTANCE,
                PrimesConfigurationModule_ProvideLogSourceFactory.create(),
                (Provider) SetFactory.empty()));
    // SetFactory.builder(1, 0) sizes the set for one individual provider and no collection
    // providers. With one provider added, get returns a set of exactly one element: the cached
    // transmitter.
    this.setOfMetricTransmitterProvider =
        SetFactory.<MetricTransmitter>builder(1, 0)
            .addProvider(provideClearcutMetricTransmitterProvider)
            .build();
    // Wraps the one-element transmitter set plus an empty second set. initialize2 passes this
    // composite to PrimesConfigurationsFactory.
    this.provideCompositeMetricTransmitterProvider =
        new CompositeMetricTransmitterProvider(
            setOfMetricTransmitterProvider, (Provider) SetFactory.empty());
    // The same two steps repeat for memory, timer, network, crash, package and battery: a
    // configuration provider built from the Context, then a SetFactory holding just that provider.
    // Neither step is cached here; the result is kept once these sets reach the
    // DoubleCheck-wrapped PrimesConfigurationsFactory.
    this.providePrimesMemoryConfigurationsProvider =
        PrimesConfigurationModule_ProvidePrimesMemoryConfigurationsFactory.create(provideContextProvider);
    this.setOfPrimesMemoryConfigurationsProvider =
        SetFactory.<MemoryConfiguration>builder(1, 0)
            .addProvider(providePrimesMemoryConfigurationsProvider)
            .build();
    this.providesPrimesTimerConfigurationsProvider =
        PrimesConfigurationModule_ProvidesPrimesTimerConfigurationsFactory.create(provideContextProvider);
    this.setOfPrimesTimerConfigurationsProvider =
        SetFactory.<ExecutionConfig>builder(1, 0)
            .addProvider(providesPrimesTimerConfigurationsProvider)
            .build();
    this.providesPrimesNetworkConfigurationsProvider =
        PrimesConfigurationModule_ProvidesPrimesNetworkConfigurationsFactory.create(provideContextProvider);
    this.setOfPrimesNetworkConfigurationsProvider =
        SetFactory.<NetworkConfiguration>builder(1, 0)
            .addProvider(providesPrimesNetworkConfigurationsProvider)
            .build();
    this.providesPrimesCrashConfigurationsProvider =
        PrimesConfigurationModule_ProvidesPrimesCrashConfigurationsFactory.create(provideContextProvider);
    this.setOfPrimesCrashConfigurationsProvider =
        SetFactory.<CrashConfiguration>builder(1, 0)
            .addProvider(providesPrimesCrashConfigurationsProvider)
            .build();
    this.providesPrimesPackageConfigurationsProvider =
        PrimesConfigurationModule_ProvidesPrimesPackageConfigurationsFactory.create(provideContextProvider);
    this.setOfPrimesPackageConfigurationsProvider =
        SetFactory.<ToggleOptions>builder(1, 0)
            .addProvider(providesPrimesPackageConfigurationsProvider)
            .build();
    this.providesPrimesBatteryConfigurationsProvider =
        PrimesConfigurationModule_ProvidesPrimesBatteryConfigurationsFactory.create(provideContextProvider);
    this.setOfPrimesBatteryConfigurationsProvider =
        SetFactory.<PrimesConfig>builder(1, 0)
            .addProvider(providesPrimesBatteryConfigurationsProvider)
            .build();
  }

  /**
   * Second stage of wiring. It fills the absent optionals, builds the cached Primes configurations
   * and Primes, then the auth, gRPC, group, feedback, image-cache, audit, analytics and account
   * providers. It reads fields that initialize assigned, so it must run after it. Within the
   * method each provider is assigned before the line that passes it on.
   */
  @SuppressWarnings("unchecked")
  private void initialize2(
      final JetstreamApplicationModule jetstreamApplicationModuleParam, final GroupModule groupModuleParam) {
    // absentGuavaOptionalProvider returns the one shared absent provider, so all fifteen fields
    // here point at the same object. The generic method only supplies each field's static type.
    this.optionalOfPrimesMemoryConfigurationsProvider = absentGuavaOptionalProvider();
    this.optionalOfPrimesTimerConfigurationsProvider = absentGuavaOptionalProvider();
    this.optionalOfPrimesNetworkConfigurationsProvider = absentGuavaOptionalProvider();
    this.optionalOfPrimesCrashConfigurationsProvider = absentGuavaOptionalProvider();
    this.optionalOfPrimesPackageConfigurationsProvider = absentGuavaOptionalProvider();
    this.optionalOfPrimesJankConfigurationsProvider = absentGuavaOptionalProvider();
    this.optionalOfPrimesTikTokTraceConfigurationsProvider = absentGuavaOptionalProvider();
    this.optionalOfPrimesTraceConfigurationsProvider = absentGuavaOptionalProvider();
    this.optionalOfPrimesBatteryConfigurationsProvider = absentGuavaOptionalProvider();
    this.optionalOfPrimesMemoryLeakConfigurationsProvider = absentGuavaOptionalProvider();
    this.optionalOfPrimesExperimentalConfigurationsProvider = absentGuavaOptionalProvider();
    this.optionalOfPrimesCpuConfigurationsProvider = absentGuavaOptionalProvider();
    this.optionalOfPrimesMiniHeapDumpConfigurationsProvider = absentGuavaOptionalProvider();
    this.optionalOfPrimesGlobalConfigurationsProvider = absentGuavaOptionalProvider();
    this.optionalOfPrimesScenarioConfigurationsProvider = absentGuavaOptionalProvider();
    // Arguments are positional and must follow the PrimesConfigurationsFactory parameter order.
    // That order is the composite transmitter, then twelve set providers, then fifteen optional
    // providers: 28 in all. Six of the twelve set slots get SetFactory.empty(), and every
    // optional comes from absentGuavaOptionalProvider. So only the memory, timer, network, crash,
    // package and battery configurations carry entries.
    this.providePrimesConfigurationsProvider =
        DoubleCheck.provider(
            new PrimesConfigurationsFactory(
                provideCompositeMetricTransmitterProvider,
                setOfPrimesMemoryConfigurationsProvider,
                setOfPrimesTimerConfigurationsProvider,
                setOfPrimesNetworkConfigurationsProvider,
                setOfPrimesCrashConfigurationsProvider,
                setOfPrimesPackageConfigurationsProvider,
                (Provider) SetFactory.empty(),
                (Provider) SetFactory.empty(),
                setOfPrimesBatteryConfigurationsProvider,
                (Provider) SetFactory.empty(),
                (Provider) SetFactory.empty(),
                (Provider) SetFactory.empty(),
                (Provider) SetFactory.empty(),
                optionalOfPrimesMemoryConfigurationsProvider,
                optionalOfPrimesTimerConfigurationsProvider,
                optionalOfPrimesNetworkConfigurationsProvider,
                optionalOfPrimesCrashConfigurationsProvider,
                optionalOfPrimesPackageConfigurationsProvider,
                optionalOfPrimesJankConfigurationsProvider,
                optionalOfPrimesTikTokTraceConfigurationsProvider,
                optionalOfPrimesTraceConfigurationsProvider,
                optionalOfPrimesBatteryConfigurationsProvider,
                optionalOfPrimesMemoryLeakConfigurationsProvider,
                optionalOfPrimesExperimentalConfigurationsProvider,
                optionalOfPrimesCpuConfigurationsProvider,
                optionalOfPrimesMiniHeapDumpConfigurationsProvider,
                optionalOfPrimesGlobalConfigurationsProvider,
                optionalOfPrimesScenarioConfigurationsProvider));
    // Five more absent optionals, for the threads configuration, flags, shutdown, shared
    // preferences and init executor. PrimesFactory is the only reader of each.
    this.optionalOfPrimesThreadsConfigurationsProvider = absentGuavaOptionalProvider();
    this.optionalOfProviderOfPrimesFlagsProvider = absentGuavaOptionalProvider();
    this.optionalOfProviderOfShutdownProvider = absentGuavaOptionalProvider();
    this.primesPreferencesOptionalOfProviderOfSharedPreferencesProvider = absentGuavaOptionalProvider();
    this.primesInitExecutorOptionalOfExecutorProvider = absentGuavaOptionalProvider();
    // Cached, so the Primes object is made once, on the first get. Its inputs are the Context, the
    // cached configurations and the five absent optionals just assigned.
    this.providePrimesProvider =
        DoubleCheck.provider(
            new PrimesFactory(
                provideContextProvider,
                providePrimesConfigurationsProvider,
                optionalOfPrimesThreadsConfigurationsProvider,
                optionalOfProviderOfPrimesFlagsProvider,
                optionalOfProviderOfShutdownProvider,
                primesPreferencesOptionalOfProviderOfSharedPreferencesProvider,
                primesInitExecutorOptionalOfExecutorProvider));
    // The factory is cast raw so it can stand as a Provider of AnalyticsLogger. DoubleCheck then
    // keeps one logger for every reader.
    this.provideClearcutAnalyticsProvider =
        DoubleCheck.provider((Provider) NoOpClearcutAnalytics_Factory.create());
    // The token fetcher is built over the DoubleCheck wrapper, not over
    // googleAuthUtilWrapperImplProvider. All of its AuthClient lookups therefore go through that
    // one wrapper.
    this.googleAuthUtilWrapperImplProvider = new AuthClientProvider(provideContextProvider);
    this.provideGoogleAuthUtilWrapperProvider =
        DoubleCheck.provider(googleAuthUtilWrapperImplProvider);
    this.authTokenCacheImplProvider = new TokenFetcherProvider(provideGoogleAuthUtilWrapperProvider);
    // The raw cast lets the TokenFetcher provider be stored as a Provider of AuthApi once
    // DoubleCheck wraps it. After that, the first TokenFetcher built is the one every reader
    // receives.
    this.provideAuthTokenCacheProvider =
        DoubleCheck.provider((Provider) authTokenCacheImplProvider);
    // Cached account-name provider from GrpcModule, built from the Context. The queue factory
    // below is its only reader.
    this.provideAccountProvider =
        DoubleCheck.provider(GrpcModule_ProvideAccountProviderFactory.create(provideContextProvider));
    // Built from the DoubleCheck-wrapped account and token-cache providers. The queue factory
    // provider itself is not wrapped.
    this.authServiceQueueFactoryProvider =
        new AuthServiceQueueFactoryProvider(
            provideContextProvider, provideAccountProvider, provideAuthTokenCacheProvider);
    // GrpcModule_ProvideHandlerFactory takes no inputs, and the DoubleCheck makes its Handler a
    // single instance. That instance is shared by the no-op server, RpcClientProvider and
    // getBuilderFactory.
    this.provideHandlerProvider = DoubleCheck.provider(GrpcModule_ProvideHandlerFactory.create());
    this.fakeGrpcServerProvider =
        DoubleCheck.provider(new NoOpGrpcServerProvider(provideHandlerProvider));
    // Cached server built from five inputs. The Clearcut logger, token cache and no-op server come
    // from cached providers, so the server holds the same instances other readers see. The Context
    // and queue factory inputs are uncached.
    this.wifiGrpcServerProvider =
        DoubleCheck.provider(
            WifiGrpcServer_Factory.create(
                provideContextProvider,
                provideClearcutAnalyticsProvider,
                provideAuthTokenCacheProvider,
                authServiceQueueFactoryProvider,
                fakeGrpcServerProvider));
    // The Application and group bindings below are not wrapped in DoubleCheck, unlike most of
    // the gRPC and Primes ones.
    this.provideApplicationProvider =
        JetstreamApplicationModule_ProvideApplicationFactory.create(jetstreamApplicationModuleParam);
    // The group list manager and current group id both come from the Application, and
    // providesGroupProvider combines them. None of the three is cached, so each get of the group
    // rebuilds its inputs.
    this.providesGroupListManagerProvider =
        GroupModule_ProvidesGroupListManagerFactory.create(provideApplicationProvider);
    this.providesCurrentGroupIdProvider =
        GroupModule_ProvidesCurrentGroupIdFactory.create(provideApplicationProvider);
    this.providesGroupProvider =
        GroupModule_ProvidesGroupFactory.create(
            providesGroupListManagerProvider, providesCurrentGroupIdProvider);
    // The feedback helper, image cache, audit client and activity record cache are each cached,
    // one instance apiece for the component. Of the four, only the audit client takes an input,
    // the Context.
    this.providesFeedbackHelperProvider =
        DoubleCheck.provider(JetstreamApplicationModule_ProvidesFeedbackHelperFactory.create());
    this.provideImageCacheProvider =
        DoubleCheck.provider(JetstreamApplicationModule_ProvideImageCacheFactory.create());
    this.providesAuditClientProvider =
        DoubleCheck.provider(
            JetstreamApplicationModule_ProvidesAuditClientFactory.create(provideContextProvider));
    this.provideActivityRecordCacheServiceProvider =
        DoubleCheck.provider(
            JetstreamApplicationModule_ProvideActivityRecordCacheServiceFactory.create());
    // ServiceCallFactory provider over the cached server and Handler. The raw cast lets the
    // WifiGrpcServer provider fill the server parameter's declared type.
    this.factoryProvider =
        new RpcClientProvider((Provider) wifiGrpcServerProvider, provideHandlerProvider);
    // Analytics chain: helper from the Application, then the Google and Clearcut services, then
    // their module-bound AnalyticsService forms, a two-element set of those, the combined service,
    // and the module's choice among the three. No step in it is cached; only the Clearcut logger
    // underneath is.
    this.provideAnalyticsHelperProvider =
        JetstreamApplicationModule_ProvideAnalyticsHelperFactory.create(provideApplicationProvider);
    this.googleAnalyticsServiceProvider =
        GoogleAnalyticsService_Factory.create(provideAnalyticsHelperProvider);
    this.clearcutAnalyticsServiceProvider =
        ClearcutAnalyticsService_Factory.create(provideClearcutAnalyticsProvider);
    this.provideGoogleAnalyticsServiceProvider =
        JetstreamApplicationModule_ProvideGoogleAnalyticsServiceFactory.create(googleAnalyticsServiceProvider);
    this.provideClearcutAnalyticsServiceProvider =
        JetstreamApplicationModule_ProvideClearcutAnalyticsServiceFactory.create(clearcutAnalyticsServiceProvider);
    // builder(2, 0) sizes the set for two individual providers and no collection providers. Each
    // get calls both, Google then Clearcut, and collects their results into the set.
    this.setOfAnalyticsServiceProvider =
        SetFactory.<AnalyticsService>builder(2, 0)
            .addProvider(provideGoogleAnalyticsServiceProvider)
            .addProvider(provideClearcutAnalyticsServiceProvider)
            .build();
    this.combinedAnalyticsServiceProvider =
        CombinedAnalyticsService_Factory.create(setOfAnalyticsServiceProvider);
    // The module method receives all three services and returns one AnalyticsService. Which one is
    // decided inside JetstreamApplicationModule.
    this.provideAnalyticsServiceProvider =
        JetstreamApplicationModule_ProvideAnalyticsServiceFactory.create(
            googleAnalyticsServiceProvider, clearcutAnalyticsServiceProvider, combinedAnalyticsServiceProvider);
    // Operation factory provider over factoryProvider and the chosen analytics service.
    this.factoryProvider2 =
        JetstreamGrpcOperation_Factory_Factory.create(factoryProvider, provideAnalyticsServiceProvider);
    // Android Account from the Context, then the selected account name from that Account. The two
    // are chained, so each name lookup calls the account provider again.
    this.providesAccountProvider =
        JetstreamApplicationModule_ProvidesAccountFactory.create(provideContextProvider);
    this.providesSelectedAccountNameProvider =
        JetstreamApplicationModule_ProvidesSelectedAccountNameFactory.create(providesAccountProvider);
    this.providesWifiConnectionManagerProvider =
        JetstreamApplicationModule_ProvidesWifiConnectionManagerFactory.create(provideContextProvider);
    // Resources from the Application. getResources builds the same value without this field.
    this.provideResourcesProvider =
        JetstreamApplicationModule_ProvideResourcesFactory.create(provideApplicationProvider);
  }

  /**
   * Injection goes through injectJetstreamApplication, which builds new dispatching injectors, a
   * new operation factory and a new analytics helper on each call.
   */
  @Override
  public void inject(JetstreamApplication application) {
    injectJetstreamApplication(application);
  }

  /**
   * Each call builds a new immutable map from keys made by AndroidInjection.classKey to the
   * subcomponent providers held in the fields, so every map shares those provider objects. Guava's
   * builder fails with IllegalArgumentException on a repeated key, so each screen may appear once.
   * The expected size only presizes the builder. Activities and fragments share this one map.
   */
  Map<String, Provider<AndroidInjector.Factory<?>>>
      getMapOfStringAndProviderOfAndroidInjectorFactoryOf() {
    return ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(84)
        .put(AndroidInjection.classKey(
                "com.google.android.apps.access.wifi.consumer.app.EditStadiaToggleSettingsActivity"),
                (Provider) this.editStadiaToggleSettingsActivitySubcomponentFactoryProvider)
        .put(AndroidInjection.classKey(
                "com.google.android.apps.access.wifi.consumer.app.NetworkMigrationInterstitialActivity"),
                (Provider) this.networkMigrationInterstitialActivitySubcomponentFactoryProvider)
        .put(AndroidInjection.classKey(
                "com.google.android.apps.access.wifi.consumer.app.SetupSpeedbumpActivity"),
                (Provider) this.setupSpeedbumpActivitySubcomponentFactoryProvider)
        .put(AndroidInjection.classKey(
                "com.google.android.apps.access.wifi.consumer.app.SetupSpeedbumpFragment"),
                (Provider) this.setupSpeedbumpFragmentSubcomponentFactoryProvider)
        .put(AndroidInjection.classKey(
                "com.google.android.apps.access.wifi.consumer.app.SetupSpeedbumpBlockFragment"),
                (Provider) this.setupSpeedbumpBlockFragmentSubcomponentFactoryProvider)
        .put(AndroidInjection.classKey(
              "com.google.android.apps.access.wifi.consumer.app.insights.InsightsFragment"),
              (Provider) this.insightsFragmentSubcomponentBuilderProvider)
        .put(AndroidInjection.classKey(
                "com.google.android.apps.access.wifi.consumer.app.networkmap.NetworkMapFragment"),
                (Provider) this.networkMapFragmentSubcomponentBuilderProvider)
        .put(AndroidInjection.classKey(
                "com.google.android.apps.access.wifi.consumer.app.ActionsFragment"),
                (Provider) this.actionsFragmentSubcomponentBuilderProvider)
        .put(AndroidInjection.classKey(
                "com.google.android.apps.access.wifi.consumer.app.NavigationDrawerFragment"),
                (Provider) this.navigationDrawerFragmentSubcomponentBuilderProvider)
        .put(AndroidInjection.classKey(
                "com.google.android.apps.access.wifi.consumer.app.GettingStartedFragment"),
                (Provider) this.gettingStartedFragmentSubcomponentBuilderProvider)
        .put(AndroidInjection.classKey(
                "com.google.android.apps.access.wifi.consumer.app.NewGroupPrivacySettingsFragment"),
                (Provider) this.newGroupPrivacySettingsFragmentSubcomponentBuilderProvider)
        .put(AndroidInjection.classKey(
                "com.google.android.apps.access.wifi.consumer.app.NetworkDetailsFragment"),
                (Provider) this.networkDetailsFragmentSubcomponentBuilderProvider)
        .put(AndroidInjection.classKey(
                "com.google.android.apps.access.wifi.consumer.app.settings.advancedsettings.portopening.PortOpeningDeviceSelectorFragment"),
                (Provider) this.portOpeningDeviceSelectorFragmentSubcomponentBuilderProvider)
        .put(AndroidInjection.classKey(
                "com.google.android.apps.access.wifi.consumer.app.NetworkUsageFragment"),
                (Provider) this.networkUsageFragmentSubcomponentBuilderProvider)
        .put(AndroidInjection.classKey(
                "com.google.android.apps.access.wifi.consumer.app.WanSettingsFragment"),
                (Provider) this.wanSettingsFragmentSubcomponentBuilderProvider)
        .put(AndroidInjection.classKey(
                "com.google.android.apps.access.wifi.consumer.app.ClientDetailsFragment"),
                (Provider) this.clientDetailsFragmentSubcomponentBuilderProvider)
        .put(AndroidInjection.classKey(
                "com.google.android.apps.access.wifi.consumer.app.NetworkSpeedFragment"),
                (Provider) this.networkSpeedFragmentSubcomponentBuilderProvider)
        .put(AndroidInjection.classKey(
                "com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity"),
                (Provider) this.jetstreamActionBarActivitySubcomponentBuilderProvider)
        .put(AndroidInjection.classKey(
                "com.google.android.apps.access.wifi.consumer.app.AccessPointDetailsActivity"),
                (Provider) this.accessPointDetailsActivitySubcomponentBuilderProvider)
        .put(AndroidInjection.classKey(
                "com.google.android.apps.access.wifi.consumer.app.AccountActivity"),
                (Provider) this.accountActivitySubcomponentBuilderProvider)
        .put(AndroidInjection.classKey(
                "com.google.android.apps.access.wifi.consumer.app.AddManagerActivity"),
                (Provider) this.addManagerActivitySubcomponentBuilderProvider)
        .put(AndroidInjection.classKey(
                "com.google.android.apps.access.wifi.consumer.app.AddPortForwardingActivity"),
                (Provider) this.addPortForwardingActivitySubcomponentBuilderProvider)
        .put(AndroidInjection.classKey(
                "com.google.android.apps.access.wifi.consumer.app.settings.advancedsettings.portopening.AddPortOpeningActivity"),
                (Provider) this.addPortOpeningActivitySubcomponentBuilderProvider)
        .put(AndroidInjection.classKey(
                "com.google.android.apps.access.wifi.consumer.app.AddStaticIpActivity"),
                (Provider) this.addStaticIpActivitySubcomponentBuilderProvider)
        .put(AndroidInjection.classKey(
                "com.google.android.apps.access.wifi.consumer.app.AdvancedSettingsActivity"),
                (Provider) this.advancedSettingsActivitySubcomponentBuilderProvider)
        .put(AndroidInjection.classKey(
                "com.google.android.apps.access.wifi.consumer.app.ApHardwareSettingsActivity"),
                (Provider) this.apHardwareSettingsActivitySubcomponentBuilderProvider)
        .put(AndroidInjection.classKey(
                "com.google.android.apps.access.wifi.consumer.app.AppAboutActivity"),
                (Provider) this.appAboutActivitySubcomponentBuilderProvider)
        .put(AndroidInjection.classKey(
                "com.google.android.apps.access.wifi.consumer.app.AppSupportActivity"),
                (Provider) this.appSupportActivitySubcomponentBuilderProvider)
        .put(AndroidInjection.classKey(
                "com.google.android.apps.access.wifi.consumer.app.ClientDetailsActivity"),
                (Provider) this.clientDetailsActivitySubcomponentBuilderProvider)
        .put(AndroidInjection.classKey(
                "com.google.android.apps.access.wifi.consumer.app.ConnectedHomeSettingsActivity"),
                (Provider) this.connectedHomeSettingsActivitySubcomponentBuilderProvider)
        .put(AndroidInjection.classKey(
                "com.google.android.apps.access.wifi.consumer.app.setup.ConnectionIssueWizardActivity"),
                (Provider) this.connectionIssueWizardActivitySubcomponentBuilderProvider)
        .put(AndroidInjection.classKey(
                "com.google.android.apps.access.wifi.consumer.app.ContactSupportActivity"),
                (Provider) this.contactSupportActivitySubcomponentBuilderProvider)
        .put(AndroidInjection.classKey(
                "com.google.android.apps.access.wifi.consumer.app.familywifi.ContentFilteringSettingsActivity"),
                (Provider) this.contentFilteringSettingsActivitySubcomponentBuilderProvider)
        .put(AndroidInjection.classKey(
                "com.google.android.apps.access.wifi.consumer.app.DateSelectorActivity"),
                (Provider) this.dateSelectorActivitySubcomponentBuilderProvider)
        .put(AndroidInjection.classKey(
                "com.google.android.apps.access.wifi.consumer.app.DeviceModeSettingActivity"),
                (Provider) this.deviceModeSettingActivitySubcomponentBuilderProvider)
        .put(AndroidInjection.classKey(
                "com.google.android.apps.access.wifi.consumer.app.DeviceNetworkDetailsActivity"),
                (Provider) this.deviceNetworkDetailsActivitySubcomponentBuilderProvider)
        .put(AndroidInjection.classKey(
                "com.google.android.apps.access.wifi.consumer.app.DeviceSettingsActivity"),
                (Provider) this.deviceSettingsActivitySubcomponentBuilderProvider)
        .put(AndroidInjection.classKey(
                "com.google.android.apps.access.wifi.consumer.app.DnsSettingsActivity"),
                (Provider) this.dnsSettingsActivitySubcomponentBuilderProvider)
        .put(AndroidInjection.classKey(
                "com.google.android.apps.access.wifi.consumer.app.EditGuestNetworkSettingsActivity"),
                (Provider) this.editGuestNetworkSettingsActivitySubcomponentBuilderProvider)
        .put(AndroidInjection.classKey(
                "com.google.android.apps.access.wifi.consumer.app.settings.advancedsettings.ipv6.EditIpv6SettingsActivity"),
                (Provider) this.editIpv6SettingsActivitySubcomponentBuilderProvider)
        .put(AndroidInjection.classKey(
                "com.google.android.apps.access.wifi.consumer.app.EditLanSettingsActivity"),
                (Provider) this.editLanSettingsActivitySubcomponentBuilderProvider)
        .put(AndroidInjection.classKey(
                "com.google.android.apps.access.wifi.consumer.app.EditPortForwardingSettingsActivity"),
                (Provider) this.editPortForwardingSettingsActivitySubcomponentBuilderProvider)
        .put(AndroidInjection.classKey(
                "com.google.android.apps.access.wifi.consumer.app.EditReleaseChannelActivity"),
                (Provider) this.editReleaseChannelActivitySubcomponentBuilderProvider)
        .put(AndroidInjection.classKey(
                "com.google.android.apps.access.wifi.consumer.app.familywifi.EditScheduleActivity"),
                (Provider) this.editScheduleActivitySubcomponentBuilderProvider)
        .put(AndroidInjection.classKey(
                "com.google.android.apps.access.wifi.consumer.app.EditStaticIpSettingsActivity"),
                (Provider) this.editStaticIpSettingsActivitySubcomponentBuilderProvider)
        .put(AndroidInjection.classKey(
                "com.google.android.apps.access.wifi.consumer.app.familywifi.EditStationSetActivity"),
                (Provider) this.editStationSetActivitySubcomponentBuilderProvider)
        .put(AndroidInjection.classKey(
                "com.google.android.apps.access.wifi.consumer.app.EditUpnpSettingsActivity"),
                (Provider) this.editUpnpSettingsActivitySubcomponentBuilderProvider)
        .put(AndroidInjection.classKey(
                "com.google.android.apps.access.wifi.consumer.app.EditWanSettingsActivity"),
                (Provider) this.editWanSettingsActivitySubcomponentBuilderProvider)
        .put(AndroidInjection.classKey(
                "com.google.android.apps.access.wifi.consumer.app.EditWifiSettingsActivity"),
                (Provider) this.editWifiSettingsActivitySubcomponentBuilderProvider)
        .put(AndroidInjection.classKey(
                "com.google.android.apps.access.wifi.consumer.app.familywifi.EndStationBlockingActivity"),
                (Provider) this.endStationBlockingActivitySubcomponentBuilderProvider)
        .put(AndroidInjection.classKey(
                "com.google.android.apps.access.wifi.consumer.app.FactoryResetActivity"),
                (Provider) this.factoryResetActivitySubcomponentBuilderProvider)
        .put(AndroidInjection.classKey(
                "com.google.android.apps.access.wifi.consumer.app.familywifi.FamilyWifiActivity"),
                (Provider) this.familyWifiActivitySubcomponentBuilderProvider)
        .put(AndroidInjection.classKey(
                "com.google.android.apps.access.wifi.consumer.app.familywifi.FamilyWifiBaseActivity"),
                (Provider) this.familyWifiBaseActivitySubcomponentBuilderProvider)
        .put(AndroidInjection.classKey(
                "com.google.android.apps.access.wifi.consumer.app.familywifi.reporting.FamilyWifiReportingActivity"),
                (Provider) this.familyWifiReportingActivitySubcomponentBuilderProvider)
        .put(AndroidInjection.classKey(
                "com.google.android.apps.access.wifi.consumer.app.familywifi.reporting.FamilyWifiReportingPerStationSetActivity"),
                (Provider) this.familyWifiReportingPerStationSetActivitySubcomponentBuilderProvider)
        .put(AndroidInjection.classKey(
                "com.google.android.apps.access.wifi.consumer.app.familywifi.FamilyWifiScheduleActivity"),
                (Provider) this.familyWifiScheduleActivitySubcomponentBuilderProvider)
        .put(AndroidInjection.classKey(
                "com.google.android.apps.access.wifi.consumer.app.familywifi.FamilyWifiScheduleListActivity"),
                (Provider) this.familyWifiScheduleListActivitySubcomponentBuilderProvider)
        .put(AndroidInjection.classKey(
                "com.google.android.apps.access.wifi.consumer.app.familywifi.FamilyWifiSetupActivity"),
                (Provider) this.familyWifiSetupActivitySubcomponentBuilderProvider)
        .put(AndroidInjection.classKey(
                "com.google.android.apps.access.wifi.consumer.app.familywifi.FamilyWifiStationActivity"),
                (Provider) this.familyWifiStationActivitySubcomponentBuilderProvider)
        .put(AndroidInjection.classKey(
                "com.google.android.apps.access.wifi.consumer.app.familywifi.FamilyWifiStationListActivity"),
                (Provider) this.familyWifiStationListActivitySubcomponentBuilderProvider)
        .put(AndroidInjection.classKey(
                "com.google.android.apps.access.wifi.consumer.app.familywifi.FamilyWifiStationSetActivity"),
                (Provider) this.familyWifiStationSetActivitySubcomponentBuilderProvider)
        .put(AndroidInjection.classKey(
                "com.google.android.apps.access.wifi.consumer.app.familywifi.reporting.FamilyWifiStationSetPerDeviceReportingActivity"),
                (Provider) this.familyWifiStationSetPerDeviceReportingActivitySubcomponentBuilderProvider)
        .put(AndroidInjection.classKey(
                "com.google.android.apps.access.wifi.consumer.app.GroupHardwareSettingsActivity"),
                (Provider) this.groupHardwareSettingsActivitySubcomponentBuilderProvider)
        .put(AndroidInjection.classKey(
                "com.google.android.apps.access.wifi.consumer.app.ManagersSettingsActivity"),
                (Provider) this.managersSettingsActivitySubcomponentBuilderProvider)
        .put(AndroidInjection.classKey(
                "com.google.android.apps.access.wifi.consumer.app.networkcheck.NetworkCheckLauncherActivity"),
                (Provider) this.networkCheckLauncherActivitySubcomponentBuilderProvider)
        .put(AndroidInjection.classKey(
                "com.google.android.apps.access.wifi.consumer.app.NetworkDetailsActivity"),
                (Provider) this.networkDetailsActivitySubcomponentBuilderProvider)
        .put(AndroidInjection.classKey(
                "com.google.android.apps.access.wifi.consumer.app.NetworkModeSettingsActivity"),
                (Provider) this.networkModeSettingsActivitySubcomponentBuilderProvider)
        .put(AndroidInjection.classKey(
                "com.google.android.apps.access.wifi.consumer.app.NotificationSettingsActivity"),
                (Provider) this.notificationSettingsActivitySubcomponentBuilderProvider)
        .put(AndroidInjection.classKey(
                "com.google.android.apps.access.wifi.consumer.app.PlacementActivity"),
                (Provider) this.placementActivitySubcomponentBuilderProvider)
        .put(AndroidInjection.classKey(
                "com.google.android.apps.access.wifi.consumer.app.PortForwardingSettingsActivity"),
                (Provider) this.portForwardingSettingsActivitySubcomponentBuilderProvider)
        .put(AndroidInjection.classKey(
                "com.google.android.apps.access.wifi.consumer.app.settings.advancedsettings.portopening.PortOpeningActivity"),
                (Provider) this.portOpeningActivitySubcomponentBuilderProvider)
        .put(AndroidInjection.classKey(
                "com.google.android.apps.access.wifi.consumer.app.settings.advancedsettings.portopening.PortOpeningDeviceSelectorActivity"),
                (Provider) this.portOpeningDeviceSelectorActivitySubcomponentBuilderProvider)
        .put(AndroidInjection.classKey(
                "com.google.android.apps.access.wifi.consumer.app.PriorityClientActivity"),
                (Provider) this.priorityClientActivitySubcomponentBuilderProvider)
        .put(AndroidInjection.classKey(
                "com.google.android.apps.access.wifi.consumer.app.PrivacySettingsActivity"),
                (Provider) this.privacySettingsActivitySubcomponentBuilderProvider)
        .put(AndroidInjection.classKey(
                "com.google.android.apps.access.wifi.consumer.app.ReleaseNotesActivity"),
                (Provider) this.releaseNotesActivitySubcomponentBuilderProvider)
        .put(AndroidInjection.classKey(
                "com.google.android.apps.access.wifi.consumer.app.RenameApActivity"),
                (Provider) this.renameApActivitySubcomponentBuilderProvider)
        .put(AndroidInjection.classKey(
                "com.google.android.apps.access.wifi.consumer.app.RenameClientDeviceActivity"),
                (Provider) this.renameClientDeviceActivitySubcomponentBuilderProvider)
        .put(AndroidInjection.classKey(
                "com.google.android.apps.access.wifi.consumer.app.setup.qr.ScanQrActivity"),
                (Provider) this.scanQrActivitySubcomponentBuilderProvider)
        .put(AndroidInjection.classKey(
                "com.google.android.apps.access.wifi.consumer.app.SelectClientActivity"),
                (Provider) this.selectClientActivitySubcomponentBuilderProvider)
        .put(AndroidInjection.classKey(
                "com.google.android.apps.access.wifi.consumer.app.setup.SetupActivity"),
                (Provider) this.setupActivitySubcomponentBuilderProvider)
        .put(AndroidInjection.classKey(
                "com.google.android.apps.access.wifi.consumer.app.SetupGuestAccessActivity"),
                (Provider) this.setupGuestAccessActivitySubcomponentBuilderProvider)
        .put(AndroidInjection.classKey(
                "com.google.android.apps.access.wifi.consumer.app.ShowPasswordActivity"),
                (Provider) this.showPasswordActivitySubcomponentBuilderProvider)
        .put(AndroidInjection.classKey(
                "com.google.android.apps.access.wifi.consumer.app.networkcheck.SpeedTestActivity"),
                (Provider) this.speedTestActivitySubcomponentBuilderProvider)
        .put(AndroidInjection.classKey(
                "com.google.android.apps.access.wifi.consumer.app.StaticIpSettingsActivity"),
                (Provider) this.staticIpSettingsActivitySubcomponentBuilderProvider)
        .put(AndroidInjection.classKey(
                "com.google.android.apps.access.wifi.consumer.app.SupportCodeActivity"),
                (Provider) this.supportCodeActivitySubcomponentBuilderProvider)
        .put(AndroidInjection.classKey(
                "com.google.android.apps.access.wifi.consumer.app.ViewNetworkActivity"),
                (Provider) this.viewNetworkActivitySubcomponentBuilderProvider)
        .put(AndroidInjection.classKey(
                "com.google.android.apps.access.wifi.consumer.app.WanSettingsActivity"),
                (Provider) this.wanSettingsActivitySubcomponentBuilderProvider)
        .put(AndroidInjection.classKey(
                "com.google.android.apps.access.wifi.consumer.app.WaveSettingsActivity"),
                (Provider) this.waveSettingsActivitySubcomponentBuilderProvider)
        .put(AndroidInjection.classKey(
                "com.google.android.apps.access.wifi.consumer.app.networkcheck.WifiblasterActivity"),
                (Provider) this.wifiblasterActivitySubcomponentBuilderProvider)
        .build();
  }

  /**
   * The class-keyed map is empty and the string-keyed map carries every entry, so lookup depends
   * on the key strings matching the screens' fully qualified class names exactly. A renamed or
   * moved screen class needs its string updated.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of(), getMapOfStringAndProviderOfAndroidInjectorFactoryOf());
  }

  /**
   * Builds a second injector over a freshly built copy of the same map, activity entries included.
   * Only the type parameter differs from the activity version, and Fragment here is the
   * support-library class.
   */
  DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of(), getMapOfStringAndProviderOfAndroidInjectorFactoryOf());
  }

  /**
   * A new ServiceCallFactory on each call. The gRPC server and Handler inside it come from the
   * DoubleCheck-wrapped providers, the same ones RpcClientProvider uses.
   */
  private ServiceCallFactory getBuilderFactory() {
    return new ServiceCallFactory(wifiGrpcServerProvider.get(), provideHandlerProvider.get());
  }

  private AnalyticsHelper getAnalyticsHelper() {
    // Builds the helper from the Application through the modules' static methods on each call,
    // bypassing provideAnalyticsHelperProvider.
    return JetstreamApplicationModule_ProvideAnalyticsHelperFactory
              .provideAnalyticsHelper(JetstreamApplicationModule_ProvideApplicationFactory.provideApplication(jetstreamApplicationModule));
  }

  private GoogleAnalyticsService getGoogleAnalyticsService() {
    // A new GoogleAnalyticsService around a newly built helper on each call.
    return GoogleAnalyticsService_Factory.newInstance(getAnalyticsHelper());
  }

  private ClearcutAnalyticsService getClearcutAnalyticsService() {
    // The Clearcut analytics object comes from the DoubleCheck-wrapped provider, while the
    // service around it is created anew per call.
    return ClearcutAnalyticsService_Factory.newInstance(provideClearcutAnalyticsProvider.get());
  }

  private AnalyticsService getProvideGoogleAnalyticsService() {
    // Adapts the Google service to AnalyticsService through the module method, and reruns
    // getGoogleAnalyticsService each time.
    return JetstreamApplicationModule_ProvideGoogleAnalyticsServiceFactory.provideGoogleAnalyticsService(getGoogleAnalyticsService());
  }

  private AnalyticsService getProvideClearcutAnalyticsService() {
    // Adapts the Clearcut service to AnalyticsService; the logger inside is the cached one.
    return JetstreamApplicationModule_ProvideClearcutAnalyticsServiceFactory.provideClearcutAnalyticsService(getClearcutAnalyticsService());
  }

  private Set<AnalyticsService> getSetOfAnalyticsService() {
    // ImmutableSet.of keeps the Google service first and the Clearcut one second. If the two are
    // equal, the set has one element. A null from either module method throws
    // NullPointerException.
    return ImmutableSet.<AnalyticsService>of(getProvideGoogleAnalyticsService(), getProvideClearcutAnalyticsService());
  }

  private CombinedAnalyticsService getCombinedAnalyticsService() {
    // Combined service over the set built just now by getSetOfAnalyticsService.
    return CombinedAnalyticsService_Factory.newInstance(getSetOfAnalyticsService());
  }

  /**
   * One call builds the Google and Clearcut services twice: once for the direct arguments and once
   * more inside getCombinedAnalyticsService through the set. getAnalyticsHelper therefore runs
   * twice per call. The Clearcut analytics object behind both comes from the same
   * DoubleCheck-wrapped provider.
   */
  AnalyticsService getAnalyticsService() {
    return JetstreamApplicationModule_ProvideAnalyticsServiceFactory.provideAnalyticsService(getGoogleAnalyticsService(), getClearcutAnalyticsService(), getCombinedAnalyticsService());
  }

  JetstreamGrpcOperation$Factory getJetstreamGrpcOperationFactory() {
    // Creates a new operation factory and fills its members through injectFactory. Nothing is
    // cached, so each call yields a distinct object.
    return injectFactory(JetstreamGrpcOperation_Factory_Factory.newInstance());
  }

  GroupListManager getGroupListManager() {
    // Derives the list manager from the Application through GroupModule's static factory, on each
    // call.
    return GroupModule_ProvidesGroupListManagerFactory.providesGroupListManager(JetstreamApplicationModule_ProvideApplicationFactory.provideApplication(jetstreamApplicationModule));
  }

  String getNamedString() {
    // Current group id from the Application, read through a static GroupModule method rather than
    // the groupModule instance.
    return GroupModule.providesCurrentGroupId(JetstreamApplicationModule_ProvideApplicationFactory.provideApplication(jetstreamApplicationModule));
  }

  private Group getGroup() {
    // Combines getGroupListManager and getNamedString, so each call asks the Application twice.
    return GroupModule.providesGroup(getGroupListManager(), getNamedString());
  }

  UsageManager getUsageManager() {
    // Passes the groupModule instance together with the current group id, so the usage manager is
    // built for whichever group is current at call time.
    return GroupModule_ProvidesUsageManagerFactory.providesUsageManager(groupModule, getNamedString());
  }

  StationsRetrievalHelper getStationsRetrievalHelper() {
    // Reads the current group id twice per call: once inside getUsageManager and once here.
    return GroupModule_ProvidesStationRetrievalHelperFactory.providesStationRetrievalHelper(getUsageManager(), getNamedString());
  }

  String getNamedString2() {
    // Selected account id from the Application. It differs from getNamedString3, which gives the
    // account name derived from the Context's Account.
    return JetstreamApplicationModule_ProvidesSelectedAccountIdFactory.providesSelectedAccountId(JetstreamApplicationModule_ProvideApplicationFactory.provideApplication(jetstreamApplicationModule));
  }

  Account getAccount() {
    // Account from the Context through the module's static method, per call.
    return JetstreamApplicationModule_ProvidesAccountFactory.providesAccount(JetstreamApplicationModule_ProvideContextFactory.provideContext(jetstreamApplicationModule));
  }

  String getNamedString3() {
    // Runs getAccount first, so each call looks up the Account again before deriving its name.
    return JetstreamApplicationModule_ProvidesSelectedAccountNameFactory.providesSelectedAccountName(getAccount());
  }

  UsageRetrievalHelper getUsageRetrievalHelper() {
    // Builds its usage manager through getUsageManager, which repeats the group id lookup.
    return GroupModule_ProvidesUsageRetrievalHelperFactory.providesUsageRetrievalHelper(groupModule, getUsageManager());
  }

  NetworkInfoHelper getNetworkInfoHelper() {
    // Unlike the other GroupModule calls here, this is an instance method called directly on
    // groupModule. It receives the Context and a Group derived on the spot.
    return groupModule.providesNetworkInfoHelper(JetstreamApplicationModule_ProvideContextFactory.provideContext(jetstreamApplicationModule), getGroup());
  }

  Resources getResources() {
    // Resources from the Application through the module's static methods, per call.
    return JetstreamApplicationModule_ProvideResourcesFactory.provideResources(JetstreamApplicationModule_ProvideApplicationFactory.provideApplication(jetstreamApplicationModule));
  }

  private JetstreamGrpcOperation$Factory injectFactory(JetstreamGrpcOperation$Factory instance) {
    // Sets the ServiceCallFactory first, then the AnalyticsService. Both are built on the spot,
    // though the server, Handler and Clearcut logger beneath them are cached.
    JetstreamGrpcOperation_Factory_MembersInjector.injectFactory(instance, getBuilderFactory());
    // getAnalyticsService builds the Google and Clearcut services twice, as its own documentation
    // notes, so this line does the most work in the injection.
    JetstreamGrpcOperation_Factory_MembersInjector.injectAnalyticsService(instance, getAnalyticsService());
    return instance;
  }

  private JetstreamApplication injectJetstreamApplication(JetstreamApplication instance) {
    // Fills five members in order: activity injector, fragment injector, Primes, operation factory
    // and analytics helper. Only Primes comes from a cached provider. Calling inject twice
    // therefore gives the same Primes but new injectors, a new factory and a new helper.
    JetstreamApplication_MembersInjector.injectDispatchingActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
    JetstreamApplication_MembersInjector.injectDispatchingFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
    // The first get builds Primes, which in turn pulls the cached PrimesConfigurations and with it
    // the six one-element configuration sets.
    JetstreamApplication_MembersInjector.injectPrimes(instance, providePrimesProvider.get());
    JetstreamApplication_MembersInjector.injectGrpcOperationFactory(instance, getJetstreamGrpcOperationFactory());
    // A helper built afresh here, separate from the helpers built inside the operation factory's
    // analytics services.
    JetstreamApplication_MembersInjector.injectAnalyticsHelper(instance, getAnalyticsHelper());
    return instance;
  }

  /** All absent optional bindings share one provider of the absent value. */
  @SuppressWarnings("unchecked")
  private static <T> Provider<Optional<T>> absentGuavaOptionalProvider() {
    // The cast from the raw field is unchecked, but it holds for any T, since an absent Optional
    // carries no value of any type.
    return ABSENT_GUAVA_OPTIONAL_PROVIDER;
  }
}
