package com.google.android.apps.access.wifi.consumer.app;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.app.UsageManager$ClientUsageData;
import com.google.android.apps.access.wifi.consumer.util.ProgressDialogFragment;

import java.util.List;

/**
 * Class that is responsible for rendering the client select activity. This activity will
 * automatically retrieve the list of clients from the UsageManager
 */
public class SelectClientActivity extends JetstreamActionBarActivity implements
    StationsRetrievalHelper.Callback,
    ProgressDialogFragment.Callback {
  /** StationId of the client that should be displayed as checked in the list */
  public String selectedStationId;

  /** List of clients to display in list */
  public List<UsageManager$ClientUsageData> clientDevices;
  /** Helper that loads the station list when no clients are known yet */
  public StationsRetrievalHelper stationsRetrievalHelper;
  /** UsageManager in which the selected device is set */
  public UsageManager usageManager;
  /** Adapter for displaying and allowing selection of clients */
  public ClientAdapter adapter;

  /**
   * Create a new client adapter, which is responsible for displaying and allowing selection of
   * client devices
   */
  @Override
  protected void onCreateDelegate(Bundle savedInstanceState) {
    setEditToolbarStatusBarColor();
    setContentView(R.layout.activity_select_client);
    setToolbar(R.id.toolbar_in_dialog);

    Bundle extras = getIntent().getExtras();
    // Without extras, selectedStationId stays null and no row is shown as checked.
    selectedStationId = (extras == null) ? null : extras.getString("stationId");

    usageManager = application.getUsageManager(groupId);
    // This list may be empty on first launch. In that case onResumeDelegate starts a load.
    clientDevices = usageManager.getClientUsageDataList(false);

    final RecyclerView listView =
        (RecyclerView) findViewById(R.id.recycler_view_select_client);
    listView.setLayoutManager(new LinearLayoutManager(this));
    adapter = new ClientAdapter();
    listView.setAdapter(adapter);
  }

  /**
   * If no stations have been loaded, make a request to list stations.
   */
  @Override
  protected void onResumeDelegate() {
    // The load runs only while the list is empty. Each such resume builds a new helper and shows
    // the loading dialog again.
    if (clientDevices.isEmpty()) {
      stationsRetrievalHelper = new StationsRetrievalHelper(
          groupId, usageManager);
      stationsRetrievalHelper.registerCallback(this);
      stationsRetrievalHelper.getStationList();

      // Cancelling this dialog reaches onProgressDialogCancelled, which finishes with
      // RESULT_CANCELED.
      ProgressDialogFragment.showDialog(
          getSupportFragmentManager(), R.string.message_loading_clients);
    }
  }

  /**
   * Clean up and cancel pending requests
   */
  @Override
  protected void onPauseDelegate() {
    ProgressDialogFragment.dismissDialog(getSupportFragmentManager());
    // The helper is stopped but kept, and it is replaced on the next resume if the list is still
    // empty.
    if (stationsRetrievalHelper != null) {
      stationsRetrievalHelper.stop();
    }
  }

  /**
   * Handle presses to buttons in the actionbar
   */
  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  protected boolean automaticallyIncludeHelpAndFeedbackMenu() {
    return false;
  }

  /**
   * When the list stations operation is cancelled return RESULT_CANCELED
   */
  @Override
  public void onProgressDialogCancelled() {
    setResult(RESULT_CANCELED);
    finish();
  }

  /**
   * When the list stations operation is complete, check there are clients and populate the list
   */
  @Override
  public void onListStationsSuccess() {
    ProgressDialogFragment.dismissDialog(getSupportFragmentManager());
    // The field is replaced, not filled in place. This works because the adapter reads
    // clientDevices directly on every bind and count.
    clientDevices = usageManager.getClientUsageDataList();

    // If the loaded list is still empty, the screen finishes with no result set, so the caller
    // sees RESULT_CANCELED.
    if (clientDevices.isEmpty()) {
      Toast.makeText(this, R.string.message_no_clients_loaded, Toast.LENGTH_SHORT).show();
      finish();
    } else {
      adapter.notifyDataSetChanged();
    }
  }

  /**
   * When the list stations operation fails, dismiss the dialog and notify the user
   */
  @Override
  public void onListStationsError(Exception error) {
    ProgressDialogFragment.dismissDialog(getSupportFragmentManager());
    Toast.makeText(this, R.string.message_loading_clients_failed, Toast.LENGTH_SHORT).show();
    finish();
  }

  /**
   * Simple adapter class to inflate views for each list row and manage the selection UI state
   */
  class ClientAdapter extends RecyclerView.Adapter<ClientViewHolder> {
    @Override
    public ClientViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      final View v = getLayoutInflater().inflate(R.layout.view_select_client_cell,
          parent, false);
      return new ClientViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ClientViewHolder holder, int position) {
      // This reads the activity's current list, so it always matches getItemCount after
      // notifyDataSetChanged.
      final UsageManager$ClientUsageData data = clientDevices.get(position);
      holder.clientNameView.setText(UsageManager.getDisplayName(data, getApplicationContext()));
      holder.clientRow.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // Set the selected ID and refresh the UI
          selectedStationId = data.getShmac();
          adapter.notifyDataSetChanged();

          // Set the result and finish the activity
          Intent result = new Intent();
          // The result uses the same "stationId" key the activity reads on launch, holding the
          // chosen row's shmac.
          result.putExtra("stationId", data.getShmac());
          setResult(RESULT_OK, result);
          finish();
        }
      });
      // equals is called on the row's shmac, so a null selection matches no row.
      boolean isSelected = data.getShmac().equals(selectedStationId);
      holder.checkmark.setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
      holder.clientNameView.setTextColor(getResources().getColor(isSelected
          ? R.color.jetstream_accent_fallback3 : R.color.jetstream_text_primary));
    }

    @Override
    public int getItemCount() {
      return clientDevices.size();
    }
  }

  /**
   * Simple ViewHolder subclass used to cache view references
   */
  static class ClientViewHolder extends RecyclerView.ViewHolder {
    /**
     * Views are looked up once per holder and reused on every rebind.
     */
    public final View clientRow;
    public final TextView clientNameView;
    public final View checkmark;

    public ClientViewHolder(View itemView) {
      super(itemView);
      clientNameView = (TextView) itemView.findViewById(R.id.text_view_client);
      clientRow = itemView.findViewById(R.id.view_client_row);
      checkmark = itemView.findViewById(R.id.image_client_checkmark);
    }
  }
}
