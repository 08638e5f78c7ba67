/*
 * Fills the inherited dependencies of an EditScheduleActivity from four providers passed in at
 * construction. create and the constructor both only store the providers. injectMembers then hands
 * each provider's value to the matching base-class injector step. Among these values is
 * grpcOperationFactory, which onSaveClicked uses to build the update call.
 */
package com.google.android.apps.access.wifi.consumer.app.familywifi;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.app.InfoBarHelperFactory;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity_MembersInjector;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;


/**
 * Implements Dagger's MembersInjector contract, so the activity's fields can be filled after the
 * platform constructs it.
 */
public final class EditScheduleActivity_MembersInjector implements MembersInjector<EditScheduleActivity> {
  public EditScheduleActivity_MembersInjector(Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider, Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider, Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider) {
this.supportFragmentInjectorProvider=supportFragmentInjectorProvider;
this.frameworkFragmentInjectorProvider=frameworkFragmentInjectorProvider;
this.infoBarHelperFactoryProvider=infoBarHelperFactoryProvider;
this.grpcOperationFactoryProvider=grpcOperationFactoryProvider;
}

public final Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider;

public final Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider;

public final Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider;

public final Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider;

/**
 * Builds a new injector on each call, the same as calling the constructor.
 */
public static MembersInjector<EditScheduleActivity> create(Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider, Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider, Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider) {
return  new EditScheduleActivity_MembersInjector(supportFragmentInjectorProvider,frameworkFragmentInjectorProvider,infoBarHelperFactoryProvider,grpcOperationFactoryProvider);}

@Override()
public  void injectMembers(EditScheduleActivity instance){
// Each provider is read when members are injected, not when this injector is built. The first two
// values go to DaggerAppCompatActivity_MembersInjector, and the last two set the info bar helper
// factory and gRPC operation factory
// through the base-class injector.
DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance,this.supportFragmentInjectorProvider.get());
// Framework fragments get their own injector, separate from the support-library one set above.
DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,this.frameworkFragmentInjectorProvider.get());
JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(instance,this.infoBarHelperFactoryProvider.get());
// onSaveClicked calls grpcOperationFactory.create, so this must have run before any save.
JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(instance,this.grpcOperationFactoryProvider.get());}

}
