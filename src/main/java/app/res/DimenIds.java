/*
 * Holds named int constants that other code uses as dimension resource ids, with no methods, no
 * state and no call order of its own. Each field is a public static final int with a literal
 * initializer, which makes it a compile-time constant that javac copies into every class that
 * reads it. A changed value therefore reaches a caller only after that caller is recompiled as
 * well. The values strictly ascend down the list, so none repeats, and they fall in clustered runs
 * separated by gaps.
 */
package app.res;

/**
 * Dimension resource ids.
 */
public final class DimenIds {
    /**
     * Opens a block whose values rise by exactly one per line, from 2131165844 here to 2131165921
     * at abc_text_size_title_material_toolbar. For example, the next field is 2131165845 and the
     * tenth, abc_action_bar_stacked_max_height, is 2131165853.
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
    public static final int abc_alert_dialog_button_dimen = 2131165861;
    public static final int abc_button_inset_horizontal_material = 2131165862;
    public static final int abc_button_inset_vertical_material = 2131165863;
    public static final int abc_button_padding_horizontal_material = 2131165864;
    public static final int abc_button_padding_vertical_material = 2131165865;
    public static final int abc_cascading_menus_min_smallest_width = 2131165866;
    /**
     * The mixed-case name has to be written exactly as it stands, because Java field names are
     * case-sensitive. Its value, 2131165867, still follows the step-by-one pattern of the
     * surrounding block.
     */
    public static final int abc_config_prefDialogWidth = 2131165867;
    public static final int abc_control_corner_material = 2131165868;
    public static final int abc_control_inset_material = 2131165869;
    public static final int abc_control_padding_material = 2131165870;
    public static final int abc_dialog_corner_radius_material = 2131165871;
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
    /**
     * The dark and light variants sit on adjacent values with dark first: 2131165883 here and
     * 2131165884 on the next line. The unprefixed disabled_alpha pair further down follows the
     * same order, with 2131165998 and 2131165999.
     */
    public static final int abc_disabled_alpha_material_dark = 2131165883;
    public static final int abc_disabled_alpha_material_light = 2131165884;
    public static final int abc_dropdownitem_icon_width = 2131165885;
    public static final int abc_dropdownitem_text_padding_left = 2131165886;
    public static final int abc_dropdownitem_text_padding_right = 2131165887;
    public static final int abc_edit_text_inset_bottom_material = 2131165888;
    public static final int abc_edit_text_inset_horizontal_material = 2131165889;
    public static final int abc_edit_text_inset_top_material = 2131165890;
    public static final int abc_floating_window_z = 2131165891;
    public static final int abc_list_item_height_large_material = 2131165892;
    public static final int abc_list_item_height_material = 2131165893;
    public static final int abc_list_item_height_small_material = 2131165894;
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
     * A new run starts here at 2131165943. The 21 values from 2131165922 through 2131165942 have
     * no field in this class, so matching one of those numbers against these constants finds no
     * name.
     */
    public static final int compat_button_inset_horizontal_material = 2131165943;
    public static final int compat_button_inset_vertical_material = 2131165944;
    public static final int compat_button_padding_horizontal_material = 2131165945;
    public static final int compat_button_padding_vertical_material = 2131165946;
    public static final int compat_control_corner_material = 2131165947;
    public static final int compat_notification_large_icon_max_height = 2131165948;
    public static final int compat_notification_large_icon_max_width = 2131165949;
    /**
     * Jumps to 2131165998 after the compat run ends at 2131165949. Another gap follows the two
     * disabled_alpha fields before highlight_alpha_material_colored at 2131166006.
     */
    public static final int disabled_alpha_material_dark = 2131165998;
    public static final int disabled_alpha_material_light = 2131165999;
    /**
     * The highlight and hint alpha fields form one contiguous stretch from 2131166006 through
     * 2131166012, seven values with no holes.
     */
    public static final int highlight_alpha_material_colored = 2131166006;
    public static final int highlight_alpha_material_dark = 2131166007;
    public static final int highlight_alpha_material_light = 2131166008;
    public static final int hint_alpha_material_dark = 2131166009;
    public static final int hint_alpha_material_light = 2131166010;
    public static final int hint_pressed_alpha_material_dark = 2131166011;
    public static final int hint_pressed_alpha_material_light = 2131166012;
    /**
     * Preceded by the widest gap in this class, from 2131166012 to 2131166224. After it, the
     * fifteen notification fields run without a break up to 2131166238.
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
     * The final run holds eight tooltip fields from 2131166254 to 2131166261, the highest value
     * here. A field added after it would keep the ascending order only if its value exceeded
     * 2131166261.
     */
    public static final int tooltip_corner_radius = 2131166254;
    public static final int tooltip_horizontal_padding = 2131166255;
    public static final int tooltip_margin = 2131166256;
    public static final int tooltip_precise_anchor_extra_offset = 2131166257;
    public static final int tooltip_precise_anchor_threshold = 2131166258;
    public static final int tooltip_vertical_padding = 2131166259;
    public static final int tooltip_y_offset_non_touch = 2131166260;
    /**
     * The whole class spans 2131165844 to 2131166261, entirely below the smallest value in
     * DrawableIds (2131230727). An int taken from one of the two classes can therefore never equal
     * one taken from the other.
     */
    public static final int tooltip_y_offset_touch = 2131166261;
}
