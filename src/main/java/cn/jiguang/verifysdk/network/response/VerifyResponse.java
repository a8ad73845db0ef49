/*
 * Holds the fields of a server response, which parse reads from JSON. parse takes the code and
 * message and decrypts the encrypted payload with CipherHelper. Depending on the code, it then
 * fills token and secret, or items. Failures are logged and keep whatever was set before them.
 */
package cn.jiguang.verifysdk.network.response;

import cn.jiguang.verifysdk.e.a.a.crypto.CipherHelper;
import cn.jiguang.verifysdk.net.Logger2;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import static app.ads.util.StringKeys.decodeString;

public class VerifyResponse {

    // 平台返回的响应码
    public int code = -1;
    // 平台返回的响应信息
    public String message;

    // 平台返回的 Token
    public String token;
    public String encryptedData;
    public String secret;

    // 平台返回的 Items
    public ArrayList<String> items = new ArrayList<>();

    public String getMessage() {
        return message;
    }

    public String getToken() {
        return token;
    }

    public String getSecret() {
        return secret;
    }

    public void parse(String text, String key) {
        try {
            JSONObject object = new JSONObject(text);
            // code keeps -1 only if the text is not valid JSON; optInt gives 0 when the field is
            // missing, and 0 takes the success branch.
            code = object.optInt(decodeString(""));
            message = object.optString(decodeString(""));
            encryptedData = object.optString(decodeString(""));
            // Decrypted for every code, even when neither branch below uses the result.
            String dec = CipherHelper.decrypt(encryptedData, key);
            if (code == 0) {
                JSONObject ot = new JSONObject(dec);
                token = ot.optString(decodeString(""));
                secret = ot.optString(decodeString(""));
            } else if (code == 30002) {
                JSONObject ot = new JSONObject(dec);
                JSONArray items = ot.optJSONArray(decodeString(""));
                // Entries are appended and items is never cleared, so calling parse twice collects
                // entries from both calls.
                for (int i = 0; i < items.length(); i++) {
                    this.items.add(items.optString(i));
                }
            }

        } catch (Throwable e) {
            Logger2.trace(decodeString(""), decodeString("") + e.getMessage());
        }
    }

    public int getCode() {
        return code;
    }

    public ArrayList<String> getItems() {
        return items;
    }
}
