package com.tencent.mm.opensdk.diffdev.a;

import android.os.AsyncTask;

import com.tencent.mm.opensdk.diffdev.OAuthErrCode;
import com.tencent.mm.opensdk.diffdev.OAuthListener;
import com.tencent.mm.opensdk.utils.Log;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public class c_2 extends AsyncTask<Void, Void, c_2.a> {
    public OAuthListener c;
    public int d_3;
    public String b;
    public String a_10;

    public static class a {
        public String b;
        public OAuthErrCode a;
        public int c;
    }

    public c_2(String uuid, OAuthListener listener) {
        this.a_10 = uuid;
        this.c = listener;
        this.b = String.format(StringKeys.decode(""), new Object[]{uuid});
    }

    @Override
    public a doInBackground(Void... params) {
        Thread.currentThread().setName(StringKeys.decode(""));
        if (this.a_10 == null || this.a_10.length() == 0) {
            String tag = StringKeys.decode("");
            String message = StringKeys.decode("");
            Log.e(tag, message);
            a result = new a();
            result.a = OAuthErrCode.WechatAuth_Err_NormalErr;
            return result;
        }
        String startMessage = new StringBuilder(String.valueOf(StringKeys.decode(""))).append(isCancelled()).toString();
        Log.i(StringKeys.decode(""), startMessage);
        // Keep polling until cancelled or a final status arrives
        while (!isCancelled()) {
            StringBuilder stringBuilder = new StringBuilder(String.valueOf(this.b));
            String suffix;
            if (this.d_3 == 0) {
                suffix = "";
            } else {
                suffix = StringKeys.decode("") + this.d_3;
            }
            String url = stringBuilder.append(suffix).toString();
            long currentTimeMillis = System.currentTimeMillis();
            byte[] fetchUrl = com.tencent.mm.opensdk.channel.a.a.a(url, 60000);
            long currentTimeMillis2 = System.currentTimeMillis();
            a result2 = new a();
            Log.d(StringKeys.decode(""), StringKeys.decode(""));
            if (fetchUrl == null || fetchUrl.length == 0) {
                String tag = StringKeys.decode("");
                String message = StringKeys.decode("");
                Log.e(tag, message);
                result2.a = OAuthErrCode.WechatAuth_Err_NetworkErr;
            } else {
                String errorMessage = null;
                String response = null;
                try {
                    response = new String(fetchUrl, StringKeys.decode(""));
                } catch (Exception e) {
                    errorMessage = String.format(StringKeys.decode(""), new Object[]{e.getMessage()});
                }
                if (response != null) {
                    try {
                        JSONObject jSONObject = new JSONObject(response);
                        result2.c = jSONObject.getInt(StringKeys.decode(""));
                        String statusTag = StringKeys.decode("");
                        String statusFormat = StringKeys.decode("");
                        Log.d(statusTag, String.format(statusFormat, new Object[]{Integer.valueOf(result2.c)}));
                        switch (result2.c) {
                            case 402:
                                result2.a = OAuthErrCode.WechatAuth_Err_Timeout;
                                break;
                            case 403:
                                result2.a = OAuthErrCode.WechatAuth_Err_Cancel;
                                break;
                            case 404:
                                result2.a = OAuthErrCode.WechatAuth_Err_OK;
                                break;
                            case 405:
                                result2.a = OAuthErrCode.WechatAuth_Err_OK;
                                result2.b = jSONObject.getString(StringKeys.decode(""));
                                break;
                            case 408:
                                result2.a = OAuthErrCode.WechatAuth_Err_OK;
                                break;
                            case 500:
                                result2.a = OAuthErrCode.WechatAuth_Err_NormalErr;
                                break;
                            default:
                                result2.a = OAuthErrCode.WechatAuth_Err_NormalErr;
                                break;
                        }
                    } catch (Exception e) {
                        errorMessage = String.format(StringKeys.decode(""), new Object[]{e.getMessage()});
                    }
                }
                if (errorMessage != null) {
                    Log.e(StringKeys.decode(""), errorMessage);
                    result2.a = OAuthErrCode.WechatAuth_Err_NormalErr;
                }
            }
            Object[] objArr2 = new Object[]{url, result2.a.toString(), Integer.valueOf(result2.c), Long.valueOf(currentTimeMillis2 - currentTimeMillis)};
            String pollMessage = String.format(StringKeys.decode(""), objArr2);
            Log.d(StringKeys.decode(""), pollMessage);
            if (result2.a != OAuthErrCode.WechatAuth_Err_OK) {
                String failMessage = String.format(StringKeys.decode(""), new Object[]{result2.a.toString(), Integer.valueOf(result2.c)});
                Log.e(StringKeys.decode(""), failMessage);
                return result2;
            }
            this.d_3 = result2.c;
            if (result2.c == d.d.a()) {
                this.c.onQrcodeScanned();
            } else if (result2.c != d.f.a()) {
                if (result2.c == d.e.a()) {
                    if (result2.b == null || result2.b.length() == 0) {
                        String tag = StringKeys.decode("");
                        String message = StringKeys.decode("");
                        Log.e(tag, message);
                        result2.a = OAuthErrCode.WechatAuth_Err_NormalErr;
                        return result2;
                    }
                    return result2;
                }
            }
        }
        Log.i(StringKeys.decode(""), StringKeys.decode(""));
        a result3 = new a();
        result3.a = OAuthErrCode.WechatAuth_Err_Auth_Stopped;
        return result3;
    }

    @Override
    public void onPostExecute(a result) {
        this.c.onAuthFinish(result.a, result.b);
    }
}
