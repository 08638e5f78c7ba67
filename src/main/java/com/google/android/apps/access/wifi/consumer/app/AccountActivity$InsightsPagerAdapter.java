/*
 * Supplies the three tab pages of one group, insights, network map and actions, to the activity's
 * ViewPager, with an icon-only title for each tab. Each page fragment is created at most once per
 * adapter and gets the group id in its arguments. The activity builds a new adapter whenever the
 * selected account or group changes, and item ids are derived from both values.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.app.insights.InsightsFragment;
import com.google.android.apps.access.wifi.consumer.app.networkmap.NetworkMapFragment;

import unnamed.AppLogger;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.Fragment;

/** Tab fragment pager adapter. */
class AccountActivity$InsightsPagerAdapter extends FragmentPagerAdapter {
    /**
     * The groupId.
     */
    public final String groupId;
    /** The accountName. */
    public final String accountName;
    /**
     * Created lazily by getItem and kept for the adapter's life; each is null until the pager
     * first asks for that page.
     */
    public InsightsFragment insightsFragment;
    public NetworkMapFragment networkMapFragment;
    public ActionsFragment actionsFragment;
    public final AccountActivity accountActivity;
        
        public AccountActivity$InsightsPagerAdapter(AccountActivity activity,
                                                    FragmentManager fragmentManager, String groupId, String accountName) {
super(fragmentManager);
            accountActivity = activity;
this.groupId = groupId;
this.accountName = accountName;
}
        @Override
public int getCount() {
// The page count is fixed; positions 0, 1 and 2 match the activity's selectedTab values.
return 3;
}
        @Override
public CharSequence getPageTitle(int position) {
switch (position) {
case 0:
return createIconTitle(position, R.drawable.quantum_ic_assistant_white_24);
case 1:
return createIconTitle(position, R.drawable.quantum_ic_language_white_24);
case 2:
return createIconTitle(position, R.drawable.icon_action_sheet_white);
default:
AppLogger.error(null, "Unexpected position " + position);
return null;
}
}

private CharSequence createIconTitle(int position, int id) {
        Context context = accountActivity.getApplicationContext();
        Drawable insightDrawable = ResourcesCompat.getDrawable(context.getResources(), id,
        context.getTheme());
        // The icon is fully opaque (255) on the selected tab and 153 of 255 on the others;
        // refreshTitles asks for the titles again when the selection changes.
        insightDrawable.setAlpha(
        accountActivity.selectedTab == position
        ? AccountActivity.MULTIPLE_PANE_TAB_SELECTED_ICON_ALPHA
        : AccountActivity.MULTIPLE_PANE_TAB_UNSELECTED_ICON_ALPHA);
        insightDrawable.setBounds(
        0, 0, insightDrawable.getIntrinsicWidth(), insightDrawable.getIntrinsicHeight());
ImageSpan imageSpan =
        new ImageSpan(insightDrawable, ImageSpan.ALIGN_BASELINE);
SpannableStringBuilder span = new SpannableStringBuilder(" ");
        // A single space carries the image span over its one character, so the title is the icon
        // alone.
        span.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
        }
        @Override
public Fragment getItem(int position) {
        Bundle args = new Bundle();
        switch (position) {
        case 0:
        if (insightsFragment == null) {
        insightsFragment = new InsightsFragment();
        args.putString("groupId", groupId);
        insightsFragment.setArguments(args);
        }
        return insightsFragment;
        case 1:
        if (networkMapFragment == null) {
        networkMapFragment = new NetworkMapFragment();
        args.putString("groupId", groupId);
        networkMapFragment.setArguments(args);
        }
        return networkMapFragment;
        case 2:
        if (actionsFragment == null) {
        actionsFragment = new ActionsFragment();
        args.putString("groupId", groupId);
        actionsFragment.setArguments(args);
        }
        return actionsFragment;
        default:
        AppLogger.warning(null, "Unexpected tab position: " + position);
        return null;
        }
        }

/**
 * The tags of the tab fragments: a group's and account's own, so that a new adapter gets new
 * fragments instead of the ones of the group shown before.
 */
@Override
public long getItemId(int position) {
        // Shifting left by two leaves the low bits free for positions 0 to 2: a hash of 5 gives
        // ids 20, 21 and 22. The cast to long before the shift keeps all 32 hash bits.
        return ((long) (groupId + accountName).hashCode() << 2) + position;
        }

public String getGroupId() {
        return groupId;
        }

public String getAccountName() {
        return accountName;
        }
        }
