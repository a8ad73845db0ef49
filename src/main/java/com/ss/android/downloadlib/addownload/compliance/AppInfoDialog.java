package com.ss.android.downloadlib.addownload.compliance;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.R;
import com.ss.android.downloadlib.addownload.DownloadGlobals;
import com.ss.android.downloadlib.addownload.store.AdInfo2;
import com.ss.android.downloadlib.guide.install.ClipImageView;
import com.ss.android.downloadlib.util.AppUtils2;
import com.ss.android.socialbase.appdownloader.AppDownloaderUtils;

import app.strings.codec.runtime.StringDecoder2;

public class AppInfoDialog extends Dialog {

    public TextView nameView;
    public TextView versionView;
    public TextView developerView;
    public TextView detailView;
    public TextView privacyView;
    public TextView giveUpView;
    public LinearLayout downloadLayout;
    public ClipImageView iconView;
    public Activity activity;
    public final AdInfo2 info;
    public final long adId;
    public long downloadId;

    public AppInfoDialog(@NonNull Activity activity, long adId) {
        super(activity);
        this.activity = activity;
        this.adId = adId;
        info = DownloadInfoCache.getInstance().get(adId);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        AppDownloaderUtils.safeFinish(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (info == null) {
            dismiss();
            return;
        }
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.ttdownloader_dialog_appinfo);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.drawable.ttdownloader_bg_transparent);
        }
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        downloadId = info.downloadId;
        initViews();
        DownloadEventSender.sendEvent(StringDecoder2.decode(""), downloadId);
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                DownloadEventSender.sendEvent(StringDecoder2.decode(""), downloadId);
            }
        });
    }

    private void initViews() {
        nameView = (TextView) findViewById(R.id.tv_app_name);
        versionView = (TextView) findViewById(R.id.tv_app_version);
        developerView = (TextView) findViewById(R.id.tv_app_developer);
        detailView = (TextView) findViewById(R.id.tv_app_detail);
        privacyView = (TextView) findViewById(R.id.tv_app_privacy);
        giveUpView = (TextView) findViewById(R.id.tv_give_up);
        iconView = (ClipImageView) findViewById(R.id.iv_app_icon);
        downloadLayout = (LinearLayout) findViewById(R.id.ll_download);
        nameView.setText(AppUtils2.joinStrings(info.name, StringDecoder2.decode("")));
        versionView.setText(new StringBuilder(StringDecoder2.decode(""))
                .append(AppUtils2.joinStrings(info.versionName, StringDecoder2.decode(""))).toString());
        developerView.setText(
                new StringBuilder(StringDecoder2.decode(""))
                        .append(AppUtils2
                                .joinStrings(info.developer, StringDecoder2.decode("")))
                        .toString());
        iconView.setRoundRadius(AppUtils2.dpToPx(DownloadGlobals.getContext(), 8.0F));
        iconView.setBackgroundColor(Color.parseColor(StringDecoder2.decode("")));
        IconBitmapCache.getInstance().getIcon(adId, new IconBitmapCache.BitmapCallback() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap) {
                if (bitmap != null) {
                    iconView.setImageBitmap(bitmap);
                } else {
                    DownloadEventSender
                            .sendStatusById(8, downloadId);
                }
            }
        });

        detailView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdComplianceManager.getInstance().setActivity(activity);
                AppDetailInfoActivity.start(activity, adId);
                DownloadEventSender.sendEvent(StringDecoder2.decode(""), downloadId);
            }
        });

        privacyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdComplianceManager.getInstance().setActivity(activity);
                AppPrivacyPolicyActivity.start(activity, adId);
                DownloadEventSender.sendEvent(StringDecoder2.decode(""), downloadId);
            }
        });

        giveUpView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                DownloadEventSender.sendEvent(StringDecoder2.decode(""), downloadId);
            }
        });

        downloadLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DownloadEventSender.sendEvent(StringDecoder2.decode(""), downloadId);
                AdComplianceManager.getInstance().handleDownloadById(downloadId);
                dismiss();
            }
        });
    }
}
