package com.weldator.control.app;

/**
 * Layout IDs start at 0x7f030000 (2130903040, a_recommend_item) and rise by one per line, without
 * gaps, to 0x7f030035 (2130903093) for wk_view_music_layout, giving 54 layouts. The numbers belong
 * to this build's resource table, so a stored copy may point at a different layout once resources
 * change.
 */
public final class R$layout
{
  public static final int a_recommend_item = 2130903040;
  public static final int about_layout = 2130903041;
  public static final int app_picker_list_item = 2130903042;
  public static final int app_settings_layout = 2130903043;
  public static final int applist_item = 2130903044;
  public static final int bookmark_picker_list_item = 2130903045;
  public static final int capture = 2130903046;
  public static final int control_bottom_item = 2130903047;
  public static final int control_bottom_line = 2130903048;
  public static final int control_clear_item = 2130903049;
  public static final int control_first_line = 2130903050;
  public static final int encode = 2130903051;
  public static final int float_gridview_item = 2130903052;
  public static final int guide_activity = 2130903053;
  public static final int guide_pager = 2130903054;
  public static final int guide_pager_end = 2130903055;
  public static final int guide_pager_recommend = 2130903056;
  public static final int help = 2130903057;
  public static final int history_list_item = 2130903058;
  public static final int layout_down_pre_progress = 2130903059;
  public static final int layout_recommend = 2130903060;
  public static final int location_dialog = 2130903061;
  public static final int manage_permissions_layout = 2130903062;
  public static final int music_player_activty = 2130903063;
  public static final int music_player_list_item = 2130903064;
  public static final int personalized_settings_layout = 2130903065;
  public static final int real_time_data_activty = 2130903066;
  public static final int real_time_data_footer = 2130903067;
  public static final int real_time_data_list_item = 2130903068;
  public static final int search_book_contents = 2130903069;
  public static final int search_book_contents_header = 2130903070;
  public static final int search_book_contents_list_item = 2130903071;
  public static final int settings_dialog = 2130903072;
  public static final int settings_layout = 2130903073;
  public static final int settings_style = 2130903074;
  public static final int share = 2130903075;
  public static final int sliding_control_panel = 2130903076;
  public static final int toast_layout = 2130903077;
  public static final int toggle_item = 2130903078;
  public static final int toggle_settings_layout = 2130903079;
  public static final int touch_area = 2130903080;
  public static final int touch_settings_layout = 2130903081;
  public static final int touchable_gridview_item = 2130903082;
  public static final int ttpod_dialog = 2130903083;
  public static final int umeng_common_download_notification = 2130903084;
  public static final int umeng_fb_activity_contact = 2130903085;
  public static final int umeng_fb_activity_conversation = 2130903086;
  public static final int umeng_fb_list_header = 2130903087;
  public static final int umeng_fb_list_item = 2130903088;
  public static final int umeng_fb_new_reply_alert_dialog = 2130903089;
  public static final int umeng_update_dialog = 2130903090;
  public static final int widget_selector_activty = 2130903091;
  public static final int widget_selector_item = 2130903092;
  public static final int wk_view_music_layout = 2130903093;
}
