package com.google.android.apps.access.wifi.consumer.util;

import com.google.common.collect.ImmutableSet;
import unnamed.edk;
import unnamed.edm;
import unnamed.eem;

public class FactoryResetWhitelist {

  /** The white list of hardware models that support remote Factory Reset (FR). */
  private static final ImmutableSet<String> WHITELISTED_HARDWARE_TYPES =
      ImmutableSet.of("TGR1900", "SRT-AC1900", "NLS-1304-25", "AC-1304", "ONHUB", "GJ2CQ");

  /**
   * Returns true if remote Factory Reset is supported by the specified node.
   *
   * @param node the node to check
   */
  public boolean isFactoryResetSupported(edk node) {
    edm nodeDetail = node.c;
    // A node without detail is checked through the fields of edm.k. The match is exact and
    // case-sensitive against the list.
    return WHITELISTED_HARDWARE_TYPES.contains((nodeDetail == null ? edm.k : nodeDetail).e);
  }

  /**
   * Returns true if remote Factory Reset is supported by all nodes in the specified group.
   *
   * @param group the group to check
   * @return true if remote Factory Reset is supported by all nodes in the specified group
   */
  public boolean isFactoryResetSupported(eem group) {
    // An empty group has no node to fail, so it returns true.
    for (edk node : group.c) {
      if (!isFactoryResetSupported(node)) {
        return false;
      }
    }
    return true;
  }
}
