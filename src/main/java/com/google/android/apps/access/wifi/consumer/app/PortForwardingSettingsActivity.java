/*
 * Shows the group's port forwarding rules in a list and swaps the list for a "no entries" text
 * when there are none. onCreateDelegate builds the adapter and views once, and onResumeDelegate
 * calls updateEntries, which re-reads the group, feeds its rules to the adapter and refreshes the
 * menu. The add button and the Edit menu item each start another screen with the group id, and
 * this list is rebuilt on return.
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

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;

import java.util.List;

import unnamed.PortForwardingRule;

/**
 * Lists the group's port forwarding rules. New rules are added in AddPortForwardingActivity and
 * removed in EditPortForwardingSettingsActivity.
 */
public class PortForwardingSettingsActivity extends JetstreamActionBarActivity {

  /**
   * Created in onCreateDelegate; onPrepareOptionsMenu checks it for null before asking for the
   * rule count.
   */
  public ExtendedSettingsRuleAdapter.PortForwardingAdapter adapter;
  public RecyclerView recyclerView;
  public TextView noEntriesTextView;

  @Override
  protected void onCreateDelegate(Bundle savedInstanceState) {
    setDefaultStatusBarColor();
    setContentView(R.layout.activity_port_forwarding_settings);
    setToolbar(R.id.toolbar_actionbar);

    // The rows are read-only here, so no remove callback is given.
    adapter = new ExtendedSettingsRuleAdapter.PortForwardingAdapter(
        this, application.getUsageManager(groupId), null);
    recyclerView = findViewById(R.id.recycler_view_port_forwarding_entries);
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    recyclerView.setAdapter(adapter);
    noEntriesTextView = findViewById(R.id.text_view_no_port_forwarding_entries);

    FloatingActionButton addButton = findViewById(R.id.button_add_port_forwarding_entry);
    addButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        Intent intent = new Intent(view.getContext(), AddPortForwardingActivity.class);
        // The group id is passed under the "groupId" key, the same key the Edit action uses.
        intent.putExtra("groupId", groupId);
        startActivity(intent);
      }
    });
  }

  @Override
  protected void onResumeDelegate() {
    // Rules added or removed in the screens started from here show on return.
    updateEntries();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    super.onCreateOptionsMenu(menu);
    getMenuInflater().inflate(R.menu.in_extended_toolbar, menu);
    return true;
  }

  @Override
  public boolean onPrepareOptionsMenu(Menu menu) {
    // Edit is offered only when there are rules to remove.
    menu.findItem(R.id.action_edit).setVisible(adapter != null && adapter.getRuleCount() > 0);
    return super.onPrepareOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    if (id == android.R.id.home) {
      finish();
      return true;
    } else if (id == R.id.action_edit) {
      Intent intent = new Intent(this, EditPortForwardingSettingsActivity.class);
      intent.putExtra("groupId", groupId);
      startActivity(intent);
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  /** Shows the rules of the group as the group list holds it now. */
  final void updateEntries() {
    // The group is read again from the manager rather than kept from creation, so changes made by
    // the add and edit screens are picked up.
    group = groupListManager.getGroupById(groupId);
    List<PortForwardingRule> rules = GroupHelper.extractPortForwardingMappings(group);
    adapter.setGroupAndRules(group, rules, false);
    // A null list counts as empty, so a group with no rules shows only the no-entries text.
    boolean empty = rules == null || rules.isEmpty();
    recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
    noEntriesTextView.setVisibility(empty ? View.VISIBLE : View.GONE);
    // This makes onPrepareOptionsMenu run again so the Edit item follows the new count, for
    // example hiding it once the last rule is gone.
    invalidateOptionsMenu();
  }
}
