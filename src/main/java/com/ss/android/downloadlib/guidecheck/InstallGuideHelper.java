package com.ss.android.downloadlib.guidecheck;

import android.os.Build;

import androidx.annotation.NonNull;

import com.ss.android.downloadad.api.info.AdDownloadModel2;
import com.ss.android.downloadlib.eventlog.AdEventSender;
import com.ss.android.downloadlib.guide.install.InstallGuide;
import com.ss.android.downloadlib.util.AppUtils2;
import com.ss.android.socialbase.downloader.common.AppStatusManager;
import com.ss.android.socialbase.downloader.logger.Logger;

import app.ads.util.StringKeys;

public class InstallGuideHelper {

    // 启动未安装验证并弹窗
    public static void showInstallGuide(AdDownloadModel2 model, @NonNull final InstallGuide guide){
        // 唤起逻辑
        boolean isForeground = AppStatusManager.getInstance().isAppForeground();
        if(!isForeground){
            if(Build.VERSION.SDK_INT >= 29){
                AppUtils2.bringAppToFront();
            }
        }

        // 二次判断，判断唤起是否成功
        boolean isForegroundSwitched = AppStatusManager.getInstance().isAppForeground();
        if(!isForeground && isForegroundSwitched && model != null){
            model.setForegroundSwitched(isForegroundSwitched);
        }

        guide.show();

        Logger.d(StringKeys.decode(""), StringKeys.decode("") + isForegroundSwitched);

        if(!isForegroundSwitched){
            // 等待前台进入，再弹窗
            AppStatusManager.getInstance().registerAppSwitchListener(new AppStatusManager.AppStatusChangeListener() {
                @Override
                public void onAppForeground() {

                    Logger.d(StringKeys.decode(""), StringKeys.decode(""));

                    AppStatusManager.getInstance().unregisterAppSwitchListener(this);
                    if(!AppUtils2.isDownloadAppInstalled(model)){
                        if(model != null){
                            model.setInstallGuideShown(true);
                            AdEventSender.getInstance().sendLabelEvent(StringKeys.decode(""), model);
                        }
                        guide.show();
                    }

                }

                @Override
                public void onAppBackground() {

                }
            });
        }
    }

}
