/*
 * Shows a group's owner and managers as a list, lets the user add a manager, resend an invite or
 * remove a manager, and pairs each person with contact info looked up by email. On resume the list
 * is built from the cached group and a contact lookup starts; when the contacts arrive the list is
 * built again with them merged in. Removal runs in steps: a confirmation dialog fragment, then a
 * delete call under a progress dialog fragment, then a forced group list refresh. The
 * removeManagerOperation and refreshGroupListCallback fields track the pending steps, and they are
 * cleared on pause or when the progress dialog is dismissed. Resending is a create-manager call,
 * and an HTTP 409 conflict gets the same message as a success.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.Toast;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.analytics.AnalyticsHelper.TimingVariable;
import com.google.android.apps.access.wifi.consumer.app.PersonViewHelper.MergedPerson;
import com.google.android.apps.access.wifi.consumer.feedback.FeedbackHelper;
import com.google.android.apps.access.wifi.consumer.util.ContactFetcher;
import com.google.android.apps.access.wifi.consumer.util.DependencyFactory;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.android.apps.access.wifi.consumer.util.ImageDownloader;
import com.google.android.apps.access.wifi.consumer.util.ProgressDialogFragment;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Callback;
import com.google.android.libraries.access.util.ErrorUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import android.support.v7.app.AlertDialog;
import unnamed.AppLogger;
import unnamed.CollectionUtils;
import unnamed.CollectionUtils2;
import unnamed.Contact;
import unnamed.CreateManagerRequest;
import unnamed.CreateManagerResponse;
import unnamed.DeleteManagerRequest;
import unnamed.DeleteManagerResponse;
import android.support.v4.app.FragmentActivity;
import unnamed.Group;
import unnamed.ListGroupsResponse;
import unnamed.GroupsServiceMethods;
import com.google.api.client.http.HttpResponseException;
import unnamed.Manager;
import unnamed.ParseException;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;

/**
 * Screen displaying the list of managers in the current group.
 */
public class ManagersSettingsActivity extends JetstreamActionBarActivity implements ImageDownloader.Callback,
        ProgressDialogFragment.Callback {
    /**
     * Intent extra key for the group id passed to AddManagerActivity, also used as the bundle key
     * for the group id in the confirmation dialog's arguments.
     */
    public static final String EXTRA_GROUP_ID = "groupId";

    /**
     * Tag the removing progress dialog is shown under, so dismissRemovingDialog can find the same
     * fragment again through the fragment manager.
     */
    public static final String TAG_REMOVING_MANAGER_DIALOG_FRAGMENT = "removing_manager_dialog_fragment";

    /**
     * Named values for the flag passed to managerDeleteSuccess, which compares it against
     * GROUP_LIST_REFRESH_FAILED to decide whether to patch the cached group itself.
     */
    public static final boolean GROUP_LIST_REFRESH_SUCCEEDED = true;

    public static final boolean GROUP_LIST_REFRESH_FAILED = false;

    public static final String TAG = ManagersSettingsActivity.class.getSimpleName();
    /**
     * Status code that isExistingManagerError looks for. A 409 from the create call means the
     * manager already exists, and it is reported as a resent invite.
     */
    public static final int HTTP_CONFLICT = 409;

    /**
     * Callback for the group list refresh after a manager was removed.
     */
    public JetstreamGrpcOperation$Callback<ListGroupsResponse> refreshGroupListCallback;

    /**
     * Held so a pending resend can be cancelled when the user cancels its progress dialog or the
     * screen pauses. Only cancelResendInviteOperation resets it.
     */
    public JetstreamGrpcOperation<CreateManagerRequest, CreateManagerResponse> resendInviteOperation;
    /**
     * Non-null while a delete call is pending, and also after a successful delete until the
     * removing dialog is dismissed; removeManager requires it to be null.
     */
    public JetstreamGrpcOperation<DeleteManagerRequest, DeleteManagerResponse> removeManagerOperation;
    public SettingAdapter settingAdapter;
    public CoordinatorLayout coordinatorLayout;
    public View addManagerButton;
    public ContactFetcher contactFetcher;
    public ImageDownloader avatarImageDownloader;
    /**
     * Map from email address to contact from the last successful lookup. It is null until one
     * succeeds, and then the list shows managers without contact info.
     */
    public Map<String, Contact> contacts;
    /**
     * When false, showRemovingDialog and dismissRemovingDialog return at once; set through
     * setDialogsEnabled.
     */
    public boolean dialogsEnabled = true;

    @Override
    protected void onCreateDelegate(Bundle savedInstanceState) {
        // Finished avatar downloads come back through onImageFetchResult, which draws each bitmap
        // cropped to a circle in its view.
        avatarImageDownloader.setCallback(this);
        setDefaultStatusBarColor();

        // Each group that arrives from a background refresh rebuilds the list, so managers added
        // or removed elsewhere show up without user action.
        enableBackgroundRefreshes(true, false, true, new GroupRefreshCallback() {
            @Override
            public void onGroupRefreshed(Group newGroup) {
                ManagersSettingsActivity.this.refreshUi();
            }
        });
        setDelayedStartBackgroundRefreshes(false);

        setContentView(R.layout.activity_managers_settings);
        setToolbarWithTitle(R.id.toolbar_actionbar, R.string.title_activity_managers_settings);
        coordinatorLayout = findViewById(R.id.coordinator_layout);

        // Its pending lookups are disposed in onPauseDelegate and a new one starts in
        // onResumeDelegate.
        this.contactFetcher = DependencyFactory.get().createContactFetcher();

        addManagerButton = findViewById(R.id.button_add_manager);
        addManagerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ManagersSettingsActivity.this, AddManagerActivity.class);
                // Passes the id of the group shown here so the add screen works on the same group.
                intent.putExtra(EXTRA_GROUP_ID, group.getId());
                startActivity(intent);
            }
        });

        // Starts with no items; refreshUi in onResumeDelegate fills it.
        this.settingAdapter = new SettingAdapter(null);

        RecyclerView recyclerView = findViewById(R.id.recycler_view_settings);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(settingAdapter);
    }

    /**
     * Refresh UI with managers from group and contacts (if available).
     */
    final void refreshUi() {
        // Each call rebuilds every row from the cached group and whatever contacts are loaded, so
        // repeated calls simply redraw. The add button is hidden while the app is offline.
        updateInfoBarWithAppStatus();
        addManagerButton.setVisibility(isAppOnline() ? View.VISIBLE : View.GONE);
        settingAdapter.updateItems(createManagerAndOwnerItems());
    }

    private ArrayList<SettingItem<?>> createManagerAndOwnerItems() {
        // Fails through ErrorUtils if the group has no managers or no single owner.
        MergedOwnerAndManagers mergedOwnerAndManagers = getMergedOwnerAndManagers();
        final MergedPerson owner = mergedOwnerAndManagers.owner;
        // Copied so that the sort below reorders a list this method owns.
        List<MergedPerson> managers = new ArrayList<>(mergedOwnerAndManagers.managers);

        ArrayList<SettingItem<?>> items = new ArrayList<>();
        // Row order: owner subheader, owner row, managers subheader, then either one help row or
        // one row per manager. The owner row gets a null menu listener, so it offers no remove or
        // resend actions.
        items.add(
                new SettingItem$SubheaderItem(getString(R.string.subheader_settings_owner),
                        getString(R.string.subheader_settings_owner_talkback)));
        items.add(new SettingItem$GroupManagerItem(owner, avatarImageDownloader, this, null));
        items.add(
                new SettingItem$SubheaderItem(getString(R.string.subheader_settings_managers),
                        getString(R.string.subheader_settings_managers_talkback)));

        // With no managers besides the owner, the list ends with an info row whose click opens
        // help and feedback for this account and group with a fixed topic id. No manager rows
        // follow.
        if (managers.isEmpty()) {
            // Add help center to when there is no manager.
            items.add(
                    new SettingItem$NoManagersInfoItem(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            FeedbackHelper feedbackHelper = new FeedbackHelper();
                            feedbackHelper.startHelpAndFeedback(ManagersSettingsActivity.this,
                                    application.getSelectedAccount(), group,
                                    "6180940");
                        }
                    }));
            return items;
        }

        // Sorted by email, so the row order does not depend on the order the group lists managers
        // in.
        sortManagers(managers);
        // Each row's popup menu sends remove to the confirmation dialog and resend to
        // onResendInviteClicked for that person's Manager. Other items return false so the menu
        // does not consume them.
        for (final MergedPerson person : managers) {
            items.add(new SettingItem$GroupManagerItem(person, avatarImageDownloader, this,
                    new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            if (item.getItemId() == R.id.action_remove_manager) {
                                removeManagerClicked(person.getManager());
                                return true;
                            } else if (item.getItemId() == R.id.action_resend_manager_invite) {
                                onResendInviteClicked(person.getManager());
                                return true;
                            }
                            return false;
                        }
                    }));
        }
        return items;
    }

    @Override
    protected void onPauseDelegate() {
        // Cancels the pending delete, the refresh callback, the resend and the contact lookups, so
        // none of their callbacks update the screen while it is paused.
        cancelRemoveManagerOperation();
        cancelResendInviteOperation();
        contactFetcher.disposeCurrentOperations();
    }

    @Override
    protected void onResumeDelegate() {
        // The list is drawn first from cached data and drawn again when fetchContacts delivers
        // contacts.
        refreshUi();
        fetchContacts();
    }

    @Override
    protected void onDestroyDelegate() {
        // Stops any pending downloads and drops the reference. The null check lets a second call
        // pass without failing.
        if (avatarImageDownloader != null) {
            avatarImageDownloader.stop();
            avatarImageDownloader = null;
        }
    }

    private void sortManagers(List<MergedPerson> groupManagers) {
        // Compares emails with String.compareTo, which goes by UTF-16 code unit. For example,
        // "alice@x" sorts before "bob@x", and "Zed@x" before "amy@x" because uppercase letters
        // come first. A pair with a null person or an empty email is logged and treated as equal.
        Collections.sort(groupManagers, (a, b) -> {
            if (a == null || b == null || TextUtils.isEmpty(a.getEmailAddress())
                    || TextUtils.isEmpty(b.getEmailAddress())) {
                AppLogger.wtf(TAG, "Missing info in sort");
                return 0;
            }
            return a.getEmailAddress().compareTo(b.getEmailAddress());
        });
    }

    /**
     * Fetch additional contact info for all managers.
     */
    private void fetchContacts() {
        // Looks up every manager the group lists, the owner included, because
        // getMergedOwnerAndManagers later matches the owner's email in the same map.
        List<Manager> groupManagers = GroupHelper.extractManagers(group);
        analyticsHelper.initTimingEvent(TimingVariable.MANAGER_LIST_CONTACTS_FETCH);
        contactFetcher.lookupByEmails(getEmailsFromManagers(groupManagers),
                new ContactFetcher.Callback<Map<String, Contact>>() {
                    @Override
                    public void onContactsFetched(Map<String, Contact> result) {
                        // On success the map replaces contacts and the list is rebuilt. On error
                        // contacts keeps its earlier value, so a previous result, or null, stays
                        // in use.
                        analyticsHelper.sendTimingEvent(TimingVariable.MANAGER_LIST_CONTACTS_FETCH, "Success");
                        ManagersSettingsActivity.this.contacts = result;
                        ManagersSettingsActivity.this.refreshUi();
                    }

                    @Override
                    public void onContactsFetchError() {
                        AppLogger.warning(null, "Failed to lookup contacts with emails.");
                        analyticsHelper.sendTimingEvent(TimingVariable.MANAGER_LIST_CONTACTS_FETCH, "Failure");
                    }
                });
    }

    /**
     * Build email list from all {@link Manager} objects.
     */
    private List<String> getEmailsFromManagers(List<Manager> managers) {
        List<String> managerEmails = CollectionUtils.newArrayList();
        for (Manager manager : managers) {
            // One email per manager, in order; empty or repeated emails are passed on unchanged.
            managerEmails.add(manager.getEmail());
        }
        return managerEmails;
    }

    /**
     * Fetch managers and pair each with contact info if available.
     */
    private MergedOwnerAndManagers getMergedOwnerAndManagers() {
        // This timing covers only the merge below and is closed just before the return.
        analyticsHelper.initTimingEvent(TimingVariable.MANAGER_LIST_CONTACTS_PROCESSING);

        List<MergedPerson> managers = CollectionUtils.newArrayList();
        MergedPerson owner = null;
        String ownerEmail = null;
        List<Manager> groupManagers = GroupHelper.extractManagers(group);
        // Preconditions for the rows: at least one manager, exactly one owner (checked in the
        // loop) and an owner email (checked after it).
        ErrorUtils.checkState(groupManagers != null && !groupManagers.isEmpty(),
                "Can't show a manager list with zero managers. We should be showing a message instead");
        for (Manager manager : groupManagers) {
            // The owner is split from the others; a second owner fails the check.
            if (GroupHelper.isOwner(manager)) {
                ErrorUtils.checkState(owner == null, "Multiple owners are present");
                owner = new MergedPerson(null, manager);
                ownerEmail = manager.getEmail();
            } else {
                managers.add(new MergedPerson(null, manager));
            }
        }
        ErrorUtils.checkArgumentNotNull(owner, "Owner is not found");
        ErrorUtils.checkArgumentNotNull(ownerEmail, "Owner email is unknown");

        // Contacts are matched by exact email key. For example, a manager with email "a@x" gets
        // contacts.get("a@x"), and if there is no entry the person keeps no contact, so the row
        // has no contact info.
        if (contacts == null) {
            AppLogger.info(null, "Contacts have not been fetched successfully");
        } else {
            int contactCount = contacts.size();
            AppLogger.info(null, "Merging with " + contactCount + " contacts.");
            Contact ownerContact = contacts.get(ownerEmail);
            if (ownerContact != null) {
                owner.setContact(ownerContact);
            }
            for (MergedPerson mergedManager : managers) {
                String emailAddress = mergedManager.getEmailAddress();
                Contact contact = contacts.get(emailAddress);
                if (contact != null) {
                    AppLogger.debug(null, "Found manager contact info for " + emailAddress);
                    mergedManager.setContact(contact);
                }
            }
        }
        analyticsHelper.sendTimingEvent(TimingVariable.MANAGER_LIST_CONTACTS_PROCESSING, null);

        return new MergedOwnerAndManagers(owner, managers);
    }

    @Override
    public void onImageFetchResult(View imageView, Bitmap bitmap) {
        // The view is cast to ImageView, so the downloader must only be given image views as
        // targets.
        PersonViewHelper.drawImageCroppedToCircle((ImageView) imageView, bitmap, getResources());
    }

    final void onResendInviteClicked(final Manager managerWithoutActiveInvite) {
        analyticsHelper.sendEvent("Button Tap", "Network Managers - Resend invite");
        // The progress dialog goes up before the call; onBeforeCallback dismisses it before onOk
        // or onError runs.
        ProgressDialogFragment.showDialog(
                getSupportFragmentManager(), R.string.message_resending_invite);

        // Resending is done by creating the same Manager again in this group. The server then
        // either re-adds a missing manager or rejects an existing one.
        resendInviteOperation = grpcOperationFactory.create(
                GroupsServiceMethods.getCreateManagerMethod(),
                CreateManagerRequest.newBuilder().setGroupId(group.getId()).setManager(managerWithoutActiveInvite).build(),
                new JetstreamGrpcOperation$Callback<CreateManagerResponse>() {
                    @Override
                    public void onBeforeCallback() {
                        ProgressDialogFragment.dismissDialog(getSupportFragmentManager());
                    }

                    @Override
                    public void onOk(CreateManagerResponse unusedResponse) {
                        // Success means the manager was not in the group, so it was added again.
                        // The group list is refreshed with no callback so the cached group picks
                        // up the change.
                        AppLogger.warning(null,
                                "Create call succeeded when resending invite email. "
                                        + "This means the manager was removed elsewhere "
                                        + "and has now been re-added.");
                        Snackbar.make(coordinatorLayout,
                                R.string.message_invite_resent,
                                Snackbar.LENGTH_SHORT).show();
                        groupListManager.refreshGroups(null, false);
                        analyticsHelper
                                .sendEvent("ManagerSettings", "ResentInvitation", "Success");
                    }

                    @Override
                    public void onError(Exception exception) {
                        // A 409 conflict shows the same resent message as a success, and any other
                        // error shows the failure message. The analytics event records Error in
                        // both cases.
                        if (isExistingManagerError(exception)) {
                            Snackbar.make(coordinatorLayout,
                                    R.string.message_invite_resent,
                                    Snackbar.LENGTH_SHORT).show();
                        } else {
                            AppLogger.warning(null, "Couldn't resend invite", exception);
                            Snackbar.make(coordinatorLayout,
                                    R.string.message_invite_resend_failed,
                                    Snackbar.LENGTH_SHORT).show();
                        }
                        analyticsHelper.sendEvent("ManagerSettings", "ResentInvitation", "Error");
                    }
                });
        resendInviteOperation.executeOnThreadPool();
    }

    @Override
    public void onProgressDialogCancelled() {
        // Cancelling the progress dialog cancels the pending create call.
        cancelResendInviteOperation();
    }

    private void cancelResendInviteOperation() {
        if (resendInviteOperation != null) {
            // Cleared after cancelling so a later pause does not cancel it again.
            resendInviteOperation.cancel();
            resendInviteOperation = null;
        }
    }

    final void removeManagerClicked(Manager manager) {
        // Confirmation goes through a dialog fragment that carries the manager as bytes and the
        // group id; its confirm button calls removeManager on this activity.
        ConfirmRemovingManagerDialogFragment
                .newInstance(manager, group.getId())
                .show(getSupportFragmentManager(), null);
    }

    final void removeManager(final Manager manager) {
        String managerId = manager.getId();
        // Self-removal means the manager's email equals the selected account name. An empty email
        // never counts as self.
        boolean removingSelf = !TextUtils.isEmpty(manager.getEmail())
                && manager.getEmail().equals(application.getSelectedAccount().name);
        // Dismissing this dialog, by the user or by dismissRemovingDialog, calls
        // cancelRemoveManagerOperation through RemovingManagerDialogFragment.onDismiss.
        showRemovingDialog();
        analyticsHelper.sendEvent("Button Tap",
                removingSelf
                        ? "Network Managers - Remove manager (self)"
                        : "Network Managers - Remove manager");

        // Only one delete may be in flight. The field is reset by a failed delete and by
        // cancelRemoveManagerOperation, which runs on pause and when the removing dialog is
        // dismissed, so a second removal before any of those fails this check.
        CollectionUtils2.checkState(removeManagerOperation == null);
        removeManagerOperation = grpcOperationFactory.create(
                GroupsServiceMethods.getDeleteManagerMethod(),
                DeleteManagerRequest.newBuilder().setGroupId(group.getId()).setManagerId(managerId).build(),
                new JetstreamGrpcOperation$Callback<DeleteManagerResponse>() {
                    // Nothing runs before the outcome. The removing dialog stays up through onOk,
                    // so it also covers the group refresh that follows.
                    @Override
                    public void onBeforeCallback() {
                    }

                    @Override
                    public void onOk(DeleteManagerResponse unusedResponse) {
                        analyticsHelper
                                .sendEvent("ManagerSettings", "RemovedManager", "Success");
                        // Removing oneself restarts the app instead of refreshing the list. Any
                        // other removal starts a forced group list refresh.
                        if (removingSelf) {
                            Toast.makeText(ManagersSettingsActivity.this,
                                    R.string.message_remove_manager_self_succeeded,
                                    Toast.LENGTH_LONG)
                                    .show();
                            restartApp();
                        } else {
                            // removeManagerOperation stays set here. It is cleared when the
                            // refresh callback dismisses the removing dialog, which calls
                            // cancelRemoveManagerOperation.
                            postDeleteGroupListRefresh(manager);
                        }
                    }

                    @Override
                    public void onError(Exception unusedException) {
                        // Cleared before the dialog is dismissed, so the cancel the dismissal
                        // triggers finds no operation to cancel.
                        removeManagerOperation = null;
                        dismissRemovingDialog();
                        managerDeleteFailure();
                        analyticsHelper
                                .sendEvent("ManagerSettings", "RemovedManager", "Error");
                    }
                });
        removeManagerOperation.executeOnThreadPool();
    }

    final void postDeleteGroupListRefresh(final Manager manager) {
        // Kept in a field so cancelRemoveManagerOperation can detach it from groupListManager if
        // the screen pauses or the dialog is dismissed first.
        refreshGroupListCallback = new JetstreamGrpcOperation$Callback<ListGroupsResponse>() {
            @Override
            public void onBeforeCallback() {
                // Runs before either outcome, closing the removing dialog and clearing the field
                // so later cancels do not try to detach a callback that already ran.
                dismissRemovingDialog();
                refreshGroupListCallback = null;
            }

            @Override
            public void onOk(ListGroupsResponse unusedResponse) {
                // Both outcomes report the removal as a success, because the delete already
                // succeeded; only the refresh result differs.
                managerDeleteSuccess(GROUP_LIST_REFRESH_SUCCEEDED, manager);
            }

            @Override
            public void onError(Exception exception) {
                AppLogger
                        .warning(null,
                                "Manager delete completed - group refresh failed with error",
                                exception);
                managerDeleteSuccess(GROUP_LIST_REFRESH_FAILED, manager);
            }
        };
        AppLogger.debug(null, "Manager delete completed - refresh group list");
        groupListManager.refreshGroups(refreshGroupListCallback, true);
    }

    final void cancelRemoveManagerOperation() {
        // Cancels both removal steps: the delete call is cancelled, and the refresh callback is
        // detached from groupListManager.
        if (removeManagerOperation != null) {
            removeManagerOperation.cancel();
            removeManagerOperation = null;
        }
        if (refreshGroupListCallback != null) {
            groupListManager.removeOperationCallback(refreshGroupListCallback);
            refreshGroupListCallback = null;
        }
    }

    final void managerDeleteSuccess(boolean groupListRefreshSucceeded, Manager manager) {
        Snackbar.make(coordinatorLayout,
                R.string.message_remove_manager_succeeded, Snackbar.LENGTH_SHORT)
                .show();
        // A failed refresh leaves the cached group still listing the removed manager, so it is
        // removed locally and the group list entry is replaced. A successful refresh has already
        // replaced the group.
        if (groupListRefreshSucceeded == GROUP_LIST_REFRESH_FAILED) {
            // Remove manager from local cache.
            group = GroupHelper.removeManager(group, manager);
            groupListManager.updateGroupInGroupList(groupId, group);
        }

        // Rebuilds the rows from the updated group.
        refreshUi();
    }

    final void managerDeleteFailure() {
        Snackbar.make(coordinatorLayout,
                R.string.message_remove_manager_failed, Snackbar.LENGTH_SHORT)
                .show();
    }

    private void showRemovingDialog() {
        // Both dialog methods return at once when dialogs are disabled, so the delete flow can run
        // with no fragment transactions.
        if (!dialogsEnabled) {
            return;
        }
        RemovingManagerDialogFragment removingManagerDialog = new RemovingManagerDialogFragment();
        removingManagerDialog.show(getSupportFragmentManager(),
                TAG_REMOVING_MANAGER_DIALOG_FRAGMENT);
    }

    final void dismissRemovingDialog() {
        if (!dialogsEnabled) {
            return;
        }
        Fragment removingManagerDialog =
                getSupportFragmentManager()
                        .findFragmentByTag(TAG_REMOVING_MANAGER_DIALOG_FRAGMENT);
        if (removingManagerDialog != null) {
            // The fragment found by the tag must be a RemovingManagerDialogFragment; anything else
            // fails the check.
            CollectionUtils2.checkState(removingManagerDialog instanceof RemovingManagerDialogFragment);
            ((RemovingManagerDialogFragment) removingManagerDialog).dismiss();
        }
    }

    protected void setDialogsEnabled(boolean enabled) {
        this.dialogsEnabled = enabled;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home button closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    static boolean isExistingManagerError(Exception exception) {
        // Only an HttpResponseException with status 409 matches; every other exception, including
        // other HTTP codes, returns false.
        return exception instanceof HttpResponseException
                && ((HttpResponseException) exception).getStatusCode() == HTTP_CONFLICT;
    }

    public static class ConfirmRemovingManagerDialogFragment extends DialogFragment {

        /**
         * Bundle key for the serialized Manager proto.
         */
        public static final String MANAGER_BYTE_ARRAY = "manager_byte_array";

        static ConfirmRemovingManagerDialogFragment newInstance(Manager manager, String groupId) {
            ConfirmRemovingManagerDialogFragment dialog = new ConfirmRemovingManagerDialogFragment();
            Bundle args = new Bundle();
            args.putString(ManagersSettingsActivity.EXTRA_GROUP_ID, groupId);
            // The manager proto is stored as its serialized bytes.
            args.putByteArray(MANAGER_BYTE_ARRAY, manager.toByteArray());
            dialog.setArguments(args);
            return dialog;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // If parsing fails, this gets a default Manager, a toast is shown and the dialog is
            // dismissed.
            final Manager manager = parseManagerByteArray(getArguments());
            AlertDialog dialog = new AlertDialog.Builder(getActivity())
                    .setMessage(getResources().getString(R.string.message_remove_manager_confirm,
                            manager.getEmail()))
                    .setPositiveButton(R.string.action_confirm_removing_manager, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The host may already be gone when the button is pressed. The cast
                            // assumes the host is ManagersSettingsActivity.
                            if (getActivity() != null) {
                                ((ManagersSettingsActivity) getActivity()).removeManager(manager);
                            } else {
                                AppLogger.warning(null, "Activity not found when trying to remove manager");
                            }
                        }
                    })
                    .setNegativeButton(R.string.action_cancel_removing_manager, null)
                    .create();
            dialog.show();
            return dialog;
        }

        /**
         * Parses and returns the manager proto saved to the bundle. If an exception is thrown while
         * parsing, it returns a default instance, shows an error toast and dismisses the dialog.
         *
         * @param args the arguments passed in {@link #newInstance(Manager, String)}
         */
        private Manager parseManagerByteArray(Bundle args) {
            // Returned as-is when the bytes are missing or cannot be parsed, so callers get a
            // Manager with empty fields, never null.
            Manager manager = Manager.getDefaultInstance();
            try {
                byte[] managerByteArray = args.getByteArray(MANAGER_BYTE_ARRAY);
                if (managerByteArray != null) {
                    manager = Manager.parseFrom(managerByteArray);
                }
            } catch (ParseException exception) {
                AppLogger.wtf(null, "Runtime exception when parsing manager proto", exception);
                Toast.makeText(getContext(), R.string.error_detail, Toast.LENGTH_LONG).show();
                dismiss();
            }
            return manager;
        }
    }

    public static class RemovingManagerDialogFragment extends DialogFragment {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Indeterminate spinner with a fixed message; removal progress is not measurable.
            ProgressDialog progressDialog = new ProgressDialog(getActivity());
            progressDialog
                    .setMessage(getResources().getString(R.string.message_removing_manager));
            progressDialog.setIndeterminate(true);
            return progressDialog;
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            // Every dismissal, including the back button or dismissRemovingDialog, cancels removal
            // through the activity. getActivity is null once the fragment is detached.
            FragmentActivity activity = getActivity();
            if (activity != null) {
                ((ManagersSettingsActivity) activity)
                        .cancelRemoveManagerOperation();
            }
            super.onDismiss(dialog);
        }
    }

    /**
     * Result of getMergedOwnerAndManagers: the owner kept apart from the other managers, who are
     * in group order and not yet sorted.
     */
    static final class MergedOwnerAndManagers {

        public final MergedPerson owner;
        public final Collection<MergedPerson> managers;

        public MergedOwnerAndManagers(
                MergedPerson owner, Collection<MergedPerson> managers) {
            this.owner = owner;
            this.managers = managers;
        }
    }
}
