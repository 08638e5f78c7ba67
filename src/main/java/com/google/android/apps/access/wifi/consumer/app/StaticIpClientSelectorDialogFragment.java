/*
 * Builds a dialog listing the connected clients of one device that do not yet have a static IP
 * mapping, and reports the chosen client's shmac to the hosting activity. showDialog stores the
 * device ID in the fragment arguments. onCreateDialog reads it back to fetch the group and usage
 * manager from the application, filter the client list and fill an AlertDialog through
 * StaticIpClientSelectorAdapter. A click goes through onItemClicked, which calls the activity's
 * Callback only if the activity implements it and then dismisses the dialog.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.TextView;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;

import java.util.Iterator;
import java.util.List;

import android.support.v7.app.AlertDialog;
import unnamed.Group;
import unnamed.StaticIpMapping;

/**
 * Dialog used for presenting the user with a selection of clients to whom they can bind a static
 * IP address.
 */
public class StaticIpClientSelectorDialogFragment extends DialogFragment {
    /**
     * Shared by showDialog and dismissDialog so the latter finds the instance the former added.
     */
    public static final String TAG_SELECT_CLIENT_FRAGMENT = "tag_select_client_fragment";
    public static final String ARG_DEVICE_ID = "arg_device_id";

    /**
     * Implemented by the hosting activity to receive the shmac of the chosen client.
     */
    interface Callback {
        void onClientClicked(String clientId);
    }

    /**
     * Shows the client selection dialog for the supplied device.  This dialog will prompt the user
     * for a selection that is returned via {@link Callback}.
     *
     * @param groupManager Fragment manager used to show the dialog.
     * @param deviceId The device ID for which the dialog is being displayed.
     */
    public static void showDialog(FragmentManager groupManager, String deviceId) {
        StaticIpClientSelectorDialogFragment dialog = new StaticIpClientSelectorDialogFragment();

        Bundle args = new Bundle();
        args.putString(ARG_DEVICE_ID, deviceId);
        dialog.setArguments(args);

        dialog.show(groupManager, TAG_SELECT_CLIENT_FRAGMENT);
    }

    /**
     * Dismisses the current client selector dialog, if it's visible.
     */
    public static void dismissDialog(FragmentManager groupManager) {
        // The type check skips a missing fragment or any other fragment that happens to use the
        // same tag.
        android.app.Fragment fragment = groupManager.findFragmentByTag(TAG_SELECT_CLIENT_FRAGMENT);
        if (fragment instanceof StaticIpClientSelectorDialogFragment) {
            ((StaticIpClientSelectorDialogFragment) fragment).dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final String deviceId = getArguments().getString(ARG_DEVICE_ID);
        JetstreamApplication application = JetstreamApplication.get(getActivity());
        Group group = application.getGroupListManager().getGroupById(deviceId);
        UsageManager usageManager = application.getUsageManager(deviceId);
        List<UsageManager$ClientUsageData> clientUsageDataList =
                usageManager.getClientUsageDataList(false);
        List<StaticIpMapping> staticIpMappings = GroupHelper.extractStaticIpMappings(group);

        // Drops every client whose shmac matches some mapping's shmac, so only clients without a
        // static IP remain; null mappings are skipped and clients with a null shmac are kept.
        // Removal goes through the iterator so the list can shrink while it is being looped over.
        if (clientUsageDataList != null && staticIpMappings != null) {
            for (StaticIpMapping staticIpMapping : staticIpMappings) {
                if (staticIpMapping != null) {
                    Iterator<UsageManager$ClientUsageData> iterator =
                            clientUsageDataList.iterator();
                    while (iterator.hasNext()) {
                        UsageManager$ClientUsageData data = iterator.next();
                        if (data.getShmac() != null && data.getShmac().equals(
                                staticIpMapping.getShmac())) {
                            iterator.remove();
                        }
                    }
                }
            }
        }

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        // With no client left to offer, the dialog shows a message instead of a list.
        if (clientUsageDataList == null || clientUsageDataList.isEmpty()) {
            alertDialogBuilder.setMessage(R.string.message_no_clients_for_static_ip);
        } else {
            final StaticIpClientSelectorAdapter adapter =
                    new StaticIpClientSelectorAdapter(application, clientUsageDataList);

            alertDialogBuilder.setAdapter(adapter, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int position) {
                    // Header rows give a null item and are ignored.
                    Object item = adapter.getItem(position);
                    if (item != null) {
                        onItemClicked((UsageManager$ClientUsageData) item);
                    }
                }
            });
        }
        alertDialogBuilder.setTitle(R.string.dialog_title_select_client_for_static_ip);
        return alertDialogBuilder.create();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The lookup may return null, so the secondary text color is applied only when the message
        // view is found.
        TextView view = getDialog().findViewById(android.R.id.message);
        if (view != null) {
            view.setTextColor(getResources().getColor(R.color.jetstream_text_secondary));
        }
    }

    /**
     * The dialog is dismissed even when the activity does not implement Callback.
     */
    final void onItemClicked(UsageManager$ClientUsageData clientUsageData) {
        if (getActivity() instanceof Callback) {
            ((Callback) getActivity()).onClientClicked(clientUsageData.getShmac());
        }
        getDialog().dismiss();
    }
}
