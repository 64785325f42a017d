/*
 * Maps names to fixed int values so that other code can refer to each number by a readable name
 * instead of writing the literal. The single final class holds only public static final int fields
 * set by literals, so it has no behaviour, no mutable state and no required call order; a caller
 * just reads a field such as DimenResources.abc_switch_padding. Every initializer is a constant
 * expression, so the compiler treats each field as a compile-time constant and copies its value
 * into each class that uses it. Values climb strictly from top to bottom and are all distinct, in
 * runs of consecutive numbers separated by skipped values.
 */
package app.res;

/**
 * Being final, the class cannot be extended. It declares no constructor, so Java supplies a public
 * no-argument one, but an instance would carry nothing because every field is static. Callers keep
 * copies of the values, so changing a number here takes effect in another class only once that
 * class is recompiled. The values are pairwise distinct, so any of them can share one switch
 * statement as case labels; giving two constants the same number would turn such a switch into a
 * duplicate-label compile error.
 */
public final class DimenResources {
  /**
   * The abc_ constants run without a gap from 2131165844 here to 2131165921 at
   * abc_text_size_title_material_toolbar: 78 names for 78 values. Each value is 2131165844 plus
   * the name's zero-based position in the run. For example, abc_action_bar_elevation_material is
   * at position 5 and holds 2131165849.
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
   * The mixed-case name abc_config_prefDialogWidth is a Java identifier like the others and takes
   * the next value in the run, 2131165867. Renaming a field changes no number, but it breaks every
   * caller that uses the old name.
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
   * abc_disabled_alpha_material_dark (2131165883) and disabled_alpha_material_dark further down
   * (2131165998) are separate constants with different values. Both are plain int, so the compiler
   * cannot catch one being passed where the other was meant.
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

  /**
   * Within this run the values follow the sorted order of the names: subhead holds 2131165918,
   * subtitle_material_toolbar 2131165919 and title_material 2131165920, even though blank lines
   * separate them in the source.
   */
  public static final int abc_text_size_subtitle_material_toolbar = 2131165919;

  public static final int abc_text_size_title_material = 2131165920;

  public static final int abc_text_size_title_material_toolbar = 2131165921;
  /**
   * action_bar_size takes 2131165922, directly after the last abc_ value, while
   * appcompat_dialog_background_inset jumps to 2131165925. No constant in this class holds
   * 2131165923 or 2131165924, so neighbouring names cannot be assumed to differ by one.
   */
  public static final int action_bar_size = 2131165922;
  public static final int appcompat_dialog_background_inset = 2131165925;
  /**
   * The three cardview_ constants hold 2131165939 to 2131165941. The 13 values from 2131165926 to
   * 2131165938 belong to no constant here.
   */
  public static final int cardview_compat_inset_shadow = 2131165939;
  public static final int cardview_default_elevation = 2131165940;
  public static final int cardview_default_radius = 2131165941;
  /**
   * The seven compat_ constants run from 2131165943 to 2131165949, and 2131165942 is left unused
   * before them. compat_button_inset_horizontal_material (2131165943) and
   * abc_button_inset_horizontal_material (2131165862) share a suffix but differ by 81. One cannot
   * be derived from the other by arithmetic; code has to name the constant it wants.
   */
  public static final int compat_button_inset_horizontal_material = 2131165943;
  public static final int compat_button_inset_vertical_material = 2131165944;
  public static final int compat_button_padding_horizontal_material = 2131165945;
  public static final int compat_button_padding_vertical_material = 2131165946;
  public static final int compat_control_corner_material = 2131165947;
  public static final int compat_notification_large_icon_max_height = 2131165948;
  public static final int compat_notification_large_icon_max_width = 2131165949;
  /**
   * default_dimension belongs to neither neighbouring prefix, yet its value 2131165950 sits
   * between 2131165949 and 2131165951. This makes the last compat_ constant, this one and
   * design_appbar_elevation three consecutive numbers.
   */
  public static final int default_dimension = 2131165950;
  /**
   * The design_ constants form one unbroken run of 46 values, from 2131165951 here to 2131165996
   * at design_textinput_caption_translate_y. The blank lines in this stretch mark no break in the
   * numbers: design_appbar_elevation is 2131165951 and the next field is 2131165952.
   */
  public static final int design_appbar_elevation = 2131165951;

  public static final int design_bottom_navigation_active_item_max_width = 2131165952;
  public static final int design_bottom_navigation_active_item_min_width = 2131165953;
  public static final int design_bottom_navigation_active_text_size = 2131165954;
  public static final int design_bottom_navigation_elevation = 2131165955;
  public static final int design_bottom_navigation_height = 2131165956;
  public static final int design_bottom_navigation_icon_size = 2131165957;
  public static final int design_bottom_navigation_item_max_width = 2131165958;
  public static final int design_bottom_navigation_item_min_width = 2131165959;
  public static final int design_bottom_navigation_margin = 2131165960;
  public static final int design_bottom_navigation_shadow_height = 2131165961;
  public static final int design_bottom_navigation_text_size = 2131165962;
  public static final int design_bottom_sheet_elevation = 2131165963;
  public static final int design_bottom_sheet_modal_elevation = 2131165964;
  public static final int design_bottom_sheet_peek_height_min = 2131165965;

  /**
   * design_fab_elevation (2131165967) is distinct from mtrl_fab_elevation (2131166185) further
   * down. The two are 218 apart, so code choosing between them must name the one it means.
   */
  public static final int design_fab_border_width = 2131165966;
  public static final int design_fab_elevation = 2131165967;
  public static final int design_fab_image_size = 2131165968;
  public static final int design_fab_size_mini = 2131165969;
  public static final int design_fab_size_normal = 2131165970;
  public static final int design_fab_translation_z_hovered_focused = 2131165971;
  public static final int design_fab_translation_z_pressed = 2131165972;
  public static final int design_navigation_elevation = 2131165973;
  public static final int design_navigation_icon_padding = 2131165974;
  public static final int design_navigation_icon_size = 2131165975;

  public static final int design_navigation_item_horizontal_padding = 2131165976;
  public static final int design_navigation_item_icon_padding = 2131165977;
  public static final int design_navigation_max_width = 2131165978;
  public static final int design_navigation_padding_bottom = 2131165979;
  public static final int design_navigation_separator_vertical_padding = 2131165980;

  /**
   * design_snackbar_action_text_color_alpha holds 2131165982, a different value from
   * mtrl_snackbar_action_text_color_alpha (2131166208). A lookup keyed by one number will not
   * match the other.
   */
  public static final int design_snackbar_action_inline_max_width = 2131165981;
  public static final int design_snackbar_action_text_color_alpha = 2131165982;
  public static final int design_snackbar_background_corner_radius = 2131165983;
  public static final int design_snackbar_elevation = 2131165984;
  public static final int design_snackbar_extra_spacing_horizontal = 2131165985;
  public static final int design_snackbar_max_width = 2131165986;
  public static final int design_snackbar_min_width = 2131165987;
  public static final int design_snackbar_padding_horizontal = 2131165988;
  public static final int design_snackbar_padding_vertical = 2131165989;
  public static final int design_snackbar_padding_vertical_2lines = 2131165990;
  public static final int design_snackbar_text_size = 2131165991;
  public static final int design_tab_max_width = 2131165992;
  public static final int design_tab_scrollable_min_width = 2131165993;
  public static final int design_tab_text_size = 2131165994;
  public static final int design_tab_text_size_2line = 2131165995;

  public static final int design_textinput_caption_translate_y = 2131165996;
  /**
   * The two disabled_alpha_ constants hold 2131165998 and 2131165999. 2131165997 is left unused
   * before them, and 2131166000 and 2131166001 are unused after them, so the fastscroll_ run
   * starts at 2131166002.
   */
  public static final int disabled_alpha_material_dark = 2131165998;
  public static final int disabled_alpha_material_light = 2131165999;
  public static final int fastscroll_default_thickness = 2131166002;
  public static final int fastscroll_margin = 2131166003;
  public static final int fastscroll_minimum_range = 2131166004;
  /**
   * highlight_alpha_ and hint_ constants hold seven consecutive values from 2131166006 to
   * 2131166012. The item_touch_helper_ constants continue the same run to 2131166015, so
   * consecutive numbers here span three prefixes.
   */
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
   * The five material_ constants run from 2131166028 to 2131166032, after 12 values (2131166016 to
   * 2131166027) that no constant here uses.
   */
  public static final int material_emphasis_disabled = 2131166028;
  public static final int material_emphasis_high_type = 2131166029;
  public static final int material_emphasis_medium = 2131166030;
  public static final int material_text_view_test_line_height = 2131166031;
  public static final int material_text_view_test_line_height_override = 2131166032;
  /**
   * The mtrl_ constants form the largest unbroken run: 145 values from 2131166077 here to
   * 2131166221 at mtrl_toolbar_default_height. The 44 values from 2131166033 to 2131166076 before
   * it are unused in this class.
   */
  public static final int mtrl_alert_dialog_background_inset_bottom = 2131166077;
  public static final int mtrl_alert_dialog_background_inset_end = 2131166078;
  public static final int mtrl_alert_dialog_background_inset_start = 2131166079;
  public static final int mtrl_alert_dialog_background_inset_top = 2131166080;
  public static final int mtrl_alert_dialog_picker_background_inset = 2131166081;

  public static final int mtrl_badge_horizontal_edge_offset = 2131166082;
  public static final int mtrl_badge_long_text_horizontal_padding = 2131166083;
  public static final int mtrl_badge_radius = 2131166084;
  public static final int mtrl_badge_text_horizontal_edge_offset = 2131166085;
  public static final int mtrl_badge_text_size = 2131166086;
  public static final int mtrl_badge_with_text_radius = 2131166087;
  /**
   * Sorting is by character code, where an uppercase O comes before an underscore. That is why
   * mtrl_bottomappbar_fabOffsetEndMode (2131166088) precedes mtrl_bottomappbar_fab_bottom_margin
   * (2131166089). The two blank lines that follow leave the run unbroken: the next value is
   * 2131166090.
   */
  public static final int mtrl_bottomappbar_fabOffsetEndMode = 2131166088;
  public static final int mtrl_bottomappbar_fab_bottom_margin = 2131166089;


  public static final int mtrl_bottomappbar_fab_cradle_margin = 2131166090;
  public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131166091;
  public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131166092;
  public static final int mtrl_bottomappbar_height = 2131166093;

  /**
   * The 24 mtrl_btn_ constants run from 2131166094 to 2131166117. Paired names such as
   * mtrl_btn_disabled_elevation (2131166096) and mtrl_btn_disabled_z (2131166097) are separate
   * values, not two names for one number.
   */
  public static final int mtrl_btn_corner_radius = 2131166094;
  public static final int mtrl_btn_dialog_btn_min_width = 2131166095;
  public static final int mtrl_btn_disabled_elevation = 2131166096;
  public static final int mtrl_btn_disabled_z = 2131166097;
  public static final int mtrl_btn_elevation = 2131166098;
  public static final int mtrl_btn_focused_z = 2131166099;
  public static final int mtrl_btn_hovered_z = 2131166100;
  public static final int mtrl_btn_icon_btn_padding_left = 2131166101;
  public static final int mtrl_btn_icon_padding = 2131166102;
  public static final int mtrl_btn_inset = 2131166103;
  public static final int mtrl_btn_letter_spacing = 2131166104;
  public static final int mtrl_btn_padding_bottom = 2131166105;
  public static final int mtrl_btn_padding_left = 2131166106;
  public static final int mtrl_btn_padding_right = 2131166107;
  public static final int mtrl_btn_padding_top = 2131166108;
  public static final int mtrl_btn_pressed_z = 2131166109;
  public static final int mtrl_btn_stroke_size = 2131166110;
  public static final int mtrl_btn_text_btn_icon_padding = 2131166111;
  public static final int mtrl_btn_text_btn_padding_left = 2131166112;
  public static final int mtrl_btn_text_btn_padding_right = 2131166113;
  public static final int mtrl_btn_text_size = 2131166114;
  public static final int mtrl_btn_z = 2131166115;
  /**
   * The mtrl_calendar_ constants span 41 consecutive values, from 2131166116 here to 2131166156 at
   * mtrl_calendar_year_width. The blank lines scattered through this stretch again mark no gap in
   * the numbers.
   */
  public static final int mtrl_calendar_action_height = 2131166116;
  public static final int mtrl_calendar_action_padding = 2131166117;

  public static final int mtrl_calendar_bottom_padding = 2131166118;
  public static final int mtrl_calendar_content_padding = 2131166119;
  public static final int mtrl_calendar_day_corner = 2131166120;
  public static final int mtrl_calendar_day_height = 2131166121;

  public static final int mtrl_calendar_day_horizontal_padding = 2131166122;
  public static final int mtrl_calendar_day_today_stroke = 2131166123;
  public static final int mtrl_calendar_day_vertical_padding = 2131166124;
  public static final int mtrl_calendar_day_width = 2131166125;

  public static final int mtrl_calendar_days_of_week_height = 2131166126;

  public static final int mtrl_calendar_dialog_background_inset = 2131166127;

  public static final int mtrl_calendar_header_content_padding = 2131166128;
  public static final int mtrl_calendar_header_content_padding_fullscreen = 2131166129;
  public static final int mtrl_calendar_header_divider_thickness = 2131166130;
  public static final int mtrl_calendar_header_height = 2131166131;
  public static final int mtrl_calendar_header_height_fullscreen = 2131166132;
  public static final int mtrl_calendar_header_selection_line_height = 2131166133;
  public static final int mtrl_calendar_header_text_padding = 2131166134;
  public static final int mtrl_calendar_header_toggle_margin_bottom = 2131166135;
  public static final int mtrl_calendar_header_toggle_margin_top = 2131166136;
  public static final int mtrl_calendar_landscape_header_width = 2131166137;
  public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 2131166138;

  public static final int mtrl_calendar_month_horizontal_padding = 2131166139;
  public static final int mtrl_calendar_month_vertical_padding = 2131166140;
  public static final int mtrl_calendar_navigation_bottom_padding = 2131166141;
  public static final int mtrl_calendar_navigation_height = 2131166142;
  public static final int mtrl_calendar_navigation_top_padding = 2131166143;

  public static final int mtrl_calendar_pre_l_text_clip_padding = 2131166144;
  public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 2131166145;
  public static final int mtrl_calendar_selection_text_baseline_to_bottom = 2131166146;
  public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 2131166147;
  public static final int mtrl_calendar_selection_text_baseline_to_top = 2131166148;
  public static final int mtrl_calendar_text_input_padding_top = 2131166149;
  public static final int mtrl_calendar_title_baseline_to_top = 2131166150;
  public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 2131166151;
  public static final int mtrl_calendar_year_corner = 2131166152;
  public static final int mtrl_calendar_year_height = 2131166153;
  public static final int mtrl_calendar_year_horizontal_padding = 2131166154;
  public static final int mtrl_calendar_year_vertical_padding = 2131166155;
  public static final int mtrl_calendar_year_width = 2131166156;
  public static final int mtrl_card_checked_icon_margin = 2131166157;
  public static final int mtrl_card_checked_icon_size = 2131166158;
  public static final int mtrl_card_corner_radius = 2131166159;
  public static final int mtrl_card_dragged_z = 2131166160;
  public static final int mtrl_card_elevation = 2131166161;
  public static final int mtrl_card_spacing = 2131166162;
  public static final int mtrl_chip_pressed_translation_z = 2131166163;
  public static final int mtrl_chip_text_size = 2131166164;

  /**
   * The three exposed dropdown constants, 2131166165 to 2131166167, are consecutive despite the
   * blank lines around them. They continue straight on from mtrl_chip_text_size at 2131166164.
   */
  public static final int mtrl_exposed_dropdown_menu_popup_elevation = 2131166165;

  public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 2131166166;

  public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 2131166167;
  public static final int mtrl_extended_fab_bottom_padding = 2131166168;
  public static final int mtrl_extended_fab_corner_radius = 2131166169;
  public static final int mtrl_extended_fab_disabled_elevation = 2131166170;
  public static final int mtrl_extended_fab_disabled_translation_z = 2131166171;
  public static final int mtrl_extended_fab_elevation = 2131166172;
  public static final int mtrl_extended_fab_end_padding = 2131166173;
  public static final int mtrl_extended_fab_end_padding_icon = 2131166174;
  public static final int mtrl_extended_fab_icon_size = 2131166175;
  public static final int mtrl_extended_fab_icon_text_spacing = 2131166176;
  public static final int mtrl_extended_fab_min_height = 2131166177;
  public static final int mtrl_extended_fab_min_width = 2131166178;
  public static final int mtrl_extended_fab_start_padding = 2131166179;
  public static final int mtrl_extended_fab_start_padding_icon = 2131166180;
  public static final int mtrl_extended_fab_top_padding = 2131166181;
  public static final int mtrl_extended_fab_translation_z_base = 2131166182;
  public static final int mtrl_extended_fab_translation_z_hovered_focused = 2131166183;
  public static final int mtrl_extended_fab_translation_z_pressed = 2131166184;
  public static final int mtrl_fab_elevation = 2131166185;
  public static final int mtrl_fab_min_touch_target = 2131166186;
  public static final int mtrl_fab_translation_z_hovered_focused = 2131166187;
  public static final int mtrl_fab_translation_z_pressed = 2131166188;
  /**
   * mtrl_large_touch_target (2131166193) sorts between the high_ripple run (2131166189 to
   * 2131166192) and the low_ripple run (2131166194 to 2131166197), because large falls after high
   * and before low. The same alpha suffixes on the two runs therefore sit five apart, as in
   * 2131166189 and 2131166194.
   */
  public static final int mtrl_high_ripple_default_alpha = 2131166189;
  public static final int mtrl_high_ripple_focused_alpha = 2131166190;
  public static final int mtrl_high_ripple_hovered_alpha = 2131166191;
  public static final int mtrl_high_ripple_pressed_alpha = 2131166192;
  public static final int mtrl_large_touch_target = 2131166193;
  public static final int mtrl_low_ripple_default_alpha = 2131166194;
  public static final int mtrl_low_ripple_focused_alpha = 2131166195;
  public static final int mtrl_low_ripple_hovered_alpha = 2131166196;
  public static final int mtrl_low_ripple_pressed_alpha = 2131166197;
  public static final int mtrl_min_touch_target_size = 2131166198;
  public static final int mtrl_navigation_elevation = 2131166199;
  public static final int mtrl_navigation_item_horizontal_padding = 2131166200;
  public static final int mtrl_navigation_item_icon_padding = 2131166201;
  public static final int mtrl_navigation_item_icon_size = 2131166202;
  public static final int mtrl_navigation_item_shape_horizontal_margin = 2131166203;
  public static final int mtrl_navigation_item_shape_vertical_margin = 2131166204;
  /**
   * The shape corner constants are ordered large, medium, small by name, giving 2131166205,
   * 2131166206 and 2131166207. Their numeric order follows the names, so comparing the values says
   * nothing about the sizes the names mention.
   */
  public static final int mtrl_shape_corner_size_large_component = 2131166205;

  public static final int mtrl_shape_corner_size_medium_component = 2131166206;
  public static final int mtrl_shape_corner_size_small_component = 2131166207;

  public static final int mtrl_snackbar_action_text_color_alpha = 2131166208;
  public static final int mtrl_snackbar_background_corner_radius = 2131166209;
  public static final int mtrl_snackbar_background_overlay_color_alpha = 2131166210;
  public static final int mtrl_snackbar_margin = 2131166211;
  public static final int mtrl_switch_thumb_elevation = 2131166212;
  public static final int mtrl_textinput_box_corner_radius_medium = 2131166213;
  public static final int mtrl_textinput_box_corner_radius_small = 2131166214;
  public static final int mtrl_textinput_box_label_cutout_padding = 2131166215;
  public static final int mtrl_textinput_box_stroke_width_default = 2131166216;
  public static final int mtrl_textinput_box_stroke_width_focused = 2131166217;
  public static final int mtrl_textinput_end_icon_margin_start = 2131166218;
  public static final int mtrl_textinput_outline_box_expanded_padding = 2131166219;
  public static final int mtrl_textinput_start_icon_margin_end = 2131166220;
  /**
   * mtrl_toolbar_default_height closes the mtrl_ run at 2131166221. 2131166222 and 2131166223 are
   * unused before the notification_ constants begin.
   */
  public static final int mtrl_toolbar_default_height = 2131166221;
  /**
   * The 15 notification_ constants hold consecutive values from 2131166224 to 2131166238, ending
   * at notification_top_pad_large_text.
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
   * test_mtrl_calendar_day_cornerSize stands alone at 2131166252. It has 13 unused values
   * (2131166239 to 2131166251) before it and 2131166253 unused after it.
   */
  public static final int test_mtrl_calendar_day_cornerSize = 2131166252;
  /**
   * The eight tooltip_ constants run from 2131166254 to 2131166261 and end the class.
   */
  public static final int tooltip_corner_radius = 2131166254;
  public static final int tooltip_horizontal_padding = 2131166255;
  public static final int tooltip_margin = 2131166256;
  public static final int tooltip_precise_anchor_extra_offset = 2131166257;
  public static final int tooltip_precise_anchor_threshold = 2131166258;
  public static final int tooltip_vertical_padding = 2131166259;
  public static final int tooltip_y_offset_non_touch = 2131166260;
  /**
   * 2131166261 is the largest value here, leaving 2147483647 − 2131166261 = 16317386 before the
   * int maximum. A literal above 2147483647 would not compile as an int field.
   */
  public static final int tooltip_y_offset_touch = 2131166261;
}
