package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.AccountActivity;
import com.google.android.apps.access.wifi.consumer.app.AddManagerActivity;
import com.google.android.apps.access.wifi.consumer.app.ManagersSettingsActivity;

import unnamed.buy;
import unnamed.buz;

/**
 * Each nested interface ties one activity type to an empty abstract Builder; none declares members
 * of its own.
 */
public class ActivitiesSubComponents {

    interface AddManagerActivitySubComponent extends buy<AddManagerActivity> {
        public abstract class Builder extends buz {
        }
    }

    interface AccountActivitySubComponent extends buy<AccountActivity> {
        public abstract class Builder extends buz {
        }
    }

    interface ManagersSettingsActivitySubComponent extends buy<ManagersSettingsActivity> {
        public abstract class Builder extends buz {
        }
    }
}
