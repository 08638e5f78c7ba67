/*
 * Shows two link rows, terms of service and privacy policy, each of which opens its address
 * through a view intent. The list is built once in onCreateDelegate from fixed strings and is not
 * refreshed afterwards.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.R$id;
import com.google.android.apps.access.wifi.consumer.R$layout;

import java.util.ArrayList;

/**
 * About the app: its terms of service and privacy policy, opened in the browser. Started from app
 * support without extras, so it runs without a group.
 */
public class AppAboutActivity extends JetstreamActionBarActivity {
  public static final String TERMS_OF_SERVICE_URL = "https://policies.google.com/terms";
  public static final String PRIVACY_POLICY_URL = "https://policies.google.com/privacy";

  public SettingAdapter settingAdapter;

  /**
   * Overrides the base class's answer for a missing group with false; nothing on this screen reads
   * group data.
   */
  @Override
  protected boolean shouldFinishOnGroupNotFound() {
    return false;
  }

  @Override
  protected void onCreateDelegate(Bundle savedInstanceState) {
    setDefaultStatusBarColor();
    setContentView(R$layout.activity_app_about);
    setToolbarWithTitle(R$id.toolbar_actionbar, R.string.title_setting_app_about);
    settingAdapter = new SettingAdapter(null);
    RecyclerView recyclerView = findViewById(R$id.recycler_view_settings);
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    recyclerView.setAdapter(settingAdapter);
    settingAdapter.updateItems(createSettingItems());
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      finish();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * Whitespace rows pad the top and bottom, and a divider separates the two links, which gives
   * five rows.
   */
  private ArrayList<SettingItem<?>> createSettingItems() {
    ArrayList<SettingItem<?>> items = new ArrayList<>();
    items.add(new SettingItem$WhitespaceItem());
    items.add(createLinkItem(R.string.title_terms_of_service, TERMS_OF_SERVICE_URL));
    items.add(new SettingItem$DividerItem());
    items.add(createLinkItem(R.string.title_privacy_policy, PRIVACY_POLICY_URL));
    items.add(new SettingItem$WhitespaceItem());
    return items;
  }

  /**
   * The link is also passed as the item's second text, the slot that other screens fill with a
   * description. The lambda captures url, so each row opens its own address.
   */
  private SettingItem<?> createLinkItem(int titleId, String url) {
    return new SettingItem$IconTextButtonItem(getString(titleId), url)
        .setKeepStartCell(true)
        .setBodyOnClickListener(
            view -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))));
  }
}
