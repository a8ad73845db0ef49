/*
 * Builds a long-duration toast for a normal update install, using a custom layout whose title and
 * body are both formatted with the plugin's app label.
 */
package app.update.toast;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.update.ui.AppStrings;
import app.update.ui.ResourceIds;
import app.update.ui.LayoutRes2;
import app.plugin.info.PluginInfo;

import app.update.util.AppInfoHelper;

/**
 * 正常更新安装流程的Toast提示
 */
public class NormalInstallToast extends BaseToast {

    @Override
    public Toast createToast(Context theme, PluginInfo info) {
        Toast toast = new Toast(theme);
        View toastView = View.inflate(theme, LayoutRes2.nox_az_toast, null);
        TextView toastTitle = toastView.findViewById(ResourceIds.az_toast_title);
        TextView toastContent = toastView.findViewById(ResourceIds.az_toast_content);

        // The label is looked up by info.name and fills the placeholder in both the title and body
        // strings.
        CharSequence appLabel = AppInfoHelper.getAppLabel(theme, info.name, info);
        toastTitle.setText(theme.getString(AppStrings.app_update_normal_install_title, appLabel));
        toastContent.setText(theme.getString(AppStrings.app_update_normal_install_content, appLabel));

        toast.setView(toastView);
        toast.setDuration(Toast.LENGTH_LONG);
        return toast;
    }
}
