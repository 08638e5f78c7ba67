/*
 * Holds the integer IDs of raw resources, files packaged unprocessed and read as byte streams, for
 * example through Resources.openRawResource, which returns an InputStream the caller must close.
 */
package com.google.android.apps.access.wifi.consumer;

/**
 * Every field is a constant variable, so its value is compiled into each class that uses it;
 * changing a value here without rebuilding those classes leaves them pointing at the old resource.
 */
public final class R$raw {

	/**
	 * Values rise with the names in sorted order, but not always by one, so code must take each ID
	 * from its field rather than add an offset to a neighbour.
	 */
	public static final int creating_network1=2131296256;
	public static final int creating_network2=2131296257;
	public static final int creating_network3=2131296258;
	public static final int done1=2131296259;
	public static final int encouraged_update2=2131296260;
	public static final int fetchcreds1=2131296261;
	public static final int fetchcredsa1=2131296262;
	/**
	 * Here the sequence jumps by three: fetchcredsa1 is 2131296262 and intro1 is 2131296265, so
	 * intro1 minus one is not fetchcredsa1.
	 */
	public static final int intro1=2131296265;
	public static final int jetstream_not_connected1=2131296266;
	public static final int jetstream_not_connecteda1=2131296267;
	/**
	 * Another jump of three, from 2131296267 for jetstream_not_connecteda1 to 2131296270 for
	 * loopside2.
	 */
	public static final int loopside2=2131296270;
	public static final int loopsidea2=2131296271;
	public static final int looptop2=2131296272;
	public static final int network1=2131296273;
	public static final int network2=2131296274;
	public static final int network3=2131296275;
	public static final int no_jetstreams1=2131296276;
	public static final int no_jetstreams_help11=2131296277;
	public static final int no_jetstreams_help1a1=2131296278;
	public static final int no_jetstreams_help21=2131296279;
	public static final int no_jetstreams_help2a1=2131296280;
	public static final int no_jetstreams_help31=2131296281;
	public static final int no_jetstreams_help41=2131296282;
	public static final int no_jetstreams_help4a1=2131296283;
	public static final int no_jetstreamsa1=2131296284;
	public static final int perspectivechange1=2131296285;
	public static final int perspectivechange2=2131296286;
	public static final int perspectivechangea1=2131296287;
	public static final int preloader_loop2=2131296288;
	public static final int reverseperspective1=2131296289;
	public static final int reverseperspective2=2131296290;
	public static final int reverseperspectivea1=2131296291;
	public static final int reverseperspectivea2=2131296292;
	public static final int searching1=2131296293;
	public static final int searching2=2131296294;
	public static final int searching3=2131296295;
	public static final int searching4=2131296296;
	public static final int setup_apply_code1=2131296297;
	public static final int setup_guest_network1=2131296298;
	public static final int setup_guest_network2=2131296299;
	public static final int setup_guest_network3=2131296300;
	/**
	 * This entry and setup_guest_network3 hold separate IDs, 2131296301 and 2131296300, so each
	 * names its own file even though their names share a prefix.
	 */
	public static final int setup_guest_network3_last_frame=2131296301;
	public static final int setup_guest_network_shared_clients_alternate_cycle=2131296302;
	public static final int setup_house_transformation2=2131296303;
	public static final int setup_outro1=2131296304;
	public static final int setup_outro2=2131296305;
	public static final int solo_success1=2131296306;
	public static final int speedtest_download1=2131296307;
	public static final int speedtest_download2=2131296308;
	public static final int speedtest_download3=2131296309;
	public static final int speedtest_local1=2131296310;
	public static final int speedtest_local2=2131296311;
	public static final int speedtest_local3=2131296312;
	public static final int speedtest_mesh1=2131296313;
	public static final int speedtest_mesh2=2131296314;
	public static final int speedtest_mesh3=2131296315;
	public static final int speedtest_upload2=2131296316;
	public static final int speedtest_upload3=2131296317;
	public static final int speedtest_wan_complete1=2131296318;
	public static final int success1=2131296319;
	public static final int success2=2131296320;
	public static final int testing_connection2=2131296321;
	public static final int testing_connection3=2131296322;
	public static final int testing_connection4=2131296323;
	/**
	 * A third jump of three, from testing_connection4 at 2131296323 to 2131296326 here; the list
	 * then ends at wifiblaster3, 2131296330.
	 */
	public static final int where_is_the_setup_code1=2131296326;
	public static final int where_is_the_setup_codea1=2131296327;
	public static final int wifiblaster1=2131296328;
	public static final int wifiblaster2=2131296329;
	public static final int wifiblaster3=2131296330;
}
