package cn.jiguang.verifysdk.report;

import android.content.Context;
import android.os.SystemClock;

import cn.jiguang.verifysdk.core.StrategyConfig;
import cn.jiguang.verifysdk.core.TokenManager;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.util.StringKeys;

public class TimedReport extends BaseReport {

    public long startTime;
    public int duration;
    public int status;

    public TimedReport(long timestamp) {
        super(timestamp);
    }

    @Override
    public String getName() {
        return StringKeys.decode("");
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public boolean shouldReport(Context context) {
        boolean allowed = true;
        if (TokenManager.getInstance().hasToken()) {
            StrategyConfig.LimitConfig limitConfig = TokenManager.getInstance().getToken().limits;
            if (limitConfig != null && limitConfig.queueSize != 1) {
                allowed = false;
            }
        }
        return allowed;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put(StringKeys.decode(""), status);
            json.put(StringKeys.decode(""), duration);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    public void markStart() {
        this.startTime = SystemClock.elapsedRealtime();
    }

    public void computeDuration() {
        if (this.startTime > 0) {
            duration = (int) Math.abs(SystemClock.elapsedRealtime() - startTime);
        }
    }
}
