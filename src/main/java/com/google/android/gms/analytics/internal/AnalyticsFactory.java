/*
 * Builds the components of an analytics context, each from a create method that subclasses can
 * override. The factory holds an application context and a resource context. The public
 * constructor uses the application context for both, and the protected one lets a caller supply
 * them separately. Most create methods return a new instance bound to the given AnalyticsContext.
 * The exceptions are createClock, which returns the shared DefaultClock.INSTANCE, and
 * createMeasurementService, which gets its instance from MeasurementService.getInstance.
 * BackendImplementation and AnalyticsBackend also receive this factory.
 */
package com.google.android.gms.analytics.internal;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.MeasurementService;

import unnamed.Clock;
import unnamed.DefaultClock;
import unnamed.SafeParcelHelper;

public class AnalyticsFactory {
	
	public final Context applicationContext;
	public final Context resourceContext;
	
	
	public AnalyticsFactory(Context context){
		SafeParcelHelper.checkNotNull(context);
		// get applicationContext
		Context applicationContext = context.getApplicationContext();
		SafeParcelHelper.checkNotNull(applicationContext, "Application context can't be null");
		this.applicationContext = applicationContext;
		// With this constructor the resource context is the same object as the application
		// context.
		resourceContext = this.applicationContext;
	}
	
	
	/**
	 * Used when resources must come from a different context than the application one; both
	 * contexts must be non-null.
	 */
	protected AnalyticsFactory(Context applicationContext, Context resourceContext){
		SafeParcelHelper.checkNotNull(applicationContext);
		SafeParcelHelper.checkNotNull(resourceContext);
		this.applicationContext = applicationContext;
		this.resourceContext = resourceContext;
	}
	
	
	
	public Context getApplicationContext() {
		return applicationContext;
	}

	public Context getResourcesContext() {
		return resourceContext;
	}
	
	
	
	protected DeviceFieldsProvider createDeviceFieldsProvider(AnalyticsContext analytics){
		return new DeviceFieldsProvider(analytics);
	}
	
	protected AppFieldsProvider createAppFieldsProvider(AnalyticsContext analytics){
		return new AppFieldsProvider(analytics);
	}
	

	protected AdvertiserIdProvider createAdvertiserIdProvider(AnalyticsContext analytics) {
		return new AdvertiserIdProvider(analytics);
	}
	
	protected ClientIdProvider createClientIdProvider(AnalyticsContext analytics){
		return new ClientIdProvider(analytics);
	}
	
	protected XmlConfig createXmlConfig(AnalyticsContext analytics){
		return new XmlConfig(analytics);
	}
	
	protected Monitor createMonitor(AnalyticsContext analytics){
		return new Monitor(analytics);
	}
	
	protected ConfigurationValues createConfigurationValues(AnalyticsContext analytics){
		return new ConfigurationValues(analytics);
	}
	
	/**
	 * Ignores its argument and returns one shared clock instance.
	 */
	protected Clock createClock(AnalyticsContext analytics){
		return DefaultClock.INSTANCE;
	}
	
	
	protected GoogleAnalytics createGoogleAnalytics(AnalyticsContext analytics) {
		return new GoogleAnalytics(analytics);
	}
	
	protected MeasurementService createMeasurementService(Context context) {
		return MeasurementService.getInstance(context);
	}
	
	/**
	 * Package-private, like createNetworkBroadcastReceiver, so only code in this package can call
	 * or override it.
	 */
	BackendImplementation createBackendImplementation(AnalyticsContext analytics){
		return new BackendImplementation(analytics, this); 
	}
	
	NetworkBroadcastReceiver createNetworkBroadcastReceiver(AnalyticsContext analytics) {
		return new NetworkBroadcastReceiver(analytics);
	}
	
	protected AnalyticsBackend createAnalyticsBackend(AnalyticsContext analytics){
		return new AnalyticsBackend(analytics, this);
	}
	
	public AnalyticsStore createAnalyticsStore(AnalyticsContext analytics){
		return new AnalyticsStore(analytics);
	}
	
	public NetworkUploader createNetworkUploader(AnalyticsContext analytics) {
		return new NetworkUploader(analytics);
	}
	
	public AnalyticsServiceClient createAnalyticsServiceClient(AnalyticsContext analytics){
		return new AnalyticsServiceClient(analytics);
	}
	
	public DispatchAlarm createDispatchAlarm(AnalyticsContext analytics){
		return new DispatchAlarm(analytics);
	}
	
	public PersistedConfig createPersistedConfig(AnalyticsContext analytics) {
		return new PersistedConfig(analytics);
	}
	
	
	
	
	
	
}
