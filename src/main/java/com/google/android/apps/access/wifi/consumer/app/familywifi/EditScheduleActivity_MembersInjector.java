package com.google.android.apps.access.wifi.consumer.app.familywifi;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.app.InfoBarHelperFactory;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity_MembersInjector;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;

import unnamed.ddd;
import unnamed.dsu;
import unnamed.dsy;
import unnamed.epu;
import unnamed.ky;

/**
 * Injects the activity's base-class dependencies from four providers.
 */
public final class EditScheduleActivity_MembersInjector implements dsu<EditScheduleActivity> {
  public EditScheduleActivity_MembersInjector(epu<dsy<ky>> supportFragmentInjectorProvider, epu<dsy<Fragment>> frameworkFragmentInjectorProvider, epu<InfoBarHelperFactory> infoBarHelperFactoryProvider, epu<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider) {
this.supportFragmentInjectorProvider=supportFragmentInjectorProvider;
this.frameworkFragmentInjectorProvider=frameworkFragmentInjectorProvider;
this.infoBarHelperFactoryProvider=infoBarHelperFactoryProvider;
this.grpcOperationFactoryProvider=grpcOperationFactoryProvider;
}

public final epu<dsy<ky>> supportFragmentInjectorProvider;

public final epu<dsy<Fragment>> frameworkFragmentInjectorProvider;

public final epu<InfoBarHelperFactory> infoBarHelperFactoryProvider;

public final epu<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider;

public static dsu<EditScheduleActivity> create(epu<dsy<ky>> supportFragmentInjectorProvider, epu<dsy<Fragment>> frameworkFragmentInjectorProvider, epu<InfoBarHelperFactory> infoBarHelperFactoryProvider, epu<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider) {
return  new EditScheduleActivity_MembersInjector(supportFragmentInjectorProvider,frameworkFragmentInjectorProvider,infoBarHelperFactoryProvider,grpcOperationFactoryProvider);}

@Override()
public  void injectMembers(EditScheduleActivity instance){
// Each provider is read when members are injected, not when this injector is built. The first two
// values go to ddd, and the last two set the info bar helper factory and gRPC operation factory
// through the base-class injector.
ddd.a(instance,this.supportFragmentInjectorProvider.get());
ddd.b(instance,this.frameworkFragmentInjectorProvider.get());
JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(instance,this.infoBarHelperFactoryProvider.get());
JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(instance,this.grpcOperationFactoryProvider.get());}

}
