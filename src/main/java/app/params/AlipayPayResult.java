package app.params;

import android.text.TextUtils;

import java.util.Map;

import app.ads.util.StringKeys;

/** The Alipay SDK's answer to a payment: its status, result text and memo, read from the answered map. */
public final class AlipayPayResult {
    public String resultStatus;
    public String result;
    public String memo;

    public AlipayPayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, StringKeys.decode(""))) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, StringKeys.decode(""))) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, StringKeys.decode(""))) {
                memo = rawResult.get(key);
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

    @Override
    public String toString() {
        return StringKeys.decode("") + resultStatus + StringKeys.decode("") + memo + StringKeys.decode("") + result;
    }
}
