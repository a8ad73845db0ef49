/*
 * Works out the device operator as a decoded label. readCachedOperator reads a value from the
 * VerifyEngine config and maps three known values to labels, with a default for anything else.
 * getOperatorType uses that result, and if it equals a decoded marker it asks DeviceUtils for the
 * normalised operator instead. The final value is reported to TestReporter under 7007 and
 * returned.
 */
package cn.jiguang.verifysdk.net;

import android.content.Context;

import org.json.JSONObject;

import cn.jiguang.verifysdk.auth.VerifyEngine;
import cn.jiguang.verifysdk.test.TestReporter;

import app2.app.ads.util.StringDecoder2;

public class CarrierResolver {
    public static String readCachedOperator(Context context) {
        try {
            VerifyEngine engine = VerifyEngine.getInstance(context);
            if (engine != null) {
                JSONObject config = engine.getConfig(context);
                if (config != null) {
                    String operatorName = config.optString(StringDecoder2.decode(""));
                    // 65535 matches none of the indexes checked below, so an unknown name falls
                    // through to the default label.
                    char c = 65535;
                    // hashCode selects a candidate case and equals confirms it, so a different
                    // name with the same hash keeps index 65535.
                    switch (operatorName.hashCode()) {
                        case 49:
                            if (operatorName.equals(StringDecoder2.decode(""))) {
                                c = 0;
                                break;
                            }
                            break;
                        case 50:
                            if (operatorName.equals(StringDecoder2.decode(""))) {
                                c = 1;
                                break;
                            }
                            break;
                        case 51:
                            if (operatorName.equals(StringDecoder2.decode(""))) {
                                c = 2;
                                break;
                            }
                            break;
                    }
                    // Indexes 0, 1 and 2 each return their own label; any other index returns the
                    // default label.
                    if (c != 0) {
                        if (c != 1) {
                            if (c != 2) {
                                return StringDecoder2.decode("");
                            }
                            return StringDecoder2.decode("");
                        }
                        return StringDecoder2.decode("");
                    }
                    return StringDecoder2.decode("");
                }
            }
        } catch (Throwable e) {
            Logger2.error2(StringDecoder2.decode(""), StringDecoder2.decode("") + e);
        }
        // A missing engine, a missing config or any exception all end here with the default label.
        return StringDecoder2.decode("");
    }

    public static String getOperatorType(Context context) {
        String decode = StringDecoder2.decode("");
        try {
            decode = readCachedOperator(context);
            Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode("") + decode);
            // When the cached result equals this marker, the device itself is queried instead.
            if (StringDecoder2.decode("").equals(decode)) {
                decode = DeviceUtils.getNormalizedOperator(context);
            }
        } catch (Throwable e) {
            // On failure, decode keeps the last value it held: either the initial default or the
            // cached label.
            Logger2.error2(StringDecoder2.decode(""), StringDecoder2.decode("") + e);
        }
        // Reported on every call, whichever branch chose the value.
        TestReporter.logResult(7007, StringDecoder2.decode(""), decode);
        return decode;
    }
}
