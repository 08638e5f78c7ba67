/*
 * Holds a group list manager and an e-mail preferences helper together; the constructor sets both
 * references once, and callers read them through the public final fields or the matching getters.
 */
package com.google.android.apps.access.wifi.consumer.util;

/**
 * Holds the user's group list manager and e-mail preferences helper.
 */
public class UserState {

  public final GroupListManager groupListManager;
  public final EmailPreferencesHelper emailPreferencesHelper;

  /**
   * Neither argument is checked, so a null is stored and later returned as is.
   */
  public UserState(GroupListManager groupListManager, EmailPreferencesHelper emailPreferencesHelper) {
    this.groupListManager = groupListManager;
    this.emailPreferencesHelper = emailPreferencesHelper;
  }

  public GroupListManager getGroupListManager() {
    return groupListManager;
  }

  public EmailPreferencesHelper getEmailPreferencesHelper() {
    return emailPreferencesHelper;
  }
}
