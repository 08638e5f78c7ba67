/*
 * A two-tab pager over the network's usage and speed fragments, with the sliding tab strip bound
 * to it. Each fragment receives the activity's groupId as its argument. The opening tab comes from
 * the intent extra only on first creation. Only online-state changes are handled here, and they
 * update the offline info bar.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.MenuItem;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.R$id;
import com.google.android.apps.access.wifi.consumer.R$layout;

/**
 * The network's connection to the internet: its usage over a chosen time window and the history of
 * its speed tests, one tab each. The extra "shouldShowSpeedFragment" opens the speed tab first.
 */
public class DeviceNetworkDetailsActivity extends JetstreamActionBarActivity {
  /**
   * getCount, getPageTitle, getItem and the opening tab all use these positions, so any change to
   * the tabs must update them together. Any position other than SPEED maps to usage.
   */
  public static final int TAB_POSITION_USAGE = 0;
  public static final int TAB_POSITION_SPEED = 1;
  public static final int TAB_COUNT = 2;

  public ViewPager pager;
  public SlidingTabLayout slidingTabLayout;

  @Override
  protected void onCreateDelegate(Bundle savedInstanceState) {
    setDefaultStatusBarColor();
    enableBackgroundRefreshes(true, false, false, new GroupRefreshCallback() {
      @Override
      public void onAnyOnlineStateChange(boolean isAppOnline, boolean isGroupOnline) {
        updateInfoBarWithOfflineStatus();
      }
    });

    setContentView(R$layout.activity_device_network_details);
    setToolbarWithTitle(R$id.toolbar_actionbar, R.string.title_activity_device_network_details);
    updateInfoBarWithOfflineStatus();

    pager = (ViewPager) findViewById(R$id.view_pager);
    slidingTabLayout = (SlidingTabLayout) findViewById(R$id.sliding_tabs);
    slidingTabLayout.setDistributeEvenly(true);
    slidingTabLayout.setCustomTabView(R$layout.view_insight_tab, R$id.insight_tab_text);
    pager.setAdapter(new DeviceNetworkDetailsPagerAdapter(getSupportFragmentManager()));
    slidingTabLayout.setViewPager(pager);
    // Only on first creation. After recreation savedInstanceState is non-null, and the pager is
    // left on its restored tab. For example, the extra set to true opens position 1, the speed
    // tab.
    if (savedInstanceState == null) {
      pager.setCurrentItem(getIntent().getBooleanExtra("shouldShowSpeedFragment", false)
          ? TAB_POSITION_SPEED : TAB_POSITION_USAGE);
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      // The up arrow acts as a back press here, where the other screens call finish directly.
      onBackPressed();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  /** Maps the two tabs to the usage and the speed test fragments of the group. */
  class DeviceNetworkDetailsPagerAdapter extends FragmentPagerAdapter {

    DeviceNetworkDetailsPagerAdapter(FragmentManager fragmentManager) {
      super(fragmentManager);
    }

    @Override
    public int getCount() {
      return TAB_COUNT;
    }

    @Override
    public CharSequence getPageTitle(int position) {
      return getString(position == TAB_POSITION_SPEED
          ? R.string.tab_title_network_speed : R.string.tab_title_network_usage);
    }

    @Override
    public Fragment getItem(int position) {
      // FragmentPagerAdapter calls getItem only when it holds no fragment for the position yet, so
      // each new instance gets its own arguments bundle with the group id.
      Fragment fragment = position == TAB_POSITION_SPEED
          ? new NetworkSpeedFragment() : new NetworkUsageFragment();
      Bundle args = new Bundle();
      args.putString("groupId", groupId);
      fragment.setArguments(args);
      return fragment;
    }
  }
}
