package cn.jiguang.verifysdk.auth;

import android.os.SystemClock;

import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.net.Logger2;

import app.ads.util.StringKeys;

public class UiConfigStore {

    public JVerifyUIConfig primaryConfig;
    public JVerifyUIConfig secondaryConfig;

    public JVerifyUIConfig getConfig(int phase) {
        if (phase == 1) {
            if (primaryConfig != null) {
                return primaryConfig;
            } else if (secondaryConfig != null) {
                return secondaryConfig;
            }
        } else if (phase == 2) {
            if (secondaryConfig != null) {
                return secondaryConfig;
            } else if (primaryConfig != null) {
                return primaryConfig;
            }
        }
        return new JVerifyUIConfig.Builder().build();
    }

    public void clearIfExpired(long now) {
        long t1 = primaryConfig == null ? 0 : primaryConfig.getCreateTime();
        long t2 = secondaryConfig == null ? 0 : secondaryConfig.getCreateTime();
        if (now < t1 || now < t2) {
            Logger2.debug2(StringKeys.decode(""), StringKeys.decode(""));
            return;
        }
        primaryConfig = null;
        secondaryConfig = null;
    }

    public void setConfigs(JVerifyUIConfig primary, JVerifyUIConfig secondary) {
        primaryConfig = primary;
        secondaryConfig = secondary;
        long now = SystemClock.elapsedRealtime();
        if (primaryConfig != null) {
            primaryConfig.setCreateTime(now);
        }
        if (secondaryConfig != null) {
            secondaryConfig.setCreateTime(now);
        }
    }

}
