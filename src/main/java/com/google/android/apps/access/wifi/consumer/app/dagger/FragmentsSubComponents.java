/*
 * Declares Dagger AndroidInjector interfaces for three fragments: actions, insights and the
 * network map. Each interface has a nested Builder extending AndroidInjector.Builder, which Dagger
 * uses to build the injector for that fragment.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.ActionsFragment;
import com.google.android.apps.access.wifi.consumer.app.insights.InsightsFragment;
import com.google.android.apps.access.wifi.consumer.app.networkmap.NetworkMapFragment;

import dagger.android.AndroidInjector;

public class FragmentsSubComponents {

    interface ActionsFragmentSubComponent extends AndroidInjector<ActionsFragment> {
        public abstract class Builder extends AndroidInjector.Builder {
        }
    }

    interface InsightsFragmentSubComponent extends AndroidInjector<InsightsFragment> {
        public abstract class Builder extends AndroidInjector.Builder {
        }
    }

    interface NetworkMapFragmentSubComponent extends AndroidInjector<NetworkMapFragment> {
        public abstract class Builder extends AndroidInjector.Builder {
        }
    }
}
