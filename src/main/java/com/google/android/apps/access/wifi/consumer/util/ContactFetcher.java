package com.google.android.apps.access.wifi.consumer.util;

import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AppLogger;
import unnamed.Contact;
import unnamed.PeopleApi;
import unnamed.PersonInfo;

/** Looks people up by email for the screens that show managers; answers are kept in a cache. */
public class ContactFetcher {
  /** Receives a lookup's answer on the main thread. */
  public interface Callback<T> {
    void onContactsFetched(T result);

    void onContactsFetchError();
  }

  /** Shared by every fetcher, see DependencyFactory#createPersonCache. */
  public final LruCache<String, PersonInfo> personCache;
  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  /** Raised by disposeCurrentOperations: answers of older lookups are dropped. */
  private int generation;

  public ContactFetcher(LruCache<String, PersonInfo> personCache) {
    this.personCache = personCache;
  }

  /**
   * Finds the people with these email addresses, from the cache or else the People API. The map
   * holds the people found, by email address.
   */
  public void lookupByEmails(List<String> emails, Callback<Map<String, Contact>> callback) {
    final int started = generation;
    Map<String, Contact> found = new HashMap<>();
    List<String> toFetch = new ArrayList<>();
    for (String email : emails) {
      PersonInfo cached = email == null ? null : personCache.get(email);
      if (cached instanceof Contact) {
        found.put(email, (Contact) cached);
      } else {
        toFetch.add(email);
      }
    }
    DependencyFactory.get().getExecutor().execute(() -> {
      Map<String, Contact> fetched = null;
      try {
        fetched = toFetch.isEmpty() ? new HashMap<>() : PeopleApi.people.lookupByEmails(toFetch);
      } catch (RuntimeException e) {
        AppLogger.warning(null, "People lookup failed", e);
      }
      final Map<String, Contact> answer = fetched;
      mainHandler.post(() -> {
        if (started != generation) {
          return;
        }
        if (answer == null) {
          callback.onContactsFetchError();
          return;
        }
        for (Map.Entry<String, Contact> entry : answer.entrySet()) {
          personCache.put(entry.getKey(), entry.getValue());
        }
        found.putAll(answer);
        callback.onContactsFetched(found);
      });
    });
  }

  /** Drops the answers of the lookups started so far. */
  public void disposeCurrentOperations() {
    generation++;
  }
}
