package com.google.android.apps.access.wifi.consumer.app;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.util.ImageDownloader;
import com.google.android.libraries.access.common.accountselection.AccountSelection;

import unnamed.Contact;
import unnamed.Manager;

/**
 * Shows a network manager: the name and photo from the user's contacts when they are known, else
 * the manager's email address.
 */
public final class PersonViewHelper {

  private PersonViewHelper() {}

  /** A manager of the group, with the contact found for its email address, if any. */
  public static class MergedPerson {
    private Contact contact;
    private final Manager manager;

    public MergedPerson(Contact contact, Manager manager) {
      this.contact = contact;
      this.manager = manager;
    }

    public Manager getManager() {
      return manager;
    }

    public Contact getContact() {
      return contact;
    }

    public void setContact(Contact contact) {
      this.contact = contact;
    }

    public String getEmailAddress() {
      return manager.getEmail();
    }

    /** The contact's name, or null when there is no contact or it has no name. */
    public String getDisplayName() {
      return contact == null || TextUtils.isEmpty(contact.getDisplayName())
          ? null : contact.getDisplayName();
    }

    public String getPhotoUrl() {
      return contact == null ? null : contact.getPhotoUrl();
    }
  }

  /**
   * The name over the email address, or the email address alone. The photo is fetched through the
   * downloader, whose callback draws it with {@link #drawImageCroppedToCircle}; without one the
   * default avatar shows.
   */
  public static void populateViews(MergedPerson person, TextView primaryTextView,
      TextView secondaryTextView, ImageView avatarView, ImageDownloader avatarImageDownloader,
      Context context) {
    String name = person.getDisplayName();
    if (name == null) {
      primaryTextView.setText(person.getEmailAddress());
      secondaryTextView.setVisibility(View.GONE);
    } else {
      primaryTextView.setText(name);
      secondaryTextView.setText(person.getEmailAddress());
      secondaryTextView.setVisibility(View.VISIBLE);
    }

    avatarImageDownloader.removeTargetView(avatarView);
    avatarView.setImageResource(R.drawable.avatar_default);
    String photoUrl = person.getPhotoUrl();
    if (!TextUtils.isEmpty(photoUrl)) {
      avatarImageDownloader.fetchImage(photoUrl, avatarView);
    }
  }

  /** Whether the person is the account signed in to the app. */
  public static boolean isCurrentUser(MergedPerson person, Context context) {
    String accountName = AccountSelection.getSelectedAccountName(context);
    return accountName != null && accountName.equalsIgnoreCase(person.getEmailAddress());
  }

  public static void drawImageCroppedToCircle(ImageView imageView, Bitmap bitmap,
      Resources resources) {
    RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(resources, bitmap);
    drawable.setCircular(true);
    imageView.setImageDrawable(drawable);
  }
}
