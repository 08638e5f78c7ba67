package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.ActionsFragment;
import com.google.android.apps.access.wifi.consumer.app.insights.InsightsFragment;
import com.google.android.apps.access.wifi.consumer.app.networkmap.NetworkMapFragment;

import unnamed.buy;
import unnamed.buz;

/**
 * Each nested interface ties one fragment type to an empty abstract Builder; none declares members
 * of its own.
 */
public class FragmentsSubComponents {

    interface ActionsFragmentSubComponent extends buy<ActionsFragment> {
        public abstract class Builder extends buz {
        }
    }

    interface InsightsFragmentSubComponent extends buy<InsightsFragment> {
        public abstract class Builder extends buz {
        }
    }

    interface NetworkMapFragmentSubComponent extends buy<NetworkMapFragment> {
        public abstract class Builder extends buz {
        }
    }
}
