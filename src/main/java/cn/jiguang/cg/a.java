/*
 * Manages two persisted on/off switches and two in-memory flags, and sends a state report at most
 * once every five days. The setters a(Context,boolean) and b(Context,boolean) log, store the value
 * through c or d, and pass a Bundle holding it to cn.jiguang.a.a; the first setter also calls
 * cn.jiguang.bq.a.a. b(Context) and c(Context) read the two stored switches back.
 * a(boolean,boolean) sets both static flags together, and the scheduled report in a(Context) reads
 * b_3 through c() to choose the value it sends.
 */
package cn.jiguang.cg;

import android.content.Context;
import android.os.Bundle;

import cn.jiguang.api.JCoreManager;

import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ads.util.strings.StringDecoder2;

public class a {
    /**
     * Volatile, so a value written by a(boolean,boolean) on one thread is seen by the background
     * report task, which reads it through c().
     */
    public static volatile boolean b_3 = false;
    /**
     * Starts as true until a(boolean,boolean) replaces it; only a() reads it.
     */
    public static boolean a_10 = true;

    public static void a(Context context, boolean enabled) {
        cn.jiguang.bj.d.c(StringDecoder2.decode(""), StringDecoder2.decode("") + enabled);
        c(context, enabled);
        cn.jiguang.bq.a.a(context);
        Bundle bundle = new Bundle();
        bundle.putBoolean(StringDecoder2.decode(""), enabled);
        cn.jiguang.a.a.a(context, StringDecoder2.decode(""), bundle);
    }

    public static void c(Context context, boolean enabled) {
        cn.jiguang.bj.d.c(StringDecoder2.decode(""), StringDecoder2.decode("") + enabled);
        // Wraps the value in the entry from cn.jiguang.g.a.d() and writes it as a one-element
        // array; b(Context) reads the same entry back.
        cn.jiguang.g.b.a(context, new cn.jiguang.g.a[]{cn.jiguang.g.a.d().a(Boolean.valueOf(enabled))});
    }

    public static boolean b(Context context) {
        try {
            return cn.jiguang.g.b.a(context, cn.jiguang.g.a.d()).booleanValue();
        } catch (Throwable e) {
            // Any failure while reading, including unboxing a null result, yields true, so the
            // switch counts as on when the stored value cannot be read.
            return true;
        }
    }

    /**
     * Works like the first setter, but stores the e() entry through d and makes no
     * cn.jiguang.bq.a.a call.
     */
    public static void b(Context context, boolean enabled) {
        cn.jiguang.bj.d.c(StringDecoder2.decode(""), StringDecoder2.decode("") + enabled);
        d(context, enabled);
        Bundle bundle = new Bundle();
        bundle.putBoolean(StringDecoder2.decode(""), enabled);
        cn.jiguang.a.a.a(context, StringDecoder2.decode(""), bundle);
    }

    public static void d(Context context, boolean enabled) {
        cn.jiguang.bj.d.c(StringDecoder2.decode(""), StringDecoder2.decode("") + enabled);
        cn.jiguang.g.b.a(context, new cn.jiguang.g.a[]{cn.jiguang.g.a.e().a(Boolean.valueOf(enabled))});
    }

    public static boolean c(Context context) {
        try {
            return cn.jiguang.g.b.a(context, cn.jiguang.g.a.e()).booleanValue();
        } catch (Throwable e) {
            return true;
        }
    }

    public static boolean a() {
        return a_10;
    }

    public static boolean b() {
        return b_3;
    }

    /**
     * Returns the same field as b().
     */
    public static boolean c() {
        return b_3;
    }

    /**
     * The first argument goes to a_10 and the second to b_3, the reverse of the field order above.
     */
    public static void a(boolean sdkState, boolean reportState) {
        b_3 = reportState;
        a_10 = sdkState;
    }

    public static void a(final Context context) {
        cn.jiguang.bj.d.c(StringDecoder2.decode(""), StringDecoder2.decode(""));
        cn.jiguang.cf.TaskExecutor.execute(StringDecoder2.decode(""), new cn.jiguang.cf.Task2() {
            @Override
            public void execute() {
                try {
                    long current = System.currentTimeMillis();
                    long saved = cn.jiguang.g.b.a(context, cn.jiguang.g.a.o()).longValue();
                    // skip when the last report is less than five days old
                    if (Math.abs(current - saved) < 432000000L) {
                        cn.jiguang.bj.d.c(StringDecoder2.decode(""), StringDecoder2.decode(""));
                        return;
                    }
                    cn.jiguang.bj.d.c(StringDecoder2.decode(""), StringDecoder2.decode(""));
                    JSONObject report = new JSONObject();
                    JSONArray eventList = new JSONArray();
                    JSONObject eventItem = new JSONObject();
                    JSONArray timeRange = new JSONArray();
                    // Both ends of the range come from the clock at almost the same moment, so the
                    // event covers a single instant.
                    timeRange.put(System.currentTimeMillis());
                    timeRange.put(System.currentTimeMillis());
                    eventItem.put(StringDecoder2.decode(""), timeRange);
                    eventItem.put(StringDecoder2.decode(""), StringDecoder2.decode(""));
                    JSONArray reportMessageList = new JSONArray();
                    JSONObject messageItem2 = new JSONObject();
                    // Sends the string "0" when c() (b_3) is true and "1" when it is false.
                    messageItem2.put(StringDecoder2.decode(""), "" + (cn.jiguang.cg.a.c() ? 0 : 1));
                    messageItem2.put(StringDecoder2.decode(""), StringDecoder2.decode(""));
                    reportMessageList.put(messageItem2);
                    eventItem.put(StringDecoder2.decode(""), reportMessageList);
                    eventList.put(eventItem);
                    report.put(StringDecoder2.decode(""), 1);
                    report.put(StringDecoder2.decode(""), 1);
                    report.put(StringDecoder2.decode(""), eventList);
                    report.put(StringDecoder2.decode(""), UUID.randomUUID().toString());
                    cn.jiguang.d.a.a(context, report, StringDecoder2.decode(""));
                    cn.jiguang.bj.d.c(StringDecoder2.decode(""), StringDecoder2.decode("") + report);
                    // The send time is saved only after the report has been built and passed on,
                    // so an exception before this point keeps the old time and a later run tries
                    // again.
                    cn.jiguang.g.a[] entries = {cn.jiguang.g.a.o().a(Long.valueOf(System.currentTimeMillis()))};
                    cn.jiguang.g.b.a(context, entries);
                    JCoreManager.onEvent(context, StringDecoder2.decode(""), 39, null, null, report);
                } catch (Throwable e) {
                    cn.jiguang.bj.d.c(StringDecoder2.decode(""), StringDecoder2.decode("") + e);
                }
            }
        }, 8000);
    }
}
