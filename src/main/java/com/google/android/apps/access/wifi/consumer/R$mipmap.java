/*
 * Integer IDs of the launcher icon mipmap resources.
 */
package com.google.android.apps.access.wifi.consumer;

public final class R$mipmap {

	/**
	 * Listed first, yet its value 2130903046 is the largest here; fields are ordered by name, not
	 * by value.
	 */
	public static final int adaptiveproduct_google_wifi=2130903046;
	public static final int adaptiveproduct_google_wifi_background_color_108=2130903040;
	public static final int adaptiveproduct_google_wifi_foreground_color_108=2130903041;
	public static final int adaptiveproduct_google_wifi_launcher=2130903042;
	public static final int ic_launcher=2130903043;
	public static final int product_logo_google_wifi_launcher_color_48=2130903044;
	public static final int product_logo_google_wifi_round_launcher_color_48=2130903045;
}
