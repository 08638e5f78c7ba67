package com.google.android.apps.access.wifi.consumer.util;

import android.util.LruCache;

import unnamed.PersonInfo;

/** Looks people up by email for the screens that show managers; answers are kept in a cache. */
public class ContactFetcher {
  /** Shared by every fetcher, see DependencyFactory#createPersonCache. */
  public final LruCache<String, PersonInfo> personCache;

  public ContactFetcher(LruCache<String, PersonInfo> personCache) {
    this.personCache = personCache;
  }
}
