/*
 * Shows a dismissable dialog that guides the user to the system switch allowing installs from
 * unknown sources. onCreate styles the window and inflates the layout, then calls loadTexts to
 * fill title and summary. Those strings are then formatted into the content text and handed to the
 * banner view. loadTexts starts from the app's own strings and swaps in the system settings' label
 * when that package's resources can be read.
 */
package app.update.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import okhttp3.internal.BannerImageView;

import app.update.ui.AppStrings;
import app.update.ui.ResourceIds;
import app.update.ui.LayoutRes2;

public class UnknownSourceGuideDialog extends Dialog {
    public String summary;
    public String title;

    public UnknownSourceGuideDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            // Window features must be requested before setContentView adds content, because
            // requesting one afterwards throws.
            window.requestFeature(Window.FEATURE_NO_TITLE);
            // A colour of 0 gives a transparent background, so the layout's own shape shows, while
            // the area behind the dialog is dimmed to half.
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setDimAmount(0.5f);
        }
        setCanceledOnTouchOutside(true);
        setContentView(LayoutRes2.nox_unknown_source_guide);
        findViewById(ResourceIds.app_update_guide_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Must run before the lines below, which read title and summary.
        loadTexts();
        TextView contentTextView = findViewById(ResourceIds.guide_dialog_content);
        String contentText = getContext().getResources().getString(AppStrings.nox_guide_text_content, title);
        contentTextView.setText(contentText);

        BannerImageView bannerImageView = findViewById(ResourceIds.guide_banner);
        // On Android O and later loadTexts leaves summary unchanged, so the banner gets null
        // unless a caller assigned it beforehand.
        bannerImageView.षषाम्ेशतर(title, summary);
    }


    public static String getSettingsString(Resources settingsRes, String name) {
        // getIdentifier returns 0 when the settings package has no string of that name, and
        // getString(0) then throws Resources.NotFoundException, which loadTexts catches.
        int id = settingsRes.getIdentifier(name, "string", "com.android.settings");
        return settingsRes.getString(id);
    }

    // Prefers the system settings' own wording for the install-from-unknown-sources switch.
    public final void loadTexts() {
        Context context = getContext();
        title = context.getString(AppStrings.app_update_guide_switch_title);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            summary = context.getString(AppStrings.app_update_guide_switch_summary);
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            // Throws when the settings package cannot be found. The catch below then keeps the
            // title taken from the app's own strings.
            Resources settingsRes = packageManager.getResourcesForApplication("com.android.settings");
            // The settings string that names this switch differs by platform version.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                title = getSettingsString(settingsRes, "external_source_switch_title");
            } else {
                title = getSettingsString(settingsRes, "install_applications");
            }
        } catch (Exception e) {
        }
    }

}
