/*
 * Declares Dagger AndroidInjector interfaces for three activities: adding a manager, the account
 * screen and manager settings. Each interface has a nested Builder that extends
 * AndroidInjector.Builder. Dagger uses these to inject members into the matching activity.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.AccountActivity;
import com.google.android.apps.access.wifi.consumer.app.AddManagerActivity;
import com.google.android.apps.access.wifi.consumer.app.ManagersSettingsActivity;

import dagger.android.AndroidInjector;

/**
 * Serves only as a holder for the nested injector interfaces; it has no members of its own.
 */
public class ActivitiesSubComponents {

    interface AddManagerActivitySubComponent extends AndroidInjector<AddManagerActivity> {
        public abstract class Builder extends AndroidInjector.Builder {
        }
    }

    interface AccountActivitySubComponent extends AndroidInjector<AccountActivity> {
        public abstract class Builder extends AndroidInjector.Builder {
        }
    }

    interface ManagersSettingsActivitySubComponent extends AndroidInjector<ManagersSettingsActivity> {
        public abstract class Builder extends AndroidInjector.Builder {
        }
    }
}
