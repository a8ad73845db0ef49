package cn.jpush.android.ab;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import cn.jpush.android.ad.j_2;
import cn.jpush.android.api.CallBackParams;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.helper.Logger;
import cn.jpush.android.service.TagAliasReceiver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public class d {
    public TagAliasReceiver b;
    public ConcurrentHashMap<Long, CallBackParams> c = new ConcurrentHashMap<>();
    public static final Object d = new Object();
    public static volatile d a;
    public AtomicBoolean e = new AtomicBoolean(false);

    public static d a() {
        if (a == null) {
            synchronized (d) {
                if (a == null) {
                    a = new d();
                }
            }
        }
        return a;
    }

    private String a(CallBackParams callBackParams) {
        if (callBackParams == null) {
            Logger.w(StringKeys.decode(""), StringKeys.decode(""));
            return null;
        }
        try {
            if (callBackParams.tags != null && callBackParams.tags.size() > 0) {
                return (String) callBackParams.tags.toArray()[0];
            }
        } catch (Throwable th) {
            Logger.d(StringKeys.decode(""), StringKeys.decode("") + th);
        }
        return null;
    }

    private void a(Context context, int errorCode, long sequence) {
        Logger.v(errorCode == JPushInterface.ErrorCode.TIMEOUT ? StringKeys.decode("") : StringKeys.decode(""),
                errorCode == JPushInterface.ErrorCode.TIMEOUT ? StringKeys.decode("") + sequence : StringKeys.decode(""));
        CallBackParams callBackParams = a(sequence);
        if (callBackParams == null) {
            Logger.w(StringKeys.decode(""), StringKeys.decode("") + sequence);
            return;
        }
        b(sequence);
        a(context, callBackParams, errorCode, false);
    }

    private void a(Context context, int errorCode, long sequence, Intent intent) {
        Logger.v(StringKeys.decode(""), StringKeys.decode("") + errorCode + StringKeys.decode("") + sequence);
        boolean isTagBind = false;
        CallBackParams callBackParams = a(sequence);
        if (callBackParams == null) {
            Logger.w(StringKeys.decode(""), StringKeys.decode("") + sequence);
            return;
        }
        a().b(sequence);
        if (intent != null) {
            try {
                if (callBackParams.action == 5) {
                    if (1 == callBackParams.protoType) {
                        ArrayList<String> tags = intent.getStringArrayListExtra(StringKeys.decode(""));
                        if (tags != null) {
                            callBackParams.tags = new HashSet<>(tags);
                            Logger.d(StringKeys.decode(""), StringKeys.decode("") + callBackParams.tags);
                        }
                    } else if (2 == callBackParams.protoType) {
                        callBackParams.alias = intent.getStringExtra(StringKeys.decode(""));
                        Logger.d(StringKeys.decode(""), StringKeys.decode("") + callBackParams.tags);
                    }
                } else if (callBackParams.action == 6) {
                    /*tag Check*/
                    isTagBind = intent.getBooleanExtra(StringKeys.decode(""), false);
                }
            } catch (Throwable th) {
                Logger.d(StringKeys.decode(""), StringKeys.decode("") + th);
            }
        }
        a(context, callBackParams, errorCode, isTagBind);
    }

    private void a(Context context, CallBackParams callBackParams, int errorCode, boolean isTagBind) {
        Logger.d(StringKeys.decode(""), StringKeys.decode("") + errorCode + StringKeys.decode("") + callBackParams);
        if (callBackParams.protoType == 0) {
            if (callBackParams.tagAliasCallBack != null) {
                callBackParams.tagAliasCallBack.gotResult(errorCode, callBackParams.alias, callBackParams.tags);
            }
        } else {
            Logger.w(StringKeys.decode(""), StringKeys.decode(""));
        }
    }

    private void c(Context context) {
        if (this.c == null || this.c.isEmpty()) {
            return;
        }
        ArrayList<Long> timeouts = new ArrayList<>();
        for (Map.Entry<Long, CallBackParams> entry : this.c.entrySet()) {
            if (((CallBackParams) entry.getValue()).isTimeOut(20000L)) {
                timeouts.add((Long) entry.getKey());
            }
        }
        Iterator it = timeouts.iterator();
        while (it.hasNext()) {
            Long sequence = (Long) it.next();
            Logger.w(StringKeys.decode(""), StringKeys.decode("") + sequence);
            a(context, JPushInterface.ErrorCode.TIMEOUT, sequence.longValue());
        }
    }

    public CallBackParams a(long sequence) {
        return (CallBackParams) this.c.get(Long.valueOf(sequence));
    }

    public JPushMessage a(Context context, Intent intent) {
        boolean isTagBind = false;
        long sequence = intent.getLongExtra(StringKeys.decode(""), -1L);
        int errorCode = intent.getIntExtra(StringKeys.decode(""), 0);
        Logger.v(StringKeys.decode(""), StringKeys.decode("") + errorCode + StringKeys.decode("") + sequence);
        CallBackParams callBackParams = a(sequence);
        if (callBackParams == null) {
            Logger.w(StringKeys.decode(""), StringKeys.decode("") + sequence);
            return null;
        }
        a().b(sequence);
        if (errorCode == 0) {
            try {
                if (callBackParams.action == 5) {
                    if (1 == callBackParams.protoType) {
                        ArrayList<String> tags = intent.getStringArrayListExtra(StringKeys.decode(""));
                        if (tags != null) {
                            callBackParams.tags = new HashSet<>(tags);
                            Logger.d(StringKeys.decode(""), StringKeys.decode("") + callBackParams.tags);
                        }
                    } else if (2 == callBackParams.protoType) {
                        callBackParams.alias = intent.getStringExtra(StringKeys.decode(""));
                        Logger.d(StringKeys.decode(""), StringKeys.decode("") + callBackParams.tags);
                    }
                } else if (callBackParams.action == 6) {
                    isTagBind = intent.getBooleanExtra(StringKeys.decode(""), false);
                }
            } catch (Throwable th) {
                Logger.d(StringKeys.decode(""), StringKeys.decode("") + th);
            }
        }
        JPushMessage jPushMessage = new JPushMessage();
        jPushMessage.setErrorCode(errorCode);
        jPushMessage.setSequence(callBackParams.sequence);
        if (callBackParams.protoType == 1) {
            if (callBackParams.action == 6) {
                jPushMessage.setCheckTag(a(callBackParams));
                jPushMessage.setTagCheckStateResult(isTagBind);
                jPushMessage.setTagCheckOperator(true);
            } else {
                jPushMessage.setTags(callBackParams.tags);
            }
        } else if (callBackParams.protoType == 3) {
            try {
                String json = intent.getStringExtra(StringKeys.decode(""));
                if (!TextUtils.isEmpty(json)) {
                    HashMap<String, Object> resultPros = new HashMap<>();
                    JSONObject jsonObject = new JSONObject(json);
                    Iterator<String> keys = jsonObject.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        resultPros.put(key, jsonObject.get(key));
                    }
                    jPushMessage.setPros(resultPros);
                } else {
                    jPushMessage.setPros(callBackParams.pros);
                }
            } catch (Throwable th2) {
                Logger.d(StringKeys.decode(""), StringKeys.decode("") + th2);
                jPushMessage.setPros(callBackParams.pros);
            }
        } else {
            jPushMessage.setAlias(callBackParams.alias);
        }
        return jPushMessage;
    }


    public synchronized void a(Context context) {
        if (this.e.get()) {
            Logger.d(StringKeys.decode(""), StringKeys.decode(""));
            return;
        }
        try {
            IntentFilter tagFilter = new IntentFilter();
            tagFilter.addCategory(context.getPackageName());
            tagFilter.addAction(StringKeys.decode(""));
            tagFilter.addAction(StringKeys.decode(""));
            if (this.b == null) {
                this.b = new TagAliasReceiver();
            }

            j_2.a(context, this.b, tagFilter, context.getPackageName() + StringKeys.decode(""), null);
            this.e.set(true);
        } catch (Exception ex) {
            Logger.e(StringKeys.decode(""), StringKeys.decode("") + ex.getMessage());
        }
    }

    public void a(Context context, long sequence, int errorCode, Intent intent) {
        Logger.v(StringKeys.decode(""), StringKeys.decode("") + sequence + StringKeys.decode("") + a().b());
        if (StringKeys.decode("")
                .equals(intent.getAction())) {
            a(context, errorCode, sequence);
        } else {
            a(context, errorCode, sequence, intent);
        }
        b(context);
    }

    public void a(Context context, Long key, CallBackParams callBack) {
        c(context);
        this.c.put(key, callBack);
    }

    public ConcurrentHashMap<Long, CallBackParams> b() {
        return this.c;
    }

    public void b(long sequence) {
        this.c.remove(Long.valueOf(sequence));
    }

    public synchronized void b(Context context) {
        c(context);
        if (this.e.get() && this.c != null && this.c.isEmpty()) {
            try {
                if (this.b != null) {
                    context.unregisterReceiver(this.b);
                    this.b = null;
                }
            } catch (IllegalArgumentException illegalArgumentException) {
                Logger.ww(StringKeys.decode(""), StringKeys.decode(""), illegalArgumentException);
            } catch (Exception exception) {
                Logger.ww(StringKeys.decode(""), StringKeys.decode(""), exception);
            }
            this.e.set(false);
            Logger.v(StringKeys.decode(""), StringKeys.decode(""));
            return;
        }
        Logger.v(StringKeys.decode(""), StringKeys.decode(""));
    }
}
