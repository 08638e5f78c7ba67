/*
 * Tracks the tab pager. Selecting a page stores its index as the activity's selectedTab and
 * redraws the tab icons, and a tab switch is recorded for analytics only once scrolling has
 * settled.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.support.v4.view.ViewPager;

import com.google.android.apps.access.wifi.consumer.analytics.ThreePaneUiTabType;

import unnamed.AppLogger;

class AccountActivity$5 implements ViewPager.OnPageChangeListener {
public final AccountActivity accountActivity;
        
        AccountActivity$5(AccountActivity activity) {
            accountActivity = activity;
        }
        @Override
public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
        @Override
public void onPageSelected(int position) {
AppLogger.debug(null, "Selecting tab %d", position);
accountActivity.selectedTab = position;
accountActivity.refreshTitles();
}
        @Override
public void onPageScrollStateChanged(int state) {
// Recording on idle logs the tab the pager finally settled on rather than each page passed; index
// 0 is insights, 1 network map and 2 actions.
if (state == ViewPager.SCROLL_STATE_IDLE) {
if (accountActivity.selectedTab == 1) {
accountActivity.analyticsService.recordTabSwitch(ThreePaneUiTabType.NETWORK_MAP_TAB);
} else if (accountActivity.selectedTab == 2) {
accountActivity.analyticsService.recordTabSwitch(ThreePaneUiTabType.ACTIONS_TAB);
} else if (accountActivity.selectedTab == 0) {
accountActivity.analyticsService.recordTabSwitch(ThreePaneUiTabType.INSIGHTS_TAB);
}
}
}
}
