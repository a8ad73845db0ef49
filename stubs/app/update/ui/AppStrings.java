/* Stand-in for the update SDK's string ids (its R): the strings in src/main/res/values/crash_update.xml. */
package app.update.ui;

import com.bxxjandroid.cameraaccts.R;

public final class AppStrings {
    public static final int app_dialog_exit = R.string.app_dialog_exit;
    public static final int app_update_manual_check_no_update_toast = R.string.app_update_manual_check_no_update_toast;
    public static final int nox_manual_check_sj_toast = R.string.nox_manual_check_sj_toast;
    public static final int nox_start_download_toast = R.string.nox_start_download_toast;
    public static final int app_update_normal_install_title = R.string.app_update_normal_install_title;
    public static final int app_update_normal_install_content = R.string.app_update_normal_install_content;
    public static final int nox_guide_text_content = R.string.nox_guide_text_content;
    public static final int app_update_guide_switch_title = R.string.app_update_guide_switch_title;
    public static final int app_update_guide_switch_summary = R.string.app_update_guide_switch_summary;
}
