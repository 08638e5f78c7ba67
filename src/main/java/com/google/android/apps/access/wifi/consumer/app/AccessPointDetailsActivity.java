/*
 * Lists a group's access points in a RecyclerView, root points first, then the other points, then
 * the drafts still being set up, and opens the hardware settings screen of a tapped point.
 * refreshUi rebuilds the whole model list from the current group on resume, on each background
 * group refresh, on each online-state change, and again when the connection-type helper reports
 * back, because each point's wired or mesh label is read from that helper. The helper's fetch is
 * started in onResumeDelegate and cancelled in onPauseDelegate. The adapter keeps its own copy of
 * the models and builds each cell's second line through describe.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.R$id;
import com.google.android.apps.access.wifi.consumer.R$layout;
import com.google.android.apps.access.wifi.consumer.app.apdetails.AccessPointDetailsItemAnimator;
import com.google.android.apps.access.wifi.consumer.app.apdetails.AccessPointDetailsModel;
import com.google.android.apps.access.wifi.consumer.util.ConnectionTypeRetrievalHelper;
import com.google.android.apps.access.wifi.consumer.util.ConnectionTypeRetrievalHelper$ConnectionTypeRetrievalCallback;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccessPointRequest;
import unnamed.DraftAccessPoint;
import unnamed.Group;

/**
 * The group's Wi-Fi points (the twin of one point's settings screen): each with its name, kind
 * and status, the root first and the points still being set up last. Tapping a point opens its
 * settings.
 */
public class AccessPointDetailsActivity extends JetstreamActionBarActivity {
  /**
   * Set in onCreateDelegate; every refreshUi hands it a freshly built model list.
   */
  public AccessPointAdapter adapter;
  /**
   * Read by refreshUi for each point's wired state, and used by the resume and pause pair that
   * starts and cancels its fetch.
   */
  public ConnectionTypeRetrievalHelper connectionTypeRetrievalHelper;

  @Override
  protected void onCreateDelegate(Bundle savedInstanceState) {
    setDefaultStatusBarColor();
    // Group refreshes and online-state changes both rebuild the list, so names, online bars and
    // the offline info bar follow the latest group.
    enableBackgroundRefreshes(true, true, true, new GroupRefreshCallback() {
      @Override
      public void onGroupRefreshed(Group newGroup) {
        refreshUi();
      }

      @Override
      public void onAnyOnlineStateChange(boolean appOnline, boolean groupOnline) {
        refreshUi();
      }
    });
    setContentView(R$layout.activity_accesspoint_details);
    setToolbarWithTitle(R$id.toolbar_actionbar, R.string.title_activity_accesspoint_details);
    // Must be set before the first refreshUi, which runs on resume and asks it whether each point
    // is wired.
    connectionTypeRetrievalHelper = application.getConnectionTypeRetrievalHelper(group);
    adapter = new AccessPointAdapter();
    RecyclerView recyclerView = findViewById(R$id.accesspoint_details_ap_recycler_view);
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    recyclerView.setItemAnimator(new AccessPointDetailsItemAnimator());
    recyclerView.setAdapter(adapter);
  }

  @Override
  protected void onResumeDelegate() {
    refreshUi();
    // When extractNonGrootAccessPoints returns no point, nothing is fetched and the list drawn by
    // the refreshUi above stays as it is. Otherwise a second refreshUi redraws the list once the
    // types arrive.
    if (!GroupHelper.extractNonGrootAccessPoints(group).isEmpty()) {
      connectionTypeRetrievalHelper.fetchConnectionTypes(
          new ConnectionTypeRetrievalHelper$ConnectionTypeRetrievalCallback() {
            @Override
            public void onConnectionTypesRetrieved() {
              refreshUi();
            }
          });
    }
  }

  @Override
  protected void onPauseDelegate() {
    // Pairs with the fetch started in onResumeDelegate; the next resume starts a new one.
    connectionTypeRetrievalHelper.cancelOperation();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The toolbar's up arrow closes this screen.
    if (item.getItemId() == android.R.id.home) {
      finish();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  final void refreshUi() {
    updateInfoBarWithOfflineStatus();
    // Roots go into models and all other points into leaves, which are appended afterwards. For
    // example, points [A leaf, R root, B leaf] become [R, A, B], keeping the group's order within
    // each part, and drafts come after all of them.
    List<AccessPointDetailsModel> models = new ArrayList<>();
    List<AccessPointDetailsModel> leaves = new ArrayList<>();
    for (AccessPointRequest ap : GroupHelper.extractAccessPoints(group)) {
      // A point not reported as wired is labelled mesh, the root included, although describe shows
      // the root label for the root instead.
      String connectionType = connectionTypeRetrievalHelper.isApWired(ap)
          ? getString(R.string.accesspoint_details_connection_type_wired)
          : getString(R.string.accesspoint_details_connection_type_mesh);
      AccessPointDetailsModel model = AccessPointDetailsModel.create(
          ap, null, isApOnline(ap.getName()), connectionType, getResources());
      if (model.isRoot()) {
        models.add(model);
      } else {
        leaves.add(model);
      }
    }
    models.addAll(leaves);
    for (DraftAccessPoint draft : GroupHelper.extractDraftAccessPoints(group)) {
      models.add(AccessPointDetailsModel.create(draft, getResources()));
    }
    // The adapter's whole list is replaced each time, so a point that has left the group
    // disappears on the next refresh.
    adapter.setModels(models);
  }

  final void openAccessPoint(AccessPointDetailsModel model) {
    // A draft is not set up yet, so tapping it opens nothing.
    if (model.isDraft()) {
      return;
    }
    Intent intent = new Intent(this, ApHardwareSettingsActivity.class);
    intent.putExtra("groupId", group.getId());
    intent.putExtra("apId", model.id());
    startActivity(intent);
  }

  /**
   * Drafts get only the draft label. Other points get kind and status formatted through one
   * string, where kind is the root label for the root and the connection type otherwise. Status is
   * checked in order: mesh disabled, then no passing speed test, then online, so a hybrid device
   * with mesh disabled shows that status even while it is online.
   */
  final String describe(AccessPointDetailsModel model) {
    if (model.isDraft()) {
      return getString(R.string.setup_summary_draft_label);
    }
    String kind = model.isRoot()
        ? getString(R.string.description_root_ap_hardware_settings) : model.connectionType();
    String status;
    if (model.isHybridDeviceMeshDisabled()) {
      status = getString(R.string.accesspoint_details_hybrid_device_mesh_disabled);
    } else if (model.isHybridDeviceNoPassingSpeedTest()) {
      status = getString(R.string.accesspoint_details_hybrid_device_mesh_no_passing_test);
    } else if (model.isOnline()) {
      status = getString(R.string.ap_status_online);
    } else {
      status = getString(R.string.ap_status_offline);
    }
    return getString(R.string.accesspoint_details_kind_and_status_fmt, kind, status);
  }

  /** Lists the access points, one leaf cell each. */
  public class AccessPointAdapter extends RecyclerView.Adapter<AccessPointAdapter.LeafAccessPointViewHolder> {
    /**
     * Refilled in place by setModels, so the caller's list is never held. notifyDataSetChanged
     * rebinds every cell, including its name, second line and status bar.
     */
    public final List<AccessPointDetailsModel> models = new ArrayList<>();

    final void setModels(List<AccessPointDetailsModel> newModels) {
      models.clear();
      models.addAll(newModels);
      notifyDataSetChanged();
    }

    @Override
    public LeafAccessPointViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return new LeafAccessPointViewHolder(LayoutInflater.from(parent.getContext())
          .inflate(R$layout.view_accesspoint_leaf, parent, false));
    }

    @Override
    public void onBindViewHolder(LeafAccessPointViewHolder holder, int position) {
      AccessPointDetailsModel model = models.get(position);
      holder.nameTextView.setText(model.name());
      holder.typeTextView.setText(describe(model));
      // INVISIBLE rather than GONE keeps the bar's space, so cells line up whether a point is
      // online or not.
      holder.statusBar.setVisibility(model.isOnline() ? View.VISIBLE : View.INVISIBLE);
      // The listener captures this position's model and is replaced each time the holder is
      // rebound to another position.
      holder.rootView.setOnClickListener(view -> openAccessPoint(model));
    }

    @Override
    public int getItemCount() {
      return models.size();
    }

    /** The cell of one access point; the item animator runs its status bar. */
    public class LeafAccessPointViewHolder extends RecyclerView.ViewHolder {
      public final View rootView;
      public final TextView nameTextView;
      public final TextView typeTextView;
      public final ImageView statusBar;
      /** The share of the status bar a mesh test result fills; this screen runs no mesh test. */
      public int percent;

      public LeafAccessPointViewHolder(View itemView) {
        super(itemView);
        rootView = itemView;
        nameTextView = itemView.findViewById(R$id.accesspoint_details_ap_name);
        typeTextView = itemView.findViewById(R$id.accesspoint_details_ap_type);
        statusBar = itemView.findViewById(R$id.accesspoint_details_ap_status_bar);
      }
    }
  }
}
