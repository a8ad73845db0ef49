/* Stand-in for the HiAnalytics SDK's shared device and app information (com.huawei.hianalytics.mn.no.op.mn.pq),
 * missing from the tree: values the tree reads back after setting them, each pair as its callers use it
 * (mn/op/no/no: mn() sets what pq() reads, pq() what st() reads, qr() what tu() reads, op() what rs() reads;
 * mn/no/no/no: no() sets what qr() reads; mn/op/no/mn: c() and d() set what e() and f() read), the app's context
 * (mn(Context), read through mn/mn/no.a()) and its Android id (rs(String), read through mn/mn/no.op()); the app's
 * package name and token as the SDK's start (mn/rs/mn) sets them (st(String), tu(String)). */
package com.huawei.hianalytics.mn.no.op.mn;

import android.content.Context;

public class pq {
    private volatile Context context;
    private volatile String androidId;
    private volatile String first;
    private volatile String second;
    private volatile String third;
    private volatile String fourth;
    private volatile String fifth;
    private volatile String operatorFirst;
    private volatile String operatorSecond;
    private volatile String packageName;
    private volatile String token;

    public void mn(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }

    public void rs(String androidId) {
        this.androidId = androidId;
    }

    public String getAndroidId() {
        return androidId;
    }

    public void mn(String value) {
        first = value;
    }

    public String pq() {
        return first;
    }

    public void pq(String value) {
        second = value;
    }

    public String st() {
        return second;
    }

    public void qr(String value) {
        third = value;
    }

    public String tu() {
        return third;
    }

    public void op(String value) {
        fourth = value;
    }

    public String rs() {
        return fourth;
    }

    public void no(String value) {
        fifth = value;
    }

    public String qr() {
        return fifth;
    }

    public void c(String value) {
        operatorFirst = value;
    }

    public String e() {
        return operatorFirst;
    }

    public void d(String value) {
        operatorSecond = value;
    }

    public String f() {
        return operatorSecond;
    }

    public void st(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void tu(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
