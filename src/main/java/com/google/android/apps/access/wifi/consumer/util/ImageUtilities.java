package com.google.android.apps.access.wifi.consumer.util;

import android.content.Context;
import android.text.TextUtils;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import unnamed.AppLogger;
import com.google.common.collect.Lists;

/**
 * Utility methods for building image URLs.
 */
public class ImageUtilities {

  public static final int AVATAR_SIZE_DP = 144;

  /** Image URLs on this domain are not given a size segment. */
  public static final String GOOGLE_PLUS_DOMAIN = "plus.google.";

  public static final String SLASH = "/";

  // Content urls come with or without an extra path segment; both are recognized.
  public static final int SLASHES_IN_CONTENT_URL_WITHOUT_PREFIX = 3;
  public static final int SLASHES_IN_CONTENT_URL_WITH_PREFIX = 4;
  public static final int SLASHES_IN_IMAGE_URL = 7;

  /**
   * Pixel size of the avatar: 144 dp scaled by screen density and truncated. For example, a
   * density of 2.75 gives 396.
   */
  private static int getAvatarSize(Context context) {
    float density = context.getResources().getDisplayMetrics().density;
    return (int) (AVATAR_SIZE_DP * density);
  }

  /**
   * Gets the given URL with the avatar size option added.
   */
  public static String getAvatarUrlWithSizeOption(Context context, String imageUrl) {
    // Check if the URL had the format of content URL or image URL. If so, adds the size option
    // to the URL. Otherwise the image URL is returned unchanged.
    int slashCount = imageUrl.length() - imageUrl.replace(SLASH, "").length();

    int avatarSize = getAvatarSize(context);
    if (slashCount == SLASHES_IN_CONTENT_URL_WITHOUT_PREFIX
        || slashCount == SLASHES_IN_CONTENT_URL_WITH_PREFIX) {
      return imageUrl + "=s" + avatarSize;

    } else if (slashCount == SLASHES_IN_IMAGE_URL && !imageUrl.contains(GOOGLE_PLUS_DOMAIN)) {
      // For image URL, the size parameter (s{SIZE}) is put in the second last parameter.
      List<String> pathSegments = Lists.newArrayList();
      Collections.addAll(pathSegments, imageUrl.split(SLASH));
      pathSegments.add(pathSegments.size() - 1, "s" + avatarSize);
      return TextUtils.join(SLASH, pathSegments);

    } else {
      // Any other slash count, or a 7-slash URL on the excluded domain, is logged and returned
      // unchanged.
      AppLogger.warning(null, "[%s] is neither an image nor a content url.",
          Privacy.redact(imageUrl));
      return imageUrl;
    }
  }

  /**
   * Gets a URL that can be used to load a square cropped version of an image.
   *
   * @param baseUrl The base URL for the image.
   * @param width The width of the cropped image.
   * @param height The height of the cropped image.
   */
  public static String getUrlWithSquareCropping(String baseUrl, int width, int height) {
    // Locale.US keeps the width and height digits ASCII whatever the device locale.
    return String.format(Locale.US, "%s=w%d-h%d-c", baseUrl, width, height);
  }
}
