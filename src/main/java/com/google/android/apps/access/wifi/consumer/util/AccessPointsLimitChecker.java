package com.google.android.apps.access.wifi.consumer.util;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

import unnamed.CollectionUtils;
import unnamed.FluentList;
import unnamed.Group;
import com.google.common.base.Optional;
import com.google.common.base.Predicate;

/**
 * Provides functionality to check whether an account has hit the access point limit.
 */
public class AccessPointsLimitChecker {

    public final GroupListManager groupListManager;
    public final String selectedAccountName;

    AccessPointsLimitChecker(GroupListManager groupListManager,
            String selectedAccountName) {
        this.groupListManager = groupListManager;
        this.selectedAccountName = selectedAccountName;
    }

    /**
     * Checks whether the account can still add access points before hitting the limit.
     */
    public boolean hasRemainingAccessPointSlots() {
        return remainingAccessPointSlots() > 0;
    }

    /**
     * Returns the number of accessPoints this account can add before being blocked.
     */
    public int remainingAccessPointSlots() {
        // Clamped at zero so an account already over the limit reports 0 rather than a negative
        // count; e.g. max 5 with 7 counted gives 0, with 3 counted gives 2.
        return Math.max(groupListManager.getGlobalSettings().getMaxAccessPoints()
                - calculateAccessPointCount(), 0);
    }

    public int maximumNumberOfAccessPoints() {
        return groupListManager.getGlobalSettings().getMaxAccessPoints();
    }

    private int calculateAccessPointCount() {
        // A null latest group list counts as empty, so nothing is counted and the full maximum
        // remains.
        FluentList<Group> groups = FluentList.from(
                Optional.fromNullable(groupListManager.getLatestGroupList()).or(new ArrayList<>()));
        Predicate<Group> isOwnedGroup = device -> GroupHelper.isOwner(device, selectedAccountName);
        ImmutableList<Group> ownedDeviceGraphs = ImmutableList.copyOf(
                FluentList.from(CollectionUtils.filter(groups.asIterable(), isOwnedGroup))
                        .asIterable());

        int accessPointCount = 0;
        for (Group device : ownedDeviceGraphs) {
            accessPointCount += device.getAccessPointsCount();
        }

        // Only groups owned by the selected account count, each adding its access points; e.g.
        // owned groups with 3 and 2 access points give 5.
        return accessPointCount;
    }
}
