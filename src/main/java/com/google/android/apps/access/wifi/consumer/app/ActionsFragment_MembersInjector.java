/*
 * Fills the injectable fields of an ActionsFragment from seven Providers kept by the constructor.
 * Each injectMembers call reads every provider once and hands the value to a static setter. The
 * child fragment injector goes through Dagger's DaggerFragment_MembersInjector, the info bar and
 * gRPC operation factories through GroupInfoFragment_MembersInjector's helpers, and the other four
 * through this class's own setters. Only the providers are stored, so one injector can be applied
 * to many fragments, and a fragment's fields stay unset until injectMembers has run on it.
 */
package com.google.android.apps.access.wifi.consumer.app;

import com.google.android.apps.access.wifi.consumer.analytics.AnalyticsService;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import android.support.v4.app.Fragment;

public final class ActionsFragment_MembersInjector implements MembersInjector<ActionsFragment> {
    /**
     * Providers are held instead of values so that each injectMembers call fetches its own values;
     * whether those are new or shared instances depends on each provider's binding.
     */
    public final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
    public final Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider;
    public final Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider;
    public final Provider<NetworkInfoHelper> networkInfoHelperProvider;
    public final Provider<UsageManager> usageManagerProvider;
    public final Provider<StationsRetrievalHelper> stationsRetrievalHelperProvider;
    public final Provider<AnalyticsService> analyticsServiceProvider;

    /**
     * No null checks here: a null provider is only noticed later, as a NullPointerException when
     * injectMembers calls get on it.
     */
    public ActionsFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider, Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider, Provider<NetworkInfoHelper> networkInfoHelperProvider, Provider<UsageManager> usageManagerProvider, Provider<StationsRetrievalHelper> stationsRetrievalHelperProvider, Provider<AnalyticsService> analyticsServiceProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.infoBarHelperFactoryProvider = infoBarHelperFactoryProvider;
        this.grpcOperationFactoryProvider = grpcOperationFactoryProvider;
        this.networkInfoHelperProvider = networkInfoHelperProvider;
        this.usageManagerProvider = usageManagerProvider;
        this.stationsRetrievalHelperProvider = stationsRetrievalHelperProvider;
        this.analyticsServiceProvider = analyticsServiceProvider;
    }

    /**
     * Same as the constructor, but typed as the MembersInjector interface.
     */
    public static MembersInjector<ActionsFragment> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider, Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider, Provider<NetworkInfoHelper> networkInfoHelperProvider, Provider<UsageManager> usageManagerProvider, Provider<StationsRetrievalHelper> stationsRetrievalHelperProvider, Provider<AnalyticsService> analyticsServiceProvider) {
        return new ActionsFragment_MembersInjector(childFragmentInjectorProvider, infoBarHelperFactoryProvider, grpcOperationFactoryProvider, networkInfoHelperProvider, usageManagerProvider, stationsRetrievalHelperProvider, analyticsServiceProvider);
    }

    @Override
    public final void injectMembers(ActionsFragment fragment) {
        // Steps run top to bottom, so if a provider's get throws, injection stops partway and the
        // fields after it stay unset.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, this.childFragmentInjectorProvider.get());
        // The info bar and gRPC factory fields reuse GroupInfoFragment_MembersInjector's static
        // helpers, which accept an ActionsFragment, instead of defining new setters in this class.
        GroupInfoFragment_MembersInjector.injectInfoBarHelperFactory(fragment, this.infoBarHelperFactoryProvider.get());
        GroupInfoFragment_MembersInjector.injectGrpcOperationFactory(fragment, this.grpcOperationFactoryProvider.get());
        injectNetworkInfoHelper(fragment, this.networkInfoHelperProvider.get());
        injectUsageManager(fragment, this.usageManagerProvider.get());
        injectStationsRetrievalHelper(fragment, this.stationsRetrievalHelperProvider.get());
        injectAnalyticsService(fragment, this.analyticsServiceProvider.get());
    }

    /**
     * Public and static so that other code can set this one field without building the whole
     * injector; it assigns directly, so a second call replaces the earlier value.
     */
    public static void injectNetworkInfoHelper(ActionsFragment fragment, NetworkInfoHelper networkInfoHelper) {
        fragment.networkInfoHelper = networkInfoHelper;
    }

    public static void injectUsageManager(ActionsFragment fragment, UsageManager usageManager) {
        fragment.usageManager = usageManager;
    }

    public static void injectStationsRetrievalHelper(ActionsFragment fragment, StationsRetrievalHelper stationsRetrievalHelper) {
        fragment.stationsRetrievalHelper = stationsRetrievalHelper;
    }

    public static void injectAnalyticsService(ActionsFragment fragment, AnalyticsService analyticsService) {
        fragment.analyticsService = analyticsService;
    }
}
