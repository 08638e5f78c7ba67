package com.google.android.apps.access.wifi.consumer.app.familywifi;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.android.apps.access.wifi.consumer.R$id;
import com.google.android.apps.access.wifi.consumer.R$layout;
import com.google.android.apps.access.wifi.consumer.R$string;
import com.google.android.apps.access.wifi.consumer.app.familywifi.util.ContentFilteringUtils;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.android.apps.access.wifi.consumer.util.GroupListManager;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.Group;
import unnamed.StationGroup;
import unnamed.StationSchedule;

/**
 * The custom list step of the family Wi-Fi setup: one site typed in, and the labels that block it
 * (or, for an allow list, always allow it). For every ticked label the policy that the setup saves
 * afterwards, keyed by the label's station set id, holds the site; with no valid site or no label
 * ticked the map is empty.
 */
public class CustomListSetupView extends LinearLayout {
  public final Group group;
  public final Map<String, StationSchedule> contentFilteringPolicyMap;
  public final boolean isBlockList;
  public final Set<String> selectedStationSetIds = new HashSet<>();
  public final AutoCompleteTextView domainView;
  public final CustomListStationSetAdapter stationSetAdapter;

  public CustomListSetupView(
      Context context,
      Group group,
      GroupListManager groupListManager,
      Map<String, StationSchedule> contentFilteringPolicyMap,
      boolean isBlockList) {
    super(context);
    // The cached group is the newest one; the setup's copy is the fallback.
    Group cachedGroup = groupListManager.getGroupById(group.getId());
    this.group = cachedGroup != null ? cachedGroup : group;
    this.contentFilteringPolicyMap = contentFilteringPolicyMap;
    this.isBlockList = isBlockList;
    setOrientation(VERTICAL);
    inflate(context, R$layout.view_content_filtering_block_list_setup, this);

    domainView = (AutoCompleteTextView) findViewById(R$id.auto_complete);
    // Sites already on the group's lists are offered as the user types.
    DomainAutoCompleteAdapter domainAdapter =
        new DomainAutoCompleteAdapter(context, R$layout.view_domain_cell);
    domainAdapter.addAll(ContentFilteringUtils.getCustomBlockListMapping(this.group).keySet());
    domainAdapter.addAll(ContentFilteringUtils.getCustomAllowListMapping(this.group).keySet());
    domainView.setAdapter(domainAdapter);
    domainView.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {}

      @Override
      public void afterTextChanged(Editable s) {
        updatePolicies();
      }
    });

    List<StationGroup> stationSets = GroupHelper.extractStationSets(this.group);
    stationSetAdapter = new CustomListStationSetAdapter(
        context, R$id.text_view_primary, stationSets, selectedStationSetIds, isBlockList);
    ListView stationSetListView = (ListView) findViewById(R$id.items);
    stationSetListView.setAdapter(stationSetAdapter);
    stationSetListView.setOnItemClickListener((parent, view, position, id) -> {
      String stationSetId = stationSets.get(position).getGroupId();
      if (!selectedStationSetIds.remove(stationSetId)) {
        selectedStationSetIds.add(stationSetId);
      }
      stationSetAdapter.notifyDataSetChanged();
      updatePolicies();
    });
  }

  /** Rebuilds the policies of the ticked labels from the site typed in. */
  final void updatePolicies() {
    contentFilteringPolicyMap.clear();
    String text = domainView.getText().toString().trim();
    String domain = ContentFilteringUtils.extractDomain(text);
    if (domain == null) {
      domainView.setError(
          text.isEmpty() ? null : getContext().getString(R$string.family_wifi_invalid_domain));
      return;
    }
    domainView.setError(null);
    String domainPattern = ContentFilteringUtils.getDomainPattern(domain);
    for (String stationSetId : selectedStationSetIds) {
      contentFilteringPolicyMap.put(
          stationSetId,
          ContentFilteringUtils.addDomainPolicyForStationSet(
              group, stationSetId, domainPattern, isBlockList));
    }
  }
}
