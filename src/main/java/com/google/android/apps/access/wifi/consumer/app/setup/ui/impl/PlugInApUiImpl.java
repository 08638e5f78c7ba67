/*
 * Drives the access point setup screens for picking a model, placing it and cabling it. Each
 * public method builds one screen from a fresh UiState supplied by uiStateProvider, then passes it
 * to uiManager.setNextUiState with its buttons wired to the caller's UserCallback.
 * chooseHardwareType records the picked model id in the shared hardwareId field and hands it to
 * its callback. The later screens take that id as a parameter and choose between two sets of
 * artwork by comparing it with "NLS-1304-25". No method waits for the user: each returns once the
 * screen state is handed over, and results arrive later through the callbacks.
 */
package com.google.android.apps.access.wifi.consumer.app.setup.ui.impl;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.app.setup.ui.PlugInApUi;
import com.google.android.apps.access.wifi.consumer.app.setup.ui.SetupUi;
import com.google.android.apps.access.wifi.consumer.app.uiflow.FlowUiManager;
import com.google.android.apps.access.wifi.consumer.app.uiflow.UiState;
import com.google.android.apps.access.wifi.consumer.app.uiflow.UiState$ListItemDescriptor;
import com.google.android.apps.access.wifi.consumer.app.uiflow.UiState$ListItemDescriptor$Callback;
import com.google.android.apps.access.wifi.consumer.app.uiflow.UiState$ButtonDescriptor;
import com.google.android.apps.access.wifi.consumer.app.views.ContactSupportView;
import com.google.api.services.accesspoints.v2.model.Group;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PlugInApUiImpl implements PlugInApUi {

  /**
   * The order here is the order of the list that chooseHardwareType shows. "NLS-1304-25" is the id
   * the screen methods test for; any other id, including null, gets the second set of images and
   * no image content description.
   */
  public static final List<HardwareType> HARDWARE_TYPE_LIST = Arrays.asList(
      new HardwareType(R.string.hardware_gale, "NLS-1304-25"),
      new HardwareType(R.string.hardware_onhub, "ONHUB"));

  /**
   * Passed as the second argument to FlowClickListener for positive buttons. SHOW_ME_HOW and
   * CONTACT_SUPPORT share the value false and mark the negative button on the plug-in screen and
   * the connection-issue screen.
   */
  public static final boolean FINISH_FLOW = true;
  public static final boolean SHOW_ME_HOW = false;
  public static final boolean CONTACT_SUPPORT = false;

  public final Activity activity;
  public final Resources resources;
  public final UiStateProvider uiStateProvider;
  public final FlowUiManager uiManager;

  /**
   * Last hardware id picked on the choose-hardware screen. It is null until an item is selected
   * and is never cleared, so a later call to chooseHardwareType starts from the previous pick.
   * Deselecting an item leaves it unchanged.
   */
  public String hardwareId;

  PlugInApUiImpl(Activity activity, Resources resources,
           UiStateProvider uiStateProvider, FlowUiManager uiManager) {
    this.activity = activity;
    this.resources = resources;
    this.uiStateProvider = uiStateProvider;
    this.uiManager = uiManager;
  }

  @Override
  public void chooseHardwareType(final SetupUi.UserCallback<String> callback) {
    List<UiState$ListItemDescriptor> listItems = new ArrayList<>();
    for (int i = 0; i < HARDWARE_TYPE_LIST.size(); i++) {
      // Each item's callback captures its own type, so selecting the second item sets hardwareId
      // to "ONHUB".
      final HardwareType type = HARDWARE_TYPE_LIST.get(i);
      listItems.add(
          new UiState$ListItemDescriptor(
              resources.getString(type.getDisplayNameResId()),
              new UiState$ListItemDescriptor$Callback() {
                @Override
                public void onSelectedChanged(boolean selected) {
                  if (selected) {
                    PlugInApUiImpl.this.hardwareId = type.getId();
                  }
                }
              }));
    }
    uiManager.setNextUiState(uiStateProvider.getInitializedUiState()
        .setTitle(resources.getString(R.string.title_choose_hardware_type))
        .setDescription(resources.getString(R.string.description_choose_hardware_type))
        .setListType(0)
        .setListItems(listItems)
        .setPositiveButtonDescriptor(new UiState$ButtonDescriptor(R.string.setup_action_next,
            new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                // Reads the field at click time, so the callback receives whichever item was
                // selected last. The button also carries a list-selection validator, added below.
                callback.complete(PlugInApUiImpl.this.hardwareId);
              }
            })
            .addListSelectionRequiredValidator()));
  }

  /**
   * Shows placement guidance for the given model with a single Next button. VoidFlowClickListener
   * is used because the Void callback has no choice to report. A null or unrecognised hardwareId
   * selects the alternate placement image.
   */
  @Override
  public void chooseLocation(final SetupUi.UserCallback<Void> callback, String hardwareId) {
    uiManager.setNextUiState(uiStateProvider.getInitializedUiState()
        .setTitle(resources.getString(R.string.title_choose_location))
        .setDescription(resources.getString(R.string.description_choose_location))
        .setImageResId("NLS-1304-25".equals(hardwareId)
            ? R.drawable.img_placement : R.drawable.img_onhub_placement)
        .setPositiveButtonDescriptor(new UiState$ButtonDescriptor(R.string.action_next,
            new VoidFlowClickListener(callback))));
  }

  /**
   * Two-button screen: the positive button is built with FINISH_FLOW (true) and the negative "show
   * me how" button with SHOW_ME_HOW (false). Only the "NLS-1304-25" model gets an image content
   * description; any other id passes null.
   */
  @Override
  public void plugInAp(final SetupUi.UserCallback<Boolean> callback, String hardwareId) {
    uiManager.setNextUiState(uiStateProvider.getInitializedUiState()
        .setTitle(resources.getString(R.string.title_plug_in_ap))
        .setDescription(resources.getString(R.string.description_plug_in_ap))
        .setImageResId("NLS-1304-25".equals(hardwareId)
            ? R.drawable.img_plugin_all : R.drawable.img_onhub_plugin_all)
        .setImageContentDescription("NLS-1304-25".equals(hardwareId) ? resources
            .getString(R.string.accessible_setup_plug_in_power_and_wan_image) : null)
        .setPositiveButtonDescriptor(new UiState$ButtonDescriptor(R.string.action_step_completed,
            new FlowClickListener<Boolean>(callback, FINISH_FLOW)))
        .setNegativeButtonDescriptor(new UiState$ButtonDescriptor(R.string.action_show_me_how,
            new FlowClickListener<Boolean>(callback, SHOW_ME_HOW))));
  }

  /**
   * Uses the same layout and artwork as connectModem; only the title and description strings
   * differ.
   */
  @Override
  public void connectEthernet(final SetupUi.UserCallback<Void> callback, String hardwareId) {
    uiManager.setNextUiState(uiStateProvider.getInitializedUiState()
        .setTitle(resources.getString(R.string.title_connect_ethernet))
        .setDescription(resources.getString(R.string.description_connect_ethernet))
        .setImageResId("NLS-1304-25".equals(hardwareId)
            ? R.drawable.img_plugin_ethernet : R.drawable.img_plugin_ethernet_sans)
        .setImageContentDescription("NLS-1304-25".equals(hardwareId) ? resources
            .getString(R.string.accessible_setup_plug_in_wan_image) : null)
        .setPositiveButtonDescriptor(new UiState$ButtonDescriptor(R.string.action_next,
            new VoidFlowClickListener(callback))));
  }

  @Override
  public void connectModem(final SetupUi.UserCallback<Void> callback, String hardwareId) {
    uiManager.setNextUiState(uiStateProvider.getInitializedUiState()
        .setTitle(resources.getString(R.string.title_connect_modem))
        .setDescription(resources.getString(R.string.description_connect_modem))
        .setImageResId("NLS-1304-25".equals(hardwareId)
            ? R.drawable.img_plugin_ethernet : R.drawable.img_plugin_ethernet_sans)
        .setImageContentDescription("NLS-1304-25".equals(hardwareId) ? resources
            .getString(R.string.accessible_setup_plug_in_wan_image) : null)
        .setPositiveButtonDescriptor(new UiState$ButtonDescriptor(R.string.action_next,
            new VoidFlowClickListener(callback))));
  }

  /**
   * Confirmed with an OK button rather than Next. The image and content description again depend
   * on whether hardwareId equals "NLS-1304-25".
   */
  @Override
  public void connectPower(final SetupUi.UserCallback<Void> callback, String hardwareId) {
    uiManager.setNextUiState(uiStateProvider.getInitializedUiState()
        .setTitle(resources.getString(R.string.title_connect_power))
        .setDescription(resources.getString(R.string.description_connect_power))
        .setImageResId("NLS-1304-25".equals(hardwareId)
            ? R.drawable.img_plugin_power_gale : R.drawable.img_onhub_plugin_power)
        .setImageContentDescription("NLS-1304-25".equals(hardwareId) ? resources
            .getString(R.string.accessible_setup_plug_in_power_image) : null)
        .setPositiveButtonDescriptor(new UiState$ButtonDescriptor(R.string.ok_got_it,
            new VoidFlowClickListener(callback))));
  }

  /**
   * Shows the connection-issue help page, inflated with no parent view. Try again is built with
   * FINISH_FLOW (true) and Contact support with CONTACT_SUPPORT (false). The toolbar title is read
   * through activity.getResources() rather than the resources field.
   */
  @Override
  public void helpApNotFound(final SetupUi.UserCallback<Boolean> callback, boolean showDialog) {
    View customView = View.inflate(activity,
        R.layout.view_placement_flow_connection_issues, null);
    uiManager.setNextUiState(uiStateProvider.getInitializedUiState()
        .setToolbarTitle(activity.getResources().getString(
            R.string.title_help_article_connection_issue))
        .setCustomView(customView)
        .setShouldUseWhiteBackground(true)
        .setPositiveButtonDescriptor(new UiState$ButtonDescriptor(R.string.action_try_again,
            new FlowClickListener<Boolean>(callback, FINISH_FLOW)))
        .setNegativeButtonDescriptor(new UiState$ButtonDescriptor(R.string.action_contact_support,
            new FlowClickListener<Boolean>(callback, CONTACT_SUPPORT))));
    // The dialog appears over the newly set screen only when the caller asks for it. Each such
    // call creates a new fragment instance, shown without a tag.
    if (showDialog) {
      new ConnectionIssueHelpDialogFragment().show(activity.getFragmentManager(), null);
    }
  }

  /**
   * Builds a ContactSupportView for the given group, initialised against the activity, and shows
   * it on a white page. Its single Done button is wired through VoidFlowClickListener.
   */
  @Override
  public void helpContactSupport(final SetupUi.UserCallback<Void> callback, Group group) {
    ContactSupportView contactSupportView = new ContactSupportView(activity)
        .initialize(activity, group);
    uiManager.setNextUiState(uiStateProvider.getInitializedUiState()
            .setToolbarTitle(resources.getString(R.string.setup_contact_support_title))
            .setShouldUseWhiteBackground(true)
            .setCustomView(contactSupportView)
            .setPositiveButtonDescriptor(new UiState$ButtonDescriptor(R.string.action_done,
              new VoidFlowClickListener(callback))));
  }

  /** A selectable hardware model: its display name and its hardware id. */
  static class HardwareType {
    public final int displayNameResId;
    public final String id;

    public HardwareType(int displayNameResId, String id) {
      this.displayNameResId = displayNameResId;
      this.id = id;
    }

    public String getId() {
      return id;
    }

    public int getDisplayNameResId() {
      return displayNameResId;
    }
  }

  /**
   * Public and static so the framework can re-create the fragment after a configuration change,
   * which needs a public no-argument constructor. The single OK button only dismisses the dialog.
   */
  public static class ConnectionIssueHelpDialogFragment extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
      return new AlertDialog.Builder(getActivity())
          .setTitle(R.string.title_dialog_contact_support)
          .setMessage(R.string.description_dialog_contact_support)
          .setPositiveButton(R.string.ok_got_it, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              dismiss();
            }
          })
          .create();
    }
  }
}
