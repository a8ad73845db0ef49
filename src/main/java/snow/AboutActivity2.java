package snow;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.qmuiteam.qmui.widget.QMUITopBar;

import app.binding.base.BindingActivity;
import app.core.ColorIds;
import app.binding.base.DrawableIds;
import app.core.StringIds;
import app.core.databinding.AboutBinding;
import app.base.ServiceProvider2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import lib.security.core.codec.StringDecoder;
import lib.tools.core.util.AppInfoUtils;
import lib.tools.core.util.SafeClickListener;
import lib.tools.core.util.SizeUtils;
import lib.tools.core.util.SpanBuilder;
import lib.widget.core.button.TopBarImageButton;
import lib.widget.core.text.TitleTextView;
import lib.widget.core.util.StatusBarUtils;

public final class AboutActivity2 extends BindingActivity<AboutBinding> {
    public static final Companion Companion = new Companion(null);

    @Override
    public void onBindingCreated(AboutBinding binding, Bundle bundle) {
        Intrinsics.checkNotNullParameter(binding, StringDecoder.decode(""));
        StatusBarUtils.setTransparentStatusBar(this);
        StatusBarUtils.setDarkStatusBar(this);
        QMUITopBar bar = binding.topBar;
        TitleTextView titleView = bar.षशत(AppInfoUtils.getAppName());
        titleView.setTextColor(ContextCompat.getColor(this, ColorIds.nc_base_color_black));
        titleView.setTextSize(SizeUtils.sp2px(19.0f));
        bar.setTitleGravity(16);
        TopBarImageButton backButton = bar.षवातम();
        backButton.setImageResource(DrawableIds.nc_base_ic_close_black);
        backButton.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                AboutActivity2.this.finish();
            }
        });
        binding.ivLogo.setImageDrawable(AppInfoUtils.getAppIcon());
        binding.tvAppName.setText(AppInfoUtils.getAppName());
        TextView textView = binding.tvVersion;
        ServiceProvider2 provider = ServiceProvider2.Companion.get();
        Application application = getApplication();
        Intrinsics.checkNotNullExpressionValue(application, StringDecoder.decode(""));
        String appName = provider.getAppName(application);
        Application application2 = getApplication();
        Intrinsics.checkNotNullExpressionValue(application2, StringDecoder.decode(""));
        textView.setText(appName + '.' + provider.getVersionName(application2));
        // Policy line: privacy policy and user agreement as clickable spans
        SpanBuilder spanBuilder = SpanBuilder.with(binding.tvPolicy);
        spanBuilder.append(getString(StringIds.nc_base_about_us_privacy_policy));
        spanBuilder.setClickSpan(ContextCompat.getColor(this, ColorIds.nc_base_color_66282837), false, view -> onPrivacyClick(this, view));
        spanBuilder.setFontSize(13, true);
        spanBuilder.append(' ' + getString(StringIds.nc_base_about_us_and) + ' ');
        spanBuilder.setForegroundColor(ContextCompat.getColor(this, ColorIds.nc_base_color_66282837));
        spanBuilder.setFontSize(13, true);
        spanBuilder.append(getString(StringIds.nc_base_about_us_user_agreement));
        spanBuilder.setClickSpan(ContextCompat.getColor(this, ColorIds.nc_base_color_66282837), false, view -> onUserAgreementClick(this, view));
        spanBuilder.setFontSize(13, true);
        spanBuilder.create();
        binding.tvCopyright.setText(getString(StringIds.nc_base_copyright_template, ServiceProvider2.Companion.get().copyright(this)));
    }

    public static final void onPrivacyClick(AboutActivity2 aboutActivity2, View view) {
        Intrinsics.checkNotNullParameter(aboutActivity2, StringDecoder.decode(""));
        WebViewActivity.Companion.start(aboutActivity2, ServiceProvider2.Companion.get().privacyUrl(aboutActivity2));
    }

    public static final void onUserAgreementClick(AboutActivity2 aboutActivity2, View view) {
        Intrinsics.checkNotNullParameter(aboutActivity2, StringDecoder.decode(""));
        WebViewActivity.Companion.start(aboutActivity2, ServiceProvider2.Companion.get().userAgreementUrl(aboutActivity2));
    }

    @Override
    public AboutBinding createBinding(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, StringDecoder.decode(""));
        AboutBinding inflate = AboutBinding.inflate(layoutInflater);
        Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode(""));
        return inflate;
    }

    public static final class Companion {
        public Companion() {
        }

        public final void start(Context context) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            context.startActivity(new Intent(context, AboutActivity2.class));
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
