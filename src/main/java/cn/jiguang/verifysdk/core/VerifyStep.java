package cn.jiguang.verifysdk.core;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ads.util.text.StringDecoder;
import cn.jiguang.verifysdk.report.BaseReport;

public class VerifyStep extends BaseReport {

    public int cachedElapsed;

    public long pauseElapsed;

    /** 步骤类型 */
    public VerifyTask.StepType type;

    /** 步骤状态 */
    public int step;

    /** 开始计时的时间点 */
    public long startElapsed;

    public int elapsedMs;

    public int mode;

    public String detail = "";

    public String errorMessage;

    public String startTime;

    public long timeout;

    /** 本步骤内的所有结果 */
    public List<VerifyResult> results = new CopyOnWriteArrayList<>();

    /** 计时开关，关闭时耗时记为超时时长 */
    public static boolean timingEnabled = true;

    public VerifyStep(VerifyTask.StepType type, int mode, long start, long timeout) {
        super(start);
        this.mode = mode;
        this.type = type;
        this.timeout = timeout;
    }

    private void computeElapsed() {
        if (pauseElapsed > 0 && cachedElapsed == 0) {
            cachedElapsed = (int) Math.abs(SystemClock.elapsedRealtime() - pauseElapsed);
        }
        if (!timingEnabled) {
            cachedElapsed = (int) timeout;
        }
    }

    @Override
    public String getName() {
        String name;
        switch (type) {
            case DETAILED:
                name = StringDecoder.decode("");
                break;
            case BASIC:
                name = StringDecoder.decode("");
                break;
            case DETAILED_WITH_MODE:
                name = StringDecoder.decode("");
                break;
            default:
                return "";
        }
        return name;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    public boolean shouldReport(Context context) {
        boolean shouldReport = true;
        if (TokenManager.getInstance().hasToken()) {
            StrategyConfig.LimitConfig limitConfig = TokenManager.getInstance().getToken().limits;
            if (limitConfig != null) {
                switch (type) {
                    case DETAILED:
                        if (limitConfig.retryCount == 1) return shouldReport;
                        break;
                    case BASIC:
                        if (limitConfig.threadCount == 1) return shouldReport;
                        break;
                    case DETAILED_WITH_MODE:
                        if (limitConfig.batchSize == 1) return shouldReport;
                        break;
                    default:
                        return shouldReport;
                }
                shouldReport = false;
            }
        }
        return shouldReport;
    }

    @Override
    public JSONObject toJson() {
        JSONObject root = new JSONObject();
        try {
            root.put(StringDecoder.decode(""), this.step);
            root.put(StringDecoder.decode(""), this.elapsedMs);
            if (type == VerifyTask.StepType.DETAILED
                    || type == VerifyTask.StepType.DETAILED_WITH_MODE) {
                root.put(StringDecoder.decode(""), detail);
            }
            if (cachedElapsed > 0) {
                root.put(StringDecoder.decode(""), cachedElapsed);
            }
            if (!TextUtils.isEmpty(errorMessage)) {
                root.put(StringDecoder.decode(""), errorMessage);
            }
            if (type == VerifyTask.StepType.DETAILED_WITH_MODE) {
                root.put(StringDecoder.decode(""), mode);
            }
            JSONArray verifyers = new JSONArray();
            for (int i = 0; i < results.size(); i++) {
                VerifyResult result = results.get(i);
                if (result != null) {
                    verifyers.put(result.toJson(i));
                }
            }
            root.put(StringDecoder.decode(""), verifyers);

        } catch (JSONException ignored) {

        }
        return root;
    }

    /**
     * 该步骤最后一条结果是否需要重试
     */
    public boolean lastResultRetryable() {
        if (results.size() > 0) {
            VerifyResult last = results.get(results.size() - 1);
            if (last != null) return last.isRetryable();
        }
        return false;
    }

    /**
     * 拼接本步骤所有结果的摘要
     */
    public String collectDetails() {
        StringBuilder sb = new StringBuilder();
        for (VerifyResult r : results) {
            if (r != null) {
                sb.append(r.summarize());
            }
        }
        return sb.toString();
    }

    public void markStart() {
        this.startElapsed = SystemClock.elapsedRealtime();
    }

    public void markEnd() {
        if (startElapsed > 0) {
            elapsedMs = (int) Math.abs(SystemClock.elapsedRealtime() - startElapsed);
        }
        computeElapsed();
    }

    public void pauseTiming() {
        timingEnabled = false;
        pauseElapsed = SystemClock.elapsedRealtime();
    }

    public void resumeTiming() {
        timingEnabled = true;
        computeElapsed();
    }

}
