package cn.jiguang.cache8;

import android.content.Context;

import cn.jiguang.cache.DeviceUtils;
import cn.jiguang.cache.ReportTaskBase;
import cn.jiguang.common.cache.AppInfoCollector;
import cn.jiguang.log3.JLogger;
import cn.jiguang.rules.ActionPolicy;

import java.util.ArrayList;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ads.util.StringKeys;

public class ReportTask extends ReportTaskBase {
    public Context appContext;
    @Override
    public String getTag(Context context) {
        appContext = context;
        return StringKeys.get("");
    }
    @Override
    public boolean isRunnable(Context context, String whatCallMe) {
        return super.isRunnable(context, whatCallMe);
    }

    @Override
    public boolean isReady(Context context, String whatCallMe) {

        return true;
    }

    @Override
    public void onPause(Context context, String whatCallMe) {
        super.onPause(context, whatCallMe);
    }

    @Override
    public void uploadCache(Context context, String whatCallMe) {
            if (ActionPolicy.getInstance().isBlocked(2600)) {
                return;
            }
            try {
                JSONArray reports = ReportCache.loadReports(context);
                if (reports == null || reports.length() == 0) {
                    JLogger.debug(StringKeys.get(""), StringKeys.get(""));
                    return;
                }
                ArrayList<JSONArray> partitions = AppInfoCollector.splitJsonArray(reports);
                if (null == partitions || partitions.isEmpty()) {
                    JLogger.warn(StringKeys.get(""), StringKeys.get(""));
                    return;
                }
                int counter = 0;
                int size = partitions.size();
                for (JSONArray one : partitions) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put(StringKeys.get(""), ++counter);
                    jsonObject.put(StringKeys.get(""), size);
                    jsonObject.put(StringKeys.get(""), one);
                    jsonObject.put(StringKeys.get(""), UUID.randomUUID().toString());

                    DeviceUtils.buildJsonInfo(context, jsonObject, StringKeys.get(""));
                    DeviceUtils.reportObject(context, (Object) jsonObject);
                }
                ReportCache.clearCache(context);
                super.uploadCache(context, whatCallMe);
            } catch (Throwable e) {
                JLogger.warn(StringKeys.get(""), StringKeys.get("") + e.getMessage());
            }
    }
}
