/*
 * Holds the loaded owner list. The getter returns the same list instance, and it is null until
 * setOwnerList runs.
 */
package com.google.android.libraries.access.common.accountswitchhelper;

import java.util.ArrayList;

import unnamed.Owner;

public class OwnerHelper {
  public ArrayList<Owner> ownerList;

  public ArrayList<Owner> getOwnerList() {
    return ownerList;
  }

  public void setOwnerList(ArrayList<Owner> ownerList) {
    this.ownerList = ownerList;
  }
}
