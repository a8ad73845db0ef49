/* Stands in for the one-key login SDK's task (cn.jiguang.verifysdk.core.VerifyTask): one pre-login, login or verify
   call from start to its result, written from its callers. A result code is posted to the task's handler (what = code,
   obj = the task); the handler's owner answers the caller's listener. */
package cn.jiguang.verifysdk.core;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import cn.jiguang.verifysdk.api.VerifyListener;

public class VerifyTask {

    /** What the task does: the step reported for it. */
    public enum StepType {
        BASIC(0), DETAILED(1), DETAILED_WITH_MODE(2), PREFETCH(3);

        public final int value;

        StepType(int value) {
            this.value = value;
        }

        public static StepType of(int value) {
            for (StepType t : values()) {
                if (t.value == value) {
                    return t;
                }
            }
            return BASIC;
        }
    }

    /** The channels tried for the task and their results. */
    public static class Record {
        public final List<VerifyResult> results = new CopyOnWriteArrayList<>();
        public final List<VerifyResult> records = results;
        /** the channel in use */
        public String token;
        public String lastToken;
        public String status;
        public String source;

        public void clear() {
            results.clear();
            token = null;
            lastToken = null;
            status = null;
            source = null;
        }

        public void reset() {
            clear();
        }

        public void flush() {
            results.clear();
        }
    }

    /** Hears the task's strategy request start and end. */
    public interface RequestListener {
        void onRequestStart();

        void onRequestFinish();
    }

    public Context context;
    public Handler handler;
    public StepType stepType;
    public int mode;
    public long startedAt;
    public int timeout;
    public long timeoutMs;
    public VerifyStep step;
    public final Record state = new Record();
    public final Record session = state;
    public final Record result = state;
    /** the strategy in use */
    public StrategyConfig config;
    public String message;
    public String sessionId;
    public String carrier;
    public String channel;
    public String action;
    public String extra;
    public String extraInfo;
    public String appId;
    public String endpoint;
    public String loginName;
    public String loginType;
    public String loginExtra;
    public String resultText;
    public boolean fromNetwork;
    public boolean shouldFinish = true;
    public boolean debug;
    public volatile boolean cancelled;
    public volatile boolean finished;
    public boolean retried;
    public int resultCode;
    public int stateCode;
    public RequestListener listener = new RequestListener() {
        @Override
        public void onRequestStart() {
        }

        @Override
        public void onRequestFinish() {
        }
    };
    public VerifyListener resultListener;

    public VerifyTask(Context context, Handler handler, int stepType, long startedAt, long timeout) {
        this.context = context;
        this.handler = handler;
        this.stepType = StepType.of(stepType);
        this.startedAt = startedAt;
        this.timeout = (int) timeout;
        this.timeoutMs = timeout;
        this.step = new VerifyStep(this.stepType, mode, startedAt, timeout);
    }

    public void setListener(VerifyListener listener) {
        this.resultListener = listener;
    }

    /** Ends the task with code unless it has ended: the handler hears it (what = code). */
    public void finish(int code) {
        synchronized (this) {
            if (finished || cancelled) {
                return;
            }
            finished = true;
        }
        resultCode = code;
        if (handler != null) {
            handler.removeMessages(2005, this);
            Message.obtain(handler, code, this).sendToTarget();
        }
    }

    public void fail(int code) {
        finish(code);
    }

    public void notifyState(int code) {
        finish(code);
    }

    public void complete(int code) {
        finish(code);
    }

    public void finishWith(int code) {
        finish(code);
    }

    public void stop(int code) {
        finish(code);
    }

    public void setCode(int code) {
        resultCode = code;
    }

    public void setResultCode(int code) {
        resultCode = code;
    }

    /** Marks a step of the task (2005: the channel has answered). */
    public void setStatus(int code) {
        stateCode = code;
        if (code == 2005 && handler != null) {
            handler.removeMessages(2005, this);
        }
    }

    public void setState(int code) {
        setStatus(code);
    }

    public void advance(int code) {
        setStatus(code);
    }

    public void step(int code) {
        setStatus(code);
    }

    public void updateState(int code) {
        setStatus(code);
    }

    /** Ends the task with code 2005 (timeout) once delay has passed without a result. */
    public void scheduleTimeout(int code, long delay) {
        if (handler != null) {
            handler.sendMessageDelayed(Message.obtain(handler, code, this), delay);
        }
    }

    public void start() {
        if (step != null) {
            step.markStart();
        }
    }

    public void begin() {
        start();
    }

    public void markFinished() {
        finished = true;
        if (step != null) {
            step.markEnd();
        }
    }

    /** For a retry: the task may end again. */
    public void reset() {
        retried = true;
        finished = false;
        state.clear();
    }

    public void cancel(int code) {
        cancelled = true;
        if (handler != null) {
            handler.removeMessages(2005, this);
        }
    }

    public void abort(int code) {
        cancel(code);
    }

    public void cancelTask() {
        cancel(0);
    }
}
