package crash.report.core;

//================================================================
public final class CrashResIds
{
  public static final int status_bar_notification_info_overflow =
    2131822121;

  public static final int cr_btn_cancel;
  public static final int cr_btn_detail;
  public static final int cr_btn_nostart;
  public static final int cr_btn_start;
  public static final int cr_btn_upload;
  public static final int cr_btn_upload_new =
    2131820853;
  public static final int cr_first_content;
  public static final int cr_first_title;
  public static final int cr_title;
  public static final int cr_upload_description;
  public static final int cr_upload_error;
  public static final int cr_upload_ok;
  public static final int cr_upload_progress;

  public static final int crash_button_hide;

  // Assigned here so these ids are not inlined as compile-time constants
  static
  {
    cr_btn_cancel = 2131820848;
    cr_btn_detail = 2131820849;
    cr_btn_nostart = 2131820850;
    cr_btn_start = 2131820851;
    cr_btn_upload = 2131820852;
    cr_first_content = 2131820854;
    cr_first_title = 2131820855;
    cr_title = 2131820856;
    cr_upload_description = 2131820857;
    cr_upload_error = 2131820858;
    cr_upload_ok = 2131820859;
    cr_upload_progress = 2131820860;
    crash_button_hide = 2131820861;
  }
}
//----------------------------------------------------------------
