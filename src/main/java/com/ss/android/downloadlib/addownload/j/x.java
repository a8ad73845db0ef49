package com.ss.android.downloadlib.addownload.j;

import android.text.TextUtils;

import com.ss.android.downloadlib.activity.TTDelegateActivity;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.util.StringKeys;

/**
 * 下载大小提示处理器
 * 当下载总大小不超过设定上限时，弹出提示窗口，显示剩余大小
 */
public class x implements w {

    public static com.ss.android.downloadlib.addownload.if_.j_2 if__3;
    public static com.ss.android.downloadlib.addownload.if_.z x_3;

    @Override
    public boolean if__3(final com.ss.android.downloadad.api.if_.x model, final int stepIndex, k cxt, final com.ss.android.downloadlib.addownload.if_.z listener) {
        if (model == null) {
            return false;
        }

        if (!if__9(model)) {
            return false;
        }

        DownloadInfo info;
        if (!TextUtils.isEmpty(model.su())) {
            info = com.ss.android.downloadlib.b.if__4(com.ss.android.downloadlib.addownload.sl.getContext()).if__14(model.su(), null, true);
        } else {
            info = com.ss.android.downloadlib.b.if__4(com.ss.android.downloadlib.addownload.sl.getContext()).x(model.if__3());
        }
        if (info == null) {
            return false;
        }

        final long curBytes = com.ss.android.downloadlib.addownload.vf.if__4(info.getId(), info.getCurBytes(), info.getTotalBytes());
        final long totalBytes = info.getTotalBytes();

        if (curBytes >= 0L && totalBytes > 0L && totalBytes <= if__8(model.xe())) {
            final int curMb = (int) (curBytes / 1024L / 1024L);
            if__3 = new com.ss.android.downloadlib.addownload.if_.j_2() {
                @Override
                public void if__3() {
                    x.if__4(null);
                    x.if__5(x.this, curMb, curMb,
                            model, StringKeys.decode(""), StringKeys.decode(""));
                }

                @Override
                public void x() {
                    x.if__4(null);
                    x.if__5(x.this, curMb, curMb,
                            model, StringKeys.decode(""), StringKeys.decode(""));
                    cxt.if__3(model);
                }
            };

            final String remainingSize = com.ss.android.downloadlib.w.hz.if__9(totalBytes - curBytes);
            String prompt = String.format(StringKeys.decode(""), remainingSize);
            if (listener != null) {
                if__7(new com.ss.android.downloadlib.addownload.if_.z() {
                    @Override
                    public void delete() {
                        x.if__4(null);
                        x.if__5(x.this, curMb, curMb,
                                model, StringKeys.decode(""), StringKeys.decode(""));
                        listener.delete();
                    }
                });
            }

            TTDelegateActivity.startSizeDownloadDialogWithExtra(model,
                    prompt, StringKeys.decode(""),
                    StringKeys.decode(""),
                    StringKeys.decode(""));
            return true;
        }
        return false;
    }

    // 大小上限：设置值以 MB 计，换算为字节
    private int if__8(int settingKey) {
        int sizeLimitMb = DownloadSetting.obtain(settingKey)
                .optInt(StringKeys.decode(""), 100);
        return sizeLimitMb * 1024 * 1024;
    }

    private boolean if__9(com.ss.android.downloadad.api.if_.if_ config) {
        int showPrompt = com.ss.android.downloadlib.w.tc.if__5(config)
                .optInt(StringKeys.decode(""), 0);
        return (showPrompt == 1) && (config.jl());
    }

    private void if__10(int firstMb, int secondMb, com.ss.android.downloadad.api.if_.x model, String ctx, String act) {
        JSONObject object = new JSONObject();
        try {
            object.putOpt(StringKeys.decode(""), ctx);
            object.putOpt(StringKeys.decode(""), act);
            object.putOpt(StringKeys.decode(""), firstMb);
            object.putOpt(StringKeys.decode(""), secondMb);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        com.ss.android.downloadlib.j.if_.if__3()
                .if__14(StringKeys.decode(""), object, model);
    }

    // 上报弹窗事件
    public static void if__5(x handler, int firstMb, int secondMb, com.ss.android.downloadad.api.if_.x model, String ctx, String act) {
        handler.if__10(firstMb, secondMb, model, ctx, act);
    }

    public static com.ss.android.downloadlib.addownload.if_.j_2 if__6() {
        return if__3;
    }

    public static com.ss.android.downloadlib.addownload.if_.j_2 if__4(com.ss.android.downloadlib.addownload.if_.j_2 callback) {
        x.if__3 = callback;
        return callback;
    }

    public static com.ss.android.downloadlib.addownload.if_.z x() {
        return x_3;
    }

    public static void if__7(com.ss.android.downloadlib.addownload.if_.z listener) {
        x.x_3 = listener;
    }
}
