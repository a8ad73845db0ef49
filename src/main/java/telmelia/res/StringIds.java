/*
 * Holds fixed integer identifiers for the text shown in prompts, toasts and dialogs. These cover
 * button labels, geolocation and media permission wording, upload notices and secure-connection
 * error messages. Callers read each constant by name, so renaming one means updating every caller.
 */
package telmelia.res;

public final class StringIds {
    public static final int cancel = 2131820720;
    public static final int choose_upload_toast = 2131820751;
    public static final int common_accept = 2131820808;
    public static final int common_decline = 2131820809;
    public static final int common_no = 2131820813;
    public static final int common_yes = 2131820816;
    public static final int err_refresh = 2131820979;
    /**
     * These three geolocation entries form one set: a prompt message plus the share and
     * don't-share choices.
     */
    public static final int geolocation_permissions_prompt_dont_share = 2131821205;
    public static final int geolocation_permissions_prompt_message = 2131821206;
    public static final int geolocation_permissions_prompt_share = 2131821207;
    public static final int ok = 2131821666;
    public static final int resource_audio_capture = 2131821959;
    public static final int resource_protected_media_id = 2131821960;
    public static final int resource_video_capture = 2131821962;
    public static final int ssl_dialog_error_message = 2131822113;
    public static final int ssl_dialog_error_title = 2131822114;
    public static final int uploads_disabled_toast = 2131822368;
}
