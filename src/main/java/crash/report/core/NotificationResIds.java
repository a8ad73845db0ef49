package crash.report.core;

//================================================================
public final class NotificationResIds
{
  public static final int action0 =
    2131361854;
  public static final int action_container =
    2131361866;
  public static final int action_divider =
    2131361868;
  public static final int action_image =
    2131361869;
  public static final int action_text =
    2131361875;
  public static final int actions =
    2131361877;
  public static final int async =
    2131361936;
  public static final int auto =
    2131361940;
  public static final int blocking =
    2131361985;
  public static final int bottom =
    2131361990;
  public static final int cancel_action =
    2131362062;
  public static final int chronometer =
    2131362108;
  public static final int end =
    2131362299;
  public static final int end_padder =
    2131362301;
  public static final int forever =
    2131362477;
  public static final int icon =
    2131362564;
  public static final int icon_group =
    2131362567;
  public static final int info =
    2131362625;
  public static final int italic =
    2131362631;
  public static final int left =
    2131363536;
  public static final int line1 =
    2131363554;
  public static final int line3 =
    2131363555;
  public static final int media_actions =
    2131363755;
  public static final int none =
    2131363837;
  public static final int normal =
    2131363838;
  public static final int notification_background =
    2131363845;
  public static final int notification_main_column =
    2131363857;
  public static final int notification_main_column_container =
    2131363858;
  public static final int right =
    2131364106;
  public static final int right_icon =
    2131364110;
  public static final int right_side =
    2131364112;
  public static final int standard =
    2131364378;
  public static final int start =
    2131364379;
  public static final int status_bar_latest_event_content =
    2131364387;
  public static final int tag_transition_group =
    2131364436;
  public static final int text =
    2131364451;
  public static final int text2 =
    2131364452;
  public static final int time =
    2131364477;
  public static final int title =
    2131364482;
  public static final int top =
    2131364518;

  public static final int cr_text_view_content;
  public static final int cr_text_view_title;

  // Assigned here so these ids are not inlined as compile-time constants
  static
  {
    cr_text_view_content = 2131362195;
    cr_text_view_title = 2131362196;
  }
}
//----------------------------------------------------------------
