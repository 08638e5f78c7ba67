/*
 * Shows the network check choices for the current group, and each choice starts SpeedTestActivity
 * with the group id and a testToRun code. The mesh option is hidden when the group does not
 * support it or has no non-root APs. It is shown greyed out when no leaf AP is online, and a tap
 * then shows a snackbar instead of starting the test. The Wi-Fi option starts its test only when
 * the device is connected to the group's Wi-Fi and the group is not in bridge mode; otherwise a
 * tap explains why.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.android.apps.access.wifi.consumer.util.UiUtilities;
import com.google.api.services.accesspoints.v2.model.AccessPoint;

import java.util.List;

import unnamed.p;

public class NetworkCheckLauncherActivity extends JetstreamActionBarActivity {

    @Override
    protected void onCreateDelegate(Bundle savedInstanceState) {
        setDefaultStatusBarColor();
        setContentView(R.layout.activity_network_check_launcher);
        setToolbarWithTitle(R.id.toolbar_actionbar, R.string.title_activity_network_check_launcher);

        final CoordinatorLayout coordinatorLayout = findViewById(R.id.coordinator_layout);
        Button buttonTestAll = findViewById(R.id.button_test_all);

        LinearLayout testWan = findViewById(R.id.test_wan);
        LinearLayout testMesh = findViewById(R.id.test_mesh);
        LinearLayout testWifi = findViewById(R.id.test_wifi);
        ImageView testWanIcon = findViewById(R.id.test_wan_icon);
        ImageView testMeshIcon = findViewById(R.id.test_mesh_icon);
        ImageView testWifiIcon = findViewById(R.id.test_wifi_icon);
        // The two colors are resolved once and reused for every icon on this screen.
        final int enabledIconColor = p.b(getResources(),
            R.color.jetstream_network_check_icon_enabled, null);
        final int disabledIconColor = p.b(getResources(),
            R.color.jetstream_network_check_icon_disabled, null);

        buttonTestAll.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The testToRun codes used on this screen are 0 for the run-all button, 1 for WAN,
                // 2 for mesh and 3 for Wi-Fi.
                launchNetworkCheck(0);
            }
        });
        testWan.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                launchNetworkCheck(1);
            }
        });
        testWanIcon.setImageDrawable(UiUtilities.createTintedDrawable(this,
            R.drawable.quantum_ic_language_white_24, enabledIconColor));

        List<AccessPoint> apList = GroupHelper.extractNonGrootAccessPoints(group);
        // Hides the mesh row if the group lacks support, or if the list of non-root APs is null or
        // empty.
        if (!GroupHelper.isNetworkCheckMeshTestSupported(group) ||
            (apList == null || apList.isEmpty())) {
            testMesh.setVisibility(View.GONE);
        } else {
            // The icon shows leaf status only at creation time. The click handler checks
            // hasOnlineLeaf again, so a node that goes offline later is still caught when the row
            // is tapped.
            boolean meshEnabled = hasOnlineLeaf();
            if (!meshEnabled) {
                setIconBackground(testMeshIcon, R.drawable.network_check_launcher_icon_disabled_background);
                testMeshIcon.setImageDrawable(UiUtilities.createTintedDrawable(this,
                    R.drawable.icon_network_white, disabledIconColor));
            } else {
                testMeshIcon.setImageDrawable(UiUtilities.createTintedDrawable(this,
                    R.drawable.icon_network_white, enabledIconColor));
            }
            testMesh.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!hasOnlineLeaf()) {
                        UiUtilities.showSnackBar(coordinatorLayout,
                            getString(R.string.error_message_no_online_nodes), 0);
                        return;
                    }
                    launchNetworkCheck(2);
                }
            });
        }

        // Both values are read once here. The icon and which click listener is attached do not
        // change until the activity is created again.
        boolean wifiEnabled = connectedToGroupWifi();
        final boolean isBridgeMode = GroupHelper.extractBridgeModeEnabled(group);
        if (wifiEnabled && !isBridgeMode) {
            testWifiIcon.setImageDrawable(UiUtilities.createTintedDrawable(this,
                R.drawable.quantum_ic_phone_android_white_24, enabledIconColor));
        } else {
            setIconBackground(testWifiIcon, R.drawable.network_check_launcher_icon_disabled_background);
            testWifiIcon.setImageDrawable(UiUtilities.createTintedDrawable(this,
                R.drawable.quantum_ic_phone_android_white_24, disabledIconColor));
        }
        // The enabled listener starts the Wi-Fi test directly; the other listener only shows a
        // snackbar explaining why the test cannot run.
        testWifi.setOnClickListener((!isBridgeMode && wifiEnabled) ?
            new OnClickListener() {
                @Override
                public void onClick(View v) {
                    launchNetworkCheck(3);
                }
            }
            : new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When the group is in bridge mode and the device is also not connected, the
                    // bridge mode message is the one shown.
                    if (isBridgeMode) {
                        UiUtilities.showSnackBar(coordinatorLayout,
                            getString(R.string.wifi_connection_untested_bridge_mode), 0);
                    } else if (!wifiEnabled) {
                        String message = getString(R.string.wifi_connection_untested_fmt,
                            GroupHelper.extractPrivateSsid(group));
                        UiUtilities.showSnackBar(coordinatorLayout, message, 0);
                    }
                }
            });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean consumed;
        // The toolbar's home/up button behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            consumed = true;
        } else {
            consumed = super.onOptionsItemSelected(item);
        }
        return consumed;
    }

    /**
     * Sends the group id and test code to SpeedTestActivity as the extras "groupId" and
     * "testToRun".
     */
    final void launchNetworkCheck(int testToRun) {
        Intent intent = new Intent(this, SpeedTestActivity.class);
        intent.putExtra("groupId", group.getId());
        intent.putExtra("testToRun", testToRun);
        startActivity(intent);
    }

    @SuppressWarnings("deprecation")
    private void setIconBackground(View view, int resId) {
        Drawable d = p.a(getResources(), resId, null);
        // setBackground exists only from API 16 (JELLY_BEAN), so older devices use the deprecated
        // setBackgroundDrawable.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            view.setBackgroundDrawable(d);
        } else {
            view.setBackground(d);
        }
    }

    /**
     * Goes through the non-root APs and returns true at the first one that isApOnline reports as
     * online. A null list returns false at once, and an empty list reaches the final false.
     */
    final boolean hasOnlineLeaf() {
        List<AccessPoint> apList = GroupHelper.extractNonGrootAccessPoints(group);
        if (apList == null) {
            return false;
        } else {
            for (AccessPoint ap : apList) {
                if (isApOnline(ap.getId())) {
                    return true;
                }
            }
        }
        // Only return false if none of the leaves are online.
        return false;
    }
}
