/*
 * Resolves a support phone number for the user's country and delivers it as an Optional through a
 * Callback. The country comes first from the telephony network ISO code. If that is empty, it
 * comes from a FetchJetstreamUrl status request, and then from the LocaleProvider's locale. The
 * country code is looked up, case-insensitively, in a fixed map of preformatted numbers.
 */
package com.google.android.apps.access.wifi.consumer.util;

import android.annotation.TargetApi;
import android.os.Build;
import android.telephony.PhoneNumberUtils;
import android.telephony.TelephonyManager;

import com.google.android.libraries.access.httputils.FetchJetstreamUrl;

import java.util.Locale;

import unnamed.AppLogger;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableMap;
import com.google.common.base.Optional;

public class SupportPhoneNumberHelper {

  public final TelephonyManager telephonyManager;
  public final FetchJetstreamUrl fetchJetstreamUrl;
  public final LocaleProvider localeProvider;

  public static final String TAG = "SupportPhoneNumberHelper";

  /**
   * Formats number for given country code using {@link android.telephony.PhoneNumberUtils}
   * {@link android.telephony.PhoneNumberUtils#formatNumber(String, String)} when available, and
   * {@link android.telephony.PhoneNumberUtils#formatNumber(String)} otherwise.
   */
  @TargetApi(21)
  private static String formatNumber(String number, String countryIso) {
    // The two-argument overload is used only on API 21 and above; below that, countryIso is
    // ignored and the platform's single-argument formatting applies.
    if (Build.VERSION.SDK_INT < 21) {
      return PhoneNumberUtils.formatNumber(number);
    }
    return PhoneNumberUtils.formatNumber(number, countryIso);
  }

  /**
   * These constants are formatted once at class initialization, so their text depends on the
   * device's API level.
   */
  public static final String US_SUPPORT_NUMBER = formatNumber("+15555550100", "US");
  public static final String AU_SUPPORT_NUMBER = formatNumber("+61255500100", "AU");
  public static final String DE_SUPPORT_NUMBER = formatNumber("+49305550100", "DE");
  public static final String FR_SUPPORT_NUMBER = formatNumber("+33155500100", "FR");
  public static final String NZ_SUPPORT_NUMBER = formatNumber("+6495550100", "NZ");
  public static final String GB_SUPPORT_NUMBER = formatNumber("+442079460100", "GB");
  public static final String SG_SUPPORT_NUMBER = formatNumber("+6565550100", "SG");
  public static final String HK_SUPPORT_NUMBER = formatNumber("+85255500100", "HK");
  public static final String JP_SUPPORT_NUMBER = formatNumber("+81355500100", "JP");
  public static final String NL_SUPPORT_NUMBER = formatNumber("+31205550100", "NL");
  public static final String DK_SUPPORT_NUMBER = formatNumber("+4555500100", "DK");
  public static final String FI_SUPPORT_NUMBER = formatNumber("+358955500100", "FI");
  public static final String NO_SUPPORT_NUMBER = formatNumber("+4755500100", "NO");
  public static final String SE_SUPPORT_NUMBER = formatNumber("+46855500100", "SE");
  public static final String IE_SUPPORT_NUMBER = formatNumber("+35315550100", "IE");
  public static final String PH_SUPPORT_NUMBER = formatNumber("+63285550100", "PH");

  /**
   * Keys are upper-case codes and lookups upper-case their input with Locale.US, so "us" and "US"
   * resolve alike; "CA" and "US" map to the same number.
   */
  public static final ImmutableMap<String, String> COUNTRY_CODES_TO_PHONE_NUMBERS =
      new ImmutableMap.Builder<String, String>()
          .put("CA", US_SUPPORT_NUMBER) // Borrow US number for Canada.
          .put("US", US_SUPPORT_NUMBER)
          .put("AU", AU_SUPPORT_NUMBER)
          .put("DE", DE_SUPPORT_NUMBER)
          .put("FR", FR_SUPPORT_NUMBER)
          .put("NZ", NZ_SUPPORT_NUMBER)
          .put("GB", GB_SUPPORT_NUMBER)
          .put("SG", SG_SUPPORT_NUMBER)
          .put("HK", HK_SUPPORT_NUMBER)
          .put("JP", JP_SUPPORT_NUMBER)
          .put("NL", NL_SUPPORT_NUMBER)
          .put("DK", DK_SUPPORT_NUMBER)
          .put("FI", FI_SUPPORT_NUMBER)
          .put("NO", NO_SUPPORT_NUMBER)
          .put("SE", SE_SUPPORT_NUMBER)
          .put("IE", IE_SUPPORT_NUMBER)
          .put("PH", PH_SUPPORT_NUMBER)
          .build();

  /**
   * Receives an absent value whenever no country can be determined or the country has no entry in
   * the map.
   */
  public interface Callback {
    void supportPhoneNumberLoaded(Optional<String> supportPhoneNumber);
  }

  public SupportPhoneNumberHelper(TelephonyManager telephonyManager,
      FetchJetstreamUrl fetchJetstreamUrl, LocaleProvider localeProvider) {
    this.telephonyManager = telephonyManager;
    this.fetchJetstreamUrl = fetchJetstreamUrl;
    this.localeProvider = localeProvider;
  }

  private Optional<String> getSupportPhoneNumberByCountryIso(String countryIso) {
    // The null-or-empty test short-circuits before toUpperCase, so a null ISO code never reaches
    // it; for example "gb" becomes "GB" and is found, while "BR" is logged and yields absent.
    if (Strings.isNullOrEmpty(countryIso)
        || !COUNTRY_CODES_TO_PHONE_NUMBERS.containsKey(countryIso.toUpperCase(Locale.US))) {
      AppLogger.warning(TAG, "Unsupported country iso (%s).", countryIso);
      return (Optional<String>) (Optional) Optional.absent();
    } else {
      return Optional
          .of(COUNTRY_CODES_TO_PHONE_NUMBERS.get(countryIso.toUpperCase(Locale.US)));
    }
  }

  public void getSupportPhoneNumber(final Callback callback) {
    // When the network reports a country, the callback runs synchronously before this method
    // returns.
    String countryIso = telephonyManager.getNetworkCountryIso();

    if (!Strings.isNullOrEmpty(countryIso)) {
      callback.supportPhoneNumberLoaded(getSupportPhoneNumberByCountryIso(countryIso));
    } else {
      // Use Jetstream if the network cannot provide the country.
      fetchJetstreamUrl.setCallback(jetstreamGetPayload -> {
        FetchJetstreamUrl.JetstreamResults results =
            new FetchJetstreamUrl.JetstreamResults(jetstreamGetPayload);

        String fallbackCountryIso = results.getCountryIso();
        // The fallback order is network ISO code, then the fetched country, then the locale
        // country; if all are empty, the lookup returns absent.
        if (Strings.isNullOrEmpty(fallbackCountryIso)) {
          // Jetstream may not return a country ISO code, fall back to use locale.
          Locale l = localeProvider.getLocale();
          // A null locale yields a null code, which the lookup treats as unsupported.
          fallbackCountryIso = l != null ? l.getCountry() : null;
        }

        callback.supportPhoneNumberLoaded(getSupportPhoneNumberByCountryIso(fallbackCountryIso));
      });
      fetchJetstreamUrl.requestJetstreamFullStatus();
    }
  }
}
