/*
 * Holds the integer IDs of quantity-string resources, each resolved with
 * Resources.getQuantityString, which picks the text form that matches a given count.
 */
package com.google.android.apps.access.wifi.consumer;

/**
 * As compile-time constants these values are inlined into every class that reads them, so those
 * classes must be rebuilt whenever a value changes; passing Resources an int that names no
 * resource makes it throw Resources.NotFoundException.
 */
public final class R$plurals {

	public static final int caption_mesh_fmt=2131755008;
	public static final int description_setup_guest_access_save_completed_fmt=2131755009;
	public static final int family_wifi_item_schedule_duration_hours_fmt=2131755010;
	public static final int family_wifi_schedule_scheduled_duration_minutes_fmt=2131755011;
	public static final int family_wifi_station_set_member_count_fmt=2131755012;
	public static final int label_network_details_wifi=2131755013;
	public static final int message_factory_reset_fmt=2131755014;
	public static final int message_guest_network_off_with_shared_devices_fmt=2131755015;
	public static final int message_network_map_clients=2131755016;
	public static final int message_number_of_managers_available=2131755017;
	public static final int message_shared_clients_fmt=2131755018;
	public static final int network_map_clients_online_talkback=2131755019;
	public static final int setup_animation_min_and_sec_left_fmt=2131755020;
	public static final int setup_animation_min_left_fmt=2131755021;
	public static final int station_blocking_setup_set_devices_fmt=2131755022;
	public static final int subtitle_network_map_stations_connected_fmt=2131755023;
	public static final int subtitle_network_map_wifi_points_offline_fmt=2131755024;
	public static final int subtitle_wifi_points_have_no_connection=2131755025;
	public static final int subtitle_wifi_points_have_weak_connection=2131755026;
	public static final int title_everything_good_with_station_count_fmt=2131755027;
	public static final int wifiblaster_devices_tested=2131755028;
}
