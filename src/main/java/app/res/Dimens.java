/*
 * Holds a flat table of public static final int fields grouped by name prefix. Their values rise
 * strictly in the same order as the names, and no value repeats. Nothing here is computed: other
 * code reads the fields directly. Every value is below those in Drawables, whose lowest is
 * 2131230727, far above this class's highest, 2131166261. Every field except
 * md_colorchooser_circlesize is a compile-time constant that javac copies into each class that
 * reads it. That one field is a blank final set in the static initializer, so it is fetched from
 * this class at run time, after Dimens has been initialized.
 */
package app.res;

public final class Dimens {

    /**
     * The abc_ group runs from 2131165844 to 2131165921 in alphabetical order of name, one value
     * per field. The sequence skips some numbers, for example 2131165861 between
     * abc_alert_dialog_button_bar_height and abc_button_inset_horizontal_material, so a value
     * cannot be worked out from a field's position in the list. Because each of these fields is a
     * constant variable, a caller compiled against them holds the literal itself, for example
     * 2131165903 for abc_switch_padding. That caller will not see a changed value until it is
     * recompiled.
     */
    public static final int abc_action_bar_content_inset_material = 2131165844;
    public static final int abc_action_bar_content_inset_with_nav = 2131165845;
    public static final int abc_action_bar_default_height_material = 2131165846;
    public static final int abc_action_bar_default_padding_end_material = 2131165847;
    public static final int abc_action_bar_default_padding_start_material = 2131165848;
    public static final int abc_action_bar_elevation_material = 2131165849;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131165850;
    public static final int abc_action_bar_overflow_padding_end_material = 2131165851;
    public static final int abc_action_bar_overflow_padding_start_material = 2131165852;
    public static final int abc_action_bar_stacked_max_height = 2131165853;
    public static final int abc_action_bar_stacked_tab_max_width = 2131165854;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165855;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131165856;
    public static final int abc_action_button_min_height_material = 2131165857;
    public static final int abc_action_button_min_width_material = 2131165858;
    public static final int abc_action_button_min_width_overflow_material = 2131165859;
    public static final int abc_alert_dialog_button_bar_height = 2131165860;
    public static final int abc_button_inset_horizontal_material = 2131165862;
    public static final int abc_button_inset_vertical_material = 2131165863;
    public static final int abc_button_padding_horizontal_material = 2131165864;
    public static final int abc_button_padding_vertical_material = 2131165865;
    public static final int abc_cascading_menus_min_smallest_width = 2131165866;
    public static final int abc_config_prefDialogWidth = 2131165867;
    public static final int abc_control_corner_material = 2131165868;
    public static final int abc_control_inset_material = 2131165869;
    public static final int abc_control_padding_material = 2131165870;
    public static final int abc_dialog_fixed_height_major = 2131165872;
    public static final int abc_dialog_fixed_height_minor = 2131165873;
    public static final int abc_dialog_fixed_width_major = 2131165874;
    public static final int abc_dialog_fixed_width_minor = 2131165875;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165876;
    public static final int abc_dialog_list_padding_top_no_title = 2131165877;
    public static final int abc_dialog_min_width_major = 2131165878;
    public static final int abc_dialog_min_width_minor = 2131165879;
    public static final int abc_dialog_padding_material = 2131165880;
    public static final int abc_dialog_padding_top_material = 2131165881;
    public static final int abc_dialog_title_divider_material = 2131165882;
    public static final int abc_disabled_alpha_material_dark = 2131165883;
    public static final int abc_disabled_alpha_material_light = 2131165884;
    public static final int abc_dropdownitem_icon_width = 2131165885;
    public static final int abc_dropdownitem_text_padding_left = 2131165886;
    public static final int abc_dropdownitem_text_padding_right = 2131165887;
    public static final int abc_edit_text_inset_bottom_material = 2131165888;
    public static final int abc_edit_text_inset_horizontal_material = 2131165889;
    public static final int abc_edit_text_inset_top_material = 2131165890;
    public static final int abc_floating_window_z = 2131165891;
    public static final int abc_list_item_padding_horizontal_material = 2131165895;
    public static final int abc_panel_menu_list_width = 2131165896;
    public static final int abc_progress_bar_height_material = 2131165897;
    public static final int abc_search_view_preferred_height = 2131165898;
    public static final int abc_search_view_preferred_width = 2131165899;
    public static final int abc_seekbar_track_background_height_material = 2131165900;
    public static final int abc_seekbar_track_progress_height_material = 2131165901;
    public static final int abc_select_dialog_padding_start_material = 2131165902;
    public static final int abc_switch_padding = 2131165903;
    public static final int abc_text_size_body_1_material = 2131165904;
    public static final int abc_text_size_body_2_material = 2131165905;
    public static final int abc_text_size_button_material = 2131165906;
    public static final int abc_text_size_caption_material = 2131165907;
    public static final int abc_text_size_display_1_material = 2131165908;
    public static final int abc_text_size_display_2_material = 2131165909;
    public static final int abc_text_size_display_3_material = 2131165910;
    public static final int abc_text_size_display_4_material = 2131165911;
    public static final int abc_text_size_headline_material = 2131165912;
    public static final int abc_text_size_large_material = 2131165913;
    public static final int abc_text_size_medium_material = 2131165914;
    public static final int abc_text_size_menu_header_material = 2131165915;
    public static final int abc_text_size_menu_material = 2131165916;
    public static final int abc_text_size_small_material = 2131165917;
    public static final int abc_text_size_subhead_material = 2131165918;
    public static final int abc_text_size_subtitle_material_toolbar = 2131165919;
    public static final int abc_text_size_title_material = 2131165920;
    public static final int abc_text_size_title_material_toolbar = 2131165921;
    /**
     * circular_progress_border and the compat_ fields keep the ascending order at 2131165942
     * through 2131165947, after a jump of 21 past the last abc_ value, 2131165921.
     */
    public static final int circular_progress_border = 2131165942;
    public static final int compat_button_inset_horizontal_material = 2131165943;
    public static final int compat_button_inset_vertical_material = 2131165944;
    public static final int compat_button_padding_horizontal_material = 2131165945;
    public static final int compat_button_padding_vertical_material = 2131165946;
    public static final int compat_control_corner_material = 2131165947;
    /**
     * From here to item_touch_helper_swipe_escape_velocity the values run from 2131165998 to
     * 2131166015. There are gaps between name groups (2131166000, 2131166001 and 2131166005 go
     * unused), but name order and value order stay the same.
     */
    public static final int disabled_alpha_material_dark = 2131165998;
    public static final int disabled_alpha_material_light = 2131165999;
    public static final int fastscroll_default_thickness = 2131166002;
    public static final int fastscroll_margin = 2131166003;
    public static final int fastscroll_minimum_range = 2131166004;
    public static final int highlight_alpha_material_colored = 2131166006;
    public static final int highlight_alpha_material_dark = 2131166007;
    public static final int highlight_alpha_material_light = 2131166008;
    public static final int hint_alpha_material_dark = 2131166009;
    public static final int hint_alpha_material_light = 2131166010;
    public static final int hint_pressed_alpha_material_dark = 2131166011;
    public static final int hint_pressed_alpha_material_light = 2131166012;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131166013;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131166014;
    public static final int item_touch_helper_swipe_escape_velocity = 2131166015;
    /**
     * The md_ group fills 2131166035 to 2131166076 with no gaps, so its 42 fields map one to one
     * onto that range. This includes md_colorchooser_circlesize, whose 2131166048, assigned in the
     * static block, sits between md_button_textsize and md_content_padding_bottom.
     */
    public static final int md_action_corner_radius = 2131166035;
    public static final int md_bg_corner_radius = 2131166036;
    public static final int md_button_frame_vertical_padding = 2131166037;
    public static final int md_button_height = 2131166038;
    public static final int md_button_inset_horizontal = 2131166039;
    public static final int md_button_inset_vertical = 2131166040;
    public static final int md_button_min_width = 2131166041;
    public static final int md_button_padding_frame_side = 2131166042;
    public static final int md_button_padding_horizontal = 2131166043;
    public static final int md_button_padding_horizontal_internalexternal = 2131166044;
    public static final int md_button_padding_vertical = 2131166045;
    public static final int md_button_textpadding_horizontal = 2131166046;
    public static final int md_button_textsize = 2131166047;
    /**
     * Declared without an initializer, so Java requires exactly one assignment, which the static
     * block makes; removing that block is a compile error. Because it is not a constant
     * expression, this field cannot be used as a switch case label or an annotation element.
     * Reading it also triggers Dimens' static initialization, whereas reading the constant fields
     * does not.
     */
    public static final int md_colorchooser_circlesize;
    public static final int md_content_padding_bottom = 2131166049;
    public static final int md_content_padding_top = 2131166050;
    public static final int md_content_textsize = 2131166051;
    public static final int md_dialog_frame_margin = 2131166052;
    public static final int md_dialog_horizontal_margin = 2131166053;
    public static final int md_dialog_max_width = 2131166054;
    public static final int md_dialog_vertical_margin = 2131166055;
    public static final int md_divider_height = 2131166056;
    public static final int md_icon_margin = 2131166057;
    public static final int md_icon_max_size = 2131166058;
    public static final int md_listitem_control_margin = 2131166059;
    public static final int md_listitem_height = 2131166060;
    public static final int md_listitem_margin_left = 2131166061;
    public static final int md_listitem_textsize = 2131166062;
    public static final int md_listitem_vertical_margin = 2131166063;
    public static final int md_listitem_vertical_margin_choice = 2131166064;
    public static final int md_neutral_button_margin = 2131166065;
    public static final int md_notitle_vertical_padding = 2131166066;
    public static final int md_notitle_vertical_padding_more = 2131166067;
    public static final int md_preference_content_inset = 2131166068;
    public static final int md_simpleitem_height = 2131166069;
    public static final int md_simplelist_icon = 2131166070;
    public static final int md_simplelist_icon_margin = 2131166071;
    public static final int md_simplelist_textsize = 2131166072;
    public static final int md_simplelistitem_padding_top = 2131166073;
    public static final int md_title_frame_margin_bottom = 2131166074;
    public static final int md_title_frame_margin_bottom_less = 2131166075;
    public static final int md_title_textsize = 2131166076;
    /**
     * The notification_ group runs from 2131166224 to 2131166238 with no gaps, one value for each
     * of its 15 fields.
     */
    public static final int notification_action_icon_size = 2131166224;
    public static final int notification_action_text_size = 2131166225;
    public static final int notification_big_circle_margin = 2131166226;
    public static final int notification_content_margin_start = 2131166227;
    public static final int notification_large_icon_height = 2131166228;
    public static final int notification_large_icon_width = 2131166229;
    public static final int notification_main_column_padding_top = 2131166230;
    public static final int notification_media_narrow_margin = 2131166231;
    public static final int notification_right_icon_size = 2131166232;
    public static final int notification_right_side_padding_top = 2131166233;
    public static final int notification_small_icon_background_padding = 2131166234;
    public static final int notification_small_icon_size_as_large = 2131166235;
    public static final int notification_subtext_size = 2131166236;
    public static final int notification_top_pad = 2131166237;
    public static final int notification_top_pad_large_text = 2131166238;
    /**
     * The tooltip_ group ends the table with eight fields on eight consecutive values, 2131166254
     * to 2131166261. The last of these is the highest value in this class.
     */
    public static final int tooltip_corner_radius = 2131166254;
    public static final int tooltip_horizontal_padding = 2131166255;
    public static final int tooltip_margin = 2131166256;
    public static final int tooltip_precise_anchor_extra_offset = 2131166257;
    public static final int tooltip_precise_anchor_threshold = 2131166258;
    public static final int tooltip_vertical_padding = 2131166259;
    public static final int tooltip_y_offset_non_touch = 2131166260;
    public static final int tooltip_y_offset_touch = 2131166261;

    static {
        // Runs once during class initialization and is the field's only assignment, so after
        // initialization every read yields 2131166048. A new number here reaches callers without
        // recompiling them, unlike the constant fields above, whose literals are already copied
        // into callers.
        md_colorchooser_circlesize = 2131166048;
    }
}
