/*
 * Holds what a group-manager row needs: a merged person record, an avatar image downloader, an
 * Android context and a popup-menu click listener, all passed in at construction and returned
 * unchanged by getters. The two derived checks delegate elsewhere: ownership is read from the
 * person's manager through GroupHelper, and current-user status comes from PersonViewHelper using
 * the stored context.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.content.Context;
import android.widget.PopupMenu;

import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.android.apps.access.wifi.consumer.util.ImageDownloader;

/**
 * An item that displays Group Manager Item.
 */
public class SettingItem$GroupManagerItem extends SettingItem<SettingItem$GroupManagerItem> {

  public PersonViewHelper.MergedPerson person;
  public ImageDownloader avatarImageDownloader;
  public Context context;
  public PopupMenu.OnMenuItemClickListener onEndMenuItemClickListener;

  public SettingItem$GroupManagerItem(
      PersonViewHelper.MergedPerson person, ImageDownloader avatarImageDownloader,
      Context context, PopupMenu.OnMenuItemClickListener onEndMenuItemClickListener) {
    super(SettingItem$SettingItemType.GROUP_MANAGER);
    this.person = person;
    this.avatarImageDownloader = avatarImageDownloader;
    this.context = context;
    this.onEndMenuItemClickListener = onEndMenuItemClickListener;
  }

  public PersonViewHelper.MergedPerson getPerson() {
    return person;
  }

  public ImageDownloader getAvatarImageDownloader() {
    return avatarImageDownloader;
  }

  public Context getContext() {
    return context;
  }

  public PopupMenu.OnMenuItemClickListener getOnEndMenuItemClickListener() {
    return onEndMenuItemClickListener;
  }

  public boolean isOwner() {
    // Dereferences person, so a null person makes this throw NullPointerException.
    return GroupHelper.isOwner(person.getManager());
  }

  public boolean isCurrentUser() {
    // Passes both the person and the stored context through unchanged, so the check needs both to
    // be set.
    return PersonViewHelper.isCurrentUser(person, context);
  }

  @Override
  protected SettingItem$GroupManagerItem getThis() {
    return this;
  }
}
