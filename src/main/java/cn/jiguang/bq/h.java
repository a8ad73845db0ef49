package cn.jiguang.bq;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import cn.jiguang.internal.JConstants;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import app.ads.util.StringKeys;

/**
 * 连接管理
 */
public class h {

    public static final Object k_3 = new Object();
    public static volatile h j;
    public boolean d_3 = false;

    public Context l;
    public cn.jiguang.bo.h a_10;

    public int b_3;
    public long g_3;

    public int e_3 = 0;
    public int c;
    public int f = 0;

    public boolean h_3;
    public boolean m = false;

    public final AtomicBoolean n = new AtomicBoolean(false);

    public static h a() {
        if (h.j == null) {
            synchronized (h.k_3) {
                if (h.j == null) {
                    h.j = new h();
                }
            }
        }
        return h.j;
    }

    public synchronized void a(Context context) {
        if (this.m) {
            return;
        }

        if (context == null) {
            cn.jiguang.bj.d.c(StringKeys.decode(""), StringKeys.decode(""));
            return;
        }

        cn.jiguang.bj.d.c(StringKeys.decode(""), StringKeys.decode(""));
        this.l = context.getApplicationContext();
        cn.jiguang.event.JCoreEvents.notifyTag(StringKeys.decode(""));
        cn.jiguang.bu.b.a().a(this.l);

        g.a().a(context, true);
        this.m = true;
    }

    public void a(final Context context, final String action, final Bundle bundle) {
        this.a(context);
        cn.jiguang.event.JCoreEvents.postRunnable(new a(context, action, bundle));
    }

    public class a extends cn.jiguang.cf.Task2 {
        public Context b_3;
        public String c;
        public Bundle d_3;

        public a(Context context, String action, Bundle data) {
            this.b_3 = context;
            this.c = action;
            this.d_3 = data;
            this.name = StringKeys.decode("");
        }

        @Override
        public void execute() {
            try {
                // 按动作分发处理
                if (this.c.equals(StringKeys.decode(""))) {
                    if (h.this.a_10 != null) {
                        return;
                    }
                    h.this.o();
                }
                else if (this.c.equals(StringKeys.decode("")) ||
                        this.c.equals(StringKeys.decode("")) ||
                        this.c.equals(StringKeys.decode(""))) {
                    if (h.this.a_10 != null) {
                        if (h.this.a_10.d() == null) {
                            return;
                        }
                        byte[] bytes = this.d_3.getByteArray(StringKeys.decode(""));
                        int aid = this.d_3.getInt(StringKeys.decode(""), -1);
                        int cmd = this.d_3.getInt(StringKeys.decode(""), -1);
                        long sid = this.d_3.getLong(StringKeys.decode(""), -1L);
                        String uid = this.d_3.getString(StringKeys.decode(""));
                        cn.jiguang.bj.d.c(StringKeys.decode(""), StringKeys.decode("") + aid + StringKeys.decode("") + cmd + StringKeys.decode("") + sid + StringKeys.decode("") + bytes.length);
                        if (aid < 0 || cmd < 0 || sid < 0) {
                            return;
                        }
                        if (this.c.equals(StringKeys.decode(""))) {
                            j_2.a().a(this.b_3, sid, aid, cmd, bytes, uid);
                            return;
                        }
                        long timeout = 0L;
                        if (this.c.equals(StringKeys.decode(""))) {
                            timeout = this.d_3.getLong(StringKeys.decode(""), 0L);
                            if (timeout == 0) {
                                cn.jiguang.bj.d.i(StringKeys.decode(""), StringKeys.decode(""));
                                return;
                            }
                        }
                        byte[] data = cn.jiguang.bs.b.a(this.b_3, aid, cmd, sid, bytes, timeout);

                        h.a().c().d().a(data);
                        return;
                    } else {
                        cn.jiguang.bj.d.c(StringKeys.decode(""), StringKeys.decode(""));
                        h.this.o();
                    }
                }
                else if (this.c.equals(StringKeys.decode(""))) {
                    if (this.d_3 != null) {
                        byte[] bytes = this.d_3.getByteArray(StringKeys.decode(""));
                        int aid = this.d_3.getInt(StringKeys.decode(""), -1);
                        int cmd = this.d_3.getInt(StringKeys.decode(""), -1);
                        long sid = this.d_3.getLong(StringKeys.decode(""), -1L);
                        String uid = this.d_3.getString(StringKeys.decode(""));
                        long timeout = this.d_3.getLong(StringKeys.decode(""));

                        cn.jiguang.bj.d.c(StringKeys.decode(""), StringKeys.decode("") + aid + StringKeys.decode("") + cmd + StringKeys.decode("") + sid + StringKeys.decode("") + bytes.length);
                        if (aid < 0 || cmd < 0 || sid < 0 || TextUtils.isEmpty(uid)) {
                            return;
                        }

                        j_2.a().a(this.b_3, sid, aid, cmd, bytes, uid, timeout);
                        return;
                    }
                }
                else if (this.c.equals(StringKeys.decode(""))) {
                    if (this.d_3 != null) {
                        h.this.d_3 = this.d_3.getBoolean(StringKeys.decode(""), false);
                    }
                    h.this.l();

                }
                else if (this.c.equals(StringKeys.decode(""))) {
                    cn.jiguang.bj.d.d(StringKeys.decode(""), StringKeys.decode("") + cn.jiguang.d.a.b(this.b_3));
                    cn.jiguang.f.a.g(this.b_3);
                    b.a().a(this.b_3, 0, 0, cn.jiguang.d.a.b(this.b_3));
                    e.a(this.b_3, StringKeys.decode(""), null);

                }
                else if (this.c.equals(StringKeys.decode(""))) {
                    h.this.j();
                }
                else if (this.c.equals(StringKeys.decode(""))) {
                    h.this.d(this.b_3);
                } else if (this.c.equals(StringKeys.decode(""))) {
                    h.this.b(this.b_3);
                }
                else if (this.c.equals(StringKeys.decode(""))) {
                    g.a().a(this.b_3, false);
                    h.this.a(this.d_3);
                }
                else if (this.c.equals(StringKeys.decode(""))) {
                    cn.jiguang.bj.d.d(StringKeys.decode(""), StringKeys.decode(""));
                    if (this.d_3 != null) {
                        int errorCode = this.d_3.getInt(StringKeys.decode(""), 0);
                        h.this.c = errorCode;
                        cn.jiguang.bo.c_2.a(this.b_3, errorCode);
                    }
                } else if (this.c.equals(StringKeys.decode(""))) {
                    cn.jiguang.bj.d.d(StringKeys.decode(""), StringKeys.decode(""));
                    if (this.d_3 != null) {
                        int connectState = this.d_3.getInt(StringKeys.decode(""), 0);
                        h.this.a(connectState);
                    }
                } else if (this.c.equals(StringKeys.decode(""))) {
                    h.this.o();

                }
                else if (this.c.equals(
                        StringKeys.decode(""))) {
                    h.this.b(this.d_3);
                }
                else if (this.c.equals(
                        StringKeys.decode(""))) {
                    h.this.c(this.d_3);
                }
                else if (this.c.equals(
                        StringKeys.decode(""))) {
                    h.this.q();
                }
                else if (this.c.equals(
                        StringKeys.decode(""))) {
                    h.this.s();
                }
                else if (this.c.equals(
                        StringKeys.decode(""))) {
                    if (this.d_3 != null) {
                        long sid = this.d_3.getLong(StringKeys.decode(""), -1L);
                        if (sid > 0) {
                            j_2.a().b(this.b_3, sid);
                        }
                    }
                }
                else if (this.c.equals(
                        StringKeys.decode(""))) {
                    if (this.d_3 != null) {
                        long sid = this.d_3.getLong(StringKeys.decode(""), -1L);
                        if (sid > 0) {
                            j_2.a().a(this.b_3, sid);
                        }
                    }
                }
                else if (this.c.equals(
                        StringKeys.decode(""))) {
                    h.this.k();
                }
                else if (this.c.equals(
                        StringKeys.decode(""))) {
                    h.this.b();

                } else if (this.c.equals(StringKeys.decode(""))) {
                    h.this.c(this.b_3);
                } else if (this.c.equals(StringKeys.decode(""))) {
                    h.this.m();
                    h.this.c = 0;
                    h.this.b_3 = 0;
                    h.this.o();
                }
            } catch (Throwable t) {
                cn.jiguang.bj.d.j(StringKeys.decode(""), StringKeys.decode("") + t.getMessage());
            }
        }
    }

    private void a(final int state) {
        this.b_3 = state;
        if (state == 1012) {
            cn.jiguang.bo.c_2.a(this.l);
        }
        this.m();
    }

    private void j() {
        cn.jiguang.bj.d.d(StringKeys.decode(""), StringKeys.decode(""));
        if (!this.h_3) {
            this.h_3 = true;
            b.a().a(this.l, 1, 0, StringKeys.decode(""));
        }
        this.b();
        this.e_3 = 0;
        this.f = 0;
        cn.jiguang.bj.d.c(StringKeys.decode(""), StringKeys.decode(""));

        cn.jiguang.a.a.a(this.l, true, 12000L);
        e.a(this.l, StringKeys.decode(""), null);
        final Bundle bundle = new Bundle();
        bundle.putBoolean(StringKeys.decode(""), true);
        e.a(this.l, StringKeys.decode(""), bundle);
        if (!this.k()) {
            return;
        }
        cn.jiguang.bu.b.a().b(2000, 2000L, this.o);
        cn.jiguang.e.a.b().a(this.l);
        j_2.a().a(this.l);
        g.a().a(this.l, true);
    }

    private void d(final Context context) {
        cn.jiguang.bj.d.c(StringKeys.decode(""), StringKeys.decode(""));
        cn.jiguang.g.b.a(context, new cn.jiguang.g.a[]{cn.jiguang.g.a.I().a(Boolean.FALSE)});
        if (!this.h_3) {
            if (this.a_10 == null) {
                this.o();
            } else {
                cn.jiguang.bj.d.c(StringKeys.decode(""), StringKeys.decode(""));
            }
        } else {
            cn.jiguang.bj.d.c(StringKeys.decode(""), StringKeys.decode(""));
        }
    }

    private void b(final Context context) {
        cn.jiguang.bj.d.c(StringKeys.decode(""), StringKeys.decode(""));
        if (cn.jiguang.g.b.a(context, cn.jiguang.g.a.I())) {
            cn.jiguang.bj.d.d(StringKeys.decode(""), StringKeys.decode(""));
            return;
        }
        if (!b.a().a(0)) {
            cn.jiguang.bj.d.c(StringKeys.decode(""), StringKeys.decode(""));
            return;
        }
        cn.jiguang.g.b.a(context, new cn.jiguang.g.a[]{cn.jiguang.g.a.I().a(Boolean.TRUE)});
        this.m();
    }

    private void c(final Context context) {
        cn.jiguang.bj.d.c(StringKeys.decode(""), StringKeys.decode(""));
        if (!cn.jiguang.g.b.a(context, cn.jiguang.g.a.u())) {
            cn.jiguang.bj.d.d(StringKeys.decode(""), StringKeys.decode(""));
            return;
        }
        if (!b.a().a(0)) {
            cn.jiguang.bj.d.c(StringKeys.decode(""), StringKeys.decode(""));
            return;
        }
        cn.jiguang.g.b.a(context, new cn.jiguang.g.a[]{cn.jiguang.g.a.u().a(Boolean.FALSE)});
        this.m();
    }

    private void l() {
        cn.jiguang.bj.d.d(StringKeys.decode(""), StringKeys.decode(""));

        // 标记为未启动
        if (this.h_3) {
            this.h_3 = false;
            b.a().a(this.l, -1, -1, StringKeys.decode(""));
        }

        // 关闭连接
        if (this.a_10 != null || !cn.jiguang.g.b.a(this.l, cn.jiguang.g.a.I())) {
            this.f = 0;
            this.m();
            this.n();
            this.e_3++;
        } else {
            cn.jiguang.bj.d.c(StringKeys.decode(""), StringKeys.decode(""));
        }
    }

    private void n() {
        cn.jiguang.bj.d.d(StringKeys.decode(""), StringKeys.decode("") + this.e_3);

        if (!cn.jiguang.f.a.e(this.l.getApplicationContext())) {
            cn.jiguang.bj.d.c(StringKeys.decode(""), StringKeys.decode(""));
            return;
        }

        if (this.c > 0) {
            cn.jiguang.bj.d.c(StringKeys.decode(""), StringKeys.decode("") + this.c);
            return;
        }

        final int pushStatus = cn.jiguang.f.a.d(this.l.getApplicationContext());

        // 计算重试延迟（指数退避）
        int retryDelay = (int) (3.0 * 1000.0 * Math.pow(2.0, (double) this.e_3));
        final int retryInterval = this.f();
        final int maxDelay = retryInterval * 1000 / 2;
        if (retryDelay > maxDelay) {
            retryDelay = maxDelay;
        }

        cn.jiguang.bj.d.c(StringKeys.decode(""), StringKeys.decode("") + this.e_3 + StringKeys.decode("") + pushStatus + StringKeys.decode("") + retryInterval + StringKeys.decode("") + retryDelay);

        final boolean shouldRetry = (pushStatus == 1) ? (this.e_3 < 30) : (this.e_3 < 5);

        if (shouldRetry) {
            if (!cn.jiguang.bu.b.a().a(1011)) {
                cn.jiguang.bu.b.a().b(1011, retryDelay, this.o);
            } else {
                cn.jiguang.bj.d.c(StringKeys.decode(""), StringKeys.decode(""));
            }
        }
        // 超过重试次数
        else if (cn.jiguang.bo.c_2.d(this.l.getApplicationContext()) && d_3) {
            cn.jiguang.bj.d.c(StringKeys.decode(""), StringKeys.decode(""));
            cn.jiguang.bo.c_2.a(false);
            this.e_3 = 0;

            cn.jiguang.bu.b.a().b(1011, retryDelay, this.o);

        } else {
            cn.jiguang.bj.d.c(StringKeys.decode(""), StringKeys.decode(""));
        }
    }

    private synchronized void o() {
        cn.jiguang.bj.d.d(StringKeys.decode(""), StringKeys.decode("") + android.os.Process.myPid());

        if (!this.i) {
            cn.jiguang.bj.d.h(StringKeys.decode(""), StringKeys.decode(""));
        }
        else if (!cn.jiguang.f.a.e(this.l.getApplicationContext())) {
            cn.jiguang.bj.d.h(StringKeys.decode(""), StringKeys.decode(""));
        }
        // 检查各种标志位
        else {
            if (cn.jiguang.g.b.a(this.l, cn.jiguang.g.a.I())) {
                cn.jiguang.bj.d.e(StringKeys.decode(""), StringKeys.decode(""));
            } else if (!cn.jiguang.g.b.a(this.l, cn.jiguang.g.a.u())) {
                cn.jiguang.bj.d.e(StringKeys.decode(""), StringKeys.decode(""));
            }
            else if (this.c == 1005 || this.c == 1006 || this.c == 1008 || this.c == 1009) {
                cn.jiguang.bj.d.c(StringKeys.decode(""), StringKeys.decode("") + this.c);
                b.a().a(this.l, 2002, this.c, "");
            } else if (this.b_3 == 102) {
                cn.jiguang.bj.d.k(StringKeys.decode(""), StringKeys.decode(""));
            }
            // 检查是否已有连接
            else if (this.a_10 != null) {
                cn.jiguang.bj.d.d(StringKeys.decode(""), StringKeys.decode(""));
            }
            // 创建新连接
            else {
                (this.a_10 = new cn.jiguang.bo.h(this.l.getApplicationContext())).b();
            }
        }
    }

    private void m() {
        if (this.a_10 != null) {
            this.a_10.c();
            this.a_10 = null;
        } else {
            cn.jiguang.bj.d.c(StringKeys.decode(""), StringKeys.decode(""));
        }
    }

    private void q() {
        this.n.set(false);
        ++this.f;
        cn.jiguang.bj.d.d(StringKeys.decode(""), StringKeys.decode("") + this.f);
        cn.jiguang.bj.d.b(StringKeys.decode(""), StringKeys.decode(""));
        if (this.a_10 != null && !this.h_3) {
            cn.jiguang.bj.d.d(StringKeys.decode(""), StringKeys.decode(""));
        } else if (this.h_3 && this.f <= 1) {
            cn.jiguang.bj.d.d(StringKeys.decode(""), StringKeys.decode(""));
            cn.jiguang.bu.b.a().b(1005, 5000L, this.o);
        } else {
            this.m();
            this.n();
        }
    }

    private void r() {
        this.n.set(true);
        cn.jiguang.bu.b.a().b(1022);
        final Long nextRandomId = cn.jiguang.bo.c_2.c(this.l);
        final long registeredUid = cn.jiguang.d.a.f(this.l);
        final int reportMode = cn.jiguang.event.JCoreEvents.reportMode;
        cn.jiguang.bj.d.c(StringKeys.decode(""), StringKeys.decode("") + registeredUid + StringKeys.decode("") + "" + StringKeys.decode("") + reportMode);
        byte[] packet = cn.jiguang.bs.b.a(nextRandomId.longValue(), JConstants.tcpSessionId, registeredUid, (short) 1, reportMode);
        packet = cn.jiguang.bs.b.a(this.l, packet);
        if (packet != null) {
            this.a_10.d().a(packet);
        } else {
            cn.jiguang.bj.d.j(StringKeys.decode(""), StringKeys.decode(""));
        }
        cn.jiguang.bu.b.a().b(1022, 10000L, this.o);
    }

    private boolean k() {
        if (!cn.jiguang.bd.c_2.a().a(this.l) && !k.a().b(this.l)) {
            cn.jiguang.bj.d.c(StringKeys.decode(""), StringKeys.decode(""));
            this.i = false;
            this.m();
            return false;
        }
        return true;
    }

    private void s() {
        cn.jiguang.bj.d.d(StringKeys.decode(""), StringKeys.decode(""));
        b.a().a(this.l, 19, 0, StringKeys.decode(""));
    }

    public boolean p = false;
    public int q = 0;
    public int r = 0;
    public boolean i = true;

    public cn.jiguang.bo.h c() {
        return this.a_10;
    }

    public boolean d() {
        return this.h_3;
    }

    public void b() {
        cn.jiguang.bu.b.a().b(1022);
        g_3 = System.currentTimeMillis();
        f = 0;
        n.set(false);
        cn.jiguang.bj.d.f(StringKeys.decode(""), StringKeys.decode(""));
    }

    public void e() {
        cn.jiguang.bj.d.c(StringKeys.decode(""), StringKeys.decode("") + r);
        if (q > 0) {
            if (r == 0) {
                r = q * 2;
            } else if (r * 2 < JConstants.DEFAULT_HEARTBEAT_INTERVAL / 2) {
                r = r * 2;
            } else {
                r = JConstants.DEFAULT_HEARTBEAT_INTERVAL;
            }
        }
    }

    public int f() {
        cn.jiguang.bj.d.c(StringKeys.decode(""), StringKeys.decode("") + r);
        if (q > 0) {
            return r == 0 ? q : r;
        }
        return JConstants.DEFAULT_HEARTBEAT_INTERVAL;
    }

    public int g() {
        cn.jiguang.bj.d.c(StringKeys.decode(""), StringKeys.decode("") + r);
        if (q > 0) {
            if (r == 0) {
                return q * 2 < JConstants.DEFAULT_HEARTBEAT_INTERVAL / 2 ? q * 2 : JConstants.DEFAULT_HEARTBEAT_INTERVAL;
            }
            return r * 2 < JConstants.DEFAULT_HEARTBEAT_INTERVAL / 2 ? r * 2 : JConstants.DEFAULT_HEARTBEAT_INTERVAL;
        }
        return JConstants.DEFAULT_HEARTBEAT_INTERVAL;
    }

    public int h() {
        cn.jiguang.bj.d.c(StringKeys.decode(""), StringKeys.decode("") + r);
        if (q > 0) {
            return r == 0 ? q + 5 : r + 5;
        }
        return JConstants.DEFAULT_ALARM_DELAY;
    }

    public void i() {
        r = 0;
        g.a().b();
    }

    public void a(final JSONObject jsonObject) {
        try {
            if (jsonObject != null && (this.p = jsonObject.optBoolean(StringKeys.decode("")))) {
                final int optInt = jsonObject.optInt(StringKeys.decode(""));
                if (optInt <= 0) {
                    cn.jiguang.bj.d.i(StringKeys.decode(""), StringKeys.decode(""));
                    this.q = 15;
                } else if (optInt >= JConstants.DEFAULT_HEARTBEAT_INTERVAL / 2) {
                    cn.jiguang.bj.d.i(StringKeys.decode(""), StringKeys.decode("") + JConstants.DEFAULT_HEARTBEAT_INTERVAL + StringKeys.decode("") + JConstants.DEFAULT_HEARTBEAT_INTERVAL + StringKeys.decode(""));
                    this.q = JConstants.DEFAULT_HEARTBEAT_INTERVAL;
                    this.q = 0;
                } else {
                    cn.jiguang.bj.d.i(StringKeys.decode(""), StringKeys.decode("") + optInt);
                    this.q = optInt;
                }
                if (this.q > 0) {
                    this.i();
                }
            }
        } catch (Throwable t) {
            cn.jiguang.bj.d.i(StringKeys.decode(""), StringKeys.decode("") + t);
        }
    }

    public void b(final Bundle bundle) {
        if (cn.jiguang.g.b.a(this.l, cn.jiguang.g.a.I())) {
            cn.jiguang.bj.d.i(StringKeys.decode(""), StringKeys.decode(""));
            return;
        }

        cn.jiguang.bu.b.a().b(1006);
        cn.jiguang.bu.b.a().b(1007);
        final boolean boolean1 = bundle.getBoolean(StringKeys.decode(""), false);
        if (boolean1) {
            cn.jiguang.bj.d.c(StringKeys.decode(""), StringKeys.decode(""));
            if (this.a_10 == null) {
                this.o();
            } else {
                cn.jiguang.bu.b.a().b(1006, 3000L, this.o);

            }
        } else {
            cn.jiguang.bj.d.c(StringKeys.decode(""), StringKeys.decode(""));
            cn.jiguang.bu.b.a().b(1007, 3000L, this.o);
        }
    }

    public cn.jiguang.bu.a o = new cn.jiguang.bu.a() {
        @Override
        public void a(Message msg) {
            if (msg != null) {
                switch (msg.what) {
                    case 1011:
                        h.this.a(h.this.l, StringKeys.decode(""), null);
                        break;
                    case 1022:
                        h.this.a(h.this.l, StringKeys.decode(""), null);
                        break;
                    case 1004: {
                        final Bundle bundle = new Bundle();
                        bundle.putBoolean(StringKeys.decode(""), true);
                        h.this.a(h.this.l, StringKeys.decode(""), bundle);
                        break;
                    }
                    case 1005: {
                        final Bundle bundle2 = new Bundle();
                        bundle2.putBoolean(StringKeys.decode(""), false);
                        h.this.a(h.this.l, StringKeys.decode(""), bundle2);
                        break;
                    }
                    case 1006:
                    case 1007:
                        h.this.a(h.this.l, StringKeys.decode(""), null);
                        break;
                    case 2000:
                        k.a().a(h.this.l);
                        break;
                }
            }
        }
    };

    private boolean p() {
        if (q > 0) {
            return (System.currentTimeMillis() - g_3) < q * 1000L - 4000L;
        }
        return (System.currentTimeMillis() - g_3) < 18000;
    }

    private void c(Bundle data) {
        if (n.get()) {
            cn.jiguang.bj.d.c(StringKeys.decode(""), StringKeys.decode(""));
            return;
        }

        boolean force = data != null ? data.getBoolean(StringKeys.decode(""), false) : false;
        if (force || !p()) {
            cn.jiguang.bj.d.d(StringKeys.decode(""), StringKeys.decode(""));
            cn.jiguang.bu.b.a().b(1005);
            if (h_3) {
                r();
            } else {
                cn.jiguang.bj.d.c(StringKeys.decode(""), StringKeys.decode(""));
            }
        } else {
            cn.jiguang.bj.d.c(StringKeys.decode(""), StringKeys.decode(""));
        }
    }

    public void a(Bundle data) {
        if (cn.jiguang.g.b.a(this.l, cn.jiguang.g.a.I())) {
            cn.jiguang.bj.d.d(StringKeys.decode(""), StringKeys.decode(""));
            return;
        }
        boolean connected = true;
        long delay = 0;
        if (data != null) {
            connected = data.getBoolean(StringKeys.decode(""), true);
            delay = data.getLong(StringKeys.decode(""), 0);
        }
        if (this.a_10 == null) {
            this.o();
        } else {
            if (delay <= 0) {
                c(data);
            } else {
                int what = connected ? 1004 : 1005;
                if (connected) {
                    cn.jiguang.bu.b.a().b(1005);
                    cn.jiguang.bu.b.a().b(1004);
                }
                cn.jiguang.bu.b.a().b(what, delay, this.o);
            }
            cn.jiguang.bj.d.f(StringKeys.decode(""), StringKeys.decode("") + connected + StringKeys.decode("") + delay);
        }
    }
}
