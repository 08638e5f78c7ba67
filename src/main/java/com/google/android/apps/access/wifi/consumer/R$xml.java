/*
 * Integer IDs of XML resources, each loadable as an XmlResourceParser through Resources.getXml;
 * six consecutive values from 2131230721.
 */
package com.google.android.apps.access.wifi.consumer;

public final class R$xml {

	public static final int progress=2131230721;
	public static final int progress_empty=2131230722;
	public static final int progress_full=2131230723;
	public static final int tracker=2131230724;
	public static final int widget_info_pause=2131230725;
	public static final int widget_info_usage=2131230726;
}
