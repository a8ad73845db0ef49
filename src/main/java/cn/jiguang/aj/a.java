package cn.jiguang.aj;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.ArrayMap;

import cn.jiguang.cache.d;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

import app.ads.util.StringKeys;

@TargetApi(19)
public class a {
    public boolean i = false;
    public ArrayList<String[]> b;
    public Map<Integer, cn.jiguang.am.a> c;
    public Context j;
    // Maps action keys to their numeric ids
    public static Map<String, Integer> a_10 = new ArrayMap<>();
    public static Map<Integer, Boolean> d_3 = new ArrayMap<>();
    // Ids that are always allowed once rules are loaded
    public static ArrayList<Integer> e = new ArrayList<>();
    // Ids that are allowed when any of the listed ids is allowed
    public static Map<Integer, Integer[]> f = new ArrayMap<>();
    public static ArrayList<Integer> g = new ArrayList<Integer>() {
        {
            add(2000);
            add(2002);
            add(2008);
            add(2009);
            add(2010);
            add(2011);
        }
    };
    public static a h;

    static {
        a_10.put(StringKeys.decode(""), 1000);
        a_10.put(StringKeys.decode(""), 1500);
        a_10.put(StringKeys.decode(""), 1100);
        a_10.put(StringKeys.decode(""), 1101);
        a_10.put(StringKeys.decode(""), 1300);
        a_10.put(StringKeys.decode(""), 1102);
        a_10.put(StringKeys.decode(""), 1103);
        a_10.put(StringKeys.decode(""), 1200);
        a_10.put(StringKeys.decode(""), 1500);
        a_10.put(StringKeys.decode(""), 1900);
        a_10.put(StringKeys.decode(""), 2300);
        a_10.put(StringKeys.decode(""), 1104);
        a_10.put(StringKeys.decode(""), 2600);
        a_10.put(StringKeys.decode(""), 1106);
        a_10.put(StringKeys.decode(""), 2700);
        a_10.put(StringKeys.decode(""), 2800);
        e.add(1800);
        f.put(1022, new Integer[]{1023, 1024, 1025});
        h = null;
    }

    public static a a() {
        if (h == null) {
            synchronized (a.class) {
                if (h == null) {
                    h = new a();
                }
                h.b = new ArrayList<>();
                h.c = new ArrayMap<>();
            }
        }
        return h;
    }

    public void a(Context context) {
        if (context != null) {
            this.j = context;
        }
    }

    public void a(cn.jiguang.am.a sdkStats) {
        try {
            if (this.c == null) {
                this.c = new ArrayMap<>();
            }
            if (sdkStats != null && !this.c.containsKey(sdkStats.a())) {
                this.c.put(sdkStats.a(), sdkStats);
            }
            if (sdkStats != null && sdkStats.a() < 2000) {
                // Also register the settings under the id's hundred group, if not present yet
                int reverseId = (sdkStats.a() / 100) * 100;
                if (reverseId != 1100 && !this.c.containsKey(reverseId)) {
                    cn.jiguang.am.a reverseConfig = new cn.jiguang.am.a();
                    reverseConfig.a(reverseId);
                    reverseConfig.a(true);
                    reverseConfig.b(sdkStats.c());
                    reverseConfig.e(sdkStats.f());
                    reverseConfig.d(sdkStats.e());
                    reverseConfig.f(sdkStats.g());
                    reverseConfig.g(sdkStats.h());
                    reverseConfig.h(sdkStats.i());
                    this.c.put(reverseId, reverseConfig);
                }
            }
        } catch (Throwable e) {
            cn.jiguang.s.a.f(StringKeys.decode(""), StringKeys.decode("") + e);
        }
    }

    public synchronized void a(String actionId) {
        try {
            if (a_10 != null) {
                Integer id = a_10.get(actionId);
                if (!(d_3 == null || id == null || d_3.containsKey(id))) {
                    cn.jiguang.s.a.b(StringKeys.decode(""), StringKeys.decode("") + actionId + StringKeys.decode("") + id);
                    d_3.put(id, true);
                }
            }
        } catch (Throwable e) {
            cn.jiguang.s.a.f(StringKeys.decode(""), StringKeys.decode("") + e);
        }
    }

    public boolean a(int id) {
        return a(id, true);
    }

    public boolean a(int id, boolean allowFallback) {
        boolean result = false;
        boolean allowed = false;
        boolean denied = false;
        try {
            allowed = c_2.a().c(id);
            denied = c_2.a().d(id);
            if (this.c == null || this.c.size() == 0) {
                if (allowFallback && allowed) {
                    return true;
                }
                if (allowFallback && denied) {
                    return false;
                }
                cn.jiguang.s.a.b(StringKeys.decode(""), StringKeys.decode("") + id + StringKeys.decode(id >= 2000 ? "" : ""));
                // Without loaded rules only ids 2000..2299 pass, except 2004, 2005 and 2007
                if (id < 2000 || id >= 2300 || id == 2004 || id == 2005 || id == 2007) {
                    return false;
                }
                return true;
            }
            if (e.contains(Integer.valueOf(id))) {
                return true;
            }
            Integer[] deps = f.get(Integer.valueOf(id));
            if (deps != null && deps.length > 0) {
                for (Integer dep : deps) {
                    if (a(dep.intValue())) {
                        cn.jiguang.am.a sdkStats = this.c.get(dep);
                        if (sdkStats != null) {
                            sdkStats.a(id);
                            if (!this.c.containsKey(Integer.valueOf(id))) {
                                this.c.put(Integer.valueOf(id), sdkStats);
                            }
                        }
                        return true;
                    }
                }
            }
            cn.jiguang.am.a config = this.c.get(Integer.valueOf(id));
            boolean serverAllowed = config != null && config.b();
            long currentTimeMs = System.currentTimeMillis();
            SimpleDateFormat hhmm = new SimpleDateFormat(StringKeys.decode(""));
            boolean withinTimeWindow = false;
            int i = 0;
            while (true) {
                if (i >= this.b.size()) {
                    break;
                }
                String[] window = this.b.get(i);
                Date windowEnd = hhmm.parse(window[1]);
                if (a(windowEnd) > currentTimeMs && currentTimeMs > a(hhmm.parse(window[0]))) {
                    withinTimeWindow = true;
                    break;
                }
                i++;
            }
            if (config != null) {
                try {
                    if (Math.abs((d.i(this.j) * 1000L) - d.f(this.j)) >= ((long) (config.d() * 1000))) {
                        result = true;
                    } else {
                        result = false;
                    }
                } catch (Throwable e) {
                    cn.jiguang.s.a.f(StringKeys.decode(""), StringKeys.decode("") + e);
                    result = withinTimeWindow;
                }
            } else {
                result = withinTimeWindow;
            }
            if (!allowFallback) {
                if (serverAllowed) {
                    cn.jiguang.s.a.b(StringKeys.decode(""), StringKeys.decode("") + id + StringKeys.decode("") + result);
                    return result;
                }
                cn.jiguang.s.a.b(StringKeys.decode(""), StringKeys.decode("") + id + StringKeys.decode(""));
                return false;
            } else if (serverAllowed && allowed) {
                cn.jiguang.s.a.b(StringKeys.decode(""), StringKeys.decode("") + id + StringKeys.decode("") + result);
                return result;
            } else if (!serverAllowed || denied) {
                cn.jiguang.s.a.b(StringKeys.decode(""), StringKeys.decode("") + id + StringKeys.decode(""));
                return false;
            } else {
                cn.jiguang.s.a.b(StringKeys.decode(""), StringKeys.decode("") + id + StringKeys.decode("") + result);
                return result;
            }
        } catch (Throwable e2) {
            cn.jiguang.s.a.f(StringKeys.decode(""), StringKeys.decode("") + e2);
            return false;
        }
    }

    // Puts the time of day of the given date onto today, truncated to whole seconds
    private long a(Date d) {
        if (d == null) {
            return 0;
        }
        Date today = new Date();
        today.setHours(d.getHours());
        today.setMinutes(d.getMinutes());
        today.setSeconds(d.getSeconds());
        return 1000 * (today.getTime() / 1000);
    }

    public synchronized int b(int id) {
        try {
            if (d_3 != null && d_3.containsKey(Integer.valueOf(id))) {
                return 0;
            } else if (this.c != null && this.c.containsKey(Integer.valueOf(id))) {
                cn.jiguang.am.a sdkStats = this.c.get(Integer.valueOf(id));
                if (sdkStats != null) {
                    return sdkStats.c() * 1000;
                }
            }
        } catch (Throwable e) {
            cn.jiguang.s.a.f(StringKeys.decode(""), StringKeys.decode("") + e);
        }
        return 0;
    }

    public long b(String actionId) {
        try {
            if (a_10 != null) {
                Integer id = a_10.get(actionId);
                if (!(this.c == null || id == null || !this.c.containsKey(id))) {
                    cn.jiguang.am.a sdkStats = this.c.get(id);
                    if (sdkStats != null) {
                        return (long) ((sdkStats.f() * 60) * 1000);
                    }
                }
            }
        } catch (Throwable e) {
            cn.jiguang.s.a.f(StringKeys.decode(""), StringKeys.decode("") + e);
        }
        return 86400000;
    }

    public void b() {
        this.b = new ArrayList<>();
        this.c = new ArrayMap<>();
    }

    public void b(Context context) {
        if (!this.i) {
            synchronized (a.class) {
                if (!this.i) {
                    cn.jiguang.am.c_2.a().b(context);
                    this.i = true;
                }
            }
        }
    }

    public boolean b(int id, boolean allowFallback) {
        if (!d.i()) {
            cn.jiguang.s.a.b(StringKeys.decode(""), StringKeys.decode("") + d.i());
            return false;
        }
        boolean canSend = a().a(id, allowFallback);
        boolean allowed = canSend && !cn.jiguang.aa.c_2.a(id);
        cn.jiguang.s.a.b(StringKeys.decode(""), StringKeys.decode("") + id + StringKeys.decode("") + allowed);
        return allowed;
    }

    public int c(int id) {
        try {
            if (this.c != null && this.c.containsKey(Integer.valueOf(id))) {
                cn.jiguang.am.a sdkStats = this.c.get(Integer.valueOf(id));
                if (sdkStats != null) {
                    return sdkStats.h();
                }
            }
        } catch (Throwable e) {
            cn.jiguang.s.a.f(StringKeys.decode(""), StringKeys.decode("") + e);
        }
        return g.contains(Integer.valueOf(id)) ? -1 : 0;
    }

    public long c(String actionId) {
        try {
            if (a_10 != null) {
                Integer id = a_10.get(actionId);
                if (!(this.c == null || id == null || !this.c.containsKey(id))) {
                    cn.jiguang.am.a sdkStats = this.c.get(id);
                    if (sdkStats != null) {
                        return (long) (sdkStats.d() * 1000);
                    }
                }
            }
        } catch (Throwable e) {
        }
        return 0;
    }

    public int d(int id) {
        int retryMin = 0;
        try {
            if (this.c != null && id > 0 && this.c.containsKey(Integer.valueOf(id))) {
                cn.jiguang.am.a sdkStats = this.c.get(Integer.valueOf(id));
                if (sdkStats != null) {
                    retryMin = sdkStats.i();
                    if (retryMin > 0) {
                        retryMin = retryMin * 60 * 1000;
                    }
                }
            }
        } catch (Throwable e) {
            cn.jiguang.s.a.f(StringKeys.decode(""), StringKeys.decode("") + e);
        }
        cn.jiguang.s.a.b(StringKeys.decode(""), StringKeys.decode("") + id + StringKeys.decode("") + retryMin);
        return retryMin;
    }

    public long d(String actionId) {
        try {
            if (a_10 != null) {
                Integer id = a_10.get(actionId);
                if (!(this.c == null || id == null || !this.c.containsKey(id))) {
                    cn.jiguang.am.a sdkStats = this.c.get(id);
                    if (sdkStats != null) {
                        return (long) ((sdkStats.g() * 60) * 1000);
                    }
                }
            }
        } catch (Throwable e) {
            cn.jiguang.s.a.f(StringKeys.decode(""), StringKeys.decode("") + e);
        }
        return 86400000;
    }

    public boolean e(int id) {
        if (!d.i()) {
            cn.jiguang.s.a.b(StringKeys.decode(""), StringKeys.decode("") + d.i());
            return false;
        }
        boolean canSend = a().a(id);
        boolean allowed = canSend && !cn.jiguang.aa.c_2.a(id);
        cn.jiguang.s.a.b(StringKeys.decode(""), StringKeys.decode("") + id + StringKeys.decode("") + allowed);
        return allowed;
    }

    public boolean f(int id) {
        if (!d.i()) {
            cn.jiguang.s.a.b(StringKeys.decode(""), StringKeys.decode("") + d.i());
            return false;
        }
        boolean canSend = a().a(id);
        cn.jiguang.s.a.b(StringKeys.decode(""), StringKeys.decode("") + id + StringKeys.decode("") + canSend);
        return canSend;
    }

    public boolean g(int id) {
        if (!d.i()) {
            cn.jiguang.s.a.b(StringKeys.decode(""), StringKeys.decode("") + d.i());
            return true;
        }
        boolean blocked = false;
        boolean canSend = a().a(id);
        if (!canSend || cn.jiguang.aa.c_2.a(id)) {
            blocked = true;
        }
        cn.jiguang.s.a.b(StringKeys.decode(""), StringKeys.decode("") + id + StringKeys.decode("") + blocked);
        return blocked;
    }
}
