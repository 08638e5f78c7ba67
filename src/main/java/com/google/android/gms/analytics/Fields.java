/*
 * Holds the string keys of measurement hit parameters, plus static helpers that build numbered
 * keys. Paired keys differ only by a leading "&" on the long form, suffix keys carry no "&", and a
 * few keys stand alone. Each helper appends a positive index to a fixed prefix through getParam.
 * For an index of zero or below, getParam logs an error and returns an empty string. The private
 * constructor keeps the class a pure holder.
 */
package com.google.android.gms.analytics;

import com.google.android.gms.analytics.internal.Log;

public final class Fields {
	/**
	 * Each long key below is its _SHORT twin with a leading "&"; for example HIT_TYPE is "&" plus
	 * "t". SCREEN_NAME holds the same text as DESCRIPTION further down, so a map entry written
	 * under one key is read back under the other.
	 */
	public static final String SCREEN_NAME = "&cd";
	public static final String SCREEN_NAME_SHORT = "cd";
	public static final String LOCATION = "&dl";
	public static final String LOCATION_SHORT = "dl";
	public static final String HOSTNAME = "&dh";
	public static final String HOSTNAME_SHORT = "dh";
	public static final String LANGUAGE = "&ul";
	public static final String LANGUAGE_SHORT = "ul";
	public static final String ENCODING = "&de";
	public static final String ENCODING_SHORT = "de";
	public static final String HIT_TYPE = "&t";
	public static final String HIT_TYPE_SHORT = "t";
	public static final String NON_INTERACTION = "&ni";
	public static final String NON_INTERACTION_SHORT = "ni";
	public static final String REFERRER = "&dr";
	public static final String REFERRER_SHORT = "dr";
	public static final String CAMPAIGN_CONTENT = "&cc";
	public static final String CAMPAIGN_CONTENT_SHORT = "cc";
	public static final String CAMPAIGN_KEYWORD = "&ck";
	public static final String CAMPAIGN_KEYWORD_SHORT = "ck";
	public static final String CAMPAIGN_MEDIUM = "&cm";
	public static final String CAMPAIGN_MEDIUM_SHORT = "cm";
	public static final String CAMPAIGN_NAME = "&cn";
	public static final String CAMPAIGN_NAME_SHORT = "cn";
	public static final String CAMPAIGN_SOURCE = "&cs";
	public static final String CAMPAIGN_SOURCE_SHORT = "cs";
	public static final String API_VERSION = "&v";
	public static final String API_VERSION_SHORT = "v";
	public static final String TITLE = "&dt";
	public static final String TITLE_SHORT = "dt";
	/**
	 * Unlike its neighbours, this key has no "&" and no short twin.
	 */
	public static final String USE_SECURE = "useSecure";
	public static final String TRACKING_ID = "&tid";
	public static final String TRACKING_ID_SHORT = "tid";
	public static final String USER_ID = "&uid";
	public static final String USER_ID_SHORT = "uid";
	public static final String SAMPLE_RATE = "&sf";
	public static final String SAMPLE_RATE_SHORT = "sf";
	public static final String PAGE = "&dp";
	public static final String PAGE_SHORT = "dp";
	public static final String EVENT_CATEGORY = "&ec";
	public static final String EVENT_CATEGORY_SHORT = "ec";
	public static final String EVENT_ACTION = "&ea";
	public static final String EVENT_ACTION_SHORT = "ea";
	public static final String EVENT_LABEL = "&el";
	public static final String EVENT_LABEL_SHORT = "el";
	public static final String EVENT_VALUE = "&ev";
	public static final String EVENT_VALUE_SHORT = "ev";
	public static final String PRODUCT_ACTION = "&pa";
	public static final String PRODUCT_ACTION_SHORT = "pa";
	public static final String PRODUCT_ACTION_LIST = "&pal";
	public static final String PRODUCT_ACTION_LIST_SHORT = "pal";
	public static final String PRODUCT_LIST_SOURCE = "&pls";
	public static final String PRODUCT_LIST_SOURCE_SHORT = "pls";
	/**
	 * Suffix keys carry no "&". Appending one to a numbered prefix gives a full key:
	 * productPrefix(1) followed by PRODUCT_NAME_SUFFIX is "&pr1nm". Several suffixes share text
	 * (id, nm, ps), so only the prefix separates a product field from a promotion or impression
	 * field.
	 */
	public static final String PRODUCT_BRAND_SUFFIX = "br";
	public static final String PRODUCT_CATEGORY_SUFFIX = "ca";
	public static final String PRODUCT_COUPON_CODE_SUFFIX = "cc";
	public static final String PRODUCT_ID_SUFFIX = "id";
	public static final String PRODUCT_NAME_SUFFIX = "nm";
	public static final String PRODUCT_POSITION_SUFFIX = "ps";
	public static final String PRODUCT_PRICE_SUFFIX = "pr";
	public static final String PRODUCT_QUANTITY_SUFFIX = "qt";
	public static final String PRODUCT_VARIANT_SUFFIX = "va";
	public static final String PROMOTION_ACTION = "&promoa";
	public static final String PROMOTION_ACTION_SHORT = "promoa";
	public static final String PROMOTION_CREATIVE_SUFFIX = "cr";
	public static final String PROMOTION_ID_SUFFIX = "id";
	public static final String PROMOTION_NAME_SUFFIX = "nm";
	public static final String PROMOTION_POSITION_SUFFIX = "ps";
	public static final String IMPRESSION_LIST_NAME_SUFFIX = "nm";
	public static final String CHECKOUT_OPTION = "&col";
	public static final String CHECKOUT_OPTION_SHORT = "col";
	public static final String CHECKOUT_STEP = "&cos";
	public static final String CHECKOUT_STEP_SHORT = "cos";
	public static final String TRANSACTION_ID = "&ti";
	public static final String TRANSACTION_ID_SHORT = "ti";
	public static final String TRANSACTION_AFFILIATION = "&ta";
	public static final String TRANSACTION_AFFILIATION_SHORT = "ta";
	public static final String TRANSACTION_TAX = "&tt";
	public static final String TRANSACTION_TAX_SHORT = "tt";
	public static final String TRANSACTION_SHIPPING = "&ts";
	public static final String TRANSACTION_SHIPPING_SHORT = "ts";
	public static final String TRANSACTION_REVENUE = "&tr";
	public static final String TRANSACTION_REVENUE_SHORT = "tr";
	public static final String TRANSACTION_COUPON_CODE = "&tcc";
	public static final String TRANSACTION_COUPON_CODE_SHORT = "tcc";
	public static final String CURRENCY_CODE = "&cu";
	public static final String CURRENCY_CODE_SHORT = "cu";
	public static final String ITEM_CATEGORY = "&iv";
	public static final String ITEM_CATEGORY_SHORT = "iv";
	public static final String ITEM_NAME = "&in";
	public static final String ITEM_NAME_SHORT = "in";
	public static final String ITEM_SKU = "&ic";
	public static final String ITEM_SKU_SHORT = "ic";
	public static final String ITEM_PRICE = "&ip";
	public static final String ITEM_PRICE_SHORT = "ip";
	public static final String ITEM_QUANTITY = "&iq";
	public static final String ITEM_QUANTITY_SHORT = "iq";
	public static final String SOCIAL_NETWORK = "&sn";
	public static final String SOCIAL_NETWORK_SHORT = "sn";
	public static final String SOCIAL_ACTION = "&sa";
	public static final String SOCIAL_ACTION_SHORT = "sa";
	public static final String SOCIAL_TARGET = "&st";
	public static final String SOCIAL_TARGET_SHORT = "st";
	public static final String APP_NAME = "&an";
	public static final String APP_NAME_SHORT = "an";
	public static final String APP_VERSION = "&av";
	public static final String APP_VERSION_SHORT = "av";
	public static final String APP_ID = "&aid";
	public static final String APP_ID_SHORT = "aid";
	public static final String APP_INSTALLER_ID = "&aiid";
	public static final String APP_INSTALLER_ID_SHORT = "aiid";
	/**
	 * Same text as SCREEN_NAME, and the same "cd" stem that customDimension numbers, so
	 * customDimension(1) is "&cd1" while this key carries no index.
	 */
	public static final String DESCRIPTION = "&cd";
	public static final String DESCRIPTION_SHORT = "cd";
	public static final String CACHE_BUSTER = "&z";
	public static final String CACHE_BUSTER_SHORT = "z";
	public static final String CAMPAIGN_ID = "&ci";
	public static final String CAMPAIGN_ID_SHORT = "ci";
	public static final String ANDROID_AD_ID = "&adid";
	public static final String ANDROID_AD_ID_SHORT = "adid";
	public static final String ANONYMIZE_IP = "&aip";
	public static final String ANONYMIZE_IP_SHORT = "aip";
	public static final String QUEUE_TIME = "&qt";
	public static final String QUEUE_TIME_SHORT = "qt";
	public static final String AD_NETWORK_ID = "&anid";
	public static final String AD_NETWORK_ID_SHORT = "anid";
	public static final String CLIENT_ID = "&cid";
	public static final String CLIENT_ID_SHORT = "cid";
	public static final String CLIENT_VERSION = "&_v";
	public static final String CLIENT_VERSION_SHORT = "_v";
	public static final String HIT_SEQUENCE = "&_s";
	public static final String HIT_SEQUENCE_SHORT = "_s";
	public static final String SCREEN_RESOLUTION = "&sr";
	public static final String SCREEN_RESOLUTION_SHORT = "sr";
	public static final String VIEWPORT_SIZE = "&vp";
	public static final String VIEWPORT_SIZE_SHORT = "vp";
	public static final String SCREEN_COLORS = "&sd";
	public static final String SCREEN_COLORS_SHORT = "sd";
	public static final String AD_TARGETING_ENABLED = "&ate";
	public static final String AD_TARGETING_ENABLED_SHORT = "ate";
	public static final String SESSION_CONTROL = "&sc";
	public static final String SESSION_CONTROL_SHORT = "sc";
	public static final String DCLID = "&dclid";
	public static final String DCLID_SHORT = "dclid";
	public static final String GCLID = "&gclid";
	public static final String GCLID_SHORT = "gclid";
	/**
	 * These short forms sit apart from their long forms USAGE_TRACKING and MONITORING further
	 * down. The two experiment keys that follow have no "&" form at all.
	 */
	public static final String USAGE_TRACKING_SHORT = "_u";
	public static final String MONITORING_SHORT = "_m";
	public static final String FIRST_PARTY_EXPERIMENT_ID = "_xid";
	public static final String FIRST_PARTY_EXPERIMENT_VARIANT = "_xvar";
	public static final String EX_DESCRIPTION = "&exd";
	public static final String EX_DESCRIPTION_SHORT = "exd";
	public static final String EX_FATAL = "&exf";
	public static final String EX_FATAL_SHORT = "exf";
	public static final String ACLID = "&aclid";
	public static final String ACLID_SHORT = "aclid";
	public static final String TIMING_VAR = "&utv";
	public static final String TIMING_VAR_SHORT = "utv";
	public static final String TIMING_VALUE = "&utt";
	public static final String TIMING_VALUE_SHORT = "utt";
	public static final String TIMING_CATEGORY = "&utc";
	public static final String TIMING_CATEGORY_SHORT = "utc";
	public static final String TIMING_LABEL = "&utl";
	public static final String TIMING_LABEL_SHORT = "utl";
	public static final String USAGE_TRACKING = "&_u";
	public static final String MONITORING = "&_m";
	public static final String GMS_VERSION = "&_gmsv";
	public static final String GMS_VERSION_SHORT = "_gmsv";
	@Deprecated
	public static final String GMOB_T = "&gmob_t";
	@Deprecated
	public static final String GMOB_T_SHORT = "gmob_t";
	/**
	 * Plain key with no "&" and no short form, like USE_SECURE.
	 */
	public static final String ANDROID_APP_UID = "AppUID";
	public static final String HIT_TIME = "&ht";
	public static final String HIT_TIME_SHORT = "ht";
	/**
	 * ADMOB_HIT_ID and SCREEN_ID hold the same text, so they name one entry in any map keyed by
	 * these strings; SCREEN_ID_SHORT is the short form for both.
	 */
	public static final String ADMOB_HIT_ID = "&a";
	public static final String SCREEN_ID = "&a";
	public static final String SCREEN_ID_SHORT = "a";

	/**
	 * Private so the class, which only holds constants and static helpers, cannot be instantiated.
	 */
	private Fields() {
	}

	/**
	 * customDimension(3) gives "&cd3"; any n of zero or below gives an empty string after an error
	 * log.
	 */
	public static String customDimension(final int n) {
		return getParam("&cd", n);
	}

	/**
	 * Same result as customDimensionSuffix, since both pass the prefix "cd".
	 */
	public static String customDimensionShort(final int n) {
		return getParam("cd", n);
	}

	/**
	 * customMetric(2) gives "&cm2"; its stem equals CAMPAIGN_MEDIUM, which carries no index.
	 */
	public static String customMetric(final int n) {
		return getParam("&cm", n);
	}

	public static String customMetricShort(final int n) {
		return getParam("cm", n);
	}

	/**
	 * Content groups have only this long form; contentGroup(5) gives "&cg5".
	 */
	public static String contentGroup(final int n) {
		return getParam("&cg", n);
	}

	/**
	 * Shared by every numbered-key helper: it joins prefix and index with no separator. A bad
	 * index does not throw; it surfaces only as an empty string and a log line.
	 */
	private static String getParam(final String prefix, final int n) {
		if (n <= 0) {
			Log.e("index out of range for prefix", prefix);
			return "";
		}
		// The 11 characters cover the longest int text, "-2147483648", so with the prefix length
		// added the buffer never has to grow. String.valueOf turns a null prefix into "null", so
		// the length call cannot throw.
		final StringBuilder sb = new StringBuilder(11 + String.valueOf(prefix).length());
		sb.append(prefix).append(n);
		return sb.toString();
	}

	/**
	 * productPrefix(2) followed by PRODUCT_PRICE_SUFFIX gives "&pr2pr".
	 */
	public static String productPrefix(final int n) {
		return getParam("&pr", n);
	}

	public static String productPrefixShort(final int n) {
		return getParam("pr", n);
	}

	/**
	 * promotionPrefix(1) followed by PROMOTION_ID_SUFFIX gives "&promo1id".
	 */
	public static String promotionPrefix(final int n) {
		return getParam("&promo", n);
	}

	public static String promotionPrefixShort(final int n) {
		return getParam("promo", n);
	}

	/**
	 * The prefix "pi" has no "&" and no short twin; impressionPrefix(4) gives "pi4".
	 */
	public static String impressionPrefix(final int n) {
		return getParam("pi", n);
	}

	/**
	 * impressionListPrefix(1) followed by IMPRESSION_LIST_NAME_SUFFIX gives "&il1nm".
	 */
	public static String impressionListPrefix(final int n) {
		return getParam("&il", n);
	}

	public static String impressionListPrefixShort(final int n) {
		return getParam("il", n);
	}

	/**
	 * Returns the same text as customDimensionShort; customMetricSuffix below likewise matches
	 * customMetricShort.
	 */
	public static String customDimensionSuffix(final int n) {
		return getParam("cd", n);
	}

	public static String customMetricSuffix(final int n) {
		return getParam("cm", n);
	}
}
