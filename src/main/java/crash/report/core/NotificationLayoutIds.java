package crash.report.core;

//================================================================
public final class NotificationLayoutIds
{
  public static final int notification_action =
    2131559188;
  public static final int notification_action_tombstone =
    2131559189;
  public static final int notification_media_action =
    2131559191;
  public static final int notification_media_cancel_action =
    2131559192;
  public static final int notification_template_big_media =
    2131559196;
  public static final int notification_template_big_media_custom =
    2131559197;
  public static final int notification_template_big_media_narrow =
    2131559198;
  public static final int notification_template_big_media_narrow_custom =
    2131559199;
  public static final int notification_template_custom_big =
    2131559200;
  public static final int notification_template_icon_group =
    2131559201;
  public static final int notification_template_lines_media =
    2131559202;
  public static final int notification_template_media =
    2131559203;
  public static final int notification_template_media_custom =
    2131559204;
  public static final int notification_template_part_chronometer =
    2131559205;
  public static final int notification_template_part_time =
    2131559206;

  public static final int layout_fragment_privacy;

  // Assigned here so this id is not inlined as a compile-time constant
  static
  {
    layout_fragment_privacy = 2131559087;
  }
}
//----------------------------------------------------------------
