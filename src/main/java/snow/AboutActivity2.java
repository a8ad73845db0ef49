package snow;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.filter.camera.lite.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.qqface.QMUIQQFaceView;
import com.qmuiteam.qmui.widget.QMUITopBar;

import app.StringDecoder;
import app.bar.FragmentInsetHelper;
import app.binding.base.BindingActivity;
import app.common.util.FlatBufferHelper;
import app.ui.about.AboutUsBinding;
import app.base.ServiceProvider2;
import app.util2.AppNameProvider;
import core.view.ui.ui.SpanBuilder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import lib.tools.core.util.SafeClickListener;

public final class AboutActivity2 extends BindingActivity<AboutUsBinding> {
    public static final Companion Companion = new Companion(null);

    @Override
    public void onBindingCreated(AboutUsBinding binding, Bundle bundle) {
        Intrinsics.checkNotNullParameter(binding, StringDecoder.decode(""));
        FragmentInsetHelper statusBar = FragmentInsetHelper.with(this);
        statusBar.setTransparent(true);
        statusBar.setStatusBarDark(true);
        statusBar.apply();
        QMUITopBar bar = binding.toolbar;
        QMUIQQFaceView titleView = bar.setTitle(AppNameProvider.getAppName());
        titleView.setTextColor(ContextCompat.getColor(this, R.color.nc_base_color_black));
        titleView.setTextSize(FlatBufferHelper.INSTANCE.spToPx(19.0f));
        bar.setTitleGravity(16);
        QMUIAlphaImageButton backButton = bar.addLeftBackImageButton();
        backButton.setImageResource(R.drawable.nc_base_ic_close_black);
        backButton.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                AboutActivity2.this.finish();
            }
        });
        binding.appIcon.setImageDrawable(AppNameProvider.getIcon());
        binding.appName.setText(AppNameProvider.getAppName());
        TextView textView = binding.appVersion;
        ServiceProvider2 provider = ServiceProvider2.Companion.instance.get();
        Application application = getApplication();
        Intrinsics.checkNotNullExpressionValue(application, StringDecoder.decode(""));
        String appName = provider.getAppName(application);
        Application application2 = getApplication();
        Intrinsics.checkNotNullExpressionValue(application2, StringDecoder.decode(""));
        textView.setText(appName + '.' + provider.getVersionName(application2));
        // Policy line: privacy policy and user agreement as clickable spans
        SpanBuilder spanBuilder = SpanBuilder.from(binding.userAgreement);
        spanBuilder.append(getString(R.string.nc_base_about_us_privacy_policy));
        spanBuilder.clickable(ContextCompat.getColor(this, R.color.nc_base_color_66282837), false, view -> onPrivacyClick(this, view));
        spanBuilder.size(13, true);
        spanBuilder.append(' ' + getString(R.string.nc_base_about_us_and) + ' ');
        spanBuilder.color(ContextCompat.getColor(this, R.color.nc_base_color_66282837));
        spanBuilder.size(13, true);
        spanBuilder.append(getString(R.string.nc_base_about_us_user_agreement));
        spanBuilder.clickable(ContextCompat.getColor(this, R.color.nc_base_color_66282837), false, view -> onUserAgreementClick(this, view));
        spanBuilder.size(13, true);
        spanBuilder.apply();
        binding.copyright.setText(getString(R.string.nc_base_copyright_template, ServiceProvider2.Companion.instance.get().copyright(this)));
    }

    public static final void onPrivacyClick(AboutActivity2 aboutActivity2, View view) {
        Intrinsics.checkNotNullParameter(aboutActivity2, StringDecoder.decode(""));
        WebViewActivity.Companion.start(aboutActivity2, ServiceProvider2.Companion.instance.get().privacyUrl(aboutActivity2));
    }

    public static final void onUserAgreementClick(AboutActivity2 aboutActivity2, View view) {
        Intrinsics.checkNotNullParameter(aboutActivity2, StringDecoder.decode(""));
        WebViewActivity.Companion.start(aboutActivity2, ServiceProvider2.Companion.instance.get().userAgreementUrl(aboutActivity2));
    }

    @Override
    public AboutUsBinding inflateBinding(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, StringDecoder.decode(""));
        AboutUsBinding inflate = AboutUsBinding.inflate(layoutInflater);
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
