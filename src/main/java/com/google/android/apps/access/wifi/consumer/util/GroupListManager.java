package com.google.android.apps.access.wifi.consumer.util;

import android.content.Context;

import com.google.android.apps.access.wifi.consumer.analytics.AnalyticsHelper;
import com.google.android.apps.access.wifi.consumer.analytics.AnalyticsHelper.TimingVariable;
import com.google.android.apps.access.wifi.consumer.config.Build;
import com.google.android.apps.access.wifi.consumer.config.Config;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Callback;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Delegator;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;
import com.google.android.libraries.access.common.accountselection.AccountSelection;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import unnamed.AccessPointRequest;
import unnamed.AppLogger;
import unnamed.GlobalSettings;
import unnamed.Group;
import unnamed.GroupResponse;
import unnamed.GroupStatusRequest;
import unnamed.GroupsServiceMethods;
import unnamed.ListGroupsRequest;
import unnamed.ListGroupsResponse;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

/** Class for managing list of groups. */
public class GroupListManager {
  /** Flag used for specifying whether the group list should be stored in cache. */
  public static final boolean SHOULD_CACHE = true;
  public static final boolean SHOULD_NOT_CACHE = false;

  /** Max number of APs per group assumed unless provided by the server. */
  public static final int DEFAULT_MAX_NUM_APS = 100;

  /** Listener for callback when updated group list is available. */
  public interface GroupListRefreshListener {
    /**
     * @param groups Group list.
     */
    void onGroupListUpdated(List<Group> groups);
  }

  /** Factory for the Jetstream operations that refresh the group list. */
  public JetstreamGrpcOperation$Factory grpcOperationFactory;

  /** Set of callbacks to be notified of updated group list. */
  public final Set<GroupListRefreshListener> groupListRefreshListeners = new HashSet<>();

  /** Running list groups Jetstream operation. */
  public JetstreamGrpcOperation<ListGroupsRequest, ListGroupsResponse> listGroupsOperation = null;

  /** Single delegator for all onError and onOk callbacks for list group's calls. */
  public JetstreamGrpcOperation$Delegator<ListGroupsResponse> listGroupsCallbackDelegator;

  /** Group id of the running getGroup request. */
  public String getGroupOperationGroupId = null;

  /** Delegator for all callbacks of the running getGroup request. */
  public JetstreamGrpcOperation$Delegator<GroupResponse> getGroupOperationCallbackDelegator = null;

  /** Running getGroup Jetstream operation. Null value means no operation is ongoing. */
  public JetstreamGrpcOperation<GroupStatusRequest, GroupResponse> getGroupOperation = null;

  /** The latest group list. Will be null in the beginning. */
  public List<Group> latestGroupList = null;

  /** The latest global settings. */
  public GlobalSettings globalSettings = getDefaultGlobalSettings();

  /** Application context. */
  public final Context appContext;

  /** The account associated with the {@link GroupListManager}. */
  public final String accountName;

  /** Reference to analytics helper used to send timing events around the group list cache. */
  public AnalyticsHelper analyticsHelper;

  /** Helper with logic for saving and loading group list from cache. */
  public final GroupListCacheHelper groupListCacheHelper;

  /**
   * @param appContext Application context.
   */
  public GroupListManager(
      Context appContext,
      AnalyticsHelper analyticsHelper,
      JetstreamGrpcOperation$Factory grpcOperationFactory,
      String accountName) {
    this.grpcOperationFactory = grpcOperationFactory;
    this.analyticsHelper = analyticsHelper;
    this.appContext = appContext;
    this.accountName = accountName;
    AppLogger.debug(null, "Creating group list manager for account %s", Privacy.redact(accountName));
    // Measure how long it takes to create the GroupListCacheHelper.
    analyticsHelper.initTimingEvent(TimingVariable.CACHE_HELPER_INIT);
    this.groupListCacheHelper = new GroupListCacheHelper(appContext, accountName);
    analyticsHelper.sendTimingEvent(TimingVariable.CACHE_HELPER_INIT, /* debugMessage= */ null);
  }

  /**
   * Used until a list-groups call returns settings with a nonzero max, and again whenever a
   * response is null or reports 0. The fallback cap is 100 APs per group.
   */
  static GlobalSettings getDefaultGlobalSettings() {
    return GlobalSettings.newBuilder().setMaxNumAps(DEFAULT_MAX_NUM_APS).build();
  }

  /** Adds the listener for all updated group lists. */
  public void addGroupListRefreshListener(GroupListRefreshListener listener) {
    Preconditions.checkNotNull(listener);
    groupListRefreshListeners.add(listener);
  }

  /** Removes the group listener. */
  public void removeGroupListRefreshListener(GroupListRefreshListener listener) {
    groupListRefreshListeners.remove(listener);
  }

  /**
   * Removes a callback from being notified when the current group list operation has completed.
   */
  public void removeOperationCallback(JetstreamGrpcOperation$Callback<ListGroupsResponse> callback) {
    Preconditions.checkNotNull(callback);
    AppLogger.debug(null, "Removing operation callback: %s", callback.toString());
    // A delegator exists only after the first refreshGroups call. Removing a callback before that
    // throws in debug builds and is only logged otherwise.
    if (listGroupsCallbackDelegator != null) {
      listGroupsCallbackDelegator.removeDelegate(callback);
    } else {
      AppLogger.error(null, "listGroupsCallbackDelegator is not initialized");
      if (Config.build == Build.DEBUG) {
        throw new RuntimeException("listGroupsCallbackDelegator is not initialized");
      }
    }
  }

  /**
   * Removes a callback from being notified when the current getGroup operation has completed.
   */
  public void removeRefreshGroupCallback(JetstreamGrpcOperation$Callback<GroupResponse> callback) {
    Preconditions.checkNotNull(callback);
    AppLogger.debug(null, "Removing group list refresh callback: %s", callback.toString());
    if (getGroupOperationCallbackDelegator != null) {
      getGroupOperationCallbackDelegator.removeDelegate(callback);
    } else {
      AppLogger.error(null, "getGroupOperationCallbackDelegator is not initialized");
      if (Config.build == Build.DEBUG) {
        throw new RuntimeException("getGroupOperationCallbackDelegator is not initialized");
      }
    }
  }

  /**
   * Fetches a new group list.
   *
   * @param newCallback Optional callback to be attached to this operation.
   * @param cancelExistingAndRestart if true, and there is an existing operation, then cancel the
   *                                 existing operation and restart it.
   *                                 if false, and there is an existing operation, then attach the
   *                                 callback to it instead of starting a new one.
   */
  public void refreshGroups(
      final JetstreamGrpcOperation$Callback<ListGroupsResponse> newCallback,
      boolean cancelExistingAndRestart) {
    // Requests run only while this manager's account is still the selected one. Otherwise debug
    // builds throw, and other builds log and return without starting or attaching anything.
    if (!accountName.equals(AccountSelection.getSelectedAccountName(appContext))) {
      AppLogger.error(null,
          "Refreshing with wrong account (expected %s, actual %s)",
          Privacy.redact(accountName),
          Privacy.redact(AccountSelection.getSelectedAccountName(appContext)));
      if (Config.build == Build.DEBUG) {
        throw new RuntimeException("Refreshing with wrong account");
      }
      return;
    }
    AppLogger.debug(null, "Refreshing group list %s restarting existing job",
        cancelExistingAndRestart ? "with" : "without");
    Set<JetstreamGrpcOperation$Callback<ListGroupsResponse>> savedDelegates = null;
    // On restart the waiting callbacks are taken off the old delegator before it is disposed. They
    // are re-added below, so they receive the new operation's result instead of being dropped.
    if (listGroupsOperation != null && cancelExistingAndRestart) {
      // clear out the callbacks of the list group operation
      savedDelegates = listGroupsCallbackDelegator.removeAllDelegates();
      listGroupsOperation.dispose();
      listGroupsOperation = null;
    }

    // A fresh delegator is made per operation. While an operation is running, new callbacks join
    // its existing delegator instead.
    if (listGroupsOperation == null) {
      // setup general callback to handle refreshing group list
      listGroupsCallbackDelegator = new JetstreamGrpcOperation$Delegator<ListGroupsResponse>() {
        @Override
        public void onBeforeCallback() {
          // Clearing the operation before delegates run lets a callback that calls refreshGroups
          // start a new request rather than attach to the finished one.
          listGroupsOperation = null;
          super.onBeforeCallback();
        }

        @Override
        public void onOk(ListGroupsResponse response) {
          AppLogger.debug(null, "List groups successfully called");
          // A null response counts as an empty list, which is still cached and sent to listeners.
          List<Group> latestList =
              (response == null) ? new ArrayList<Group>() : response.getGroupsList();
          setLatestGroupList(latestList, SHOULD_CACHE);
          // A max of 0 is treated as not provided by the server, so the 100-AP default applies.
          if (response == null || response.getGlobalSettings().getMaxNumAps() == 0) {
            globalSettings = getDefaultGlobalSettings();
          } else {
            globalSettings = response.getGlobalSettings();
          }
          super.onOk(response);
        }

        @Override
        public void onError(Exception error) {
          AppLogger.debug(null, "Error while calling list groups", error);
          // The cache is read only when nothing has been loaded yet. If a list already exists,
          // null is passed, so the list stays as it was and listeners are not notified.
          List<Group> cachedGroups =
              (latestGroupList == null ? loadCachedGroupList() : null);
          setLatestGroupList(cachedGroups, SHOULD_NOT_CACHE);
          super.onError(error);
        }
      };
    }

    if (newCallback != null) {
      listGroupsCallbackDelegator.addDelegate(newCallback);
    }

    if (savedDelegates != null) {  // Re-add the delegates taken from the disposed operation.
      listGroupsCallbackDelegator.addAllDelegates(savedDelegates);
    }

    // False only when an operation was already running and the callback was attached to it.
    if (listGroupsOperation == null) {
      listGroupsOperation = grpcOperationFactory.create(
          GroupsServiceMethods.getListGroupsMethod(),
          ListGroupsRequest.getDefaultInstance(),
          listGroupsCallbackDelegator);
      listGroupsOperation.executeOnThreadPool();
    }
  }

  /**
   * Get the specified group from the server and update the cached group list and listeners.
   *
   * @param groupId The id of the group that the operation refers to.
   * @param newCallback The callback implementation (with an onOk and onError method)
   *     to get notified about the end of the request.
   * @param cancelExistingAndRestart if true, and there is an existing operation, then cancel the
   *                                 existing operation and restart it.
   *                                 if false, and there is an existing operation for the same
   *                                 group id, then attach the callback to it.
   */
  public void refreshGroup(
      final String groupId,
      final JetstreamGrpcOperation$Callback<GroupResponse> newCallback,
      boolean cancelExistingAndRestart) {
    if (!accountName.equals(AccountSelection.getSelectedAccountName(appContext))) {
      AppLogger.error(null,
          "Refreshing with wrong account (expected %s, actual %s)",
          Privacy.redact(accountName),
          Privacy.redact(AccountSelection.getSelectedAccountName(appContext)));
      if (Config.build == Build.DEBUG) {
        throw new RuntimeException("Refreshing with wrong account");
      }
      return;
    }
    if (getGroupOperation != null) {
      // A running request is reused only for the same group without restart. The stored id is
      // never null here, because it is set before every operation is created.
      if (cancelExistingAndRestart || !getGroupOperationGroupId.equals(groupId)) {
        getGroupOperation.dispose();
        getGroupOperation = null;
      }
    }
    getGroupOperationGroupId = groupId;

    if (getGroupOperation == null) {
      getGroupOperationCallbackDelegator = new JetstreamGrpcOperation$Delegator<GroupResponse>() {
        @Override
        public void onBeforeCallback() {
          super.onBeforeCallback();
          // Cleared so that the next refreshGroup call creates a new request instead of attaching
          // to this finished one.
          getGroupOperation = null;
        }

        @Override
        public void onOk(GroupResponse response) {
          // on success, update the existing  group list immediately with the updated group
          if (response != null && response.isSuccess()) {
            updateGroupInGroupList(groupId, response.getGroup());
          }
          super.onOk(response);
        }

        @Override
        public void onError(Exception error) {
          super.onError(error);
        }
      };
    }

    if (newCallback != null) {
      getGroupOperationCallbackDelegator.addDelegate(newCallback);
    }

    if (getGroupOperation == null) {
      getGroupOperation = grpcOperationFactory.create(
          GroupsServiceMethods.getGetGroupMethod(),
          GroupStatusRequest.newBuilder().setGroupId(groupId).build(),
          getGroupOperationCallbackDelegator);
      getGroupOperation.executeOnThreadPool();
    }
  }

  /**
   * Notifies all listeners of the latest group-list update and also saves it to {@link
   * GroupListCacheHelper}.
   *
   * @param groups Latest group list. If null, no change to group list and no notifications sent
   *     to group listeners.
   * @param shouldCache If true, cache the provided group list.
   */
  public void setLatestGroupList(List<Group> groups, boolean shouldCache) {
    // Null is how callers say "no new data", for example after an error when a list is already
    // held. An empty list, by contrast, replaces the current one and is delivered.
    if (groups == null) {
      AppLogger.debug(null, "Group list remains unchanged");
      return;
    }

    // Use the single incoming list for both the caching and notification.
    latestGroupList = groups;
    // The same list instance is stored, cached and passed to listeners. Listeners therefore
    // receive the manager's own list, not a copy.
    if (shouldCache) {
      analyticsHelper.initTimingEvent(TimingVariable.CACHE_HELPER_SAVE);

      groupListCacheHelper.saveGroupList(latestGroupList);

      analyticsHelper.sendTimingEvent(TimingVariable.CACHE_HELPER_SAVE, /* debugMessage= */ null);
    }

    AppLogger.debug(null, "Updating group list; %d groups; %d listeners",
            latestGroupList.size(),
            groupListRefreshListeners.size());

    // Sending the group list even if groupList is empty
    // Iterate over a copy of the listeners.
    Set<GroupListRefreshListener> listenersCopy =
        new HashSet<GroupListRefreshListener>(groupListRefreshListeners);
    for (GroupListRefreshListener listener : listenersCopy) {
      AppLogger.debug(null, "Notifying listener: %s", listener.toString());
      listener.onGroupListUpdated(latestGroupList);
    }
  }

  /**
   * Updates the group with id groupId in the group list, and implicitly triggers updates by
   * calling setLatestGroupList. If the group id does not exist in the list, then it will be added
   * onto the list. As usual, it will notify listeners and save the list to cache.
   *
   * @param groupId The id of the group to update.
   * @param groupToUpdate The new group to replace the one with the same id in the list.
   */
  public void updateGroupInGroupList(String groupId, Group groupToUpdate) {
    List<Group> groupsList;
    // If no list has been loaded yet, the update is applied on top of the cached list, so the
    // groups already cached are kept.
    if (latestGroupList == null) {
      AppLogger.debug(null, "Updating group in the cached group list");
      groupsList = Lists.newArrayList(loadCachedGroupList());
    } else {
      // The update goes to a copy, so the list earlier handed to listeners is not changed in
      // place.
      groupsList = new ArrayList<>(latestGroupList);  // mutable copy
    }
    boolean found = false;
    // Only the first group with a matching id is replaced; if none matches, the group is appended.
    // Example: for ids [a, b], updating b gives [a, b'] and updating c gives [a, b, c].
    for (ListIterator<Group> i = groupsList.listIterator(); i.hasNext(); ) {
      Group group = i.next();
      if (groupId.equals(group.getId())) {
        i.set(groupToUpdate);
        found = true;
        break;
      }
    }
    if (!found) {
      groupsList.add(groupToUpdate);
    }
    setLatestGroupList(groupsList, SHOULD_CACHE);
  }

  /**
   * Restores the last cached grouplist from {@link GroupListCacheHelper}.
   *
   * @return Restored cached group list.
   */
  final List<Group> loadCachedGroupList() {
    AppLogger.debug(null, "Loading cached groups");

    analyticsHelper.initTimingEvent(TimingVariable.CACHE_HELPER_LOAD);
    List<Group> cachedGroupsList = groupListCacheHelper.loadGroupList();
    analyticsHelper.sendTimingEvent(TimingVariable.CACHE_HELPER_LOAD, /* debugMessage= */ null);

    return cachedGroupsList;
  }

  /** Can return a null value. */
  public List<Group> getLatestGroupList() {
    return latestGroupList;
  }

  /**
   * Searches the latest group list for a group with the given id and returns the matching group.
   *
   * @param id ID of the group to request.
   * @return The requested group, or null if not found.
   */
  public Group getGroupById(String id) {
    // A null id, or no list loaded yet, yields null.
    if (id != null && latestGroupList != null) {
      for (Group group : latestGroupList) {
        if (id.equals(group.getId())) {
          return group;
        }
      }
    }
    return null;
  }

  /**
   * Searches for a full group from the group list and returns the found ap.
   * @param groupId Group id.
   * @param apMacOrNodeId name of the ap.
   * @return The requested ap, or null if not found.
   */
  public AccessPointRequest getApById(String groupId, String apMacOrNodeId) {
    Group group = getGroupById(groupId);
    if (group != null && apMacOrNodeId != null) {
      for (AccessPointRequest ap : group.getAccessPointList()) {
        // APs are matched by their name field only.
        if (apMacOrNodeId.equals(ap.getName())) {
          return ap;
        }
      }
    }
    return null;
  }

  /**
   * Stops the grouplistmanager from running by removing all listeners and setting running
   * operations to null.
   */
  public void stop() {
    AppLogger.debug(null,
        "Stopping group list manager GLM-%s for account %s, removing all groupListRefreshListeners",
        hashCode(),
        Privacy.redact(accountName));

    // Operations are disposed, but the delegators are kept and only emptied. This means
    // removeOperationCallback and removeRefreshGroupCallback still work after stop instead of
    // hitting the not-initialized branch.
    if (listGroupsOperation != null) {
      listGroupsOperation.dispose();
      listGroupsOperation = null;
    }
    if (getGroupOperation != null) {
      getGroupOperation.dispose();
      getGroupOperation = null;
    }

    // Remove all listeners.
    groupListRefreshListeners.clear();

    // Remove all callbacks.
    if (listGroupsCallbackDelegator != null) {
      listGroupsCallbackDelegator.clearDelegates();
    }
    if (getGroupOperationCallbackDelegator != null) {
      getGroupOperationCallbackDelegator.clearDelegates();
    }
  }

  /** Obtains global settings containing the expected maximum number of devices per group. */
  public GlobalSettings getGlobalSettings() {
    return globalSettings;
  }
}
