/*
 * Maps each layout name to a fixed int resource identifier, so other code can refer to a layout
 * through a compile-time constant instead of looking it up by string. Nothing is computed or
 * stored at run time: the class holds only static final int fields set from literals. The names
 * run in alphabetical order and the values rise strictly with them, from 2130968576 to 2130968882,
 * so no two names share an identifier. The sequence has gaps, so a value cannot be derived from
 * its neighbour by adding an offset.
 */
package com.google.android.apps.access.wifi.consumer;

/**
 * The class is final, so it cannot be extended, and its fields are static, so callers read them as
 * R$layout.name without an instance. Each field is a static final int initialised with a literal,
 * which makes it a Java constant expression. The compiler copies the number into every class that
 * reads it, so a value changed here reaches only classes that are compiled again. Because the
 * fields are constants, they can also serve as case labels in a switch.
 */
public final class R$layout {
    /**
     * Every value in this class lies between 0x7F040000 (2130968576, this first entry) and
     * 0x7F040132 (2130968882, the last). All of them therefore share the upper sixteen bits
     * 0x7F04, and only the low sixteen bits differ, running from 0 to 306. Any code that masks or
     * compares these numbers can rely on that shared upper half within this class.
     */
    public static final int abc_action_bar_title_item = 2130968576;
    public static final int abc_action_bar_up_container = 2130968577;
    public static final int abc_action_menu_item_layout = 2130968578;
    public static final int abc_action_menu_layout = 2130968579;
    public static final int abc_action_mode_bar = 2130968580;
    public static final int abc_action_mode_close_item_material = 2130968581;
    public static final int abc_activity_chooser_view = 2130968582;
    public static final int abc_activity_chooser_view_list_item = 2130968583;
    public static final int abc_alert_dialog_button_bar_material = 2130968584;
    public static final int abc_alert_dialog_material = 2130968585;
    public static final int abc_alert_dialog_title_material = 2130968586;
    public static final int abc_cascading_menu_item_layout = 2130968587;
    public static final int abc_dialog_title_material = 2130968588;
    public static final int abc_expanded_menu_layout = 2130968589;
    public static final int abc_list_menu_item_checkbox = 2130968590;
    public static final int abc_list_menu_item_icon = 2130968591;
    public static final int abc_list_menu_item_layout = 2130968592;
    public static final int abc_list_menu_item_radio = 2130968593;
    public static final int abc_popup_menu_header_item_layout = 2130968594;
    public static final int abc_popup_menu_item_layout = 2130968595;
    public static final int abc_screen_content_include = 2130968596;
    public static final int abc_screen_simple = 2130968597;
    public static final int abc_screen_simple_overlay_action_mode = 2130968598;
    public static final int abc_screen_toolbar = 2130968599;
    public static final int abc_search_dropdown_item_icons_2line = 2130968600;
    public static final int abc_search_view = 2130968601;
    public static final int abc_select_dialog_material = 2130968602;
    /**
     * abc_tooltip is 2130968603, low part 27, and the next field holds 2130968608, low part 32.
     * Values 2130968604 to 2130968607 have no field here, so a loop that steps from one ID to the
     * next by adding one would reach numbers this class does not name.
     */
    public static final int abc_tooltip = 2130968603;
    /**
     * The activity_ fields start at 2130968608 (0x7F040020) and rise by exactly one per name, with
     * no gap, to 2130968679 on activity_wifiblaster. Code that stores or hard-codes one of these
     * raw numbers instead of naming the field is tied to this exact numbering and silently points
     * at a different layout if the numbers move.
     */
    public static final int activity_accesspoint_details = 2130968608;
    public static final int activity_account = 2130968609;
    public static final int activity_add_manager = 2130968610;
    public static final int activity_add_port_forwarding = 2130968611;
    public static final int activity_add_port_opening = 2130968612;
    public static final int activity_add_static_ip = 2130968613;
    public static final int activity_advanced_settings = 2130968614;
    public static final int activity_ap_hardware_settings = 2130968615;
    public static final int activity_app_about = 2130968616;
    public static final int activity_app_support_activity = 2130968617;
    public static final int activity_client_details = 2130968618;
    public static final int activity_connected_home_settings = 2130968619;
    public static final int activity_connection_issue_wizard = 2130968620;
    public static final int activity_contact_support = 2130968621;
    public static final int activity_content_filtering_settings = 2130968622;
    public static final int activity_date_selector = 2130968623;
    public static final int activity_device_mode_setting = 2130968624;
    public static final int activity_device_network_details = 2130968625;
    public static final int activity_device_settings = 2130968626;
    public static final int activity_dns_settings = 2130968627;
    public static final int activity_edit_ipv6_settings = 2130968628;
    public static final int activity_edit_lan_settings = 2130968629;
    public static final int activity_edit_port_forwarding_settings = 2130968630;
    public static final int activity_edit_release_channel = 2130968631;
    public static final int activity_edit_schedule = 2130968632;
    public static final int activity_edit_static_ip_settings = 2130968633;
    public static final int activity_edit_station_set = 2130968634;
    public static final int activity_edit_upnp = 2130968635;
    public static final int activity_edit_wan_settings = 2130968636;
    public static final int activity_edit_wifi_settings = 2130968637;
    public static final int activity_edit_wifi_settings_guest = 2130968638;
    public static final int activity_end_station_blocking = 2130968639;
    public static final int activity_factory_reset = 2130968640;
    public static final int activity_family_wifi = 2130968641;
    public static final int activity_family_wifi_reporting = 2130968642;
    public static final int activity_family_wifi_reporting_per_station_set = 2130968643;
    public static final int activity_family_wifi_schedule = 2130968644;
    public static final int activity_family_wifi_schedule_list = 2130968645;
    public static final int activity_family_wifi_setup = 2130968646;
    public static final int activity_family_wifi_station = 2130968647;
    public static final int activity_family_wifi_station_list = 2130968648;
    public static final int activity_family_wifi_station_reporting = 2130968649;
    public static final int activity_family_wifi_station_set_per_device_reporting = 2130968650;
    public static final int activity_group_hardware_settings = 2130968651;
    /**
     * activity_main is 2130968652, which is 44 above activity_accesspoint_details at 2130968608
     * because 44 names sort between them. Its position in the sequence follows from alphabetical
     * order alone and says nothing about how the layout is used.
     */
    public static final int activity_main = 2130968652;
    public static final int activity_managers_settings = 2130968653;
    public static final int activity_network_check_launcher = 2130968654;
    public static final int activity_network_details = 2130968655;
    public static final int activity_network_mode_settings = 2130968656;
    public static final int activity_notification_settings = 2130968657;
    public static final int activity_onboarding = 2130968658;
    public static final int activity_placement = 2130968659;
    public static final int activity_port_forwarding_settings = 2130968660;
    public static final int activity_port_opening = 2130968661;
    public static final int activity_port_opening_device_selector = 2130968662;
    public static final int activity_priority_client = 2130968663;
    public static final int activity_privacy_settings = 2130968664;
    public static final int activity_release_notes = 2130968665;
    public static final int activity_rename_ap = 2130968666;
    public static final int activity_rename_client_device = 2130968667;
    public static final int activity_scan_qr = 2130968668;
    public static final int activity_select_client = 2130968669;
    public static final int activity_setup = 2130968670;
    public static final int activity_setup_guest_access = 2130968671;
    public static final int activity_show_password = 2130968672;
    public static final int activity_speed_test = 2130968673;
    public static final int activity_static_ip_settings = 2130968674;
    public static final int activity_support_code = 2130968675;
    public static final int activity_view_network = 2130968676;
    public static final int activity_wan_settings = 2130968677;
    public static final int activity_wave_settings = 2130968678;
    public static final int activity_wifiblaster = 2130968679;
    /**
     * After activity_wifiblaster at 2130968679, the numbering jumps by five to 2130968684 here,
     * leaving 2130968680 through 2130968683 unnamed. card_get_wlan_credentials and card_splash
     * then take the adjacent values 684 and 685 in the low digits.
     */
    public static final int card_get_wlan_credentials = 2130968684;
    public static final int card_splash = 2130968685;
    /**
     * The design_ fields continue without a break from 2130968686 to 2130968700, one above
     * card_splash at 2130968685. Within this run the value order matches the alphabetical order of
     * the names, for example design_navigation_item at 2130968694 sorting just before
     * design_navigation_item_header at 2130968695.
     */
    public static final int design_bottom_navigation_item = 2130968686;
    public static final int design_bottom_sheet_dialog = 2130968687;
    public static final int design_layout_snackbar = 2130968688;
    public static final int design_layout_snackbar_include = 2130968689;
    public static final int design_layout_snackbar_legacy = 2130968690;
    public static final int design_layout_tab_icon = 2130968691;
    public static final int design_layout_tab_text = 2130968692;
    public static final int design_menu_item_action_area = 2130968693;
    public static final int design_navigation_item = 2130968694;
    public static final int design_navigation_item_header = 2130968695;
    public static final int design_navigation_item_separator = 2130968696;
    public static final int design_navigation_item_subheader = 2130968697;
    public static final int design_navigation_menu = 2130968698;
    public static final int design_navigation_menu_item = 2130968699;
    public static final int design_text_input_end_icon = 2130968700;
    /**
     * The fragment_ fields run without a gap from 2130968701 to 2130968716, directly after
     * design_text_input_end_icon at 2130968700.
     */
    public static final int fragment_actions = 2130968701;
    public static final int fragment_client_details = 2130968702;
    public static final int fragment_client_usage = 2130968703;
    public static final int fragment_getting_started = 2130968704;
    public static final int fragment_insights = 2130968705;
    public static final int fragment_loading_spinner = 2130968706;
    public static final int fragment_navigation_drawer = 2130968707;
    public static final int fragment_network_details = 2130968708;
    /**
     * fragment_network_map is 2130968709, while view_network_map further down is 2130968834. Both
     * are plain ints, so passing one where the other was meant still compiles and can only be
     * caught when the wrong layout appears at run time.
     */
    public static final int fragment_network_map = 2130968709;
    public static final int fragment_network_speed = 2130968710;
    public static final int fragment_network_usage = 2130968711;
    public static final int fragment_new_device_privacy_settings = 2130968712;
    public static final int fragment_port_opening_device_selector = 2130968713;
    public static final int fragment_splash = 2130968714;
    public static final int fragment_wan_settings = 2130968715;
    public static final int fragment_wifiblaster_test_dialog = 2130968716;
    /**
     * The item_ fields continue the sequence at 2130968717 through 2130968721, and the layout_
     * fields follow at 2130968722 and 2130968723 with no gap between the groups.
     */
    public static final int item_exposed_port = 2130968717;
    public static final int item_port_opening_station = 2130968718;
    public static final int item_wifi_blaster_result_ap = 2130968719;
    public static final int item_wifi_blaster_result_empty_ap = 2130968720;
    public static final int item_wifi_blaster_result_station = 2130968721;
    public static final int layout_historical_usage = 2130968722;
    public static final int layout_realtime_usage = 2130968723;
    /**
     * mtrl_alert_dialog is 2130968729, six above layout_realtime_usage at 2130968723, so
     * 2130968724 through 2130968728 are skipped. The mtrl_ fields that follow are consecutive up
     * to mtrl_layout_snackbar_legacy at 2130968742.
     */
    public static final int mtrl_alert_dialog = 2130968729;
    public static final int mtrl_alert_dialog_actions = 2130968730;
    public static final int mtrl_alert_dialog_title = 2130968731;
    public static final int mtrl_alert_select_dialog_item = 2130968732;
    public static final int mtrl_alert_select_dialog_multichoice = 2130968733;
    public static final int mtrl_alert_select_dialog_singlechoice = 2130968734;
    public static final int mtrl_date_picker_actions = 2130968735;
    public static final int mtrl_date_picker_calendar_days = 2130968736;
    public static final int mtrl_date_picker_calendar_days_header = 2130968737;
    public static final int mtrl_date_picker_dialog = 2130968738;
    public static final int mtrl_date_picker_header = 2130968739;
    /**
     * mtrl_layout_snackbar (2130968740) and design_layout_snackbar (2130968688) differ only in
     * prefix but are unrelated values, and nothing in the type distinguishes one from the other.
     */
    public static final int mtrl_layout_snackbar = 2130968740;
    public static final int mtrl_layout_snackbar_include = 2130968741;
    public static final int mtrl_layout_snackbar_legacy = 2130968742;
    /**
     * The notification_ fields run consecutively from 2130968743 to 2130968757, low parts 167 to
     * 181, continuing straight on from the mtrl_ group.
     */
    public static final int notification_action = 2130968743;
    public static final int notification_action_tombstone = 2130968744;
    public static final int notification_media_action = 2130968745;
    public static final int notification_media_cancel_action = 2130968746;
    public static final int notification_template_big_media = 2130968747;
    public static final int notification_template_big_media_custom = 2130968748;
    public static final int notification_template_big_media_narrow = 2130968749;
    public static final int notification_template_big_media_narrow_custom = 2130968750;
    public static final int notification_template_custom_big = 2130968751;
    public static final int notification_template_icon_group = 2130968752;
    public static final int notification_template_lines_media = 2130968753;
    public static final int notification_template_media = 2130968754;
    public static final int notification_template_media_custom = 2130968755;
    public static final int notification_template_part_chronometer = 2130968756;
    public static final int notification_template_part_time = 2130968757;
    /**
     * progress_bar_usage_loading is 2130968759, two above notification_template_part_time at
     * 2130968757, so 2130968758 is the single unnamed value between them.
     */
    public static final int progress_bar_usage_loading = 2130968759;
    /**
     * The select_dialog_ fields take 2130968760 through 2130968762 with no gap, continuing
     * directly from progress_bar_usage_loading.
     */
    public static final int select_dialog_item_material = 2130968760;
    public static final int select_dialog_multichoice_material = 2130968761;
    public static final int select_dialog_singlechoice_material = 2130968762;
    /**
     * The spinner_ fields resume at 2130968766 after select_dialog_singlechoice_material at
     * 2130968762, skipping 2130968763 to 2130968765. From this field to the end of the class,
     * every value is exactly one above the value of the field before it, ending at 2130968882.
     */
    public static final int spinner_dropdown_item_priority_client_time_selector = 2130968766;
    public static final int spinner_dropdown_item_usage_selector = 2130968767;
    public static final int support_simple_spinner_dropdown_item = 2130968768;
    /**
     * tab_layout, at 2130968769, sits between support_ and toolbar_ names because placement
     * follows plain alphabetical order of the whole field name, not grouping by any prefix.
     */
    public static final int tab_layout = 2130968769;
    /**
     * The toolbar_ fields hold 2130968770 through 2130968775, low parts 194 to 199, in
     * alphabetical order.
     */
    public static final int toolbar_actionbar = 2130968770;
    public static final int toolbar_actionbar_with_tabs = 2130968771;
    public static final int toolbar_extended_actionbar = 2130968772;
    public static final int toolbar_in_dialog = 2130968773;
    public static final int toolbar_onboarding = 2130968774;
    public static final int toolbar_ui_flow = 2130968775;
    /**
     * The view_ fields form the longest unbroken run here, from 2130968776 (low part 200) to
     * 2130968876 (low part 300). Field names are used exactly as written, including
     * view_accesspoint_groot and view_view_network_action_button with its doubled prefix, and a
     * reference with any other spelling will not compile.
     */
    public static final int view_accesspoint_groot = 2130968776;
    public static final int view_accesspoint_leaf = 2130968777;
    public static final int view_action_item = 2130968778;
    public static final int view_activity_reporting_vertical_bar = 2130968779;
    public static final int view_animated_pause = 2130968780;
    public static final int view_block_list_single_station_set = 2130968781;
    public static final int view_candidate_ssid = 2130968782;
    public static final int view_cloud_adapter = 2130968783;
    public static final int view_connection_issue_wizard_about_modem = 2130968784;
    public static final int view_contact_isp = 2130968785;
    public static final int view_contact_support = 2130968786;
    public static final int view_contact_support_details = 2130968787;
    public static final int view_content_filtering_block_list_setup = 2130968788;
    public static final int view_content_filtering_setup_recycler_view = 2130968789;
    public static final int view_content_filtering_single_block_list = 2130968790;
    public static final int view_date_selector = 2130968791;
    public static final int view_device_list_device_item = 2130968792;
    public static final int view_device_list_menu_item = 2130968793;
    public static final int view_dialog_port_forwarding_client = 2130968794;
    public static final int view_dialog_static_ip_client = 2130968795;
    public static final int view_domain_cell = 2130968796;
    public static final int view_edit_guest_wifi_settings = 2130968797;
    public static final int view_edit_station_set_header = 2130968798;
    public static final int view_edit_wifi_credentials = 2130968799;
    public static final int view_end_station_blocking_time = 2130968800;
    public static final int view_end_station_blocking_title = 2130968801;
    public static final int view_extended_settings_client_spacer = 2130968802;
    public static final int view_family_wifi_actions_button = 2130968803;
    public static final int view_family_wifi_activity_record_entry = 2130968804;
    public static final int view_family_wifi_activity_reporting_graph = 2130968805;
    public static final int view_family_wifi_hint_item = 2130968806;
    public static final int view_family_wifi_intro = 2130968807;
    public static final int view_family_wifi_preselect_item = 2130968808;
    public static final int view_family_wifi_schedule_choose_time = 2130968809;
    public static final int view_family_wifi_schedule_header = 2130968810;
    public static final int view_family_wifi_schedule_setup = 2130968811;
    public static final int view_family_wifi_setup_progress = 2130968812;
    public static final int view_family_wifi_single_button_item = 2130968813;
    public static final int view_hole_punch_client = 2130968814;
    public static final int view_hole_punch_expander = 2130968815;
    public static final int view_info_bar = 2130968816;
    public static final int view_insight_card = 2130968817;
    public static final int view_insight_tab = 2130968818;
    public static final int view_insights_action_button = 2130968819;
    public static final int view_manager_cell = 2130968820;
    public static final int view_mesh_result = 2130968821;
    public static final int view_mesh_test_connection_issues = 2130968822;
    public static final int view_multi_select_double_row_item = 2130968823;
    public static final int view_multi_select_single_row_item = 2130968824;
    public static final int view_multi_select_title = 2130968825;
    public static final int view_network_details_client_node = 2130968826;
    public static final int view_network_details_divider = 2130968827;
    public static final int view_network_details_fixed_node = 2130968828;
    public static final int view_network_details_spacer = 2130968829;
    public static final int view_network_details_text_node = 2130968830;
    public static final int view_network_details_wifi_node = 2130968831;
    public static final int view_network_history_average = 2130968832;
    public static final int view_network_history_day = 2130968833;
    /**
     * view_network_map is 2130968834, a different constant from fragment_network_map at
     * 2130968709. Nothing but the field name keeps the two apart.
     */
    public static final int view_network_map = 2130968834;
    public static final int view_network_password = 2130968835;
    public static final int view_no_internet = 2130968836;
    public static final int view_no_suggested_clients = 2130968837;
    public static final int view_placement_flow_connection_issues = 2130968838;
    public static final int view_port_forwarding_entry = 2130968839;
    public static final int view_priority_client_cell = 2130968840;
    public static final int view_priority_client_header = 2130968841;
    public static final int view_release_notes = 2130968842;
    public static final int view_select_client_cell = 2130968843;
    public static final int view_select_date_cell = 2130968844;
    public static final int view_setting_custom = 2130968845;
    public static final int view_setting_custom_add_onhub = 2130968846;
    public static final int view_setting_divider = 2130968847;
    public static final int view_setting_icon_text_button = 2130968848;
    public static final int view_setting_image = 2130968849;
    public static final int view_setting_no_manager = 2130968850;
    public static final int view_setting_slider = 2130968851;
    public static final int view_setting_subheader = 2130968852;
    public static final int view_setting_switch = 2130968853;
    public static final int view_setting_whitespace = 2130968854;
    public static final int view_setup_guest_access_configure_network = 2130968855;
    public static final int view_setup_guest_access_loading = 2130968856;
    public static final int view_setup_guest_access_recycler_view = 2130968857;
    public static final int view_setup_guest_access_select_clients_header = 2130968858;
    public static final int view_setup_more_options = 2130968859;
    public static final int view_spinner_static_ip_selected_client = 2130968860;
    public static final int view_static_ip_entry = 2130968861;
    public static final int view_station = 2130968862;
    public static final int view_station_blocking_item = 2130968863;
    public static final int view_station_blocking_loading = 2130968864;
    public static final int view_station_blocking_primary_item = 2130968865;
    public static final int view_station_network_details = 2130968866;
    public static final int view_station_set_pause = 2130968867;
    public static final int view_time_slots = 2130968868;
    public static final int view_toggle_text_view = 2130968869;
    public static final int view_ui_flow = 2130968870;
    public static final int view_view_network_action_button = 2130968871;
    public static final int view_wan_quality = 2130968872;
    public static final int view_wifiblaster_ap_header = 2130968873;
    public static final int view_wifiblaster_info = 2130968874;
    public static final int view_wifiblaster_loading = 2130968875;
    public static final int view_wifiblaster_result = 2130968876;
    /**
     * wan_settings_layout_spinner_view takes 2130968877 because it sorts after every view_ name
     * and before widget_. activity_wan_settings (2130968677) and fragment_wan_settings
     * (2130968715) are unrelated values, even though their names share the wan_settings part.
     */
    public static final int wan_settings_layout_spinner_view = 2130968877;
    /**
     * The widget_ fields end the sequence at 2130968878 through 2130968882.
     */
    public static final int widget_pause = 2130968878;
    public static final int widget_pause_list_item = 2130968879;
    public static final int widget_text_view = 2130968880;
    public static final int widget_usage = 2130968881;
    /**
     * widget_usage_data, at 2130968882, is the highest value in the class, with low part 306
     * (0x132). Every identifier here therefore fits well inside the 0x7F04 range that all the
     * fields share.
     */
    public static final int widget_usage_data = 2130968882;
}
