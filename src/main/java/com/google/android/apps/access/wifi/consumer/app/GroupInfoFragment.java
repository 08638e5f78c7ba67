package com.google.android.apps.access.wifi.consumer.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.util.ConnectivityManager;
import com.google.android.apps.access.wifi.consumer.util.DependencyFactory;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.android.apps.access.wifi.consumer.util.GroupListManager;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;

import dagger.android.support.DaggerFragment;

import unnamed.AppLogger;
import unnamed.Group;
import android.support.v7.app.AppCompatActivity;

/**
 * Base class for group info fragments. Subclasses of this class should do the following:
 * <ol>
 * <li> Override the onXxxDelegate() method to replace the one defined in this base class.
 * <li> Must not override the onXxx() method defined in this base class because this implemented
 *      the onXxx() method to save time of checking whether the fragment has initialized
 *      successfully. In the onxxxDelegate() method, DO check {@link #group} to see if it is
 *      null.
 * <li> Add the required parameters in the fragment bundle and then add/attach the fragment to
 *      their activity.
 * </ol>
 * <p>
 * Note: fragment must have a group ID associated in its fragment argument with the key
 * "groupId".
 */
public class GroupInfoFragment extends DaggerFragment {
  /**
   * Tag for every log call in this class except displayInfoBar's warning, which passes null.
   */
  public static final String TAG = GroupInfoFragment.class.getSimpleName();

  // True if we fail to initialize this fragment.
  public boolean initializedBadly = false;

  /* Dependencies */
  // Application instance.
  public JetstreamApplication application;
  // Groups.
  public GroupListManager groupListManager;
  /** The group of this fragment. */
  public Group group;
  // Info/warning bar.
  public InfoBarHelper infoBarHelper;
  /**
   * Set by GroupInfoFragment_MembersInjector; initializeInfoBarHelper calls it, so it must be
   * injected before that call.
   */
  public InfoBarHelperFactory infoBarHelperFactory;
  // gRPC operation factory.
  public JetstreamGrpcOperation$Factory grpcOperationFactory;

  /** Connectivity manager. */
  public ConnectivityManager connectivityManager;
  // End of dependencies.

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    onAttachDelegate(activity);
  }

  /**
   * Both attach overloads run before onCreate and have no guard, so attach delegates always see
   * group as null and initializedBadly as false.
   */
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    onAttachDelegate(context);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Get the JetstreamApplication of current activity.
    application = JetstreamApplication.get(this);
    // Each failed check sets initializedBadly and returns early, so group stays null and
    // onCreateDelegate is skipped.
    if (application == null) {
      initializedBadly = true;
      AppLogger.error(TAG, "No instance of JetstreamApplication found.");
      return;
    }

    // Get the GroupListManager from the JetstreamApplication of current activity.
    groupListManager = application.getGroupListManager();
    if (groupListManager == null) {
      initializedBadly = true;
      AppLogger.error(TAG, "No instance of GroupListManager found.");
      return;
    }

    // Extract the group ID from the fragment arguments.
    Bundle arguments = getArguments();
    // The key must be exactly "groupId"; a null or empty value counts as missing.
    String groupId = arguments.getString("groupId");
    if (TextUtils.isEmpty(groupId)) {
      initializedBadly = true;
      AppLogger.error(TAG, "Must provide fragment with groupId");
      return;
    }

    // Get the group from the group list manager with the group ID in the arguments.
    group = groupListManager.getGroupById(groupId);
    if (group == null) {
      initializedBadly = true;
      // Capacity 29 is the length of the two literal pieces (15 + 14). For groupId "abc" the
      // builder starts at 32 chars.
      AppLogger.error(TAG, new StringBuilder(String.valueOf(groupId).length() + 29)
              .append("Group with id [").append(groupId).append("] is not found").toString());
      return;
    }

    // Created only after every check passes, so it stays null whenever initializedBadly is true.
    connectivityManager = DependencyFactory.get().getConnectivityManager(
            getActivity().getApplicationContext(), groupId);

    // Reached only on full success, so group is non-null inside onCreateDelegate.
    onCreateDelegate(savedInstanceState);
  }

  @Override
  public final View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // A failed onCreate leaves the fragment with no view; onCreateViewDelegate is not called.
    if (group == null) {
      return null;
    }
    return onCreateViewDelegate(inflater, container, savedInstanceState);
  }

  @Override
  public final void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    if (group == null) {
      return;
    }
    onActivityCreatedDelegate(savedInstanceState);
  }

  @Override
  public final void onStart() {
    super.onStart();
    if (group == null) {
      return;
    }
    onStartDelegate();
  }

  @Override
  public final void onResume() {
    super.onResume();
    // Reload the group by id so the delegate sees the manager's latest copy. If the group was
    // removed, group becomes null and onResumeDelegate is skipped.
    if (group != null) {
      // Refresh the group.
      group = groupListManager.getGroupById(group.getId());
    }
    if (group == null) {
      return;
    }
    onResumeDelegate();
  }

  @Override
  public final void onPause() {
    super.onPause();
    // Teardown callbacks test initializedBadly, not group, so they still run after onResume has
    // nulled a removed group. Their delegates must null-check group.
    if (initializedBadly) {
      return;
    }
    onPauseDelegate();
  }

  @Override
  public final void onStop() {
    super.onStop();
    if (initializedBadly) {
      return;
    }
    onStopDelegate();
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    if (initializedBadly) {
      return;
    }
    onDestroyDelegate();
  }

  @Override
  final public void onDestroyView() {
    super.onDestroyView();
    if (initializedBadly) {
      return;
    }
    onDestroyViewDelegate();
  }

  @Override
  final public void onDetach() {
    super.onDetach();
    if (initializedBadly) {
      return;
    }
    onDetachDelegate();
  }

  /**
   * All delegates default to no-ops, so subclasses override only what they need.
   */
  public void onAttachDelegate(Activity activity) {}

  protected void onAttachDelegate(Context context) {}

  public void onCreateDelegate(Bundle savedInstanceState) {}

  public View onCreateViewDelegate(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // A subclass that does not override this shows no view.
    return null;
  }

  public void onActivityCreatedDelegate(Bundle savedInstanceState) {}

  protected void onStartDelegate() {}

  public void onResumeDelegate() {}

  public void onPauseDelegate() {}

  protected void onStopDelegate() {}

  protected void onDestroyViewDelegate() {}

  protected void onDestroyDelegate() {}

  protected void onDetachDelegate() {}

  // Display the info bar.
  public void displayInfoBar() {
    // initializeInfoBarHelper(rootView) must run first; until then this only logs a warning.
    if (infoBarHelper == null) {
      AppLogger.warning(null, "InfoBarHelper is not initialized.");
      return;
    }
    // Branch order sets priority: offline, then bridge mode, then cloud services off. Only one
    // message shows; if none applies, the bar is hidden. Only the offline message carries an icon.
    if (isOffline()) {
      infoBarHelper.updateInfoBar(
              getString(R.string.message_alert_no_internet),
              R.drawable.quantum_ic_error_outline_grey600_24,
              new InfoBarOnClickListener() {
                  @Override
                  public void onClick(View view) {
                      startHelpPage(
                              "6250834");
                  }
              });
    } else if (isInBridgeMode()) {
        infoBarHelper.updateInfoBar(
                getString(R.string.message_alert_bridge_mode),
                new InfoBarOnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startHelpPage(
                                "6240987");
                    }
                });
    } else if (isCloudServicesOff()) {
        infoBarHelper.updateInfoBar(
                getString(R.string.message_alert_cloud_services_off),
                new InfoBarOnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startHelpPage(
                                "6246642");
                    }
                });
    } else {
        infoBarHelper.hideInfoBar();
    }
  }

  public boolean isOffline() {
    // Offline if either the app or this group is offline. Needs connectivityManager and group,
    // which exist only after a successful onCreate.
    return !connectivityManager.isAppOnline() || !connectivityManager.isGroupOnline(group);
  }

  protected boolean isInBridgeMode() {
    return GroupHelper.extractBridgeModeEnabled(group);
  }

  public boolean isCloudServicesOff() {
    // Cloud services count as off whenever the auto-tune opt-in is false.
    return !GroupHelper.extractCloudAutoTuneOptIn(group);
  }

  public void initializeInfoBarHelper(View rootView) {
    // The host activity is cast to ve, so a host of any other type throws ClassCastException here.
    infoBarHelper = infoBarHelperFactory.create((AppCompatActivity) getActivity(), rootView);
  }

  /** Click listener of the info bar that opens a help page. */
  abstract class InfoBarOnClickListener implements View.OnClickListener {
    /**
     * Non-static, so it reads the enclosing fragment's application and activity. The help page
     * gets the application's currently selected group, not this fragment's group.
     */
    protected void startHelpPage(String answerId) {
      application.getFeedbackHelper().startHelpAndFeedback(
          (AppCompatActivity) getActivity(),
          application.getSelectedAccount(),
          application.getCurrentlySelectedGroup(),
          answerId);
    }
  }
}
