package com.ss.android.downloadlib.guidecheck;

import androidx.annotation.NonNull;

import com.ss.android.downloadad.api.info.AdDownloadModel2;
import com.ss.android.downloadlib.ThreadPoolManager;

// 安装间隔
public class AppInstallDelayChecker {

    public void runCheck(@NonNull final AdDownloadModel2 model, @NonNull final CompletionCallback callback, int delay){
        ThreadPoolManager.getInstance().postDelayed(new Runnable() {
            @Override
            public void run() {
                if(InstallChecker.isInstalled(model)){
                    callback.onResult(false);
                    return;
                }

                if(!GuideShowHelper.isInstallDialogEnabled(model)){
                    callback.onResult(false);
                    return;
                }

                GuideShowHelper.checkForegroundGuide(model, new ForegroundCallback() {
                    @Override
                    public void onResult(boolean didForegroundTrigger) {
                        // 直接回调结果
                        callback.onResult(didForegroundTrigger);
                    }
                });

            }
        }, delay);
    }
}
