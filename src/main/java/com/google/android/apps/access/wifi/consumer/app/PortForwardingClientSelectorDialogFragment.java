/*
 * Shows a dialog listing clients that have static IP mappings in a group, so one can be chosen for
 * port forwarding. showDialog stores the device ID in the fragment arguments. onCreateDialog reads
 * that ID to look up the group and its usage manager and builds either a list or a no-clients
 * message. A chosen mapping is passed to the host activity if it implements Callback. The
 * no-clients button instead dismisses the dialog and finishes the activity.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.TextView;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.api.services.accesspoints.v2.model.Group;
import com.google.api.services.accesspoints.v2.model.StaticIpMapping;

import java.util.List;

import android.support.v7.app.AlertDialog;

/**
 * Shows a dialog to select a client with a static IP mapping for port forwarding.
 */
public class PortForwardingClientSelectorDialogFragment extends DialogFragment {
  private static final String ARG_DEVICE_ID = "arg_device_id";
  private static final String TAG_SELECT_CLIENT_FRAGMENT = "tag_select_client_fragment";

  /**
   * Shows the dialog.
   */
  public static void showDialog(FragmentManager fragmentManager, String deviceId) {
    PortForwardingClientSelectorDialogFragment dialogFragment =
        new PortForwardingClientSelectorDialogFragment();
    Bundle args = new Bundle();
    // The ID goes in the arguments so that onCreateDialog can read it, including when the fragment
    // is recreated.
    args.putString(ARG_DEVICE_ID, deviceId);
    dialogFragment.setArguments(args);
    dialogFragment.show(fragmentManager, TAG_SELECT_CLIENT_FRAGMENT);
  }

  /**
   * Dismisses a currently displayed dialog (if any).
   */
  public static void dismissDialog(FragmentManager fragmentManager) {
    Fragment currentFragment = fragmentManager.findFragmentByTag(TAG_SELECT_CLIENT_FRAGMENT);
    // instanceof also covers a missing fragment, since findFragmentByTag returns null when none is
    // shown.
    if (currentFragment instanceof PortForwardingClientSelectorDialogFragment) {
      ((PortForwardingClientSelectorDialogFragment) currentFragment).dismiss();
    }
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    String deviceId = getArguments().getString(ARG_DEVICE_ID);
    JetstreamApplication app = JetstreamApplication.get(getActivity());
    Group group = app.getGroupListManager().getGroupById(deviceId);
    UsageManager usageManager = app.getUsageManager(deviceId);

    final List<StaticIpMapping> items = GroupHelper.extractStaticIpMappings(group);

    AlertDialog.Builder builder =
        new AlertDialog.Builder(getActivity());
    // A null or empty mapping list shows an explanatory message instead of a list.
    if (items == null || items.isEmpty()) {
      builder.b(R.string.message_no_clients_for_port_forwarding);
      builder.a(R.string.action_ok_got_it, new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
          // Dismisses the dialog and then closes the host activity, because no client can be
          // picked.
          dismissDialog(getFragmentManager());
          getActivity().finish();
        }
      });
    } else {
      final StaticIpClientSelectorAdapter adapter =
          new StaticIpClientSelectorAdapter(app, usageManager, items);
      builder.a(adapter, new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
          Object object = adapter.getItem(which);
          // Only non-null adapter items are passed on, and they are cast to StaticIpMapping.
          if (object != null) {
            onItemClicked((StaticIpMapping) object);
          }
        }
      });
    }

    return builder
        .a(R.string.dialog_title_select_client_for_port_forwarding)
        .a();
  }

  @Override
  public void onStart() {
    super.onStart();

    // Use the secondary text color for the message.
    TextView view = (TextView) getDialog().findViewById(android.R.id.message);
    if (view != null) {
      view.setTextColor(getResources().getColor(R.color.jetstream_text_secondary));
    }
  }

  final void onItemClicked(StaticIpMapping mapping) {
    // The selection is delivered only if the host activity implements Callback. The dialog is
    // dismissed either way.
    if (getActivity() instanceof Callback) {
      ((Callback) getActivity()).onClientClicked(mapping);
    }
    getDialog().dismiss();
  }

  /**
   * Call back for when a user selects the client.
   */
  interface Callback {
    public void onClientClicked(StaticIpMapping mapping);
  }
}
