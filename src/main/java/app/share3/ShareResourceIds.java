package app.share3;

public final class ShareResourceIds
{
    public static final int invite_sms_send = 2131821290;
    public static final int invite_sms_title = 2131821291;
    public static final int share = 2131822059;
    public static final int share_with = 2131822064;
    public static final int sms_no_select_contact = 2131822085;
    public static final int status_bar_notification_info_overflow = 2131822121;
    public static final int invite_friend_no_app = 2131821289;
}
