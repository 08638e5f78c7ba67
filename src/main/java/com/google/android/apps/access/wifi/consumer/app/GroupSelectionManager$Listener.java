package com.google.android.apps.access.wifi.consumer.app;

import unnamed.Group;

/**
 * Interface for classes that need to be informed when a new group has been selected
 */
interface GroupSelectionManager$Listener {
    /**
     * Called when a new group has been selected
     *
     * @param group the new group
     */
    void onGroupSelected(Group group);
}
