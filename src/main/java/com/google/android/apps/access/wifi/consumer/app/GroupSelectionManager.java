package com.google.android.apps.access.wifi.consumer.app;

import android.content.Context;

import com.google.android.apps.access.wifi.consumer.analytics.AnalyticsHelper;
import com.google.android.apps.access.wifi.consumer.app.widgets.PauseWidget;
import com.google.android.apps.access.wifi.consumer.util.AccountUtilities;
import com.google.android.apps.access.wifi.consumer.util.ApplicationSettings;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.android.apps.access.wifi.consumer.util.GroupListManager;
import com.google.android.apps.access.wifi.consumer.util.UserState;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Provider;

import unnamed.AppLogger;
import unnamed.CollectionUtils2;
import unnamed.Group;

/**
 * Manages the currently selected group.
 */
class GroupSelectionManager {
    public final Provider<UserState> userState;
    public final ApplicationSettings applicationSettings;
    public final AnalyticsHelper analyticsHelper;
    public final Context context;
    public final GroupListManager.GroupListRefreshListener groupListRefreshListener;
    public final Set<GroupSelectionManager$Listener> listeners = new HashSet<>();
    public Group selectedGroup;
    public String requestedGroupId;
    public boolean hasLoadedList;

    GroupSelectionManager(ApplicationSettings applicationSettings,
                          Provider<UserState> userState, AnalyticsHelper analyticsHelper,
                          Context context) {
        this.applicationSettings = applicationSettings;
        this.userState = userState;
        this.analyticsHelper = analyticsHelper;
        this.context = context;

        // The listener ignores newGroupList and rereads the latest list through
        // updateSelectedGroup, then refreshes the pause widget.
        groupListRefreshListener = newGroupList -> {
            updateSelectedGroup();
            PauseWidget.update(context);
        };
    }

    /**
     * Requests selection of a group with the specified ID. If no group in the latest list has
     * such an ID, another group is selected instead.
     *
     * @param requestedGroupId the ID of the group to attempt to select
     */
    public void requestGroupSelection(String requestedGroupId) {
        String selectedGroupId = applicationSettings.getSelectedGroupId();
        // A null request, or one matching the stored selection, is ignored and leaves any earlier
        // pending request in place.
        if (requestedGroupId != null && !requestedGroupId.equals(selectedGroupId)) {
            AppLogger.info(null, "Requesting selection of a different group");
            this.requestedGroupId = requestedGroupId;
            updateSelectedGroup();
        }
    }

    public void resetSelectedGroup(String requestedGroupId) {
        AppLogger.debug(null, "Resetting with requested group [%s]", requestedGroupId);

        // The selection and load flag are cleared before registering, so hasLoadedList only
        // reflects lists seen after this reset.
        selectedGroup = null;
        hasLoadedList = false;

        userState.get()
                .getGroupListManager()
                .addGroupListRefreshListener(groupListRefreshListener);

        this.requestedGroupId = requestedGroupId;
        updateSelectedGroup();
    }

    private void updateSelectedGroup() {
        String selectedGroupId = applicationSettings.getSelectedGroupId();
        List<Group> groups =
                userState.get().getGroupListManager().getLatestGroupList();
        AppLogger.debug(null, "Requested: [%s]", requestedGroupId);
        AppLogger.debug(null, "Selected:  [%s]", selectedGroupId);

        if (groups != null) {
            for (Group g : groups) {
                AppLogger.debug(null, "Available: [%s]", g.getId());
            }
            // This is set even for an empty list, so hasLoadedList can be true while nothing is
            // selected.
            hasLoadedList = true;
        }

        // A null list (not yet loaded) and an empty list both notify listeners with a null group.
        if (groups == null || groups.isEmpty()) {
            AppLogger.info(null, "Uninitialized or empty group list");
            selectGroup(null);
        } else {
            Group group = null;
            if (requestedGroupId != null) {
                group = getGroupById(requestedGroupId);

                if (group != null) {
                    AppLogger.info(null, "Requested group is available - selecting");
                    selectGroup(group);
                }
            }

            // If no request, or the requested group is not available
            if (requestedGroupId == null || group == null) {
                // If a group was previously selected and is still in the list, keep it selected.
                if (selectedGroupId == null || (group = getGroupById(selectedGroupId)) == null) {
                    // If there was nothing selected, or if the selected group was
                    // missing from the list, we can select the first available group.
                    AppLogger.info(null, "No currently selected group - selecting first available");
                    // The list is non-empty here, so index 0 always exists. It is used when
                    // nothing was stored or the stored group is no longer listed.
                    selectGroup(groups.get(0));
                } else {
                    AppLogger.info(null, "Selected group is still present");
                    selectGroup(group);
                }
            }
        }

        // A pending request is cleared only once a non-null list has been seen. A request made
        // before the list arrives survives until the refresh listener runs updateSelectedGroup
        // again.
        if (hasLoadedList) {
            requestedGroupId = null;
        }
    }

    private void selectGroup(Group group) {
        selectedGroup = group;
        if (group != null) {
            // A null selection leaves the stored ID unchanged, so a later list that contains that
            // group can restore it.
            applicationSettings.setSelectedGroupId(group.getId());
        }

        analyticsHelper.setSelectedApModel(
                GroupHelper.extractHardwareType(GroupHelper.extractGroupRoot(group)));

        AppLogger.debug(
                null,
                "Informing listeners of group selection: [%s]",
                group == null ? "null" : group.getId());

        // Listeners are held in a HashSet, so a listener added twice is notified once, in no
        // defined order.
        for (GroupSelectionManager$Listener listener : listeners) {
            listener.onGroupSelected(group);
        }
    }

    private Group getGroupById(String groupId) {
        return userState.get().getGroupListManager().getGroupById(groupId);
    }

    /**
     * Returns the currently selected group, or null if no selection has yet been made.
     *
     * @return the currently selected group.
     */
    public Group getSelectedGroup() {
        return selectedGroup;
    }

    /**
     * Returns true if this class has received a list of groups, false otherwise.
     *
     * @return true if this class has successfully loaded the user's group list at least once
     */
    public boolean hasLoadedList() {
        return hasLoadedList;
    }

    /**
     * Adds a listener to be notified when a group has been selected.
     *
     * @param listener the listener to add
     */
    public void addListener(GroupSelectionManager$Listener listener) {
        CollectionUtils2.checkNotNull(listener);
        listeners.add(listener);
    }

    /**
     * Removes a listener that was previously added.
     *
     * @param listener the listener to remove
     */
    public void removeListener(GroupSelectionManager$Listener listener) {
        listeners.remove(listener);
    }

    /**
     * Stops listening for group list updates and removes all listeners.
     */
    public void dispose() {
        AppLogger.debug(null, "Disposing group selection manager");

        // The group list listener is removed only when the account check passes. The listener set
        // is cleared either way.
        if (AccountUtilities.checkValidAccount(context)) {
            userState.get()
                    .getGroupListManager()
                    .removeGroupListRefreshListener(groupListRefreshListener);
        }

        listeners.clear();
    }
}
