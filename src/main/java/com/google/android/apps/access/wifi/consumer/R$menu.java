/*
 * Holds the integer IDs that name each menu resource, as public static final constants read
 * wherever a menu is inflated, for instance through MenuInflater.inflate.
 */
package com.google.android.apps.access.wifi.consumer;

/**
 * Every field is a compile-time constant, so Java copies its value into each class that reads it;
 * after a value here changes, all such classes must be recompiled or they keep the old number.
 */
public final class R$menu {

	/**
	 * Values rise by one in declaration order, from account at 2131951616 to wifi_speed_test at
	 * 2131951647, thirty-two IDs in all.
	 */
	public static final int account=2131951616;
	public static final int add_ipv4_port_opening=2131951617;
	public static final int add_ipv6_port_opening=2131951618;
	public static final int add_port_forwarding=2131951619;
	public static final int contact_support=2131951620;
	public static final int content_filtering=2131951621;
	public static final int dialog=2131951622;
	public static final int done=2131951623;
	public static final int end_pause_on_all=2131951624;
	public static final int family_wifi_main=2131951625;
	public static final int feedback=2131951626;
	public static final int helpandfeedback=2131951627;
	public static final int in_extended_toolbar=2131951628;
	public static final int info=2131951629;
	public static final int manager_popup=2131951630;
	public static final int mesh_test=2131951631;
	public static final int priority_device=2131951632;
	public static final int refresh=2131951633;
	public static final int scan_qr=2131951634;
	public static final int schedule=2131951635;
	public static final int schedule_actions=2131951636;
	public static final int schedule_list=2131951637;
	public static final int settings=2131951638;
	public static final int show_password=2131951639;
	public static final int static_ip=2131951640;
	public static final int station_details=2131951641;
	public static final int station_set=2131951642;
	public static final int test_wifi_speed=2131951643;
	public static final int view_mac_addresses=2131951644;
	public static final int wan_speed_test=2131951645;
	public static final int welcome_mat=2131951646;
	public static final int wifi_speed_test=2131951647;
}
