package app.ads.util;

import android.text.TextUtils;

import com.bramerel.edit.free.CameraApp;

import java.util.Map;

import app.ads.sdk.session.SessionConfig;
import app.cache.dialog2.SessionUtils;
import app.ads.core.Assertions;
import app.cache.pages.model.ConfigProvider;
import app.ads.sdk.util.placement.ActionSheetFragment;
import app.ads.sdk.util.placement.ListUtils;
import app.ads.sdk.util.remote.RemoteConfig;
import app.ads.banner.ConfigLoader;
import app.border.select.AssetConfig;
import app.sdk.device.AppFacade;
import app.broadcast.AppStorage;
import app.report.identity.TagStateListener;

public class AdjustView implements AppStorage.ResultCallback, AppStorage.EventListener2, TagStateListener {
    static {
        StringKeys.decode("");
    }

    @Override
    public void onTagState(boolean active) {
    }

    @Override
    public void onResult(String result) {
        if (result == null) {
            return;
        }
        if (result.contains(SessionUtils.getTestKey())) {
            if (SessionUtils.isTestMode()) {
                Assertions.setEnabled(false);
            } else {
                Assertions.setEnabled(true);
            }
        }
        SessionConfig.INSTANCE.process(result);
        RemoteConfig.getInstance().setData(result);
        ListUtils.INSTANCE.update(result);
        ActionSheetFragment.INSTANCE.update(result);
        AssetConfig.instance.get().save(result);
        ConfigLoader.instance.get().reloadIfNeeded(result);
        ConfigProvider.instance.get().refresh();
    }

    @Override
    public void onEvent(String event, Map<String, String> params) {
        if (params == null || params.isEmpty()) {
            return;
        }
        for (Map.Entry<String, String> entry : params.entrySet()) {
            try {
                if (!AppFacade.isDebugMode() ||
                        !event.equalsIgnoreCase(StringKeys.decode("")) ||
                        TextUtils.isEmpty(entry.getKey()) ||
                        !TextUtils.equals(entry.getKey(), StringKeys.decode(""))) {
                    continue;
                }

                CameraApp.initKeepAlive();
            } catch (Exception ignored) {
            }
        }
    }
}
