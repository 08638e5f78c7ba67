/*
 * Shows and edits a group's content filtering settings: one safe search switch per LAN station set
 * and, when the block list flag in Config is on, expandable block list and allow list sections of
 * domain patterns. On each resume, refreshStatesAndUi re-reads the group from the group list
 * manager and rebuilds every row into a single recycler adapter. Switch taps, station set ticks
 * and the two confirmation dialogs first show a progress dialog and then send requests through
 * ContentFilteringPolicyHelper. The shared callback then rebuilds the list, shows a toast on
 * failure and dismisses the dialog, while the expanded sets keep row state across rebuilds.
 */
package com.google.android.apps.access.wifi.consumer.app.familywifi;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity;
import com.google.android.apps.access.wifi.consumer.app.familywifi.FamilyWifiActivity$StationSetComparator;
import com.google.android.apps.access.wifi.consumer.app.familywifi.FamilyWifiItems$BaseItem;
import com.google.android.apps.access.wifi.consumer.app.familywifi.FamilyWifiItems$BlockListItem;
import com.google.android.apps.access.wifi.consumer.app.familywifi.FamilyWifiItems$DividerItem;
import com.google.android.apps.access.wifi.consumer.app.familywifi.FamilyWifiItems$GeneralItem;
import com.google.android.apps.access.wifi.consumer.app.familywifi.FamilyWifiItems$HintItem;
import com.google.android.apps.access.wifi.consumer.app.familywifi.FamilyWifiItems$LoadingIndicatorItem;
import com.google.android.apps.access.wifi.consumer.app.familywifi.FamilyWifiItems$SubHeaderItem;
import com.google.android.apps.access.wifi.consumer.app.familywifi.util.ContentFilteringPolicyHelper;
import com.google.android.apps.access.wifi.consumer.app.familywifi.util.ContentFilteringUtils;
import com.google.android.apps.access.wifi.consumer.config.Config;
import com.google.android.apps.access.wifi.consumer.feedback.FeedbackHelper;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.android.apps.access.wifi.consumer.util.ProgressDialogFragment;
import com.google.android.apps.access.wifi.consumer.util.UiUtilities;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.AppLogger;
import com.google.common.collect.Collections2;
import unnamed.CollectionUtils;
import unnamed.FilteringMode;
import android.support.v4.app.FragmentActivity;
import com.google.common.base.Optional;
import android.support.v4.content.res.ResourcesCompat;
import unnamed.StationGroup;
import unnamed.StationSchedule;
import android.support.v4.app.DialogFragment;

/** Settings specific to content filtering. */
public class ContentFilteringSettingsActivity extends JetstreamActionBarActivity {
  /**
   * Adapter behind the recycler view; it starts with a single loading row and has its items
   * replaced as a whole on every refresh.
   */
  public FamilyWifiItemAdapter adapter;
  /**
   * Sends create and update requests for policies and reports back through callback; built once in
   * onCreateDelegate and cancelled in onPauseDelegate.
   */
  public ContentFilteringPolicyHelper contentFilteringPolicyHelper;
  /**
   * Fragment tags for the two confirmation dialogs, which are shown with the support fragment
   * manager.
   */
  public static final String DELETE_CONTENT_FILTERING_POLICY_DIALOG_TAG =
      "delete_content_filtering_policy_dialog_tag";
  public static final String DESELECT_LAST_LABEL_DIALOG_TAG = "deselect_last_label_dialog_tag";

  /**
   * Domain patterns of the blocklist items that are expanded. It is used to determine the state of
   * an item each time the items are rebuilt.
   */
  public final Set<String> expandedBlockItems = new HashSet<>();
  /**
   * Plays the same role as expandedBlockItems for allow list rows; keeping it separate means
   * expanding a pattern in one list does not expand a row with the same pattern in the other.
   */
  public final Set<String> expandedAllowItems = new HashSet<>();

  /**
   * Hidden when the group has no LAN station sets, and one of the two no-content views is shown in
   * its place.
   */
  public RecyclerView recyclerView;
  /**
   * No-content view used when the block list flag is on; noContentViewSiteBlocking is used when
   * the flag is off.
   */
  public TextView noContentView;
  public LinearLayout noContentViewSiteBlocking;

  public static final String TAG = ContentFilteringSettingsActivity.class.getSimpleName();

  @Override
  public void onCreateDelegate(Bundle savedInstanceState) {
    super.onCreateDelegate(savedInstanceState);

    setDefaultStatusBarColor();

    setContentView(R.layout.activity_content_filtering_settings);
    setToolbar(R.id.toolbar_actionbar);
    // The title depends on the flag: the content filtering title with the block list on, the site
    // blocking title otherwise.
    getSupportActionBar()
        .setTitle(
            Config.enableFamilyWifiContentFilteringBlockList
                ? R.string.title_activity_content_filtering_settings
                : R.string.title_activity_site_blocking);

    // Opens the setup flow for the current group. If the group already has station sets and
    // policies, the flow only adds a domain policy; otherwise it sets up content filtering from
    // the start.
    FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.button_setup_block_list);
    fab.setOnClickListener(
        view -> {
          Intent intent = new Intent(this, FamilyWifiSetupActivity.class);
          intent.putExtra("groupId", group.getGroupId());
          if (hasExistingPolicies()) {
            intent.putExtra("shouldOnlyAddDomainPolicy", true);
          } else {
            intent.putExtra("shouldOnlySetupContentFiltering", true);
          }
          startActivity(intent);
        });

    // Only the block list flag makes the button visible; otherwise its visibility is left as the
    // layout defines it.
    if (Config.enableFamilyWifiContentFilteringBlockList) {
      fab.setVisibility(View.VISIBLE);
    }
    noContentView = (TextView) findViewById(R.id.no_content);
    noContentViewSiteBlocking = (LinearLayout) findViewById(R.id.no_content_site_blocking);
    // Opens the same setup activity without any mode extra, and uses the groupId field rather than
    // group.getGroupId().
    Button createLabelButton = (Button) findViewById(R.id.button_create_label);
    createLabelButton.setOnClickListener(
        view -> {
          Intent intent = new Intent(this, FamilyWifiSetupActivity.class);
          intent.putExtra("groupId", groupId);
          startActivity(intent);
        });
    // Receives the group object as it is now; later reassignments of the group field in
    // refreshStatesAndUi do not change the reference passed here.
    contentFilteringPolicyHelper = new ContentFilteringPolicyHelper(group, groupListManager);

    // Content filtering items.
    recyclerView =
        (RecyclerView) findViewById(R.id.recycler_view_content_filtering_settings);
    // A single loading indicator row fills the list until onResumeDelegate runs the first refresh.
    adapter = new FamilyWifiItemAdapter(Collections.singletonList(new FamilyWifiItems$LoadingIndicatorItem()));
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    recyclerView.setAdapter(adapter);
  }

  @Override
  public void onResumeDelegate() {
    // Rebuilds from fresh group data on every resume, so changes made in the setup activity appear
    // when the user returns.
    refreshStatesAndUi();
  }

  @Override
  public void onPauseDelegate() {
    // Cancels any pending request and removes a progress dialog left showing, so no saving dialog
    // stays up after the activity is no longer in front.
    if (contentFilteringPolicyHelper != null) {
      contentFilteringPolicyHelper.cancel();
    }
    ProgressDialogFragment.dismissDialog(getSupportFragmentManager());
  }

  /** Refreshes UI for Safe Search and Blocklist sections. */
  final void refreshStatesAndUi() {
    if (!Config.enableFamilyWifiContentFilteringBlockList) {
      // With the block list flag off, the info bar links to help and feedback for the selected
      // account and this group, using a fixed help context string.
      updateInfoBar(
          R.string.content_filtering_info_bar_safe_search_message,
          R.string.content_filtering_info_bar_safe_search_message_talkback,
          view -> {
            FeedbackHelper feedbackHelper = new FeedbackHelper();
            feedbackHelper.startHelpAndFeedback(
                ContentFilteringSettingsActivity.this,
                application.getSelectedAccount(),
                group,
                "7455888");
          });
    }
    // Get the group object after updating.
    group = groupListManager.getGroupById(group.getGroupId());
    // The lookup uses the id of the previous group object; a null result means the group no longer
    // exists, so the activity finishes instead of rendering it.
    if (group == null) {
      AppLogger.warning(TAG, "Group is probably removed.");
      finish();
      return;
    }

    // There will be no safe search policies unless there is at least one LAN station set.
    if (!shouldShowSafeSearchItems()) {
      // Hide RecyclerView.
      recyclerView.setVisibility(View.GONE);
      // Show No Content View.
      if (Config.enableFamilyWifiContentFilteringBlockList) {
        // Only one of the two no-content views is made visible, chosen by the flag; both are
        // hidden again once station sets exist.
        noContentView.setVisibility(View.VISIBLE);
      } else {
        noContentViewSiteBlocking.setVisibility(View.VISIBLE);
      }
      return;
    }
    // Show RecyclerView.
    recyclerView.setVisibility(View.VISIBLE);
    // Hide No Content View.
    noContentView.setVisibility(View.GONE);
    noContentViewSiteBlocking.setVisibility(View.GONE);
    // Safe Search items
    List<StationGroup> LanStationSets =
        new ArrayList<>(GroupHelper.extractStationSets(group));
    // Sorting with the station set comparator fixes the row order on every rebuild, because the
    // adapter receives a newly built list each time.
    Collections.sort(LanStationSets, new FamilyWifiActivity$StationSetComparator());
    // Safe search rows come first, then the block list and allow list sections when the flag is
    // on. For example, two station sets with one blocked domain and an empty allow list give two
    // switch rows, then a divider, a subheader, the domain row and its divider.
    List<FamilyWifiItems$BaseItem> items = CollectionUtils.newArrayList();
    items.addAll(createSafeSearchItems(LanStationSets));
    // Custom Blocklist/Allowlist items
    if (Config.enableFamilyWifiContentFilteringBlockList) {
      items.addAll(createCustomBlockListItems(LanStationSets));
    }
    adapter.updateItems(items);
  }

  // Inflates overflow menu
  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // Block and allow menu items exist only with the flag on; returning true still displays the
    // menu when the flag is off.
    if (Config.enableFamilyWifiContentFilteringBlockList) {
      getMenuInflater().inflate(R.menu.content_filtering, menu);
    }
    super.onCreateOptionsMenu(menu);
    return true;
  }

  // Defines overflow menu actions.
  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();

    // The up arrow acts like the back button.
    if (id == android.R.id.home) {
      onBackPressed();
      return true;
    }

    // Both menu items open the setup flow in domain-only mode; isBlockList is true only for the
    // block item, so the allow item starts an allow list entry.
    if (id == R.id.block_specific_site || id == R.id.allow_specific_site) {
      Intent intent = new Intent(this, FamilyWifiSetupActivity.class);
      intent.putExtra("groupId", group.getGroupId());
      intent.putExtra("shouldOnlyAddDomainPolicy", true);
      intent.putExtra("isBlockList", id == R.id.block_specific_site);
      startActivity(intent);
      return true;
    }

    return super.onOptionsItemSelected(item);
  }

  /**
   * True only when the group has at least one LAN station set; a null list counts as none.
   */
  private boolean shouldShowSafeSearchItems() {
    List<StationGroup> lanStationSets = GroupHelper.extractStationSets(group);
    return lanStationSets != null && !lanStationSets.isEmpty();
  }

  /**
   * Requires at least one station set and at least one content filtering policy; the result
   * decides which setup mode the floating button starts.
   */
  private boolean hasExistingPolicies() {
    List<StationSchedule> csps = GroupHelper.extractContentFilteringPolicies(group);
    return !GroupHelper.extractStationSets(group).isEmpty() && !csps.isEmpty();
  }
  /**
   * Builds one switch row per station set. A row is checked when the group's safe search status
   * map holds TRUE for that set's id; a missing or false entry shows as off.
   */
  private List<FamilyWifiItems$BaseItem> createSafeSearchItems(List<StationGroup> lanStationSets) {
    Map<String, Boolean> safeSearchEnabledStatusMap =
        ContentFilteringUtils.getSafeSearchEnabledStatus(group);
    List<FamilyWifiItems$BaseItem> items = CollectionUtils.newArrayList();
    for (StationGroup LanStationSet : lanStationSets) {
      // No change listener is set on this switch; saving starts from the row's end icon callback
      // below.
      SwitchCompat switchCompat = new SwitchCompat(this);
      switchCompat.setShowText(false);
      boolean isChecked =
          Boolean.TRUE.equals(safeSearchEnabledStatusMap.get(LanStationSet.getGroupId()));
      switchCompat.setChecked(isChecked);
      // isChecked is captured when the rows are built, so the callback passes the state shown at
      // that moment; the save callback's refresh then rebuilds the rows with new captured values.
      items.add(
          new FamilyWifiItems$GeneralItem()
              .setStartIcon(createTintedIconForSafeSearchItem(LanStationSet))
              .setEndView(switchCompat)
              .setEndIconCallback(view -> toggleSafeSearchSetting(LanStationSet, isChecked))
              .setTitle(LanStationSet.getGroupName())
              .setDescription(
                  getString(
                      isChecked
                          ? R.string.content_filtering_settings_desc_safe_search_on
                          : R.string.content_filtering_settings_desc_safe_search_off)));
    }
    return items;
  }

  /** Toggles safe search setting for the {@code lanStationSet}. */
  private void toggleSafeSearchSetting(StationGroup lanStationSet, boolean enabled) {
    // Show progress dialog.
    ProgressDialogFragment.showDialog(
        getSupportFragmentManager(),
        -1,
        R.string.content_filtering_settings_dialog_saving,
        false,
        false);
    // enabled is the current state, so the new type is its opposite: a set with safe search on
    // (true) gets NO_FILTERING, and a set with it off gets CLOUD_FILTERING_ENABLED.
    FilteringMode newType =
        enabled ? FilteringMode.NO_FILTERING : FilteringMode.CLOUD_FILTERING_ENABLED;
    Optional<StationSchedule> optCsp =
        GroupHelper.findContentFilteringPolicyByStationSetId(
            group, lanStationSet.getGroupId());
    // If this station set has no policy yet, a new one is created that holds only the type and the
    // station set id. Otherwise the existing policy is copied with only its type changed, which
    // keeps its other fields.
    if (!optCsp.isPresent()) {
      // A new one.
      contentFilteringPolicyHelper.create(
          StationSchedule.newBuilder()
              .setType(newType)
              .setStationSetId(lanStationSet.getGroupId())
              .build(),
          callback);
    } else {
      // Update existing one with a new type.
      contentFilteringPolicyHelper.update(
          optCsp.get().toBuilder().setType(newType).build(), callback);
    }
  }

  /**
   * The block list section is built before the allow list section, each with its own domain
   * mapping and its own expanded set.
   */
  private List<FamilyWifiItems$BaseItem> createCustomBlockListItems(List<StationGroup> lanStationSets) {
    List<FamilyWifiItems$BaseItem> items = CollectionUtils.newArrayList();
    // BLOCKLIST Header
    items.addAll(
        setupCustomItems(
            ContentFilteringUtils.getCustomBlockListMapping(group),
            lanStationSets,
            expandedBlockItems,
            true));
    // ALLOWLIST Header
    items.addAll(
        setupCustomItems(
            ContentFilteringUtils.getCustomAllowListMapping(group),
            lanStationSets,
            expandedAllowItems,
            false));
    return items;
  }

  private FamilyWifiItems$BaseItem setupSubheaderItem(boolean isBlockList) {
    // Picks the visible header text and the talkback description according to the list kind.
    int title_id =
        isBlockList
            ? R.string.content_filtering_settings_sub_header_custom_block_list
            : R.string.content_filtering_settings_sub_header_always_allow;
    int title_talkback_desc_id =
        isBlockList
            ? R.string.content_filtering_settings_talkback_custom_block_list
            : R.string.content_filtering_settings_talkback_always_allow;
    return new FamilyWifiItems$SubHeaderItem(
        getString(title_id),
        getString(title_talkback_desc_id));
  }

  /**
   * The map links each domain pattern to the ids of the station sets it applies to. For each
   * pattern, this builds an expandable row whose inner list holds all LAN station sets, with the
   * applied ids passed to CustomListStationSetAdapter.
   */
  private List<FamilyWifiItems$BaseItem> setupCustomItems(
      Map<String, Set<String>> domainToApliedStationSetIds,
      List<StationGroup> lanStationSets,
      final Set<String> expandedItems,
      boolean isBlockList) {
    List<FamilyWifiItems$BaseItem> items = CollectionUtils.newArrayList();
    
    // An empty allowlist shows no items; an empty blocklist shows a hint.
    if (domainToApliedStationSetIds.isEmpty() && !isBlockList) {
      return items;
    }
    items.add(new FamilyWifiItems$DividerItem());
    items.add(setupSubheaderItem(isBlockList));
    // An empty block list still gets its divider and header plus a hint, so the section stays
    // visible.
    if (domainToApliedStationSetIds.isEmpty()) {
      items.add(
          new FamilyWifiItems$HintItem(
              getString(R.string.content_filtering_settings_empty_block_list_message)));
    } else {
      // Each domain produces its row followed by a divider; row order follows the map's key
      // iteration order.
      for (String domainPattern : domainToApliedStationSetIds.keySet()) {
        Set<String> appliedStationSetIds = domainToApliedStationSetIds.get(domainPattern);
        CustomListStationSetAdapter adapter =
            new CustomListStationSetAdapter(
                this,
                R.id.title,
                lanStationSets,
                appliedStationSetIds,
                isBlockList);
        // Every row gets the same arrow icon; only setExpanded carries the state, which is read
        // from the expanded set so it survives rebuilds.
        items.add(
            new FamilyWifiItems$BlockListItem()
                .setTitle(ContentFilteringUtils.getDisplayDomain(domainPattern))
                .setDomainPattern(domainPattern)
                // Starts with same icon always.
                .setIcon(
                    ResourcesCompat.getDrawable(
                        getResources(),
                        R.drawable.quantum_ic_keyboard_arrow_down_grey600_24,
                        null))
                .setExpanded(expandedItems.contains(domainPattern))
                .setIconOnClickListener(
                    view -> {
                      // Toggles the pattern in the shared expanded set and rebuilds the whole
                      // list; a row's expanded state changes only through this rebuild.
                      if (expandedItems.contains(domainPattern)) {
                        expandedItems.remove(domainPattern);
                      } else {
                        expandedItems.add(domainPattern);
                      }
                      refreshStatesAndUi();
                    })
                .setBlockListStationSetAdapter(adapter)
                .setDeleteButtonOnClickListener(
                    view ->
                        DeleteBlockedSiteDialog.newInstance(
                                domainPattern, appliedStationSetIds, isBlockList)
                            .show(
                                getSupportFragmentManager(),
                                DELETE_CONTENT_FILTERING_POLICY_DIALOG_TAG))
                .setListViewItemOnClickListener(
                    (parent, view, position, id) -> {
                      // Example: a domain is applied only to set A. Tapping A finds a size of 1
                      // containing A, so the confirmation dialog opens with isSelected true.
                      // Tapping B, or tapping A when two sets apply, toggles directly.
                      String stationSetId = adapter.getItem(position).getGroupId();
                      if (appliedStationSetIds.size() == 1
                          && appliedStationSetIds.contains(stationSetId)) {
                        // Deselecting the last applied LAN station set asks the user to
                        // confirm first.
                        DeselectLastAppliedStationSetDialog.newInstance(
                                domainPattern,
                                stationSetId,
                                appliedStationSetIds.contains(stationSetId),
                                isBlockList)
                            .show(
                                getSupportFragmentManager(),
                                DESELECT_LAST_LABEL_DIALOG_TAG);
                      } else {
                        toggleCustomListSelection(
                            domainPattern,
                            stationSetId,
                            appliedStationSetIds.contains(stationSetId),
                            isBlockList);
                      }
                    }));
        items.add(new FamilyWifiItems$DividerItem());
      }
    }
    return items;
  }

  /**
   * isSelected means the station set currently has this domain. True removes the domain from that
   * set's policy; false adds it, updating an existing policy or creating one when the set has
   * none.
   */
  final void toggleCustomListSelection(
      String domainPattern, String stationSetId, boolean isSelected, boolean isBlockList) {
    // Check if CSP is absent when user is trying to deselect the last dp from a sss
    Optional<StationSchedule> csp =
        GroupHelper.findContentFilteringPolicyByStationSetId(group, stationSetId);
    // Removal needs an existing policy; without one, the method logs and returns before any
    // progress dialog is shown, so nothing is left to dismiss.
    if (isSelected && !csp.isPresent()) {
      AppLogger.warning(TAG, "Content filtering policy is null while trying to deselect");
      return;
    }
    // Show progress dialog.
    ProgressDialogFragment.showDialog(
        getSupportFragmentManager(),
        -1,
        R.string.content_filtering_settings_dialog_saving,
        false,
        false);
    if (isSelected) {
      contentFilteringPolicyHelper.update(
          ContentFilteringUtils.removeDomainPolicyForStationSet(group, stationSetId, domainPattern, isBlockList),
          callback);
    } else {
      // For a set without a policy, the policy built by addDomainPolicyForStationSet is passed to
      // create instead of update.
      if (csp.isPresent()) {
        contentFilteringPolicyHelper.update(
            ContentFilteringUtils.addDomainPolicyForStationSet(
                group, stationSetId, domainPattern, isBlockList),
            callback);
      } else {
        contentFilteringPolicyHelper.create(
            ContentFilteringUtils.addDomainPolicyForStationSet(
                group, stationSetId, domainPattern, isBlockList),
            callback);
      }
    }
  }

  // A callback that is used when finished saving something. If there's an error, shows an error
  // message.
  public final ContentFilteringPolicyHelper.Callback callback =
      new ContentFilteringPolicyHelper.Callback() {
    @Override
    public void onCompleted(boolean success) {
      // Refreshes before dismissing the progress dialog, so the list is already rebuilt from the
      // re-read group when the dialog goes away; on failure a long toast also reports the error.
      refreshStatesAndUi();
      if (!success) {
        showErrorMsg();
      }
      ProgressDialogFragment.dismissDialog(getSupportFragmentManager());
    }
  };

  final void showErrorMsg() {
    // Uses the application context and the long duration for the failure message.
    Toast.makeText(
            getApplicationContext(),
            R.string.content_filtering_settings_toast_failed_to_save_settings,
            Toast.LENGTH_LONG)
        .show();
  }

  private Drawable createTintedIconForSafeSearchItem(StationGroup lanStationSet) {
    // Tints the icon with the color stored in the station set's config, so each safe search row
    // matches its station set's color.
    return UiUtilities.createTintedDrawable(
        this,
        R.drawable.quantum_ic_verified_user_white_24,
        UiUtilities.convertColorProtoToInt(lanStationSet.getConfig()));
  }

  /**
   * Removes the domain from the policy of each given station set and sends all changed policies to
   * the helper in one update call.
   */
  final void removeDomainPolicyForAllAppliedStationSets(
      String domainPattern, List<String> stationSetIds,  boolean isBlockList) {
    // Collections2.transform returns a lazy view, so the removal lambda runs for each id when the
    // view is read, not here; the view has the same size as stationSetIds.
    Collection<StationSchedule> result =
        Collections2.transform(
            stationSetIds,
            (stationSetId) ->
                ContentFilteringUtils.removeDomainPolicyForStationSet(
                    group, stationSetId, domainPattern, isBlockList));
    // An empty id list gives an empty view, so no dialog is shown and no request is sent.
    if (!result.isEmpty()) {
      ProgressDialogFragment.showDialog(
          getSupportFragmentManager(),
          -1,
          R.string.content_filtering_settings_dialog_saving,
          false,
          false);
      contentFilteringPolicyHelper.update(CollectionUtils.copyOf(result), callback);
    }
  }

  /** Dialog to confirm deleting a blocked site. */
  public static class DeleteBlockedSiteDialog extends DialogFragment {

    /**
     * Argument keys; the values are stored in the fragment arguments so they survive the dialog
     * being recreated.
     */
    public static final String DOMAIN_PATTERN_KEY = "domain_pattern";
    public static final String APPLIED_STATION_SET_IDS_KEY = "applied_station_set_ids";
    public static final String IS_BLOCK_LIST_KEY = "is_block_list";

    public static DialogFragment newInstance(
        String domainPattern, Set<String> appliedStationSetIds, boolean isBlockList) {
      DialogFragment fragment = new DeleteBlockedSiteDialog();
      Bundle args = new Bundle();
      args.putString(DOMAIN_PATTERN_KEY, domainPattern);
      // The set is copied into a list because the bundle stores string array lists, not sets.
      args.putStringArrayList(APPLIED_STATION_SET_IDS_KEY, CollectionUtils.copyOf(appliedStationSetIds));
      args.putBoolean(IS_BLOCK_LIST_KEY, isBlockList);
      fragment.setArguments(args);
      return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
      // The activity is read once when the dialog is built, and the delete button uses it later.
      final FragmentActivity activity = getActivity();
      final String domainPattern = getArguments().getString(DOMAIN_PATTERN_KEY);
      final ArrayList<String> stationSetIds =
          getArguments().getStringArrayList(APPLIED_STATION_SET_IDS_KEY);
      final boolean isBlockList = getArguments().getBoolean(IS_BLOCK_LIST_KEY);
      // Title and body text are chosen by list kind.
      int titleId = isBlockList
          ? R.string.content_filtering_settings_dialog_title_delete_block_policy
          : R.string.content_filtering_settings_dialog_title_delete_allow_policy;
      int bodyId = isBlockList
          ? R.string.content_filtering_settings_dialog_body_delete_block_policy
          : R.string.content_filtering_settings_dialog_body_delete_allow_policy;

      return new AlertDialog.Builder(getActivity())
          .setTitle(titleId)
          .setMessage(bodyId)
          .setPositiveButton(
              R.string.action_delete,
              new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                  // Only this activity can perform the removal; any other host only logs.
                  if (activity instanceof ContentFilteringSettingsActivity) {
                    ((ContentFilteringSettingsActivity) activity)
                        .removeDomainPolicyForAllAppliedStationSets(
                            domainPattern, stationSetIds, isBlockList);
                  } else {
                    AppLogger.wtf(ContentFilteringSettingsActivity.TAG, "Invalid activity.");
                  }
                }
              })
          .setNegativeButton(R.string.action_cancel, null)
          .create();
    }
  }

  /** Dialog to confirm deselecting the last applied station set to a blocklist/allowlist policy. */
  public static class DeselectLastAppliedStationSetDialog extends DialogFragment {

    public static final String DOMAIN_PATTERN_KEY = "domain_pattern";
    public static final String STATION_SET_ID_KEY = "station_set_id";
    public static final String IS_SELECTED_KEY = "is_selected";
    public static final String IS_BLOCK_LIST_KEY = "is_block_list";

    /** Constructs a new instance for the dialog. */
    public static DialogFragment newInstance(
        String domainPattern, 
        String stationSetId, 
        boolean isSelected,
        boolean isBlockList) {
      DialogFragment fragment = new DeselectLastAppliedStationSetDialog();
      Bundle args = new Bundle();
      args.putString(DOMAIN_PATTERN_KEY, domainPattern);
      args.putString(STATION_SET_ID_KEY, stationSetId);
      // isSelected is stored as given; the only caller in this class passes true, because the
      // dialog opens only for the last applied set.
      args.putBoolean(IS_SELECTED_KEY, isSelected);
      args.putBoolean(IS_BLOCK_LIST_KEY, isBlockList);
      fragment.setArguments(args);
      return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
      final Activity activity = getActivity();
      final String domainPattern = getArguments().getString(DOMAIN_PATTERN_KEY);
      final String stationSetId = getArguments().getString(STATION_SET_ID_KEY);
      final boolean isSelected = getArguments().getBoolean(IS_SELECTED_KEY);
      final boolean isBlockList = getArguments().getBoolean(IS_BLOCK_LIST_KEY);

      // The delete button calls toggleCustomListSelection with the saved arguments, so confirming
      // acts like a direct tap that removes the domain from this station set's policy.
      return new AlertDialog.Builder(getActivity())
          .setTitle(R.string.deselect_last_label_dialog_title)
          .setMessage(R.string.deselect_last_label_dialog_body)
          .setPositiveButton(
              R.string.action_delete,
              (dialog, which) -> {
                // Any other host activity only logs instead of saving.
                if (activity instanceof ContentFilteringSettingsActivity) {
                  ((ContentFilteringSettingsActivity) activity)
                      .toggleCustomListSelection(domainPattern, stationSetId, isSelected, isBlockList);
                } else {
                  AppLogger.wtf(ContentFilteringSettingsActivity.TAG, "Invalid activity.");
                }
              })
          .setNegativeButton(R.string.action_cancel, null)
          .create();
    }
  }
}
