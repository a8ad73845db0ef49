package com.huawei.hianalytics.report.upload;

import android.text.TextUtils;

import app.ads.util.StringKeys;
import com.huawei.hianalytics.core.common.ContextHolder2;
import com.huawei.hianalytics.core.engine.crypto.CryptoManager;
import com.huawei.hianalytics.mn.no.st.KeyManager;
import com.huawei.hianalytics.prefs.PrefsUtil;

public class ValueStore {
    public static ValueStore instance = new ValueStore();
    public String cachedValue;
    public final Object lock = new Object();

    public static ValueStore getInstance() {
        return instance;
    }

    private String loadValue() {
        String key = KeyManager.getInstance().getStoredKey();
        String encodedValue = PrefsUtil.getString(ContextHolder2.getContext(),
                StringKeys.decode(""), StringKeys.decode(""), "");
        return CryptoManager.getInstance().getCipher(CryptoManager.CipherFactory.DEFAULT).decrypt(key, encodedValue);
    }

    private void saveValue() {
        String key = KeyManager.getInstance().getStoredKey();
        String encoded = CryptoManager.getInstance().getCipher(CryptoManager.CipherFactory.DEFAULT).encrypt(key, cachedValue);
        PrefsUtil.putString(ContextHolder2.getContext(),
                StringKeys.decode(""), StringKeys.decode(""),
                encoded);
    }

    public void setValue(String value) {
        synchronized (lock) {
            cachedValue = value;
            saveValue();
        }
    }

    public String getValue() {
        synchronized (lock) {
            if (TextUtils.isEmpty(cachedValue)) {
                cachedValue = loadValue();
            }
            return cachedValue;
        }
    }
}
