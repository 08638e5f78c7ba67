/*
 * Shows a group's static IP mappings in a list, with a button to add a mapping and a menu action
 * to edit them. The list is filled only after both the station list and the clients' MAC addresses
 * have been retrieved. Two flags record which retrievals succeeded, and they survive recreation
 * through the saved state. Each resume calls updateView, which either fills the adapter at once or
 * clears the flags, shows a progress dialog and starts both retrievals. Every success or failure
 * callback then goes through onRetrievalStatusUpdate, which waits until neither retrieval is
 * running before showing the list or leaving with an error toast.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.android.apps.access.wifi.consumer.util.ProgressDialogFragment;

import java.util.List;

import unnamed.AppLogger;
import unnamed.StaticIpMapping;

/**
 * Activity for showing static IP mapping settings.
 */
public class StaticIpSettingsActivity extends JetstreamActionBarActivity implements
        StationsRetrievalHelper.Callback, UsageRetrievalHelper.SensitiveInformationCallback {

    /**
     * Keys under which the two load flags are saved and restored across recreation.
     */
    public static final String STATE_HAS_LOADED_CLIENT_LIST = "has_loaded_client_list";
    public static final String STATE_HAS_LOADED_MAC_ADDRESS_LIST =
            "has_loaded_mac_address_list";

    public ExtendedSettingsRuleAdapter.StaticIpAdapter adapter;
    public RecyclerView recyclerView;
    public TextView noMappingsTextView;
    public StationsRetrievalHelper stationsRetrievalHelper;
    public UsageRetrievalHelper usageRetrievalHelper;
    public UsageManager usageManager;
    /**
     * Set only by the success callbacks and cleared whenever updateView starts a new retrieval;
     * both must be true before the list is shown.
     */
    public boolean hasLoadedStationList;
    public boolean hasLoadedMacAddressList;

    @Override
    protected void onCreateDelegate(Bundle savedInstanceState) {
        // Restoring the flags lets updateView skip a new retrieval after recreation when the data
        // is already loaded.
        if (savedInstanceState != null) {
            hasLoadedStationList = savedInstanceState.getBoolean(STATE_HAS_LOADED_CLIENT_LIST);
            hasLoadedMacAddressList =
                    savedInstanceState.getBoolean(STATE_HAS_LOADED_MAC_ADDRESS_LIST);
        }

        setDefaultStatusBarColor();
        setContentView(R.layout.activity_static_ip_settings);

        setToolbar(R.id.toolbar_actionbar);

        usageManager = application.getUsageManager(groupId);
        stationsRetrievalHelper = new StationsRetrievalHelper(groupId, usageManager);
        usageRetrievalHelper = new UsageRetrievalHelper(usageManager);

        // The adapter starts without rules; updateAdapter supplies the group and mappings once
        // data has loaded.
        adapter = new ExtendedSettingsRuleAdapter.StaticIpAdapter(
                this, usageManager, null);
        recyclerView = findViewById(R.id.recycler_view_static_ip_entries);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        noMappingsTextView = findViewById(R.id.text_view_no_static_ip_mappings);

        // Floating action button for adding a static IP mapping.
        FloatingActionButton addFab = findViewById(R.id.button_add_static_ip_mapping);
        addFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(StaticIpSettingsActivity.this,
                        AddStaticIpActivity.class);
                // The add screen receives the group through the "groupId" extra.
                intent.putExtra("groupId", groupId);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(STATE_HAS_LOADED_CLIENT_LIST, hasLoadedStationList);
        outState.putBoolean(STATE_HAS_LOADED_MAC_ADDRESS_LIST, hasLoadedMacAddressList);
    }

    @Override
    protected void onPauseDelegate() {
        // Retrieval is stopped here and restarted by updateView on the next resume.
        stationsRetrievalHelper.stop();
        usageRetrievalHelper.stop();
        ProgressDialogFragment.dismissDialog(getSupportFragmentManager());
    }

    @Override
    protected void onResumeDelegate() {
        // The station helper gets this activity as its callback on every resume; the usage helper
        // receives it with each retrieval call instead.
        stationsRetrievalHelper.registerCallback(this);
        updateView();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.in_extended_toolbar, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem editItem = menu.findItem(R.id.action_edit);
        // The edit action appears only when the adapter holds at least one rule; updateAdapter
        // calls invalidateOptionsMenu so this is rechecked after each load.
        editItem.setVisible(adapter != null && adapter.getRuleCount() > 0);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
            return true;
        } else if (id == R.id.action_edit) {
            Intent intent = new Intent(this, EditStaticIpSettingsActivity.class);
            intent.putExtra("groupId", group.getId());
            startActivity(intent);
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onListStationsSuccess() {
        hasLoadedStationList = true;
        onRetrievalStatusUpdate();
    }

    @Override
    public void onListStationsError(Exception exception) {
        // A failure leaves the flag false, which makes onRetrievalStatusUpdate finish the activity
        // once the other retrieval is done.
        onRetrievalStatusUpdate();
    }

    @Override
    public void onSensitiveInformationRetrievalSuccess(List<String> macAddresses) {
        hasLoadedMacAddressList = true;
        onRetrievalStatusUpdate();
    }

    @Override
    public void onSensitiveInformationRetrievalFailure() {
        onRetrievalStatusUpdate();
    }

    /**
     * Runs after each retrieval ends but acts only once both have ended. For example, if stations
     * load while MAC addresses are still loading, it logs and returns. If the MAC retrieval then
     * fails, the progress dialog closes, hasLoadedMacAddressList is still false, and the activity
     * shows a toast and finishes.
     */
    private void onRetrievalStatusUpdate() {
        if (stationsRetrievalHelper.isInProgress()) {
            AppLogger.info(null, "Station list retrieval in progress");
            return;
        }

        if (usageRetrievalHelper.isSensitiveInformationRetrievalInProgress()) {
            AppLogger.info(null, "Mac address list retrieval in progress");
            return;
        }

        ProgressDialogFragment.dismissDialog(getSupportFragmentManager());

        if (hasLoadedStationList && hasLoadedMacAddressList) {
            updateAdapter();
        } else {
            Toast.makeText(getApplicationContext(),
                    getString(R.string.message_static_ip_loading_clients_failed), Toast.LENGTH_SHORT)
                    .show();
            finish();
        }
    }

    private void updateView() {
        // Cached data is reused only when both flags are set and the usage manager still holds
        // connected clients. Otherwise both flags are reset, so successes from an earlier load
        // cannot satisfy the check in onRetrievalStatusUpdate.
        if (hasLoadedStationList && hasLoadedMacAddressList
                && usageManager.getConnectedClientDevices() != null) {
            updateAdapter();
        } else {
            hasLoadedStationList = false;
            hasLoadedMacAddressList = false;
            ProgressDialogFragment.showDialog(getSupportFragmentManager(),
                    R.string.message_static_ip_loading_clients);
            stationsRetrievalHelper.getStationList();
            usageRetrievalHelper.retrieveSensitiveInformation(this, group, this);
        }
    }

    private void updateAdapter() {
        // With a null or empty mapping list, the empty-state text replaces the list.
        List<StaticIpMapping> staticIpMappings = GroupHelper.extractStaticIpMappings(group);
        adapter.setGroupAndRules(group, staticIpMappings, false);
        if (staticIpMappings == null || staticIpMappings.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            noMappingsTextView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            noMappingsTextView.setVisibility(View.GONE);
        }
        invalidateOptionsMenu();
    }
}
