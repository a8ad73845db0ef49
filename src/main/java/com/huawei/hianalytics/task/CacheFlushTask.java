package com.huawei.hianalytics.task;

import android.content.Context;
import android.util.Pair;

import com.huawei.hianalytics.core.base.ContextHolder2;
import com.huawei.hianalytics.report.upload.EventCache;
import com.huawei.hianalytics.report.upload.EventDispatcher;
import com.huawei.hianalytics.report.upload.ValueStore;
import com.huawei.hianalytics.mn.no.st.KeyManager;
import com.huawei.hianalytics.core.data.log.Logger2;
import com.huawei.hianalytics.core.engine.data.event.EventRecord;
import com.huawei.hianalytics.prefs.PrefsUtil;
import com.huawei.hianalytics.thread.Uploader;
import com.huawei.hianalytics.util.CommonUtils;
import com.huawei.hianalytics.util.ConditionChecker;

import java.util.List;
import java.util.Map;

import app.ads.util.StringKeys;

public class CacheFlushTask implements Uploader {

    public String appId;

    public String cacheKey;

    public Context context;

    public String channel;

    public CacheFlushTask(String appId, String channel, String cacheKey) {
        this.context = ContextHolder2.getContext();
        this.appId = appId;
        this.channel = channel;
        this.cacheKey = cacheKey;
    }

    private void processEntry(String key, List<EventRecord> records) {
        Pair<String, String> splitToPair = CommonUtils.splitToPair(key);
        new EventDispatcher(records, (String) splitToPair.first, (String) splitToPair.second,
                this.cacheKey)
                .dispatch();
    }

    @Override
    public void run() {
        Logger2.info(StringKeys.get(""), StringKeys.get(""));
        boolean isRefreshDue = ConditionChecker.isRefreshDue(this.context);
        if (isRefreshDue) {
            Logger2.info(StringKeys.get(""),
                    StringKeys.get(""));
            this.channel = StringKeys.get("");
        }
        Map<String, List<EventRecord>> events = EventCache.loadEventsByKey(this.context,
                this.appId, this.channel);
        if (events.size() == 0) {
            Logger2.debug(StringKeys.get(""),
                    StringKeys.get(""),
                    new Object[]{this.appId, this.channel});
            return;
        }
        for (Map.Entry<String, List<EventRecord>> entry : events.entrySet()) {
            processEntry(entry.getKey(), entry.getValue());
        }
        if (StringKeys.get("").equals(this.channel)) {
            PrefsUtil.removeKeys(this.context,
                    StringKeys.get(""), new String[0]);
            PrefsUtil.removeKeys(this.context,
                    StringKeys.get(""), new String[0]);
        } else {
            String appendIfNotEmpty = CommonUtils.appendIfNotEmpty(this.appId, this.channel);
            PrefsUtil.removeKeys(this.context,
                    StringKeys.get(""), new String[]{appendIfNotEmpty});
            PrefsUtil.removeKeys(this.context,
                    StringKeys.get(""), new String[]{appendIfNotEmpty});
        }
        if (isRefreshDue) {
            Logger2.info(StringKeys.get(""),
                    StringKeys.get(""));
            String value = ValueStore.getInstance().getValue();
            KeyManager.getInstance().refreshKey();
            ValueStore.getInstance().setValue(value);
        }
    }
}
