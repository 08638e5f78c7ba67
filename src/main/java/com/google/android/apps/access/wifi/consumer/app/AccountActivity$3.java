/*
 * Reacts to a new group selection. It tells the connectivity manager to switch to the new group
 * id, reloads the activity's group from the group list manager, marks it in the navigation drawer,
 * redraws the screen and then, when a group exists, tells every group update listener. Work tied
 * to a real change of group id runs only when the old and new ids differ: the jump to the insights
 * tab, the app shortcuts and the usage widget.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.text.TextUtils;

import com.google.android.apps.access.wifi.consumer.app.familywifi.util.AppShortcutManager;
import com.google.android.apps.access.wifi.consumer.app.widgets.UsageWidget;
import com.google.android.apps.access.wifi.consumer.config.Config;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;

import java.util.ArrayList;

import unnamed.AppLogger;
import unnamed.Group;

class AccountActivity$3 implements GroupSelectionManager$Listener {
public final AccountActivity accountActivity;
        
        AccountActivity$3(AccountActivity activity) {
            accountActivity = activity;
        }
        @Override
public void onGroupSelected(Group newGroup) {

            // TextUtils.equals treats two null ids as equal, so that case counts as no change.
            String oldGroupId = GroupHelper.extractGroupId(accountActivity.group);
            String newGroupId = GroupHelper.extractGroupId(newGroup);
            accountActivity.application.getConnectivityManager(accountActivity.groupId)
                    .switchGroup(newGroupId);

            if (!TextUtils.equals(oldGroupId, newGroupId)) {
                accountActivity.updateOpenInsightsTabFlag(newGroup);

                // Tab 0 is the insights tab, so the view moves there only when the newly selected
                // group has blocked stations or blocking schedules, or after an onboarding result
                // set the flag.
                if (accountActivity.shouldOpenInsightsTab) {
                    accountActivity.selectedTab = 0;
                }

                // Reset the flag just in case.
                accountActivity.shouldOpenInsightsTab = false;
            }

            // Re-fetch the group from the group manager to ensure the group ID is updated.
            accountActivity.group = accountActivity.application.getGroupListManager().getGroupById(newGroupId);

            NavigationDrawerFragment drawer = (NavigationDrawerFragment)
                    accountActivity.getSupportFragmentManager().findFragmentByTag(AccountActivity.TAG_NAVIGATION_DRAWER_FRAGMENT);
            if (drawer != null) {
                // Setup mode shows no group as selected in the drawer, even while the activity
                // holds one.
                drawer.showGroupAsSelected(
                        accountActivity.group == null || accountActivity.isUserSettingUpDevice ? null : accountActivity.group.getId());
            }

            accountActivity.updateDisplayedFragment();

            // This call must be done after updateDisplayedFragment so that created fragments are
            // informed.
            if (accountActivity.group != null) {
                // Notify all listeners that we possibly have a brand new group.
                AppLogger.debug(null, "Informing fragments about group update");
                // A copy is iterated so listeners may unregister during the callback; they receive
                // newGroup, not the re-fetched group.
                for (AccountActivity$GroupUpdateListener listener : new ArrayList<>(accountActivity.listeners)) {
                    listener.onGroupUpdated(newGroup);
                }
            }
            if (Config.enableWatchAppCommunication) {
                TextUtils.equals(oldGroupId, newGroupId);
            }
            if (!TextUtils.equals(oldGroupId, newGroupId)) {
                AppShortcutManager.updateShortcuts(
                        accountActivity.getBaseContext(), accountActivity.application.getShortcutManager(),
                        accountActivity.group);
                UsageWidget.updateData(
                        accountActivity.application.getApplicationContext());
            }
        }
}
