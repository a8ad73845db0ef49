/* Stands in for the one-key login SDK's answer of a carrier channel (cn.jiguang.verifysdk.auth.channel), written
   from its callers: channel name, raw result, code (7000/7001 number fetched or not, 6000 login token, 2000 verify
   token, ...), then the carrier's own values and extras. */
package cn.jiguang.verifysdk.auth.channel;

import android.os.Bundle;

public interface ProviderCallback {
    void onResult(String channel, String result, int code, String carrier, int carrierCode, String carrierMessage,
                  String token, String operator, String extra, Bundle bundle);
}
