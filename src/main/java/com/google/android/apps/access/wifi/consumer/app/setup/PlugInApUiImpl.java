/*
 * Drives the hardware plug-in part of setup by turning each step into a UiState and handing it to
 * the FlowUiManager through setNextUiState. Each step method builds a screen from string and image
 * resources, attaches button listeners that report back through the caller's UserCallback, and
 * returns at once; the result arrives later, when the user taps. The hardware id picked on the
 * first screen is held in a field and passed out through the callback. Later steps take that id
 * back as a parameter to choose images and accessibility text. Two nested classes supply the
 * hardware type entries and a one-button help dialog.
 */
package com.google.android.apps.access.wifi.consumer.app.setup;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.app.uiflow.FlowUiManager;
import com.google.android.apps.access.wifi.consumer.app.uiflow.UiState;
import com.google.android.apps.access.wifi.consumer.app.uiflow.UiState$ListItemDescriptor;
import com.google.android.apps.access.wifi.consumer.app.uiflow.UiState$ListItemDescriptor$Callback;
import com.google.android.apps.access.wifi.consumer.app.uiflow.UiState$ButtonDescriptor;
import com.google.android.apps.access.wifi.consumer.app.views.ContactSupportView;
import com.google.android.apps.access.wifi.consumer.setup.ui.PlugInApUi;
import com.google.android.apps.access.wifi.consumer.setup.ui.UserCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.Group;
import android.support.v7.app.AppCompatActivity;

public class PlugInApUiImpl implements PlugInApUi {

  /**
   * Fixed list, in display order, of the hardware types that chooseHardwareType offers; each entry
   * pairs a display-name string resource with the id returned through the callback. The id
   * "NLS-1304-25" is the one the later step methods test for; every other id, including the second
   * entry's, takes their other branch.
   */
  public static final List<HardwareType> HARDWARE_TYPE_LIST =
      Arrays.asList(new HardwareType(R.string.hardware_gale, "NLS-1304-25"),
          new HardwareType(R.string.hardware_onhub, "ONHUB"));
  /**
   * Values handed to FlowClickListener to tell buttons apart: the positive buttons in plugInAp and
   * helpApNotFound carry true, and both negative buttons carry false, since SHOW_ME_HOW and
   * CONTACT_SUPPORT share that value.
   */
  public static final boolean FINISH_FLOW = true;
  public static final boolean SHOW_ME_HOW = false;
  public static final boolean CONTACT_SUPPORT = false;

  public final AppCompatActivity activity;
  public final Resources resources;
  public final UiStateProvider uiStateProvider;
  public final FlowUiManager uiManager;
  /**
   * Id of the last list item selected in chooseHardwareType; null until a selection arrives. Only
   * the selection callbacks write it, and it is read when Next is tapped; deselecting an item does
   * not clear it. The step methods below take their own hardwareId parameter, which shadows this
   * field.
   */
  public String hardwareId;

  /**
   * Nothing is checked here; a null uiManager or uiStateProvider would surface only when a step
   * method runs.
   */
  PlugInApUiImpl(
      final AppCompatActivity activity,
      final Resources resources,
      final UiStateProvider uiStateProvider,
      final FlowUiManager uiManager) {
    this.activity = activity;
    this.resources = resources;
    this.uiStateProvider = uiStateProvider;
    this.uiManager = uiManager;
  }

  @Override
  public void chooseHardwareType(final UserCallback<String> callback) {
    // One list item per hardware type, built in list order, so the screen shows the types in the
    // order of HARDWARE_TYPE_LIST.
    final List<UiState$ListItemDescriptor> listItems = new ArrayList<>();
    for (int i = 0; i < HARDWARE_TYPE_LIST.size(); i++) {
      final HardwareType type = HARDWARE_TYPE_LIST.get(i);
      // type is a new final local on each pass, so each callback records its own entry's id;
      // selecting the second row sets hardwareId to that row's id, while a false event leaves the
      // previous value in place.
      final UiState$ListItemDescriptor$Callback selectionCallback = selected -> {
        if (selected) {
          hardwareId = type.getId();
        }
      };

      UiState$ListItemDescriptor listItem =
          new UiState$ListItemDescriptor(
              resources.getString(type.getDisplayNameResId()), selectionCallback);

      listItems.add(listItem);
    }

    // Only the screen is set up here; callback.complete runs later, when Next is tapped, with
    // whatever hardwareId holds at that moment, because the lambda reads the field at click time
    // rather than capturing a value now.
    uiManager.setNextUiState(
        uiStateProvider
            .getInitializedUiState()
            .setTitle(resources.getString(R.string.title_choose_hardware_type))
            .setDescription(resources.getString(R.string.description_choose_hardware_type))
            .setListType(0)
            .setListItems(listItems)
            .setPositiveButtonDescriptor(
                new UiState$ButtonDescriptor(
                    R.string.setup_action_next, v -> callback.complete(hardwareId))
                    .addListSelectionRequiredValidator()));
  }

  @Override
  public void chooseLocation(final UserCallback<Void> callback, String hardwareId) {
    // Calling equals on the literal means a null hardwareId does not throw; null, like any id
    // other than "NLS-1304-25", picks the second placement image.
    uiManager.setNextUiState(
        uiStateProvider
            .getInitializedUiState()
            .setTitle(resources.getString(R.string.title_choose_location))
            .setDescription(resources.getString(R.string.description_choose_location))
            .setImageResId(
                "NLS-1304-25".equals(hardwareId)
                    ? R.drawable.img_placement
                    : R.drawable.img_onhub_placement)
            .setPositiveButtonDescriptor(
                new UiState$ButtonDescriptor(
                    R.string.action_next,
                    new VoidFlowClickListener(callback))));
  }

  @Override
  public void plugInAp(final UserCallback<Boolean> callback, String hardwareId) {
    // Two exits report to the same callback: the completed-step button passes FINISH_FLOW (true)
    // and the show-me-how button passes SHOW_ME_HOW (false), so the caller tells them apart by the
    // Boolean. The image description is set only for "NLS-1304-25"; other ids get null.
    uiManager.setNextUiState(
        uiStateProvider
            .getInitializedUiState()
            .setTitle(resources.getString(R.string.title_plug_in_ap))
            .setDescription(resources.getString(R.string.description_plug_in_ap))
            .setImageResId(
                "NLS-1304-25".equals(hardwareId)
                    ? R.drawable.img_plugin_all
                    : R.drawable.img_onhub_plugin_all)
            .setImageContentDescription(
                "NLS-1304-25".equals(hardwareId)
                    ? resources.getString(
                        R.string.accessible_setup_plug_in_power_and_wan_image)
                    : null)
            .setPositiveButtonDescriptor(
                new UiState$ButtonDescriptor(
                    R.string.action_step_completed, new FlowClickListener<>(callback, FINISH_FLOW)))
            .setNegativeButtonDescriptor(
                new UiState$ButtonDescriptor(
                    R.string.action_show_me_how, new FlowClickListener<>(callback, SHOW_ME_HOW))));
  }

  @Override
  public void connectEthernet(final UserCallback<Void> callback, String hardwareId) {
    // Image, accessibility text and Next button match connectModem exactly; only the title and
    // description strings differ.
    uiManager.setNextUiState(
        uiStateProvider
            .getInitializedUiState()
            .setTitle(resources.getString(R.string.title_connect_ethernet))
            .setDescription(resources.getString(R.string.description_connect_ethernet))
            .setImageResId(
                "NLS-1304-25".equals(hardwareId)
                    ? R.drawable.img_plugin_ethernet
                    : R.drawable.img_plugin_ethernet_sans)
            .setImageContentDescription(
                "NLS-1304-25".equals(hardwareId)
                    ? resources.getString(R.string.accessible_setup_plug_in_wan_image)
                    : null)
            .setPositiveButtonDescriptor(
                new UiState$ButtonDescriptor(
                    R.string.action_next,
                    new VoidFlowClickListener(callback))));
  }

  @Override
  public void connectModem(final UserCallback<Void> callback, String hardwareId) {
    uiManager.setNextUiState(
        uiStateProvider
            .getInitializedUiState()
            .setTitle(resources.getString(R.string.title_connect_modem))
            .setDescription(resources.getString(R.string.description_connect_modem))
            .setImageResId(
                "NLS-1304-25".equals(hardwareId)
                    ? R.drawable.img_plugin_ethernet
                    : R.drawable.img_plugin_ethernet_sans)
            .setImageContentDescription(
                "NLS-1304-25".equals(hardwareId)
                    ? resources.getString(R.string.accessible_setup_plug_in_wan_image)
                    : null)
            .setPositiveButtonDescriptor(
                new UiState$ButtonDescriptor(
                    R.string.action_next,
                    new VoidFlowClickListener(callback))));
  }

  @Override
  public void connectPower(final UserCallback<Void> callback, String hardwareId) {
    // For "NLS-1304-25" the power image gets its own description string; other ids get a different
    // image and no description. The button label is R.string.ok_got_it rather than Next, but it
    // reports the same Void completion.
    uiManager.setNextUiState(
        uiStateProvider
            .getInitializedUiState()
            .setTitle(resources.getString(R.string.title_connect_power))
            .setDescription(resources.getString(R.string.description_connect_power))
            .setImageResId(
                "NLS-1304-25".equals(hardwareId)
                    ? R.drawable.img_plugin_power_gale
                    : R.drawable.img_onhub_plugin_power)
            .setImageContentDescription(
                "NLS-1304-25".equals(hardwareId)
                    ? resources.getString(R.string.accessible_setup_plug_in_power_image)
                    : null)
            .setPositiveButtonDescriptor(
                new UiState$ButtonDescriptor(
                    R.string.ok_got_it,
                    new VoidFlowClickListener(callback))));
  }

  @Override
  public void helpApNotFound(
      final UserCallback<Boolean> callback, final boolean showConnectionIssueView) {
    // Inflated with a null parent, so it is attached only when the UiState places it as the custom
    // view; each call inflates a new view.
    final View connectionIssueView =
        View.inflate(activity, R.layout.view_placement_flow_connection_issues, null);

    // The toolbar title comes from activity.getResources() rather than the resources field used
    // elsewhere. Try again passes true and contact support passes false to the callback.
    uiManager.setNextUiState(
        uiStateProvider
            .getInitializedUiState()
            .setToolbarTitle(
                activity
                    .getResources()
                    .getString(R.string.title_help_article_connection_issue))
            .setCustomView(connectionIssueView)
            .setShouldUseWhiteBackground(true)
            .setPositiveButtonDescriptor(
                new UiState$ButtonDescriptor(
                    R.string.action_try_again, new FlowClickListener<>(callback, FINISH_FLOW)))
            .setNegativeButtonDescriptor(
                new UiState$ButtonDescriptor(
                    R.string.action_contact_support, new FlowClickListener<>(callback, CONTACT_SUPPORT))));

    // The dialog is shown after the screen has been queued, with a null fragment tag.
    if (showConnectionIssueView) {
      new ConnectionIssueHelpDialogFragment().show(activity.getFragmentManager(), null);
    }
  }

  @Override
  public void helpContactSupport(final UserCallback<Void> callback, final Group onHubGroup) {
    // The view is built and initialized with the activity and the given group before the screen is
    // queued; its single Done button completes the Void callback.
    final ContactSupportView contactSupportView =
        new ContactSupportView(activity).initialize(activity, onHubGroup);
    uiManager.setNextUiState(
        uiStateProvider
            .getInitializedUiState()
            .setToolbarTitle(resources.getString(R.string.setup_contact_support_title))
            .setShouldUseWhiteBackground(true)
            .setCustomView(contactSupportView)
            .setPositiveButtonDescriptor(
                new UiState$ButtonDescriptor(R.string.action_done,
                    new VoidFlowClickListener(callback))));
  }

  /**
   * An available hardware type.
   */
  static class HardwareType {

    public final int displayNameResId;
    public final String id;

    /**
     * Both fields are final and set only here, so an entry never changes after HARDWARE_TYPE_LIST
     * is built.
     */
    public HardwareType(final int displayNameResId, final String id) {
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
   * Public, static and with only the implicit no-argument constructor, which the framework needs
   * to recreate a DialogFragment after a configuration change; it keeps no state of its own.
   */
  public static class ConnectionIssueHelpDialogFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
      final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
      builder
          .setTitle(R.string.title_dialog_contact_support)
          .setMessage(R.string.description_dialog_contact_support)
          .setPositiveButton(
              R.string.ok_got_it,
              new DialogInterface.OnClickListener() {
                @Override
                public void onClick(final DialogInterface dialog, final int which) {
                  // The only button just dismisses the fragment; nothing is reported back to the
                  // setup flow.
                  dismiss();
                }
              });

      return builder.create();
    }
  }
}
