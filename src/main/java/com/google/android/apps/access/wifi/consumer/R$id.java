/*
 * Holds a flat table of named int constants, one public static final field per name, with no
 * methods, no mutable state and no call order to respect. Each field is set from an int literal,
 * so under Java rules it is a constant variable: code that reads it gets the value copied in when
 * that code is compiled, and reading it does not trigger initialization of this class. A changed
 * number therefore reaches only callers compiled after the change. A renamed or removed field
 * breaks every caller that names it.
 */
package com.google.android.apps.access.wifi.consumer;

/**
 * The class is final, so it cannot be subclassed, and callers read its fields statically, for
 * example R$id.action_save, which yields 2131624898. Because every field is a compile-time
 * constant, callers may use these names as case labels in a switch. Such a switch compiles only if
 * the labels it uses carry different values.
 */
public final class R$id {
   /**
    * The upper-case names are a separate set of fields from the lower-case names further down,
    * because Java names are case-sensitive. TOP is 2131624017 while top is 2131624059, and LEFT is
    * 2131624014 while left is 2131624056. Code must spell the exact field it means, since swapping
    * the case silently selects a different number.
    */
   public static final int ALL_POINTS = 2131624020;
   public static final int ALT = 2131624076;
   public static final int BOTTOM = 2131624007;
   public static final int CTRL = 2131624077;
   public static final int CURVED_STEP = 2131624022;
   public static final int DOMAIN = 2131624000;
   public static final int DOMAIN_SELECTION = 2131624002;
   public static final int DOMAIN_SELECTION_REQUIRED = 2131624003;
   public static final int DRAW_AREA = 2131624008;
   public static final int FULL_BOTTOM = 2131624009;
   public static final int FULL_CHART = 2131624010;
   public static final int FULL_LEFT = 2131624011;
   public static final int FULL_RIGHT = 2131624012;
   public static final int FULL_TOP = 2131624013;
   public static final int FUNCTION = 2131624078;
   public static final int LEFT = 2131624014;
   public static final int LINEAR = 2131624023;
   public static final int MEASURE = 2131624001;
   public static final int META = 2131624079;
   /**
    * NONE (2131624015) and none (2131623990) are distinct fields with different values. Comparing
    * a value against the wrong one yields false rather than a compile error.
    */
   public static final int NONE = 2131624015;
   public static final int NONZERO_POINTS = 2131624021;
   public static final int NO_SELECTION = 2131624004;
   public static final int PERCENT = 2131624018;
   public static final int RAW = 2131624019;
   public static final int RIGHT = 2131624016;
   public static final int SERIES_SELECTION = 2131624005;
   public static final int SERIES_SELECTION_REQUIRED = 2131624006;
   public static final int SHIFT = 2131624080;
   public static final int STEP = 2131624024;
   public static final int SYM = 2131624081;
   public static final int TOP = 2131624017;
   /**
    * The order of the fields and the order of their values differ. Here
    * accesspoint_details_ap_connectivity is 2131624621, but the next field,
    * accesspoint_details_ap_details, is 2131624615. Code must not assume that values rise down the
    * list, or that names sharing a prefix have neighbouring numbers.
    */
   public static final int accesspoint_details_ap_connectivity = 2131624621;
   public static final int accesspoint_details_ap_details = 2131624615;
   public static final int accesspoint_details_ap_name = 2131624617;
   /**
    * Names sharing a prefix can still be far apart in value. accesspoint_details_ap_recycler_view
    * is 2131624166, against 2131624615 to 2131624624 for most of its neighbours. Range checks such
    * as "between the first and last accesspoint_details field" would therefore wrongly admit
    * unrelated constants.
    */
   public static final int accesspoint_details_ap_recycler_view = 2131624166;
   public static final int accesspoint_details_ap_status = 2131624616;
   public static final int accesspoint_details_ap_status_bar = 2131624624;
   public static final int accesspoint_details_ap_type = 2131624618;
   public static final int accesspoint_details_connectivity_buckets = 2131624623;
   public static final int accesspoint_details_connectivity_help = 2131624622;
   public static final int accesspoint_details_divider = 2131624620;
   public static final int accesspoint_details_footer = 2131624165;
   public static final int accesspoint_details_last_mesh_test_date = 2131624619;
   public static final int accesspoint_details_singleton_help_message = 2131624167;
   public static final int accesspoint_details_test_connection = 2131624168;
   public static final int accesspoint_details_view = 2131624164;
   public static final int accountswitcherview = 2131624176;
   public static final int action0 = 2131624581;
   public static final int action_add_ipv4_port_opening = 2131624892;
   public static final int action_add_ipv6_port_opening = 2131624893;
   public static final int action_add_port_forwarding = 2131624894;
   public static final int action_add_static_ip = 2131624922;
   public static final int action_bar = 2131624138;
   public static final int action_bar_activity_content = 2131623936;
   public static final int action_bar_container = 2131624137;
   public static final int action_bar_root = 2131624133;
   public static final int action_bar_spinner = 2131623937;
   public static final int action_bar_subtitle = 2131624104;
   public static final int action_bar_title = 2131624103;
   public static final int action_change_api_configuration = 2131624891;
   public static final int action_contact_support = 2131624895;
   public static final int action_container = 2131624578;
   public static final int action_context_bar = 2131624139;
   public static final int action_copy_password = 2131624921;
   public static final int action_create_schedule = 2131624919;
   public static final int action_delay = 2131624916;
   public static final int action_delete_schedule = 2131624914;
   public static final int action_delete_static_ip = 2131624923;
   public static final int action_delete_station_set = 2131624926;
   public static final int action_divider = 2131624585;
   public static final int action_done = 2131624899;
   public static final int action_edit = 2131624905;
   public static final int action_end_now = 2131624917;
   public static final int action_end_pause_on_all = 2131624900;
   public static final int action_family_wifi_settings = 2131624925;
   public static final int action_feedback = 2131624903;
   public static final int action_help_and_feedback = 2131624904;
   public static final int action_image = 2131624579;
   public static final int action_learn_more = 2131624902;
   public static final int action_menu_divider = 2131623938;
   public static final int action_menu_presenter = 2131623939;
   public static final int action_mode_bar = 2131624135;
   public static final int action_mode_bar_stub = 2131624134;
   public static final int action_mode_close_button = 2131624105;
   public static final int action_more_information = 2131624906;
   public static final int action_priority_device = 2131624910;
   public static final int action_refresh = 2131624911;
   public static final int action_remove_manager = 2131624908;
   public static final int action_resend_manager_invite = 2131624907;
   public static final int action_save = 2131624898;
   public static final int action_settings = 2131624920;
   public static final int action_show_welcome_mat = 2131624932;
   public static final int action_skip = 2131624915;
   public static final int action_station_details = 2131624924;
   public static final int action_test_wifi_speed = 2131624927;
   public static final int action_text = 2131624580;
   public static final int action_toggle_flash = 2131624912;
   public static final int action_turn_off_schedule = 2131624913;
   public static final int action_view_details = 2131624918;
   public static final int action_view_mac_addresses = 2131624928;
   public static final int action_view_paused_devices = 2131624901;
   public static final int actions = 2131624594;
   public static final int actions_button = 2131624670;
   public static final int actions_tab_setting_family_wifi = 2131624463;
   public static final int actions_tab_setting_guest_wifi = 2131624464;
   public static final int actions_tab_setting_home_control = 2131624465;
   public static final int actions_tab_setting_network_settings = 2131624462;
   public static final int actions_tab_view = 2131624460;
   public static final int activity_bar = 2131624673;
   public static final int activity_chooser_view_content = 2131624106;
   public static final int add = 2131624032;
   public static final int alertTitle = 2131624124;
   public static final int allow_specific_site = 2131624897;
   public static final int always = 2131624082;
   public static final int ap_mesh_strength_text_view = 2131624726;
   public static final int ap_name = 2131624725;
   public static final int async = 2131624067;
   public static final int auto = 2131624044;
   public static final int auto_complete = 2131624643;
   public static final int beginning = 2131624071;
   public static final int block_specific_site = 2131624896;
   public static final int blocking = 2131624068;
   public static final int body_container = 2131624836;
   /**
    * bottom (2131624052) is a different field from BOTTOM (2131624007) near the top of the class.
    * Each name resolves only to its own value.
    */
   public static final int bottom = 2131624052;
   public static final int btn_copy_password = 2131624362;
   public static final int btn_share_password = 2131624363;
   public static final int button = 2131624647;
   public static final int buttonPanel = 2131624112;
   public static final int button_add_manager = 2131624295;
   public static final int button_add_manager_learn_more = 2131624178;
   public static final int button_add_port_forwarding_entry = 2131624248;
   public static final int button_add_static_ip_mapping = 2131624264;
   public static final int button_add_wifi_point = 2131624808;
   public static final int button_automatic_info = 2131624223;
   public static final int button_beta_info = 2131624252;
   public static final int button_cancel = 2131624282;
   public static final int button_contact_support = 2131624730;
   public static final int button_create_label = 2131624215;
   public static final int button_create_port_opening = 2131624322;
   public static final int button_create_schedule = 2131624293;
   public static final int button_create_station_set = 2131624285;
   public static final int button_custom_info = 2131624228;
   public static final int button_dev_info = 2131624254;
   public static final int button_device_mode_bridge_info = 2131624221;
   public static final int button_device_mode_nat_info = 2131624219;
   public static final int button_dhcp_info = 2131624516;
   public static final int button_done = 2131624413;
   public static final int button_end_blocking = 2131624270;
   public static final int button_factory_reset = 2131624283;
   public static final int button_get_started = 2131624498;
   public static final int button_ipv6_learn_more = 2131624236;
   public static final int button_isp_info = 2131624226;
   public static final int button_managers_learn_more = 2131624815;
   public static final int button_negative = 2131624865;
   public static final int button_next = 2131624677;
   public static final int button_positive = 2131624188;
   public static final int button_pppoe_info = 2131624527;
   public static final int button_previous = 2131624675;
   public static final int button_priority_client_change_time = 2131624794;
   public static final int button_priority_client_end_priority = 2131624795;
   public static final int button_priority_device = 2131624204;
   public static final int button_redo = 2131624414;
   public static final int button_reserve_ip = 2131624181;
   public static final int button_setup_block_list = 2131624216;
   public static final int button_setup_guest_access_left = 2131624348;
   public static final int button_setup_guest_access_right = 2131624349;
   public static final int button_speed_test_left = 2131624385;
   public static final int button_speed_test_right = 2131624386;
   public static final int button_stable_info = 2131624250;
   public static final int button_static_info = 2131624518;
   public static final int button_test_all = 2131624304;
   public static final int button_wave_learn_more = 2131624403;
   public static final int camera_preview = 2131624337;
   public static final int cancel_action = 2131624582;
   public static final int cancel_button = 2131624157;
   public static final int candidate_ssid_radio_button = 2131624631;
   public static final int card_container = 2131624319;
   public static final int card_icon = 2131624379;
   public static final int card_results_explanation = 2131624378;
   public static final int center = 2131624040;
   public static final int center_horizontal = 2131624053;
   public static final int center_vertical = 2131624054;
   public static final int check_box_item_blocked = 2131624840;
   public static final int check_mark = 2131624551;
   public static final int checkbox = 2131624131;
   public static final int checkbox_client_selected = 2131624704;
   public static final int checkbox_show_password = 2131624666;
   public static final int chronometer = 2131624590;
   public static final int clear_text = 2131624098;
   public static final int client_cell_description = 2131624703;
   public static final int client_cell_icon = 2131624701;
   public static final int client_cell_title = 2131624702;
   public static final int clip_horizontal = 2131624062;
   public static final int clip_vertical = 2131624063;
   public static final int cloud_adapter_cell_appendix_action_button = 2131624636;
   public static final int cloud_adapter_cell_description = 2131624635;
   public static final int cloud_adapter_cell_icon = 2131624632;
   public static final int cloud_adapter_cell_text_container = 2131624633;
   public static final int cloud_adapter_cell_title = 2131624634;
   public static final int collapseActionView = 2131624083;
   public static final int completed_view = 2131624409;
   public static final int confirm_button = 2131624572;
   public static final int contact_support_view = 2131624209;
   public static final int contact_us = 2131624641;
   public static final int container = 2131624175;
   public static final int container_with_tabs = 2131624172;
   public static final int content = 2131624127;
   public static final int contentPanel = 2131624115;
   public static final int content_container = 2131624858;
   public static final int coordinator = 2131624451;
   public static final int coordinator_layout = 2131624163;
   public static final int custom = 2131624099;
   public static final int customPanel = 2131624121;
   public static final int custom_layout_container = 2131624859;
   public static final int cut = 2131624087;
   public static final int date_picker_actions = 2131624571;
   public static final int date_picker_calendar_days = 2131624573;
   public static final int date_picker_calendar_days_header = 2131624574;
   public static final int date_picker_calendar_view_frame = 2131624575;
   public static final int date_picker_header = 2131624576;
   public static final int date_picker_header_title = 2131624577;
   public static final int date_selector_layout = 2131624489;
   public static final int date_selector_textview = 2131624649;
   public static final int decor_content_parent = 2131624136;
   public static final int default_activity_button = 2131624109;
   public static final int description = 2131624645;
   public static final int design_bottom_sheet = 2131624453;
   public static final int design_menu_item_action_area = 2131624458;
   public static final int design_menu_item_action_area_stub = 2131624457;
   public static final int design_menu_item_text = 2131624456;
   public static final int design_navigation_view = 2131624455;
   public static final int detail = 2131624317;
   public static final int device_description = 2131624540;
   public static final int device_loading_progressbar = 2131624502;
   public static final int device_loading_spinner = 2131624203;
   public static final int device_name = 2131624539;
   public static final int device_rename_description = 2131624336;
   public static final int dhcp_container = 2131624446;
   public static final int dhcp_text = 2131624447;
   public static final int dialog_container = 2131624428;
   public static final int disableHome = 2131623994;
   public static final int divider_actions = 2131624717;
   public static final int divider_item = 2131624842;
   public static final int domain = 2131624657;
   public static final int done_button = 2131624543;
   public static final int download_network_usage_chart = 2131624564;
   public static final int download_usage_description_textview = 2131624558;
   public static final int download_usage_header = 2131624556;
   public static final int download_usage_value_textview = 2131624557;
   public static final int drawable_network_map_internet_node_background = 2131624888;
   public static final int drawable_network_map_jetstream_node_background = 2131624889;
   public static final int drawable_network_map_jetstream_node_icon = 2131624890;
   public static final int drawer_layout = 2131624169;
   public static final int edit_query = 2131624140;
   public static final int edit_text = 2131624861;
   public static final int edit_text_end_time = 2131624683;
   public static final int edit_text_setup_guest_access_psk = 2131624823;
   public static final int edit_text_setup_guest_access_ssid = 2131624821;
   public static final int edit_text_start_time = 2131624681;
   public static final int edit_text_station_set_name = 2131624659;
   public static final int edittext_custom_lan_address = 2131624238;
   /**
    * A field and its _layout counterpart are separate constants. Here the field is 2131624238 and
    * edittext_custom_lan_address_layout is 2131624237. Passing one where the other is expected
    * compiles without complaint, because both are plain ints.
    */
   public static final int edittext_custom_lan_address_layout = 2131624237;
   public static final int edittext_custom_primary_ipv6_server = 2131624232;
   public static final int edittext_custom_primary_server = 2131624230;
   public static final int edittext_custom_secondary_ipv6_server = 2131624233;
   public static final int edittext_custom_secondary_server = 2131624231;
   public static final int edittext_custom_subnet_mask = 2131624240;
   public static final int edittext_custom_subnet_mask_layout = 2131624239;
   public static final int edittext_dhcp_range_end_ip = 2131624246;
   /**
    * edittext_dhcp_range_end_ip2 (2131624245) and edittext_dhcp_range_end_ip (2131624246) differ
    * only by a trailing digit in the name and by one in value. Picking the wrong one still
    * type-checks, so the exact name is the only guard.
    */
   public static final int edittext_dhcp_range_end_ip2 = 2131624245;
   public static final int edittext_dhcp_range_end_ip_layout = 2131624244;
   public static final int edittext_dhcp_range_start_ip = 2131624243;
   public static final int edittext_dhcp_range_start_ip2 = 2131624242;
   public static final int edittext_dhcp_range_start_ip_layout = 2131624241;
   public static final int edittext_end_port = 2131624192;
   public static final int edittext_external_ports = 2131624184;
   public static final int edittext_internal_ports = 2131624183;
   public static final int edittext_new_network_name = 2131624663;
   public static final int edittext_new_password = 2131624665;
   public static final int edittext_pppoe_account_name = 2131624530;
   public static final int edittext_pppoe_account_name_layout = 2131624529;
   public static final int edittext_pppoe_password = 2131624532;
   public static final int edittext_pppoe_password_layout = 2131624531;
   public static final int edittext_pppoe_verify_password = 2131624534;
   public static final int edittext_pppoe_verify_password_layout = 2131624533;
   public static final int edittext_start_port = 2131624191;
   public static final int edittext_static_ip_address = 2131624521;
   public static final int edittext_static_ip_address_last_part = 2131624197;
   public static final int edittext_static_ip_address_layout = 2131624520;
   public static final int edittext_static_router_address = 2131624525;
   public static final int edittext_static_router_address_layout = 2131624524;
   public static final int edittext_static_subnet_mask = 2131624523;
   public static final int edittext_static_subnet_mask_layout = 2131624522;
   public static final int edittext_wan_start_port = 2131624190;
   public static final int email_address_auto_complete = 2131624177;
   public static final int email_notifications_description = 2131624306;
   public static final int email_offers_body = 2131624312;
   public static final int email_offers_checkmark = 2131624313;
   public static final int email_offers_desc = 2131624315;
   public static final int email_offers_title = 2131624314;
   public static final int email_updates_body = 2131624308;
   public static final int email_updates_checkmark = 2131624309;
   public static final int email_updates_desc = 2131624311;
   public static final int email_updates_title = 2131624310;
   public static final int end = 2131624041;
   public static final int end_padder = 2131624596;
   /**
    * Field order carries no meaning for lookups. empty_view appears after end and end_padder here,
    * and reading R$id.empty_view gives 2131624287 wherever the line sits. New fields can be
    * inserted anywhere without affecting existing values.
    */
   public static final int empty_view = 2131624287;
   public static final int enterAlways = 2131624025;
   public static final int enterAlwaysCollapsed = 2131624026;
   public static final int errormsg = 2131624318;
   public static final int exitUntilCollapsed = 2131624027;
   public static final int expand_activities_button = 2131624107;
   public static final int expandable_list_view_device_list = 2131624503;
   public static final int expanded_menu = 2131624130;
   public static final int factory_reset_bullet_layout = 2131624275;
   public static final int factory_reset_button_divider = 2131624281;
   public static final int factory_reset_device_description = 2131624273;
   public static final int factory_reset_divider_link = 2131624276;
   public static final int factory_reset_gear_icon = 2131624278;
   public static final int factory_reset_progress = 2131624274;
   public static final int factory_reset_screen_title = 2131624271;
   public static final int factory_reset_target_name = 2131624272;
   public static final int factory_reset_timer_icon = 2131624277;
   public static final int fade = 2131624094;
   public static final int failed_layout = 2131624544;
   public static final int family_wifi_hint_message = 2131624679;
   public static final int fields_custom = 2131624229;
   public static final int fields_pppoe = 2131624528;
   public static final int fields_static = 2131624519;
   public static final int fill = 2131624064;
   public static final int fill_horizontal = 2131624065;
   public static final int fill_vertical = 2131624055;
   public static final int filled = 2131624101;
   public static final int filled_quality_bar = 2131624870;
   public static final int filled_strength_bar = 2131624727;
   public static final int fitToContents = 2131624048;
   public static final int fixed = 2131624096;
   public static final int forever = 2131624069;
   public static final int frame_layout_setup_guest_access_video = 2131624343;
   public static final int gateway = 2131624445;
   public static final int gateway_layout = 2131624444;
   public static final int ghost_view = 2131623942;
   public static final int ghost_view_holder = 2131623943;
   public static final int googleon_app_shadow_icon = 2131624448;
   public static final int graph_container = 2131624678;
   public static final int greyed_strength_bar = 2131624728;
   public static final int group_divider = 2131624126;
   public static final int guest_status_indicator = 2131624361;
   public static final int hideable = 2131624049;
   public static final int historical_usage_layout = 2131624490;
   public static final int home = 2131623944;
   public static final int icon = 2131624111;
   public static final int icon_4k = 2131624869;
   public static final int icon_group = 2131624595;
   public static final int icon_hd = 2131624868;
   public static final int icon_sd = 2131624867;
   public static final int icon_web = 2131624866;
   public static final int ifRoom = 2131624084;
   public static final int image = 2131624108;
   public static final int image_client_checkmark = 2131624801;
   public static final int image_container = 2131624862;
   public static final int image_view_assistant_tab_illustration = 2131624500;
   public static final int image_view_blocked_background = 2131624626;
   public static final int image_view_blocked_icon = 2131624627;
   public static final int image_view_blocking_end_time = 2131624844;
   public static final int image_view_card_image = 2131624714;
   public static final int image_view_category = 2131624710;
   public static final int image_view_checkbox = 2131624629;
   public static final int image_view_client_details_edit_name = 2131624467;
   public static final int image_view_completed = 2131624553;
   public static final int image_view_delete = 2131624550;
   public static final int image_view_device_list_menu_item = 2131624653;
   public static final int image_view_extended_settings_entry_remove = 2131624787;
   public static final int image_view_label = 2131624835;
   public static final int image_view_network_details_client_node_icon = 2131624733;
   public static final int image_view_network_details_fixed_node_icon = 2131624742;
   public static final int image_view_overflow_menu = 2131624712;
   public static final int image_view_progress_arc = 2131624628;
   public static final int image_view_saved = 2131624201;
   public static final int image_view_setup_guest_access_card_info = 2131624352;
   public static final int image_view_setup_guest_access_header = 2131624341;
   public static final int image_view_unblocked_icon = 2131624625;
   public static final int imageview_avatar = 2131624721;
   public static final int imageview_expander_arrow = 2131624706;
   public static final int info = 2131624591;
   public static final int info_bar_icon = 2131624648;
   public static final int info_bar_layout = 2131624707;
   public static final int info_bar_textview = 2131624708;
   public static final int info_text_view = 2131624871;
   public static final int insight_card_action_accessibility_id1 = 2131623945;
   public static final int insight_card_action_accessibility_id2 = 2131623946;
   public static final int insight_tab = 2131624719;
   public static final int insight_tab_text = 2131624720;
   public static final int ip_addr = 2131624441;
   public static final int ip_addr_layout = 2131624440;
   public static final int ip_address = 2131624548;
   public static final int italic = 2131624070;
   public static final int item_touch_helper_previous_elevation = 2131623947;
   public static final int items = 2131624646;
   public static final int label_wave_control_toggle = 2131624395;
   public static final int labeled = 2131624045;
   public static final int largeLabel = 2131624450;
   public static final int layout_bottom_bar = 2131624497;
   public static final int layout_download_average = 2131624752;
   public static final int layout_network_details_text_node = 2131624745;
   public static final int layout_results = 2131624369;
   public static final int layout_speed_test_root = 2131624364;
   public static final int layout_upload_average = 2131624754;
   public static final int learn_more_button = 2131624542;
   /**
    * left (2131624056) and LEFT (2131624014) are unrelated constants despite the shared spelling.
    * The same holds for right (2131624057) versus RIGHT (2131624016).
    */
   public static final int left = 2131624056;
   public static final int line1 = 2131623948;
   public static final int line3 = 2131623949;
   public static final int linear_layout_actions = 2131624718;
   public static final int linear_layout_blocking_status_container = 2131624843;
   public static final int linear_layout_controllable_device_list = 2131624208;
   public static final int linear_layout_diagnostic_report = 2131624211;
   public static final int linear_layout_image_and_text = 2131624713;
   public static final int linear_layout_label_section = 2131624834;
   public static final int linear_layout_navigation_drawer = 2131624501;
   public static final int linear_layout_no_ip_reserved = 2131624180;
   public static final int linear_layout_pause_container = 2131624839;
   public static final int linear_layout_shared_clients = 2131624392;
   public static final int linear_layout_support_code = 2131624210;
   public static final int linear_layout_view_network_actions = 2131624390;
   public static final int linear_layout_wifi_credentials = 2131624661;
   public static final int linearlayout_no_manager_information = 2131624814;
   public static final int liner_layout_connected_home_settings = 2131624205;
   public static final int listMode = 2131623991;
   public static final int list_item = 2131624110;
   public static final int loading_notes_progress_layout = 2131624328;
   public static final int loading_view = 2131624514;
   public static final int mac_address = 2131624547;
   public static final int masked = 2131624887;
   public static final int media_actions = 2131624584;
   public static final int mesh_results_view = 2131624382;
   public static final int mesh_test_details = 2131624909;
   public static final int message = 2131624153;
   public static final int middle = 2131624072;
   public static final int mini = 2131624066;
   public static final int more_button = 2131624724;
   public static final int movie_frame = 2131624316;
   public static final int mtrl_card_checked_layer_id = 2131623950;
   public static final int mtrl_child_content_container = 2131623951;
   public static final int mtrl_internal_children_alpha_tag = 2131623952;
   public static final int multiply = 2131624033;
   public static final int navigation_drawer_container = 2131623953;
   public static final int navigation_header_container = 2131624454;
   public static final int netmask = 2131624443;
   public static final int netmask_layout = 2131624442;
   public static final int network_map_view = 2131624506;
   public static final int network_map_view_aps_label = 2131624769;
   public static final int network_map_view_aps_node = 2131624767;
   public static final int network_map_view_aps_status_dot = 2131624768;
   public static final int network_map_view_aps_view = 2131624766;
   public static final int network_map_view_clients_devices_label = 2131624777;
   public static final int network_map_view_clients_finding_devices_label = 2131624776;
   public static final int network_map_view_clients_node = 2131624773;
   public static final int network_map_view_clients_node_count = 2131624774;
   public static final int network_map_view_clients_node_ring = 2131624772;
   public static final int network_map_view_clients_status_dot = 2131624775;
   public static final int network_map_view_clients_view = 2131624771;
   public static final int network_map_view_internet_label = 2131624764;
   public static final int network_map_view_internet_node = 2131624762;
   public static final int network_map_view_internet_status_dot = 2131624763;
   public static final int network_map_view_internet_view = 2131624761;
   public static final int network_map_view_lan_link = 2131624770;
   public static final int network_map_view_subtitle = 2131624509;
   public static final int network_map_view_title = 2131624508;
   public static final int network_map_view_title_and_subtitle = 2131624507;
   public static final int network_map_view_wan_link = 2131624765;
   public static final int network_title = 2131624358;
   public static final int network_usage_chart = 2131624562;
   public static final int never = 2131624085;
   public static final int new_ap_label = 2131624334;
   public static final int new_ap_location = 2131624333;
   public static final int new_device_name = 2131624335;
   public static final int no_content = 2131624213;
   public static final int no_content_site_blocking = 2131624214;
   public static final int no_schedule = 2131624292;
   public static final int noScroll = 2131624028;
   /**
    * none here is 2131623990, one of the lowest values in this part of the table, while NONE above
    * is 2131624015. The two cannot be used interchangeably.
    */
   public static final int none = 2131623990;
   public static final int normal = 2131623992;
   public static final int notification_background = 2131624593;
   public static final int notification_main_column = 2131624587;
   public static final int notification_main_column_container = 2131624586;
   public static final int ok_button = 2131624545;
   public static final int opened_ports = 2131624549;
   public static final int outline = 2131624102;
   public static final int overlay = 2131624338;
   public static final int parallax = 2131624060;
   public static final int parent = 2131623982;
   public static final int parentPanel = 2131624114;
   public static final int parent_matrix = 2131623954;
   public static final int password_toggle = 2131624100;
   public static final int peekHeight = 2131624050;
   public static final int pin = 2131624061;
   public static final int ppoe_container = 2131624430;
   public static final int pppoe_error_message = 2131624438;
   public static final int pppoe_passphrase = 2131624434;
   public static final int pppoe_passphrase_layout = 2131624433;
   public static final int pppoe_user = 2131624432;
   public static final int pppoe_user_layout = 2131624431;
   public static final int pppoe_verify_passphrase = 2131624436;
   public static final int pppoe_verify_passphrase_layout = 2131624435;
   public static final int primary_status_indicator = 2131624360;
   public static final int progress_bar = 2131624536;
   public static final int progress_bar_action_in_progress = 2131624716;
   public static final int progress_bar_loading = 2131624510;
   public static final int progress_bar_loading_stations = 2131624660;
   public static final int progress_bar_saving_privacy_settings_fragment = 2131624513;
   public static final int progress_bar_shared_clients = 2131624393;
   public static final int progress_bar_usage_loading = 2131624597;
   public static final int progress_horizontal = 2131623956;
   public static final int progress_circular = 2131623955;
   public static final int radio = 2131624132;
   public static final int radio_button_automatic = 2131624222;
   public static final int radio_button_beta = 2131624251;
   public static final int radio_button_both = 2131624187;
   public static final int radio_button_custom = 2131624227;
   public static final int radio_button_dev = 2131624253;
   public static final int radio_button_device_mode_bridge = 2131624220;
   public static final int radio_button_device_mode_nat = 2131624218;
   public static final int radio_button_dhcp = 2131624515;
   public static final int radio_button_isp = 2131624224;
   public static final int radio_button_pppoe = 2131624526;
   public static final int radio_button_priority_client = 2131624790;
   public static final int radio_button_stable = 2131624249;
   public static final int radio_button_static = 2131624517;
   public static final int radio_button_tcp = 2131624185;
   public static final int radio_button_udp = 2131624186;
   public static final int realtime_usage_layout = 2131624491;
   public static final int recycler_view = 2131624286;
   public static final int recycler_view_content_filtering_settings = 2131624212;
   public static final int recycler_view_date_ranges = 2131624217;
   public static final int recycler_view_edit_station_set = 2131624265;
   public static final int recycler_view_editable_port_forwarding_entries = 2131624247;
   public static final int recycler_view_editable_static_ip_entries = 2131624263;
   public static final int recycler_view_end_time_selector = 2131624269;
   public static final int recycler_view_history = 2131624512;
   public static final int recycler_view_insights = 2131624499;
   public static final int recycler_view_labels = 2131624261;
   public static final int recycler_view_list = 2131624864;
   public static final int recycler_view_network_details = 2131624505;
   public static final int recycler_view_port_forwarding_entries = 2131624320;
   public static final int recycler_view_priority_client = 2131624323;
   public static final int recycler_view_repetition_days = 2131624262;
   public static final int recycler_view_schedule = 2131624290;
   public static final int recycler_view_schedule_list = 2131624291;
   public static final int recycler_view_select_client = 2131624339;
   public static final int recycler_view_settings = 2131624202;
   public static final int recycler_view_setup_guest_access = 2131624825;
   public static final int recycler_view_static_ip_entries = 2131624387;
   public static final int recycler_view_station_blocking = 2131624284;
   public static final int recycler_view_station_list = 2131624294;
   public static final int recycler_view_station_selector = 2131624179;
   public static final int redo_speed_test = 2131624930;
   public static final int redo_wifi_test = 2131624934;
   public static final int relative_layout_setup_guest_access_top_level_container = 2131624340;
   public static final int relative_layout_setup_guest_access_video = 2131624342;
   public static final int release_notes_divider = 2131624331;
   public static final int release_notes_section = 2131624332;
   public static final int release_notes_text = 2131624800;
   public static final int release_notes_title = 2131624798;
   public static final int release_notes_update_available = 2131624329;
   public static final int release_notes_update_button = 2131624330;
   public static final int release_notes_version_text = 2131624799;
   public static final int results_layout = 2131624537;
   public static final int results_recycler_view = 2131624412;
   /**
    * right (2131624057) and right_button (2131624700) share a prefix but have unrelated values.
    * Matching on name prefixes at run time is not possible with these fields anyway, since only
    * the int value reaches the caller.
    */
   public static final int right = 2131624057;
   public static final int right_button = 2131624700;
   public static final int right_icon = 2131624592;
   public static final int right_side = 2131624588;
   public static final int rounded = 2131624088;
   public static final int save_non_transition_alpha = 2131623957;
   public static final int save_overlay_view = 2131623958;
   public static final int scale = 2131624042;
   public static final int schedule_duration = 2131624684;
   public static final int schedule_end_time = 2131624260;
   public static final int schedule_end_time_layout = 2131624259;
   public static final int schedule_icon = 2131624686;
   public static final int schedule_name = 2131624256;
   public static final int schedule_name_layout = 2131624255;
   public static final int schedule_start_time = 2131624258;
   public static final int schedule_start_time_layout = 2131624257;
   public static final int screen = 2131624034;
   public static final int scroll = 2131624029;
   public static final int scrollIndicatorDown = 2131624120;
   public static final int scrollIndicatorUp = 2131624116;
   public static final int scrollView = 2131624117;
   public static final int scroll_view_edit_ip = 2131624194;
   public static final int scroll_view_results = 2131624368;
   public static final int scroll_view_rule_details = 2131624182;
   public static final int scroll_view_static_ip_saved = 2131624198;
   public static final int scrollable = 2131624097;
   public static final int search_badge = 2131624142;
   public static final int search_bar = 2131624141;
   public static final int search_button = 2131624143;
   public static final int search_close_btn = 2131624148;
   public static final int search_edit_frame = 2131624144;
   public static final int search_go_btn = 2131624150;
   public static final int search_mag_icon = 2131624145;
   public static final int search_plate = 2131624146;
   public static final int search_src_text = 2131624147;
   public static final int search_voice_btn = 2131624151;
   public static final int select_dialog_listview = 2131624152;
   public static final int selected = 2131624046;
   public static final int selected_usage_checkmark = 2131624804;
   public static final int setting_cell_body = 2131624782;
   public static final int setting_cell_container = 2131624807;
   public static final int setting_cell_description = 2131624810;
   public static final int setting_cell_end = 2131624811;
   public static final int setting_cell_end_icon = 2131624812;
   public static final int setting_cell_icon = 2131624816;
   public static final int setting_cell_image = 2131624813;
   public static final int setting_cell_progress_bar = 2131624818;
   public static final int setting_cell_slider = 2131624817;
   public static final int setting_cell_start = 2131624781;
   public static final int setting_cell_start_icon = 2131624809;
   public static final int setting_cell_switch = 2131624819;
   public static final int setting_cell_title = 2131624783;
   public static final int settings_layout = 2131624305;
   public static final int share_result = 2131624929;
   public static final int shortcut = 2131624128;
   public static final int showCustom = 2131623996;
   public static final int showHome = 2131623997;
   public static final int showTitle = 2131623998;
   public static final int show_password_text = 2131624780;
   public static final int show_password_title = 2131624778;
   public static final int show_password_type = 2131624779;
   public static final int show_ppoe_pswd = 2131624437;
   public static final int skipCollapsed = 2131624051;
   public static final int slide = 2131624043;
   public static final int sliding_tabs = 2131624173;
   /**
    * The five slot fields run consecutively from slot_1 = 2131624850 to slot_5 = 2131624854.
    * Nothing in this class ties them together beyond their values, so choosing a slot by naming
    * the field keeps working even if the numbers change. Computing slot_1 plus an offset relies on
    * that spacing holding.
    */
   public static final int slot_1 = 2131624850;
   public static final int slot_2 = 2131624851;
   public static final int slot_3 = 2131624852;
   public static final int slot_4 = 2131624853;
   public static final int slot_5 = 2131624854;
   public static final int smallLabel = 2131624449;
   public static final int snackbar_action = 2131623959;
   public static final int snackbar_text = 2131623960;
   public static final int snap = 2131624030;
   public static final int snapMargins = 2131624031;
   public static final int spacer = 2131624113;
   public static final int speed = 2131624538;
   public static final int speed_history = 2131624931;
   public static final int speed_view = 2131624406;
   public static final int spinner = 2131624405;
   public static final int spinner_priority_client_time_selector = 2131624401;
   public static final int split_action_bar = 2131623961;
   public static final int src_atop = 2131624035;
   public static final int src_in = 2131624036;
   public static final int src_over = 2131624037;
   public static final int start = 2131624058;
   public static final int static_container = 2131624439;
   public static final int station_cell_appendix_action_button = 2131624833;
   public static final int station_cell_description = 2131624832;
   public static final int station_cell_icon = 2131624829;
   public static final int station_cell_text_container = 2131624830;
   public static final int station_cell_title = 2131624831;
   public static final int station_name = 2131624546;
   public static final int station_throughput = 2131624873;
   public static final int station_type = 2131624872;
   public static final int status_bar_filler = 2131624170;
   public static final int status_bar_latest_event_content = 2131624583;
   public static final int status_indicators = 2131624359;
   /**
    * The step fields do not follow one pattern per step. step_1 has icon, title and subtitle
    * fields. step_2 has finished and not-started icons plus title and subtitle. step_3 has only
    * icon and title. Code looping over steps cannot build names generically and must name each
    * field.
    */
   public static final int step_1 = 2131624688;
   public static final int step_1_icon = 2131624689;
   public static final int step_1_subtitle = 2131624691;
   public static final int step_1_title = 2131624690;
   public static final int step_2 = 2131624692;
   public static final int step_2_finished_icon = 2131624693;
   public static final int step_2_not_started_icon = 2131624694;
   public static final int step_2_subtitle = 2131624696;
   public static final int step_2_title = 2131624695;
   public static final int step_3 = 2131624697;
   public static final int step_3_icon = 2131624698;
   public static final int step_3_title = 2131624699;
   public static final int stretch = 2131624095;
   public static final int submenuarrow = 2131624129;
   public static final int submit_area = 2131624149;
   public static final int support_help_center = 2131624642;
   public static final int support_phone = 2131624640;
   public static final int switch_wave_control = 2131624396;
   public static final int table_layout_schedules = 2131624687;
   public static final int table_layout_shortcuts = 2131624461;
   public static final int tabMode = 2131623993;
   public static final int test_mesh = 2131624298;
   public static final int test_mesh_icon = 2131624299;
   public static final int test_wan = 2131624296;
   public static final int test_wan_icon = 2131624297;
   public static final int test_wifi = 2131624300;
   public static final int test_wifi_icon = 2131624301;
   public static final int test_wifiblaster = 2131624302;
   public static final int test_wifiblaster_icon = 2131624303;
   /**
    * The tag_ fields sit after the test_ fields even though tag sorts first alphabetically. This
    * has no effect, because each constant is read by name. Their values, 2131623962 to 2131623968,
    * are consecutive here.
    */
   public static final int tag_accessibility_heading = 2131623962;
   public static final int tag_accessibility_pane_title = 2131623963;
   public static final int tag_image_downloader_url = 2131623964;
   public static final int tag_screen_reader_focusable = 2131623965;
   public static final int tag_transition_group = 2131623966;
   public static final int tag_unhandled_key_event_manager = 2131623967;
   public static final int tag_unhandled_key_listeners = 2131623968;
   public static final int testing_layout = 2131624535;
   public static final int text = 2131623969;
   public static final int text2 = 2131623970;
   public static final int textSpacerNoButtons = 2131624119;
   public static final int textSpacerNoTitle = 2131624118;
   public static final int textStart = 2131624075;
   public static final int textinput_counter = 2131623971;
   public static final int textinput_error = 2131623972;
   public static final int textinput_helper_text = 2131623973;
   public static final int text_input_end_icon = 2131624459;
   public static final int text_input_layout = 2131624860;
   public static final int text_input_layout_end_time = 2131624682;
   public static final int text_input_layout_start_time = 2131624680;
   public static final int text_view_blocking_status = 2131624838;
   public static final int text_view_bps_counter = 2131624407;
   public static final int text_view_bullet_2 = 2131624279;
   public static final int text_view_bullet_3 = 2131624280;
   public static final int text_view_category = 2131624711;
   public static final int text_view_client = 2131624802;
   public static final int text_view_client_details_connection = 2131624484;
   public static final int text_view_client_details_device_type = 2131624488;
   public static final int text_view_client_details_ip_address = 2131624472;
   public static final int text_view_client_details_ipv6_address = 2131624475;
   public static final int text_view_client_details_ipv6_address_label = 2131624476;
   public static final int text_view_client_details_mac_address = 2131624482;
   public static final int text_view_client_details_name = 2131624466;
   public static final int text_view_client_details_port_forwarding_rules = 2131624478;
   public static final int text_view_client_details_port_management_rules = 2131624480;
   public static final int text_view_client_details_reserved_label = 2131624473;
   public static final int text_view_client_details_status = 2131624469;
   public static final int text_view_client_details_status_label = 2131624470;
   public static final int text_view_client_details_vendor = 2131624486;
   public static final int text_view_contact_support = 2131624826;
   public static final int text_view_current_device = 2131624408;
   public static final int text_view_date = 2131624758;
   public static final int text_view_date_description = 2131624806;
   public static final int text_view_date_title = 2131624805;
   public static final int text_view_delta = 2131624672;
   public static final int text_view_description = 2131624715;
   public static final int text_view_description_cloud_auto_tune = 2131624324;
   public static final int text_view_description_upnp = 2131624266;
   public static final int text_view_device_count = 2131624410;
   public static final int text_view_device_count_message = 2131624411;
   public static final int text_view_device_list_device_primary = 2131624650;
   public static final int text_view_device_list_device_secondary = 2131624651;
   public static final int text_view_device_list_menu_item = 2131624654;
   public static final int text_view_dns_isp = 2131624225;
   public static final int text_view_download_average = 2131624753;
   public static final int text_view_download_speed = 2131624756;
   public static final int text_view_end_time_item_description = 2131624669;
   public static final int text_view_end_time_item_name = 2131624668;
   public static final int text_view_expander_label = 2131624705;
   public static final int text_view_extended_toolbar_title = 2131624612;
   public static final int text_view_extended_toolbar_title_header = 2131624611;
   public static final int text_view_item_friendly_type = 2131624841;
   public static final int text_view_item_name = 2131624837;
   public static final int text_view_label = 2131624671;
   public static final int text_view_name = 2131624552;
   public static final int text_view_network_details_client_node_name = 2131624735;
   public static final int text_view_network_details_client_node_subtitle = 2131624736;
   public static final int text_view_network_details_client_node_usage = 2131624737;
   public static final int text_view_network_details_fixed_node_label = 2131624744;
   public static final int text_view_network_details_text_node_label = 2131624746;
   public static final int text_view_network_details_wifi_node_icon = 2131624748;
   public static final int text_view_network_details_wifi_node_label = 2131624750;
   public static final int text_view_network_details_wifi_node_usage = 2131624751;
   public static final int text_view_no_controllable_device = 2131624207;
   public static final int text_view_no_port_forwarding_entries = 2131624321;
   public static final int text_view_no_results_message = 2131624511;
   public static final int text_view_no_static_ip_mappings = 2131624388;
   public static final int text_view_no_station_available = 2131624193;
   public static final int text_view_poor_connection_description = 2131624729;
   public static final int text_view_port_forwarding_client_ip = 2131624785;
   public static final int text_view_port_forwarding_client_name = 2131624784;
   public static final int text_view_port_forwarding_ports = 2131624786;
   public static final int text_view_primary = 2131624630;
   public static final int text_view_prioritized_client_end_time = 2131624793;
   public static final int text_view_priority_client_learn_more = 2131624797;
   public static final int text_view_saved_station_ip = 2131624200;
   public static final int text_view_saved_station_name = 2131624199;
   public static final int text_view_secondary = 2131624731;
   public static final int text_view_selected_device = 2131624399;
   public static final int text_view_setup_guest_access_card_description = 2131624353;
   public static final int text_view_setup_guest_access_card_title = 2131624351;
   public static final int text_view_setup_guest_access_loading = 2131624824;
   public static final int text_view_setup_guest_access_psk_label = 2131624822;
   public static final int text_view_setup_guest_access_ssid_label = 2131624820;
   public static final int text_view_setup_guest_access_video_message = 2131624344;
   public static final int text_view_setup_guest_access_video_title = 2131624345;
   public static final int text_view_setup_wan = 2131624827;
   public static final int text_view_speed = 2131624555;
   public static final int text_view_static_ip_client_ip = 2131624655;
   public static final int text_view_static_ip_client_ip_and_name = 2131624828;
   public static final int text_view_static_ip_client_name = 2131624656;
   public static final int text_view_subheader = 2131624639;
   public static final int text_view_subtitle = 2131624554;
   public static final int text_view_support_code_description = 2131624389;
   public static final int text_view_tos = 2131624494;
   public static final int text_view_title = 2131624493;
   public static final int text_view_upload_average = 2131624755;
   public static final int text_view_upload_speed = 2131624760;
   public static final int text_view_view_network_description = 2131624391;
   public static final int text_view_view_on_here = 2131624206;
   public static final int text_view_wan_ip = 2131624394;
   public static final int textview_about_modem_no_modem = 2131624638;
   public static final int textview_about_modem_which_is_modem = 2131624637;
   public static final int textview_custom = 2131624849;
   public static final int textview_disclaimer = 2131624289;
   public static final int textview_download_value = 2131624373;
   public static final int textview_header_title = 2131624377;
   public static final int textview_ip_address_prefix = 2131624196;
   public static final int textview_label_custom = 2131624848;
   public static final int textview_label_station_mac_address = 2131624846;
   public static final int textview_new_network_name_label = 2131624662;
   public static final int textview_new_password_label = 2131624664;
   public static final int textview_primary_label = 2131624722;
   public static final int textview_result_description = 2131624384;
   public static final int textview_result_headline = 2131624380;
   public static final int textview_secondary_label = 2131624723;
   public static final int textview_station_mac_address = 2131624847;
   public static final int textview_station_name = 2131624845;
   public static final int textview_status = 2131624366;
   public static final int textview_subheader_ip_to_reserve = 2131624195;
   public static final int textview_title = 2131624676;
   public static final int textview_upload_value = 2131624375;
   public static final int time = 2131624589;
   public static final int title = 2131623974;
   public static final int titleDividerNoCustom = 2131624125;
   public static final int title_bar = 2131624674;
   public static final int title_container = 2131624644;
   public static final int title_header = 2131624376;
   public static final int title_template = 2131624123;
   public static final int toggle_button = 2131624685;
   public static final int toggle_button_cloud_auto_tune = 2131624325;
   public static final int toggle_button_cloud_usage_stats = 2131624326;
   public static final int toggle_button_email_notifications = 2131624307;
   public static final int toggle_button_ipv6 = 2131624235;
   public static final int toggle_button_local_usage = 2131624327;
   public static final int toggle_button_upnp = 2131624267;
   public static final int toggle_cloud_usage_stats = 2131624496;
   public static final int toggle_row_ipv6 = 2131624234;
   public static final int toggle_text_view_guest_network = 2131624268;
   public static final int toggle_text_view_title = 2131624855;
   public static final int toggle_text_view_toggle = 2131624856;
   public static final int toolbar_actionbar = 2131624171;
   public static final int toolbar_extended_actionbar = 2131624610;
   public static final int toolbar_in_dialog = 2131624613;
   public static final int toolbar_onboarding = 2131624356;
   public static final int toolbar_onboarding_dark = 2131624355;
   public static final int toolbar_results = 2131624370;
   public static final int toolbar_speed_test = 2131624367;
   public static final int toolbar_ui_flow = 2131624614;
   public static final int toolbar_wifiblaster_test = 2131624404;
   /**
    * top (2131624059) is distinct from TOP (2131624017). The same case-sensitivity rule noted at
    * the upper-case block applies.
    */
   public static final int top = 2131624059;
   public static final int topPanel = 2131624122;
   public static final int touch_outside = 2131624452;
   public static final int transition_current_scene = 2131623975;
   public static final int transition_layout_save = 2131623976;
   public static final int transition_position = 2131623977;
   public static final int transition_scene_layoutid_cache = 2131623978;
   public static final int transition_transform = 2131623979;
   public static final int ui_flow = 2131624857;
   public static final int uniform = 2131624038;
   public static final int unlabeled = 2131624047;
   public static final int up = 2131623980;
   public static final int upload_network_usage_chart = 2131624563;
   public static final int upload_usage_description_textview = 2131624561;
   public static final int upload_usage_header = 2131624559;
   public static final int upload_usage_value_textview = 2131624560;
   public static final int useLogo = 2131623999;
   public static final int video_frame = 2131624365;
   public static final int video_still_container = 2131624492;
   public static final int view_activity_record_page = 2131624288;
   public static final int view_add_time = 2131624400;
   public static final int view_choose_device = 2131624398;
   public static final int view_client_details_connection = 2131624483;
   public static final int view_client_details_device_type = 2131624487;
   public static final int view_client_details_ip_address = 2131624471;
   public static final int view_client_details_ipv6_address = 2131624474;
   public static final int view_client_details_mac_address = 2131624481;
   public static final int view_client_details_port_forwarding = 2131624477;
   public static final int view_client_details_port_management_rules = 2131624479;
   public static final int view_client_details_status = 2131624468;
   public static final int view_client_details_vendor = 2131624485;
   public static final int view_client_row = 2131624667;
   public static final int view_cloud_usage_stats_toggle = 2131624495;
   public static final int view_date_row = 2131624803;
   public static final int view_device_list_menu_divider = 2131624652;
   public static final int view_divider_network_details = 2131624504;
   public static final int view_download_indicator = 2131624757;
   public static final int view_generic_insight_card = 2131624709;
   public static final int view_input_form = 2131624397;
   public static final int view_list_divider = 2131624863;
   public static final int view_network_details_client_node_lower_link = 2131624734;
   public static final int view_network_details_client_node_upper_link = 2131624732;
   public static final int view_network_details_client_node_usage = 2131624738;
   public static final int view_network_details_client_node_usage_spacer = 2131624739;
   public static final int view_network_details_divider_client_link = 2131624740;
   public static final int view_network_details_fixed_node_lower_link = 2131624743;
   public static final int view_network_details_fixed_node_upper_link = 2131624741;
   public static final int view_network_details_wifi_node_lower_link = 2131624749;
   public static final int view_network_details_wifi_node_upper_link = 2131624747;
   public static final int view_offset_helper = 2131623981;
   public static final int view_pager = 2131624174;
   public static final int view_prioritized_client_section = 2131624792;
   public static final int view_priority_client_divider_bottom = 2131624796;
   public static final int view_priority_client_divider_top = 2131624788;
   public static final int view_priority_client_row = 2131624789;
   public static final int view_set_priority_client_section = 2131624791;
   public static final int view_setup_guest_access_button_divider = 2131624347;
   public static final int view_setup_guest_access_card_content = 2131624350;
   public static final int view_setup_guest_access_footer = 2131624346;
   public static final int view_setup_guest_access_full_screen_content = 2131624357;
   public static final int view_setup_guest_access_toolbar_container = 2131624354;
   public static final int view_upload_indicator = 2131624759;
   public static final int view_wan_start_port = 2131624189;
   public static final int view_zero_state_message = 2131624402;
   public static final int visible = 2131624886;
   public static final int wan_quality_view = 2131624381;
   public static final int wan_results_header = 2131624371;
   public static final int wan_results_header_download = 2131624372;
   public static final int wan_results_header_upload = 2131624374;
   public static final int wan_spinner = 2131624429;
   public static final int widget_device = 2131624882;
   public static final int widget_device_subtitle = 2131624884;
   public static final int widget_device_title = 2131624883;
   public static final int widget_device_usage_data = 2131624885;
   public static final int widget_empty_view = 2131624877;
   public static final int widget_list_usage = 2131624881;
   public static final int widget_pause_item_image_view = 2131624879;
   public static final int widget_pause_item_text_view = 2131624878;
   public static final int widget_pause_list = 2131624875;
   public static final int widget_pause_progress = 2131624876;
   public static final int widget_pause_title = 2131624874;
   public static final int widget_text_view = 2131624880;
   public static final int wifi_blaster_description = 2131624541;
   public static final int wifi_quality_view = 2131624383;
   public static final int wifi_test_details = 2131624933;
   public static final int withText = 2131624086;
   /**
    * From here to the end, the fields are appended out of the alphabetical run above. Because
    * lookups go by name and each value is a literal, their position in the class changes nothing
    * about what callers read.
    */
   public static final int wrap = 2131623984;
   public static final int wrap_content = 2131624039;
   public static final int spread = 2131623983;
   public static final int packed = 2131623985;
   public static final int spread_inside = 2131623986;
   public static final int all = 2131623987;
   public static final int basic = 2131623988;
   public static final int chains = 2131623989;
   /**
    * homeAsUp is 2131623995, which lies between disableHome (2131623994) and showCustom
    * (2131623996) by value, yet it is declared last. This again shows that declaration order and
    * numeric order are independent.
    */
   public static final int homeAsUp = 2131623995;
}
