package cn.jiguang.monitor;

import android.content.Context;

import cn.jiguang.stats.AnalyticsHelper;
import cn.jiguang.api.ReportCallBack;
import cn.jiguang.internal.JConstants;
import cn.jiguang.log2.Logger2;
import cn.jiguang.report3.ReportManager2;
import cn.jiguang.store.TokenStore;
import cn.jiguang.cf.Task2;
import cn.jiguang.util4.PackageUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ads.util.text.StringDecoder2;

/**
 * 崩溃日志上报任务
 */
public class CrashReportTask extends Task2 implements ReportCallBack {
    public CrashReportTask() {
        this.name = StringDecoder2.decode("");
    }

    @Override
    public void doTask() {
        try {
            Context context = JConstants.getAppContext(null);
            if (context == null) {
                Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode(""));
                return;
            }
            JSONObject body = buildReportBody(context);
            if (body != null) {
                ReportManager2.reportObjectAsync(context, body, this);
            }
        } catch (Throwable ex) {
            Logger2.error(StringDecoder2.decode(""), StringDecoder2.decode("") + ex);
        }
    }

    private JSONObject buildReportBody(Context context) {
        JSONArray crashRecords = CrashHandler.loadRecords(context);

        if (crashRecords == null) {
            return null;
        }

        JSONObject body = new JSONObject();
        try {
            body.put(StringDecoder2.decode(""), crashRecords);
            String version = PackageUtils.fetchStringValue(context);
            body.put(StringDecoder2.decode(""), version);
            AnalyticsHelper.appendBaseInfo(context, body, StringDecoder2.decode(""));
            Object cacheObj = TokenStore.read(context);
            if (cacheObj != null && cacheObj instanceof JSONObject) {
                JSONObject cacheObject = (JSONObject) cacheObj;
                if (cacheObject != null && cacheObject.length() > 0) {
                    body.put(StringDecoder2.decode(""), cacheObject);
                }
            }
        } catch (Exception e) {
        }
        return body;
    }

    @Override
    public void onFinish(int responseCode) {
        Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode("") + responseCode);
        if(responseCode == 0) {
            Context context = JConstants.getAppContext(null);
            CrashHandler.clearCache(context);
        }
    }
}
