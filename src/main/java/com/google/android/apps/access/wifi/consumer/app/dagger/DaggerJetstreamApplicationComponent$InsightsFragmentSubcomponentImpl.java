/*
 * Injects an InsightsFragment with a child-fragment injector, the GroupInfoFragment fields
 * (info-bar factory and gRPC factory), then its own image downloader and gRPC factory. The values
 * come from the shared DaggerJetstreamApplicationComponent or are built over it during each call,
 * and the helper sets the GroupInfoFragment fields before the InsightsFragment ones.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.util.LruCache;

import com.google.android.apps.access.wifi.consumer.app.GroupInfoFragment_MembersInjector;
import com.google.android.apps.access.wifi.consumer.app.InfoBarHelperFactory;
import com.google.android.apps.access.wifi.consumer.app.insights.InsightsFragment;
import com.google.android.apps.access.wifi.consumer.app.insights.InsightsFragment_MembersInjector;
import com.google.android.apps.access.wifi.consumer.util.ImageDownloader;

import dagger.android.support.DaggerFragment_MembersInjector;

final class DaggerJetstreamApplicationComponent$InsightsFragmentSubcomponentImpl
  implements FragmentsModule_ContributeInsightsFragmentInjector$InsightsFragmentSubcomponent
{
  public final DaggerJetstreamApplicationComponent component;
  
  DaggerJetstreamApplicationComponent$InsightsFragmentSubcomponentImpl(DaggerJetstreamApplicationComponent component, InsightsFragment fragment)
  {
    this.component = component;
  }
  
  private InsightsFragment injectInsightsFragment(InsightsFragment instance)
  {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, this.component.getDispatchingAndroidInjectorOfFragment());
    GroupInfoFragment_MembersInjector.injectInfoBarHelperFactory(instance, getInfoBarHelperFactory());
    // The component's gRPC factory is requested twice, here and for InsightsFragment's own field
    // below; whether both fields receive the same object depends on the component.
    GroupInfoFragment_MembersInjector.injectGrpcOperationFactory(instance, this.component.getJetstreamGrpcOperationFactory());
    InsightsFragment_MembersInjector.injectImageDownloader(instance, getImageDownloader());
    InsightsFragment_MembersInjector.injectGrpcOperationFactory(instance, this.component.getJetstreamGrpcOperationFactory());
    return instance;
  }
  
  @Override
  public void inject(InsightsFragment fragment)
  {
    injectInsightsFragment(fragment);
  }
  
  private InfoBarHelperFactory getInfoBarHelperFactory()
  {
    return new InfoBarHelperFactory(this.component.providesGroupProvider, this.component.providesFeedbackHelperProvider);
  }
  
  private ImageDownloader getImageDownloader()
  {
    // A new downloader on every injection, wrapping the cache the component's provider returns at
    // that moment, cast to the raw LruCache type.
    return new ImageDownloader((LruCache)this.component.provideImageCacheProvider.get());
  }
}
