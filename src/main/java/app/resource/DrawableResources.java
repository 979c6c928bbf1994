/*
 * Maps drawable names to int values through 168 public static int fields on an abstract class, so
 * callers read a value such as DrawableResources.qmui_divider without creating an instance. The
 * class has no methods or constructors and no logic. Each field is independent and is set by its
 * own initializer when the class is first loaded. The values rise strictly in the order the fields
 * are listed, so no two fields share a number, but the sequence has gaps where no name is defined
 * here.
 */
package app.resource;

/**
 * Because the class is abstract, it cannot be instantiated and serves only as a holder for static
 * values. The fields are static but not final, so they are not compile-time constants. They cannot
 * appear as case labels in a switch statement, and their values are read at run time rather than
 * copied into calling code. Any code may assign a new value to one of them, and every later reader
 * then sees the new value.
 */
public abstract class DrawableResources {
	/**
	 * The abc_ block starts here at 2131230760 and rises by exactly one per field down to
	 * abc_vector_test at 2131230838. That gives 79 consecutive values for the 79 abc_ fields, so
	 * the offset of a field from this one equals its distance in the list.
	 */
	public static int abc_ab_share_pack_mtrl_alpha = 2131230760;
	public static int abc_action_bar_item_background_material = 2131230761;
	public static int abc_btn_borderless_material = 2131230762;
	public static int abc_btn_check_material = 2131230763;
	public static int abc_btn_check_material_anim = 2131230764;
	public static int abc_btn_check_to_on_mtrl_000 = 2131230765;
	public static int abc_btn_check_to_on_mtrl_015 = 2131230766;
	public static int abc_btn_colored_material = 2131230767;
	public static int abc_btn_default_mtrl_shape = 2131230768;
	public static int abc_btn_radio_material = 2131230769;
	public static int abc_btn_radio_material_anim = 2131230770;
	public static int abc_btn_radio_to_on_mtrl_000 = 2131230771;
	public static int abc_btn_radio_to_on_mtrl_015 = 2131230772;
	public static int abc_btn_switch_to_on_mtrl_00001 = 2131230773;
	public static int abc_btn_switch_to_on_mtrl_00012 = 2131230774;
	public static int abc_cab_background_internal_bg = 2131230775;
	public static int abc_cab_background_top_material = 2131230776;
	public static int abc_cab_background_top_mtrl_alpha = 2131230777;
	public static int abc_control_background_material = 2131230778;
	public static int abc_dialog_material_background = 2131230779;
	public static int abc_edit_text_material = 2131230780;
	public static int abc_ic_ab_back_material = 2131230781;
	public static int abc_ic_arrow_drop_right_black_24dp = 2131230782;
	public static int abc_ic_clear_material = 2131230783;
	public static int abc_ic_commit_search_api_mtrl_alpha = 2131230784;
	public static int abc_ic_go_search_api_material = 2131230785;
	public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230786;
	public static int abc_ic_menu_cut_mtrl_alpha = 2131230787;
	public static int abc_ic_menu_overflow_material = 2131230788;
	public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230789;
	public static int abc_ic_menu_selectall_mtrl_alpha = 2131230790;
	public static int abc_ic_menu_share_mtrl_alpha = 2131230791;
	public static int abc_ic_search_api_material = 2131230792;
	public static int abc_ic_voice_search_api_material = 2131230793;
	public static int abc_item_background_holo_dark = 2131230794;
	public static int abc_item_background_holo_light = 2131230795;
	public static int abc_list_divider_material = 2131230796;
	public static int abc_list_divider_mtrl_alpha = 2131230797;
	public static int abc_list_focused_holo = 2131230798;
	public static int abc_list_longpressed_holo = 2131230799;
	public static int abc_list_pressed_holo_dark = 2131230800;
	public static int abc_list_pressed_holo_light = 2131230801;
	public static int abc_list_selector_background_transition_holo_dark = 2131230802;
	public static int abc_list_selector_background_transition_holo_light = 2131230803;
	public static int abc_list_selector_disabled_holo_dark = 2131230804;
	public static int abc_list_selector_disabled_holo_light = 2131230805;
	public static int abc_list_selector_holo_dark = 2131230806;
	public static int abc_list_selector_holo_light = 2131230807;
	public static int abc_menu_hardkey_panel_mtrl_mult = 2131230808;
	public static int abc_popup_background_mtrl_mult = 2131230809;
	public static int abc_ratingbar_indicator_material = 2131230810;
	public static int abc_ratingbar_material = 2131230811;
	public static int abc_ratingbar_small_material = 2131230812;
	public static int abc_scrubber_control_off_mtrl_alpha = 2131230813;
	public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230814;
	public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230815;
	public static int abc_scrubber_primary_mtrl_alpha = 2131230816;
	public static int abc_scrubber_track_mtrl_alpha = 2131230817;
	public static int abc_seekbar_thumb_material = 2131230818;
	public static int abc_seekbar_tick_mark_material = 2131230819;
	public static int abc_seekbar_track_material = 2131230820;
	public static int abc_spinner_mtrl_am_alpha = 2131230821;
	public static int abc_spinner_textfield_background_material = 2131230822;
	public static int abc_star_black_48dp = 2131230823;
	public static int abc_star_half_black_48dp = 2131230824;
	public static int abc_switch_thumb_material = 2131230825;
	public static int abc_switch_track_mtrl_alpha = 2131230826;
	public static int abc_tab_indicator_material = 2131230827;
	public static int abc_tab_indicator_mtrl_alpha = 2131230828;
	public static int abc_text_cursor_material = 2131230829;
	public static int abc_text_select_handle_left_mtrl = 2131230830;
	public static int abc_text_select_handle_middle_mtrl = 2131230831;
	public static int abc_text_select_handle_right_mtrl = 2131230832;
	public static int abc_textfield_activated_mtrl_alpha = 2131230833;
	public static int abc_textfield_default_mtrl_alpha = 2131230834;
	public static int abc_textfield_search_activated_mtrl_alpha = 2131230835;
	public static int abc_textfield_search_default_mtrl_alpha = 2131230836;
	public static int abc_textfield_search_material = 2131230837;
	public static int abc_vector_test = 2131230838;
	/**
	 * The two avd_ entries jump from 2131230838 to 2131230846. No field in this class holds
	 * 2131230839 through 2131230845, so a reverse lookup by value for those seven numbers finds no
	 * name here.
	 */
	public static int avd_hide_password = 2131230846;
	public static int avd_show_password = 2131230847;
	/**
	 * The eight btn_ entries take 2131230857 through 2131230864 with no gap. The nine values
	 * between the avd_ pair and this block, 2131230848 through 2131230856, are not used in this
	 * class.
	 */
	public static int btn_checkbox_checked_mtrl = 2131230857;
	public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230858;
	public static int btn_checkbox_unchecked_mtrl = 2131230859;
	public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230860;
	public static int btn_radio_off_mtrl = 2131230861;
	public static int btn_radio_off_to_on_mtrl_animation = 2131230862;
	public static int btn_radio_on_mtrl = 2131230863;
	public static int btn_radio_on_to_off_mtrl_animation = 2131230864;
	/**
	 * The five design_ entries run from 2131230906 to 2131230910 consecutively, after a jump of 42
	 * from the last btn_ value.
	 */
	public static int design_fab_background = 2131230906;
	public static int design_ic_visibility = 2131230907;
	public static int design_ic_visibility_off = 2131230908;
	public static int design_password_eye = 2131230909;
	public static int design_snackbar_background = 2131230910;
	/**
	 * The ic_ entries are split into two runs. The two here take 2131230950 and 2131230951, and
	 * the four ic_mtrl_ entries then resume at 2131230957. That leaves 2131230952 through
	 * 2131230956 without a name in this class.
	 */
	public static int ic_clock_black_24dp = 2131230950;
	public static int ic_keyboard_black_24dp = 2131230951;
	public static int ic_mtrl_checked_circle = 2131230957;
	public static int ic_mtrl_chip_checked_black = 2131230958;
	public static int ic_mtrl_chip_checked_circle = 2131230959;
	public static int ic_mtrl_chip_close_circle = 2131230960;
	/**
	 * The ten material_ entries fill 2131230997 through 2131231006 without a break. Adding one per
	 * field from this value reaches material_ic_menu_arrow_up_black_24dp, and the run continues
	 * straight past 2131231000.
	 */
	public static int material_cursor_drawable = 2131230997;
	public static int material_ic_calendar_black_24dp = 2131230998;
	public static int material_ic_clear_black_24dp = 2131230999;
	public static int material_ic_edit_black_24dp = 2131231000;
	public static int material_ic_keyboard_arrow_left_black_24dp = 2131231001;
	public static int material_ic_keyboard_arrow_next_black_24dp = 2131231002;
	public static int material_ic_keyboard_arrow_previous_black_24dp = 2131231003;
	public static int material_ic_keyboard_arrow_right_black_24dp = 2131231004;
	public static int material_ic_menu_arrow_down_black_24dp = 2131231005;
	public static int material_ic_menu_arrow_up_black_24dp = 2131231006;
	/**
	 * Only the first five mtrl_ entries are consecutive, from 2131231023 to 2131231027. The rest
	 * sit at 2131231031, 2131231033, 2131231034 and 2131231048, so a neighbouring value cannot be
	 * assumed to be the next name in the list.
	 */
	public static int mtrl_dialog_background = 2131231023;
	public static int mtrl_dropdown_arrow = 2131231024;
	public static int mtrl_ic_arrow_drop_down = 2131231025;
	public static int mtrl_ic_arrow_drop_up = 2131231026;
	public static int mtrl_ic_cancel = 2131231027;
	public static int mtrl_ic_error = 2131231031;
	public static int mtrl_navigation_bar_item_background = 2131231033;
	public static int mtrl_popupmenu_background = 2131231034;
	public static int mtrl_tabs_default_indicator = 2131231048;
	/**
	 * The entry here holds 2131231049, and the first notification_ entry follows at 2131231051.
	 * The value 2131231050 between them has no field.
	 */
	public static int navigation_empty_icon = 2131231049;
	/**
	 * The notification_ entries run from 2131231051 to 2131231058. The template entries then start
	 * at 2131231060 and continue through notify_panel_notification_icon_bg at 2131231063, so
	 * 2131231059 is skipped.
	 */
	public static int notification_action_background = 2131231051;
	public static int notification_bg = 2131231052;
	public static int notification_bg_low = 2131231053;
	public static int notification_bg_low_normal = 2131231054;
	public static int notification_bg_low_pressed = 2131231055;
	public static int notification_bg_normal = 2131231056;
	public static int notification_bg_normal_pressed = 2131231057;
	public static int notification_icon_background = 2131231058;
	public static int notification_template_icon_bg = 2131231060;
	public static int notification_template_icon_low_bg = 2131231061;
	public static int notification_tile_bg = 2131231062;
	public static int notify_panel_notification_icon_bg = 2131231063;
	/**
	 * The 33 qmui_ entries span 2131231134 through 2131231166 with no gap. This is the longest
	 * unbroken run after the abc_ block: the count of fields equals the difference of the end
	 * values plus one.
	 */
	public static int qmui_divider = 2131231134;
	public static int qmui_divider_bottom_bitmap = 2131231135;
	public static int qmui_divider_top_bitmap = 2131231136;
	public static int qmui_icon_checkbox_checked = 2131231137;
	public static int qmui_icon_checkbox_normal = 2131231138;
	public static int qmui_icon_checkmark = 2131231139;
	public static int qmui_icon_chevron = 2131231140;
	public static int qmui_icon_notify_done = 2131231141;
	public static int qmui_icon_notify_error = 2131231142;
	public static int qmui_icon_notify_info = 2131231143;
	public static int qmui_icon_popup_close = 2131231144;
	public static int qmui_icon_popup_close_with_bg = 2131231145;
	public static int qmui_icon_pull_down = 2131231146;
	public static int qmui_icon_quick_action_more_arrow_left = 2131231147;
	public static int qmui_icon_quick_action_more_arrow_right = 2131231148;
	public static int qmui_icon_scroll_bar = 2131231149;
	public static int qmui_icon_switch_checked = 2131231150;
	public static int qmui_icon_switch_normal = 2131231151;
	public static int qmui_icon_tip_new = 2131231152;
	public static int qmui_icon_topbar_back = 2131231153;
	public static int qmui_popup_arrow_down = 2131231154;
	public static int qmui_popup_bg = 2131231155;
	public static int qmui_s_checkbox = 2131231156;
	public static int qmui_s_icon_switch = 2131231157;
	public static int qmui_s_list_item_bg_1 = 2131231158;
	public static int qmui_s_list_item_bg_2 = 2131231159;
	public static int qmui_s_switch_thumb = 2131231160;
	public static int qmui_s_switch_track = 2131231161;
	public static int qmui_switch_thumb = 2131231162;
	public static int qmui_switch_thumb_checked = 2131231163;
	public static int qmui_switch_track = 2131231164;
	public static int qmui_switch_track_checked = 2131231165;
	public static int qmui_tips_point = 2131231166;
	/**
	 * The last three entries sit at 2131231222, 2131231225 and 2131231226. The highest value in
	 * the class is the one on tooltip_frame_light, so a value above 2131231226 or below 2131230760
	 * matches none of the fields.
	 */
	public static int test_level_drawable = 2131231222;
	public static int tooltip_frame_dark = 2131231225;
	public static int tooltip_frame_light = 2131231226;
}
