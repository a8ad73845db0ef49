package cn.jpush.android.d;

import android.content.Context;
import android.text.TextUtils;

import cn.jpush.android.ad.m;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.helper.Logger;
import cn.jpush.android.local.JPushConstants;

import java.io.LineNumberReader;
import java.io.Serializable;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ads.util.text.StringDecoder2;

public class d implements Serializable {
    public static final long serialVersionUID = 8407025843324043625L;
    public static HashMap<String, String> bV = new HashMap<>();
    public static Map<String, String> bW = new HashMap<>();
    public static HashMap<String, String> bX = new HashMap<>();
    public String A;
    public String B;
    public int C;
    public String D;
    public String E;
    public String H;
    public String I;
    public String J;
    public String K;
    public String L;
    public String M;
    public int N;
    public String O;
    public String P;
    public int R;
    public String S;
    public String T;
    public int U;
    public String X;
    public String Y;
    public String Z;
    public int aa;
    public int ac;
    public Integer ah;
    public String ai;
    public long aj;
    public String ak;
    public boolean al;
    public boolean am;
    public long an;
    public String aq;
    public String ar;
    public String as;
    public String at;
    public String au;
    public String av;
    public int aw;
    public int ax;
    public String b_3;
    public int bB;
    public int bC;
    public int bD;
    public String bH;
    public int bK;
    public int bL;
    public long bM;
    public long bN;
    public long bO;
    public long bP;
    public String bQ;
    public String bR;
    public String bS;
    public JSONObject bT;
    public JSONObject bU;
    public String bf;
    public int br;
    public int bs;
    public boolean bt;
    public boolean bu;
    public String bv;
    public String bw;
    public String by;
    public String c;
    public String d;
    public int e;
    public int f;
    public String g;
    public String h;
    public String i;
    public int j;
    public boolean k;
    public int l;
    public String n;
    public String o;
    public String p;
    public String q;
    public int r;
    public boolean s;
    public int t;
    public String u;
    public JSONArray v;
    public String w;
    public String x;
    public int y;
    public String z;
    public int a_10 = -1;
    public int m_3 = 0;
    public int F = -1;
    public String G = "";
    public int Q = 0;
    public boolean V = false;
    public boolean W = false;
    public int ab = 0;
    public ArrayList<String> ad = new ArrayList<>();
    public String ae = "";
    public String af = "";
    public byte ag = 0;
    public double ao = 200.0;
    public double ap = 200.0;
    public String ay = "";
    public String az = "";
    public String aA = "";
    public String aB = "";
    public String aC = "";
    public int aD = 1;
    public int aE = 2;
    public int aF = 0;
    public int aG = 0;
    public int aH = 0;
    public int aI = 0;
    public int aJ = 1;
    public int aK = 0;
    public String aL = "";
    public int aM = 0;
    public long aN = 0L;
    public int aO = 0;
    public int aP = 0;
    public int aQ = 0;
    public int aR = 1;
    public int aS = 1;
    public String aT = StringDecoder2.decode("");
    public String aU = StringDecoder2.decode("");
    public String aV = StringDecoder2.decode("");
    public int aW = 14;
    public int aX = 14;
    public int aY = 9;
    public int aZ = 5;
    public float ba = 1.0F;
    public float bb = 1.0F;
    public String bc = "";
    public int bd = 2;
    public int be = 2;
    public String bg = "";
    public String bh = "";
    public float bi = 0.6F;
    public String bj = "";
    public String bk = "";
    public ArrayList<String> bl = new ArrayList<>();
    public int bm = 0;
    public int bn = 180;
    public int bo = 0;
    public int bp = 0;
    public String bq = "";
    public String bx = "";
    public String bz = "";
    public ArrayList<Float> bA = new ArrayList<>();
    public int bE = 0;
    public int bF = 0;
    public float bG = -1.0F;
    public int bI = 1;
    public int bJ = 1;

    public static d a(Context context, d payload) {
        try {
            JSONObject content = new JSONObject(payload.i).optJSONObject(StringDecoder2.decode(""));
            if (content == null) {
                return null;
            }
            payload.a(context);
            payload.aB = payload.u;
            payload.aC = payload.x;
            payload.aP = content.optInt(StringDecoder2.decode(""), 10) * 1000;
            payload.bh = content.optString(StringDecoder2.decode(""), "");
            payload.bs = 1;
            payload.bt = content.optInt(StringDecoder2.decode(""), 0) == 1;
            payload.aF = content.optInt(StringDecoder2.decode(""), 0);
            payload.aZ = content.optInt(StringDecoder2.decode(""), 5);
            String largeIcon = payload.K;
            if (!TextUtils.isEmpty(largeIcon)) {
                payload.bl.add(largeIcon);
            }
            payload.bM = System.currentTimeMillis();
            payload.bN = cn.jpush.android.ad.b.b(content.optString(StringDecoder2.decode(""), ""));
            payload.aw = content.optInt(StringDecoder2.decode(""), 10);
            payload.aO = content.optInt(StringDecoder2.decode(""), 1);
            payload.br = 40;
            JSONObject state = new JSONObject();
            state.put(StringDecoder2.decode(""), payload.aB);
            state.put(StringDecoder2.decode(""), payload.aC);
            state.put(StringDecoder2.decode(""), largeIcon);
            payload.bj = state.toString();
            return payload;
        } catch (Throwable e) {
            return null;
        }
    }

    public static d a(Context context, String raw, String source) {
        d payload = new d();
        try {
            JSONObject json = new JSONObject(raw);
            payload.d = json.optString(StringDecoder2.decode(""));
            if (payload.d.isEmpty()) {
                payload.d = json.optString(StringDecoder2.decode(""));
            }
            payload.g = a(payload.d, json);
            payload.ag = (byte) json.optInt(StringDecoder2.decode(""));
            int type = json.optInt(StringDecoder2.decode(""), -1);
            JSONObject notification = json.optJSONObject(StringDecoder2.decode(""));
            if (notification != null) {
                payload.x = notification.optString(StringDecoder2.decode(""));
                payload.u = notification.optString(StringDecoder2.decode(""));
                payload.E = notification.optString(StringDecoder2.decode(""));
                payload.G = notification.optString(StringDecoder2.decode(""));
                payload.H = notification.optString(StringDecoder2.decode(""));
                payload.F = notification.optInt(StringDecoder2.decode(""));
                payload.C = notification.optInt(StringDecoder2.decode(""));
                payload.H = notification.optString(StringDecoder2.decode(""));
                payload.as = notification.optString(StringDecoder2.decode(""));
                payload.t = notification.optInt(StringDecoder2.decode(""), 1);
                payload.v = notification.optJSONArray(StringDecoder2.decode(""));
                JSONObject rich = notification.optJSONObject(StringDecoder2.decode(""));
                if (rich != null) {
                    payload.W = true;
                    payload.a(rich);
                    payload.j = 3;
                } else {
                    payload.j = 4;
                    payload.ab = -1;
                }
            } else {
                payload.x = json.optString(StringDecoder2.decode(""));
                payload.u = json.optString(StringDecoder2.decode(""));
                payload.v = json.optJSONArray(StringDecoder2.decode(""));
                payload.E = json.optString(StringDecoder2.decode(""));
                payload.G = json.optString(StringDecoder2.decode(""));
                payload.H = json.optString(StringDecoder2.decode(""));
                payload.F = json.optInt(StringDecoder2.decode(""));
                payload.C = json.optInt(StringDecoder2.decode(""));
                payload.H = json.optString(StringDecoder2.decode(""));
                payload.ag = (byte) json.optInt(StringDecoder2.decode(""));
                payload.h = json.optString(StringDecoder2.decode(""));
                payload.as = json.optString(StringDecoder2.decode(""));
            }
            if (type != -1) {
                payload.j = type;
            }
            payload.r = 0;
            payload.s = true;
            payload.b_3 = context.getPackageName();
            return payload;
        } catch (Throwable e) {
            Logger.e(StringDecoder2.decode(""), StringDecoder2.decode("") + e);
            String msgId = StringDecoder2.decode("");
            byte platform;
            if (!TextUtils.isEmpty(payload.d)) {
                msgId = payload.d;
                platform = payload.ag;
            } else {
                platform = 0;
            }
            cn.jpush.android.helper.c_2.a(msgId, source, platform, 996L, context);
            return null;
        }
    }

    public static d a(d payload) {
        try {
            JSONObject json = new JSONObject(payload.i);
            int type = json.getInt(StringDecoder2.decode(""));
            if (!a(type)) {
                Logger.ke(StringDecoder2.decode(""), StringDecoder2.decode("") + type);
                return null;
            }
            if (json.has(StringDecoder2.decode(""))) {
                JSONArray targets = json.optJSONArray(StringDecoder2.decode(""));
                if (targets.length() > 0) {
                    payload.bQ = targets.optString(0);
                }
            }
            payload.bM = System.currentTimeMillis();
            payload.bO = json.getInt(StringDecoder2.decode(""));
            payload.bN = Long.parseLong(json.getString(StringDecoder2.decode("")));
            payload.bP = json.getInt(StringDecoder2.decode(""));
            payload.bs = b(type);
            payload.br = type;
            payload.q = json.optString(StringDecoder2.decode(""));
            payload.v = json.optJSONArray(StringDecoder2.decode(""));
            if (json.has(StringDecoder2.decode(""))) {
                JSONObject section = json.getJSONObject(StringDecoder2.decode(""));
                if (10 == type) {
                    payload.bT = section.getJSONObject(StringDecoder2.decode(""));
                    payload.bU = section.getJSONObject(StringDecoder2.decode(""));
                    payload.aB = payload.bT.optString(StringDecoder2.decode(""));
                    payload.aC = payload.bU.optString(StringDecoder2.decode(""));
                }
                if (11 == type) {
                    String value = json.getString(StringDecoder2.decode(""));
                    if (TextUtils.isEmpty(value)) {
                        Logger.ke(StringDecoder2.decode(""), StringDecoder2.decode(""));
                        return null;
                    }
                    payload.bR = value;
                }
                if (section != null && section.has(StringDecoder2.decode(""))) {
                    payload.aZ = section.getInt(StringDecoder2.decode("")) / 1000;
                }
                if (section != null && section.has(StringDecoder2.decode(""))) {
                    payload.aF = section.getInt(StringDecoder2.decode(""));
                }
            }
            if (json.has(StringDecoder2.decode(""))) {
                String value = json.getString(StringDecoder2.decode(""));
                if (TextUtils.isEmpty(value)) {
                    Logger.ke(StringDecoder2.decode(""), StringDecoder2.decode(""));
                    return null;
                }
                payload.bR = value;
                JSONObject section = json.getJSONObject(StringDecoder2.decode(""));
                if (section != null && section.has(StringDecoder2.decode(""))) {
                    payload.aZ = section.getInt(StringDecoder2.decode("")) / 1000;
                }
            }
            if (json.has(StringDecoder2.decode(""))) {
                if (21 == type) {
                    String value = json.getString(StringDecoder2.decode(""));
                    if (TextUtils.isEmpty(value)) {
                        Logger.ke(StringDecoder2.decode(""), StringDecoder2.decode(""));
                        return null;
                    }
                    payload.bR = value;
                }
                JSONObject section = json.optJSONObject(StringDecoder2.decode(""));
                JSONObject titleJson = section.optJSONObject(StringDecoder2.decode(""));
                if (titleJson != null) {
                    payload.aB = titleJson.optString(StringDecoder2.decode(""));
                }
                JSONObject contentJson = section.optJSONObject(StringDecoder2.decode(""));
                if (contentJson != null) {
                    payload.aC = contentJson.optString(StringDecoder2.decode(""));
                }
            }
            return payload;
        } catch (Throwable e) {
            Logger.ke(StringDecoder2.decode(""), StringDecoder2.decode("") + e);
            return null;
        }
    }

    public static d a(String raw, String appId, String appKey, long fallbackId) {
        d payload = null;
        try {
            JSONObject json = new JSONObject(raw);
            payload = new d();
            String msgId = json.optString(StringDecoder2.decode(""), "");
            if (TextUtils.isEmpty(msgId)) {
                msgId = json.optString(StringDecoder2.decode(""), "");
            }
            if (TextUtils.isEmpty(msgId)) {
                msgId = json.optString(StringDecoder2.decode(""), "");
            }
            if (TextUtils.isEmpty(msgId)) {
                msgId = "" + fallbackId;
            }
            Logger.d(StringDecoder2.decode(""), StringDecoder2.decode("") + msgId);
            payload.d = msgId;
            payload.b_3 = appId;
            payload.c = appKey;
            payload.g = a(msgId, json);
            b(msgId, payload.ay = json.optString(StringDecoder2.decode(""), ""));
            int builderFlag = json.optInt(StringDecoder2.decode(""), 0);
            boolean custom = true;
            if (builderFlag != 1) {
                custom = false;
            }
            int builderId = custom ? json.optInt(StringDecoder2.decode(""), 0) : 0;
            payload.k = custom;
            payload.l = builderId;
            payload.i = raw;
            payload.j = json.optInt(StringDecoder2.decode(""), 3);
            payload.ag = (byte) json.optInt(StringDecoder2.decode(""));
            payload.m_3 = json.optInt(StringDecoder2.decode(""), 0);
            payload.h = json.optString(StringDecoder2.decode(""), "");
            payload.n = json.optString(StringDecoder2.decode(""), "");
            payload.o = json.optString(StringDecoder2.decode(""), "");
            payload.p = json.optString(StringDecoder2.decode(""), "");
            payload.q = json.optString(StringDecoder2.decode(""), "");
        } catch (Throwable e) {
            Logger.w(StringDecoder2.decode(""), StringDecoder2.decode("") + e.getMessage());
        }
        return payload;
    }

    public static String a(String msgId, JSONObject json) {
        if (!TextUtils.isEmpty(msgId) && json != null) {
            try {
                String value = json.optString(StringDecoder2.decode(""), "");
                Logger.d(StringDecoder2.decode(""), StringDecoder2.decode("") + value);
                a(msgId, value);
                return value;
            } catch (Throwable e) {
                return null;
            }
        }
        return null;
    }

    public static void a(String key, String value) {
        if (bV != null && !TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            bV.put(key, value);
        }
    }

    private void a(JSONObject rich) {
        W = true;
        X = rich.optString(StringDecoder2.decode(""), "").trim();
        Y = rich.optString(StringDecoder2.decode(""), "").trim();
        if (!TextUtils.isEmpty(X) && !cn.jpush.android.ad.a.c(X)) {
            X = StringDecoder2.decode("") + X;
            Logger.i(StringDecoder2.decode(""), StringDecoder2.decode("") + X);
        }
        this.ab = rich.optInt(StringDecoder2.decode(""), 0);
        aa = rich.optInt(StringDecoder2.decode(""), 0);
        ac = rich.optInt(StringDecoder2.decode(""), 0);
        int richType = this.ab;
        if (3 == richType || 2 == richType || 1 == richType) {
            ad = m.a(rich.optJSONArray(StringDecoder2.decode("")));
        }
        ae = rich.optString(StringDecoder2.decode(""), "");
        af = rich.optString(StringDecoder2.decode(""), "");
    }

    // Whether the type is one of the known message types.
    public static boolean a(int type) {
        return 10 == type || 11 == type || 20 == type || 21 == type || 31 == type || 30 == type;
    }

    // Maps a message type to a category by the prefix of its decimal form.
    public static int b(int type) {
        String text = String.valueOf(type);
        if (text.startsWith(StringDecoder2.decode(""))) {
            return 2;
        }
        if (text.startsWith(StringDecoder2.decode(""))) {
            return 3;
        }
        if (text.startsWith(StringDecoder2.decode(""))) {
            return 4;
        }
        return -1;
    }

    public static d b(String raw) {
        try {
            JSONObject json = new JSONObject(raw);
            d payload = new d();
            payload.a_10 = json.optInt(StringDecoder2.decode(""), -1);
            payload.b_3 = json.optString(StringDecoder2.decode(""));
            payload.c = json.optString(StringDecoder2.decode(""));
            payload.g = a(payload.d = json.optString(StringDecoder2.decode("")), json);
            payload.e = json.optInt(StringDecoder2.decode(""));
            payload.f = json.optInt(StringDecoder2.decode(""));
            payload.h = json.optString(StringDecoder2.decode(""));
            payload.i = json.optString(StringDecoder2.decode(""));
            payload.j = json.optInt(StringDecoder2.decode(""));
            payload.k = json.optBoolean(StringDecoder2.decode(""));
            payload.l = json.optInt(StringDecoder2.decode(""));
            payload.m_3 = json.optInt(StringDecoder2.decode(""));
            payload.n = json.optString(StringDecoder2.decode(""));
            payload.o = json.optString(StringDecoder2.decode(""));
            payload.p = json.optString(StringDecoder2.decode(""));
            payload.q = json.optString(StringDecoder2.decode(""));
            payload.r = json.optInt(StringDecoder2.decode(""));
            payload.s = json.optBoolean(StringDecoder2.decode(""));
            payload.t = json.optInt(StringDecoder2.decode(""));
            payload.u = json.optString(StringDecoder2.decode(""));
            payload.v = json.optJSONArray(StringDecoder2.decode(""));
            payload.w = json.optString(StringDecoder2.decode(""));
            payload.x = json.optString(StringDecoder2.decode(""));
            payload.y = json.optInt(StringDecoder2.decode(""));
            payload.z = json.optString(StringDecoder2.decode(""));
            payload.A = json.optString(StringDecoder2.decode(""));
            payload.B = json.optString(StringDecoder2.decode(""));
            payload.C = json.optInt(StringDecoder2.decode(""));
            payload.D = json.optString(StringDecoder2.decode(""));
            payload.E = json.optString(StringDecoder2.decode(""));
            payload.F = json.optInt(StringDecoder2.decode(""));
            payload.G = json.optString(StringDecoder2.decode(""));
            payload.H = json.optString(StringDecoder2.decode(""));
            payload.I = json.optString(StringDecoder2.decode(""));
            payload.J = json.optString(StringDecoder2.decode(""));
            payload.K = json.optString(StringDecoder2.decode(""));
            payload.L = json.optString(StringDecoder2.decode(""));
            payload.M = json.optString(StringDecoder2.decode(""));
            payload.N = json.optInt(StringDecoder2.decode(""));
            payload.O = json.optString(StringDecoder2.decode(""));
            payload.P = json.optString(StringDecoder2.decode(""));
            payload.R = json.optInt(StringDecoder2.decode(""));
            payload.W = json.optBoolean(StringDecoder2.decode(""));
            payload.X = json.optString(StringDecoder2.decode(""));
            payload.Y = json.optString(StringDecoder2.decode(""));
            payload.Z = json.optString(StringDecoder2.decode(""));
            payload.aa = json.optInt(StringDecoder2.decode(""));
            payload.ab = json.optInt(StringDecoder2.decode(""));
            payload.ac = json.optInt(StringDecoder2.decode(""));
            try {
                String joined = json.optString(StringDecoder2.decode(""));
                if (!TextUtils.isEmpty(joined)) {
                    String[] parts = joined.split(StringDecoder2.decode(""));
                    payload.ad = new ArrayList<>(Arrays.asList(parts));
                }
            } catch (Throwable e) {
                Logger.e(StringDecoder2.decode(""), StringDecoder2.decode("") + e);
            }
            payload.ae = json.optString(StringDecoder2.decode(""));
            payload.af = json.optString(StringDecoder2.decode(""));
            payload.ag = (byte) json.optInt(StringDecoder2.decode(""));
            if (json.has(StringDecoder2.decode(""))) {
                payload.ah = json.optInt(StringDecoder2.decode(""));
            }
            payload.ai = json.optString(StringDecoder2.decode(""));
            payload.aj = json.optLong(StringDecoder2.decode(""));
            payload.ak = json.optString(StringDecoder2.decode(""));
            payload.al = json.optBoolean(StringDecoder2.decode(""));
            payload.am = json.optBoolean(StringDecoder2.decode(""));
            payload.an = json.optLong(StringDecoder2.decode(""));
            payload.ao = json.optDouble(StringDecoder2.decode(""));
            payload.ap = json.optDouble(StringDecoder2.decode(""));
            payload.aq = json.optString(StringDecoder2.decode(""));
            payload.ar = json.optString(StringDecoder2.decode(""));
            payload.as = json.optString(StringDecoder2.decode(""));
            payload.at = json.optString(StringDecoder2.decode(""));
            payload.au = json.optString(StringDecoder2.decode(""));
            payload.V = json.optBoolean(StringDecoder2.decode(""));
            payload.S = json.optString(StringDecoder2.decode(""));
            payload.T = json.optString(StringDecoder2.decode(""));
            payload.U = json.optInt(StringDecoder2.decode(""));
            payload.aA = json.optString(StringDecoder2.decode(""));
            payload.az = json.optString(StringDecoder2.decode(""));
            payload.aB = json.optString(StringDecoder2.decode(""));
            payload.aC = json.optString(StringDecoder2.decode(""));
            payload.bQ = json.optString(StringDecoder2.decode(""));
            payload.bS = json.optString(StringDecoder2.decode(""));
            payload.q = json.optString(StringDecoder2.decode(""));
            payload.aD = json.optInt(StringDecoder2.decode(""));
            payload.aE = json.optInt(StringDecoder2.decode(""));
            payload.aF = json.optInt(StringDecoder2.decode(""));
            payload.aG = json.optInt(StringDecoder2.decode(""));
            payload.bo = json.optInt(StringDecoder2.decode(""));
            payload.bp = json.optInt(StringDecoder2.decode(""));
            payload.bq = json.optString(StringDecoder2.decode(""));
            payload.aH = json.optInt(StringDecoder2.decode(""));
            payload.aI = json.optInt(StringDecoder2.decode(""));
            payload.aJ = json.optInt(StringDecoder2.decode(""));
            payload.aK = json.optInt(StringDecoder2.decode(""));
            payload.aL = json.optString(StringDecoder2.decode(""));
            payload.aM = json.optInt(StringDecoder2.decode(""));
            payload.aN = json.optInt(StringDecoder2.decode(""));
            payload.aO = json.optInt(StringDecoder2.decode(""));
            payload.aP = json.optInt(StringDecoder2.decode(""));
            payload.aQ = json.optInt(StringDecoder2.decode(""));
            payload.aR = json.optInt(StringDecoder2.decode(""));
            payload.aS = json.optInt(StringDecoder2.decode(""));
            payload.aT = json.optString(StringDecoder2.decode(""));
            payload.aU = json.optString(StringDecoder2.decode(""));
            payload.aV = json.optString(StringDecoder2.decode(""));
            payload.aW = json.optInt(StringDecoder2.decode(""));
            payload.aX = json.optInt(StringDecoder2.decode(""));
            payload.aY = json.optInt(StringDecoder2.decode(""));
            payload.aZ = json.optInt(StringDecoder2.decode(""));
            payload.ba = (float) json.optDouble(StringDecoder2.decode(""));
            payload.bb = (float) json.optDouble(StringDecoder2.decode(""));
            payload.bc = json.optString(StringDecoder2.decode(""));
            payload.bd = json.optInt(StringDecoder2.decode(""));
            payload.bn = json.optInt(StringDecoder2.decode(""));
            payload.be = json.optInt(StringDecoder2.decode(""));
            payload.bf = json.optString(StringDecoder2.decode(""));
            payload.bg = json.optString(StringDecoder2.decode(""));
            payload.bh = json.optString(StringDecoder2.decode(""));
            payload.bi = (float) json.optDouble(StringDecoder2.decode(""));
            payload.bj = json.optString(StringDecoder2.decode(""));
            payload.bk = json.optString(StringDecoder2.decode(""));
            payload.br = json.optInt(StringDecoder2.decode(""));
            payload.bN = json.optLong(StringDecoder2.decode(""));
            payload.aw = json.optInt(StringDecoder2.decode(""));
            payload.ax = json.optInt(StringDecoder2.decode(""));
            payload.bs = json.optInt(StringDecoder2.decode(""));
            payload.bt = json.optBoolean(StringDecoder2.decode(""));
            payload.bv = json.optString(StringDecoder2.decode(""));
            payload.bw = json.optString(StringDecoder2.decode(""));
            payload.bx = json.optString(StringDecoder2.decode(""));
            payload.by = json.optString(StringDecoder2.decode(""));
            payload.bz = json.optString(StringDecoder2.decode(""));
            payload.bB = json.optInt(StringDecoder2.decode(""));
            payload.bC = json.optInt(StringDecoder2.decode(""));
            payload.bD = json.optInt(StringDecoder2.decode(""));
            JSONArray values = json.optJSONArray(StringDecoder2.decode(""));
            payload.bA = new ArrayList<>();
            if (values != null) {
                for (int index = 0; index < values.length(); index++) {
                    float value = (float) values.getDouble(index);
                    payload.bA.add(Float.valueOf(value));
                }
            }
            payload.bE = json.optInt(StringDecoder2.decode(""));
            payload.bF = json.optInt(StringDecoder2.decode(""));
            payload.bG = (float) json.optDouble(StringDecoder2.decode(""));
            payload.ay = json.optString(StringDecoder2.decode(""));
            payload.bu = json.optBoolean(StringDecoder2.decode(""));
            try {
                String joined = json.optString(StringDecoder2.decode(""));
                if (!TextUtils.isEmpty(joined)) {
                    String[] parts = joined.split(StringDecoder2.decode(""));
                    payload.bl = new ArrayList<>(Arrays.asList(parts));
                }
            } catch (Throwable e) {
                Logger.e(StringDecoder2.decode(""), StringDecoder2.decode("") + e);
            }
            payload.bH = json.optString(StringDecoder2.decode(""));
            payload.bI = json.optInt(StringDecoder2.decode(""));
            payload.bJ = json.optInt(StringDecoder2.decode(""));
            payload.bK = json.optInt(StringDecoder2.decode(""));
            payload.bL = json.optInt(StringDecoder2.decode(""));
            payload.bQ = json.optString(StringDecoder2.decode(""));
            payload.bM = json.optLong(StringDecoder2.decode(""));
            payload.bO = json.optInt(StringDecoder2.decode(""));
            payload.bP = json.optInt(StringDecoder2.decode(""));
            return payload;
        } catch (Throwable e) {
            Logger.w(StringDecoder2.decode(""), StringDecoder2.decode("") + e);
            return null;
        }
    }

    public static void b(String key, String value) {
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            bW.put(key, value);
        }
    }

    public static String c(String key) {
        HashMap<String, String> cache = bV;
        if (cache != null) {
            return cache.get(key);
        }
        return "";
    }

    // Skips the first two lines and reads one field of the JSON that follows them.
    public static String d(String text) {
        if (!TextUtils.isEmpty(text)) {
            try {
                LineNumberReader reader = new LineNumberReader(new StringReader(text));
                String firstLine = reader.readLine();
                String secondLine = reader.readLine();
                if (firstLine == null) {
                    Logger.e(StringDecoder2.decode(""), StringDecoder2.decode(""));
                    return null;
                }
                if (secondLine == null) {
                    Logger.e(StringDecoder2.decode(""), StringDecoder2.decode(""));
                    return null;
                }
                int offset = firstLine.length() + secondLine.length() + 2;
                if (text.length() > offset + 1) {
                    String body = text.substring(offset);
                    String value = new JSONObject(body).optString(StringDecoder2.decode(""), "");
                    Logger.d(StringDecoder2.decode(""), StringDecoder2.decode("") + value);
                    return value;
                }
                Logger.d(StringDecoder2.decode(""), StringDecoder2.decode(""));
                return null;
            } catch (Throwable e) {
                Logger.d(StringDecoder2.decode(""), StringDecoder2.decode("") + e.getMessage());
                return null;
            }
        }
        return null;
    }

    public a a() {
        return new a(this);
    }

    public void a(Context context) {
        try {
            JSONObject content = new JSONObject(i).optJSONObject(StringDecoder2.decode(""));
            if ((r = content.optInt(StringDecoder2.decode(""), 0)) != 0) {
                return;
            }
            s = content.optInt(StringDecoder2.decode(""), 0) >= 1;
            t = content.optInt(StringDecoder2.decode(""), 1);
            u = content.optString(StringDecoder2.decode(""), "");
            w = content.optString(StringDecoder2.decode(""), "");
            x = content.optString(StringDecoder2.decode(""), "");
            y = content.optInt(StringDecoder2.decode(""), 0);
            z = content.optString(StringDecoder2.decode(""), "");
            A = content.optString(StringDecoder2.decode(""), "");
            B = content.optString(StringDecoder2.decode(""), "");
            E = content.optString(StringDecoder2.decode(""), "");
            C = content.optInt(StringDecoder2.decode(""), 0);
            D = content.optString(StringDecoder2.decode(""), "");
            F = content.optInt(StringDecoder2.decode(""), -1);
            G = content.optString(StringDecoder2.decode(""));
            H = content.optString(StringDecoder2.decode(""));
            J = content.optString(StringDecoder2.decode(""), "");
            K = content.optString(StringDecoder2.decode(""), "");
            I = content.optString(StringDecoder2.decode(""), "");
            L = content.optString(StringDecoder2.decode(""), "");
            az = content.optString(StringDecoder2.decode(""));
            JSONObject link = content.optJSONObject(StringDecoder2.decode(""));
            if (link != null) {
                M = link.optString(StringDecoder2.decode(""), "");
                N = link.optInt(StringDecoder2.decode(""), 0);
                O = link.optString(StringDecoder2.decode(""), "");
                P = link.optString(StringDecoder2.decode(""), "");
                R = link.optInt(StringDecoder2.decode(""), 0);
                S = link.optString(StringDecoder2.decode(""), "");
                T = link.optString(StringDecoder2.decode(""), "");
                U = link.optInt(StringDecoder2.decode(""), 0);
            }
            if (TextUtils.isEmpty(u)) {
                Logger.dd(StringDecoder2.decode(""), StringDecoder2.decode(""));
                u = cn.jpush.android.ad.a.b(context);
            }
            JSONObject rich = content.optJSONObject(StringDecoder2.decode(""));
            if (!content.isNull(StringDecoder2.decode("")) && rich != null) {
                a(rich);
            }
            if (content.has(StringDecoder2.decode(""))) {
                ah = content.optInt(StringDecoder2.decode(""));
            } else {
                ah = null;
            }
            as = content.optString(StringDecoder2.decode(""));
            at = content.optString(StringDecoder2.decode(""));
            au = content.optString(StringDecoder2.decode(""));
            v = content.optJSONArray(StringDecoder2.decode(""));
        } catch (Throwable e) {
            Logger.ww(StringDecoder2.decode(""), StringDecoder2.decode("") + e.getMessage());
        }
    }

    public void a(String bS) {
        this.bS = bS;
    }

    public NotificationMessage b() {
        NotificationMessage notificationMessage = new NotificationMessage();
        notificationMessage.appkey = this.c;
        notificationMessage.msgId = this.d;
        notificationMessage.notificationAlertType = this.F;
        notificationMessage.notificationBigPicPath = this.A;
        notificationMessage.notificationBigText = this.z;
        notificationMessage.notificationBuilderId = this.l;
        notificationMessage.notificationCategory = this.D;
        notificationMessage.notificationContent = this.x;
        notificationMessage.notificationExtras = this.E;
        notificationMessage.notificationId = this.e;
        notificationMessage.notificationInbox = this.B;
        notificationMessage.notificationLargeIcon = this.K;
        notificationMessage.notificationPriority = this.C;
        notificationMessage.notificationSmallIcon = this.J;
        notificationMessage.notificationStyle = this.y;
        notificationMessage.notificationTitle = this.u;
        notificationMessage.notificationTargetEvent = this.v;
        notificationMessage.appId = this.b_3;
        notificationMessage.notificationType = this.m_3;
        notificationMessage.developerArg0 = this.ar;
        notificationMessage.notificationChannelId = this.G;
        notificationMessage.isRichPush = this.W;
        notificationMessage.richType = this.ab;
        notificationMessage._webPagePath = this.Z;
        notificationMessage.showResourceList = this.ad;
        notificationMessage.platform = this.ag;
        try {
            notificationMessage.deeplink = this.M;
            notificationMessage.failedAction = this.N;
            notificationMessage.failedLink = this.O;
            notificationMessage.targetPkgName = this.P;
            notificationMessage.displayForeground = this.H;
            notificationMessage.sspWxAppId = this.S;
            notificationMessage.sspWmOriginId = this.T;
            notificationMessage.sspWmType = this.U;
            notificationMessage.isWmDeepLink = this.V;
            notificationMessage.inAppMsgTitle = this.aB;
            notificationMessage.inAppMsgContentBody = this.aC;
            notificationMessage.inAppMsgType = this.aD;
            notificationMessage.inAppMsgShowType = this.aE;
            notificationMessage.inAppMsgShowPos = this.aF;
            notificationMessage.inAppShowTarget = this.bQ;
            notificationMessage.inAppExtras = this.q;
            notificationMessage.inAppClickAction = this.bS;
            if (JPushConstants.SDK_VERSION_CODE >= 408) {
                notificationMessage.notificationNormalSmallIcon = this.L;
            }
        } catch (Throwable e) {
            Logger.w(StringDecoder2.decode(""), StringDecoder2.decode("") + e.getMessage());
        }
        return notificationMessage;
    }

    public String c() {
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder2.decode(""), this.a_10);
            json.put(StringDecoder2.decode(""), this.b_3);
            json.put(StringDecoder2.decode(""), this.c);
            json.put(StringDecoder2.decode(""), this.d);
            json.put(StringDecoder2.decode(""), this.g);
            json.put(StringDecoder2.decode(""), this.e);
            json.put(StringDecoder2.decode(""), this.f);
            json.put(StringDecoder2.decode(""), this.h);
            json.put(StringDecoder2.decode(""), this.j);
            json.put(StringDecoder2.decode(""), this.k);
            json.put(StringDecoder2.decode(""), this.l);
            json.put(StringDecoder2.decode(""), this.m_3);
            json.put(StringDecoder2.decode(""), this.n);
            json.put(StringDecoder2.decode(""), this.i);
            json.put(StringDecoder2.decode(""), this.o);
            json.put(StringDecoder2.decode(""), this.p);
            json.put(StringDecoder2.decode(""), this.q);
            json.put(StringDecoder2.decode(""), this.r);
            json.put(StringDecoder2.decode(""), this.s);
            json.put(StringDecoder2.decode(""), this.t);
            json.put(StringDecoder2.decode(""), this.u);
            json.put(StringDecoder2.decode(""), this.v);
            json.put(StringDecoder2.decode(""), this.w);
            json.put(StringDecoder2.decode(""), this.x);
            json.put(StringDecoder2.decode(""), this.y);
            json.put(StringDecoder2.decode(""), this.z);
            json.put(StringDecoder2.decode(""), this.A);
            json.put(StringDecoder2.decode(""), this.B);
            json.put(StringDecoder2.decode(""), this.C);
            json.put(StringDecoder2.decode(""), this.D);
            json.put(StringDecoder2.decode(""), this.E);
            json.put(StringDecoder2.decode(""), this.F);
            json.put(StringDecoder2.decode(""), this.G);
            json.put(StringDecoder2.decode(""), this.H);
            json.put(StringDecoder2.decode(""), this.I);
            json.put(StringDecoder2.decode(""), this.J);
            json.put(StringDecoder2.decode(""), this.K);
            json.put(StringDecoder2.decode(""), this.L);
            json.put(StringDecoder2.decode(""), this.M);
            json.put(StringDecoder2.decode(""), this.N);
            json.put(StringDecoder2.decode(""), this.O);
            json.put(StringDecoder2.decode(""), this.P);
            json.put(StringDecoder2.decode(""), this.R);
            json.put(StringDecoder2.decode(""), this.W);
            json.put(StringDecoder2.decode(""), this.X);
            json.put(StringDecoder2.decode(""), this.Y);
            json.put(StringDecoder2.decode(""), this.Z);
            json.put(StringDecoder2.decode(""), this.aa);
            json.put(StringDecoder2.decode(""), this.ab);
            json.put(StringDecoder2.decode(""), this.ac);
            json.put(StringDecoder2.decode(""), m.a(this.ad, StringDecoder2.decode("")));
            json.put(StringDecoder2.decode(""), this.ae);
            json.put(StringDecoder2.decode(""), this.af);
            json.put(StringDecoder2.decode(""), this.ag);
            json.put(StringDecoder2.decode(""), this.ah);
            json.put(StringDecoder2.decode(""), this.ai);
            json.put(StringDecoder2.decode(""), this.aj);
            json.put(StringDecoder2.decode(""), this.ak);
            json.put(StringDecoder2.decode(""), this.al);
            json.put(StringDecoder2.decode(""), this.am);
            json.put(StringDecoder2.decode(""), this.an);
            json.put(StringDecoder2.decode(""), this.ao);
            json.put(StringDecoder2.decode(""), this.ap);
            json.put(StringDecoder2.decode(""), this.aq);
            json.put(StringDecoder2.decode(""), this.ar);
            json.put(StringDecoder2.decode(""), this.as);
            json.put(StringDecoder2.decode(""), this.at);
            json.put(StringDecoder2.decode(""), this.au);
            json.put(StringDecoder2.decode(""), this.V);
            json.put(StringDecoder2.decode(""), this.S);
            json.put(StringDecoder2.decode(""), this.T);
            json.put(StringDecoder2.decode(""), this.U);
            json.put(StringDecoder2.decode(""), this.aA);
            json.put(StringDecoder2.decode(""), this.az);
            json.put(StringDecoder2.decode(""), this.aB);
            json.put(StringDecoder2.decode(""), this.aC);
            json.put(StringDecoder2.decode(""), this.bQ);
            json.put(StringDecoder2.decode(""), this.bS);
            json.put(StringDecoder2.decode(""), this.q);
            json.put(StringDecoder2.decode(""), this.aD);
            json.put(StringDecoder2.decode(""), this.aE);
            json.put(StringDecoder2.decode(""), this.aF);
            json.put(StringDecoder2.decode(""), this.aG);
            json.put(StringDecoder2.decode(""), this.bo);
            json.put(StringDecoder2.decode(""), this.bp);
            json.put(StringDecoder2.decode(""), this.bq);
            json.put(StringDecoder2.decode(""), this.aH);
            json.put(StringDecoder2.decode(""), this.aI);
            json.put(StringDecoder2.decode(""), this.aJ);
            json.put(StringDecoder2.decode(""), this.aK);
            json.put(StringDecoder2.decode(""), this.aL);
            json.put(StringDecoder2.decode(""), this.aM);
            json.put(StringDecoder2.decode(""), this.aN);
            json.put(StringDecoder2.decode(""), this.aO);
            json.put(StringDecoder2.decode(""), this.aP);
            json.put(StringDecoder2.decode(""), this.aQ);
            json.put(StringDecoder2.decode(""), this.aR);
            json.put(StringDecoder2.decode(""), this.aS);
            json.put(StringDecoder2.decode(""), this.aT);
            json.put(StringDecoder2.decode(""), this.aU);
            json.put(StringDecoder2.decode(""), this.aV);
            json.put(StringDecoder2.decode(""), this.aW);
            json.put(StringDecoder2.decode(""), this.aX);
            json.put(StringDecoder2.decode(""), this.aY);
            json.put(StringDecoder2.decode(""), this.aZ);
            json.put(StringDecoder2.decode(""), this.ba);
            json.put(StringDecoder2.decode(""), this.bb);
            json.put(StringDecoder2.decode(""), this.bc);
            json.put(StringDecoder2.decode(""), this.bd);
            json.put(StringDecoder2.decode(""), this.bn);
            json.put(StringDecoder2.decode(""), this.be);
            json.put(StringDecoder2.decode(""), this.bf);
            json.put(StringDecoder2.decode(""), this.bg);
            json.put(StringDecoder2.decode(""), this.bh);
            json.put(StringDecoder2.decode(""), this.bi);
            json.put(StringDecoder2.decode(""), this.bj);
            json.put(StringDecoder2.decode(""), this.bk);
            json.put(StringDecoder2.decode(""), m.a(this.bl, StringDecoder2.decode("")));
            json.put(StringDecoder2.decode(""), this.br);
            json.put(StringDecoder2.decode(""), this.bN);
            json.put(StringDecoder2.decode(""), this.aw);
            json.put(StringDecoder2.decode(""), this.ax);
            json.put(StringDecoder2.decode(""), this.bs);
            json.put(StringDecoder2.decode(""), this.bt);
            json.put(StringDecoder2.decode(""), this.bu);
            json.put(StringDecoder2.decode(""), this.bv);
            json.put(StringDecoder2.decode(""), this.bw);
            json.put(StringDecoder2.decode(""), this.bx);
            json.put(StringDecoder2.decode(""), this.by);
            json.put(StringDecoder2.decode(""), this.bz);
            json.put(StringDecoder2.decode(""), this.bB);
            json.put(StringDecoder2.decode(""), this.bC);
            json.put(StringDecoder2.decode(""), this.bD);
            JSONArray values = new JSONArray();
            for (Float value : this.bA) {
                values.put(value.floatValue());
            }
            json.put(StringDecoder2.decode(""), values);
            json.put(StringDecoder2.decode(""), this.bE);
            json.put(StringDecoder2.decode(""), this.bF);
            json.put(StringDecoder2.decode(""), this.bG);
            json.put(StringDecoder2.decode(""), this.ay);
            json.put(StringDecoder2.decode(""), this.bH);
            json.put(StringDecoder2.decode(""), this.bI);
            json.put(StringDecoder2.decode(""), this.bJ);
            json.put(StringDecoder2.decode(""), this.bK);
            json.put(StringDecoder2.decode(""), this.bL);
            json.put(StringDecoder2.decode(""), this.bQ);
            json.put(StringDecoder2.decode(""), this.bM);
            json.put(StringDecoder2.decode(""), this.bO);
            json.put(StringDecoder2.decode(""), this.bP);
            json.put(StringDecoder2.decode(""), this.bs);
            return json.toString();
        } catch (Throwable e) {
            return "";
        }
    }

    @Override
    public String toString() {
        return StringDecoder2.decode("") + this.b_3 + '\''
                + StringDecoder2.decode("") + this.c + '\''
                + StringDecoder2.decode("") + this.d + '\''
                + StringDecoder2.decode("") + this.g + '\''
                + StringDecoder2.decode("") + this.e
                + StringDecoder2.decode("") + this.f
                + StringDecoder2.decode("") + this.h + '\''
                + StringDecoder2.decode("") + this.i + '\''
                + StringDecoder2.decode("") + this.j
                + StringDecoder2.decode("") + this.k
                + StringDecoder2.decode("") + this.l
                + StringDecoder2.decode("") + this.m_3
                + StringDecoder2.decode("") + this.n + '\''
                + StringDecoder2.decode("") + this.o + '\''
                + StringDecoder2.decode("") + this.p + '\''
                + StringDecoder2.decode("") + this.q + '\''
                + StringDecoder2.decode("") + this.r
                + StringDecoder2.decode("") + this.s
                + StringDecoder2.decode("") + this.t
                + StringDecoder2.decode("") + this.u + '\''
                + StringDecoder2.decode("") + this.w + '\''
                + StringDecoder2.decode("") + this.x + '\''
                + StringDecoder2.decode("") + this.y
                + StringDecoder2.decode("") + this.z + '\''
                + StringDecoder2.decode("") + this.A + '\''
                + StringDecoder2.decode("") + this.B + '\''
                + StringDecoder2.decode("") + this.C
                + StringDecoder2.decode("") + this.D + '\''
                + StringDecoder2.decode("") + this.E + '\''
                + StringDecoder2.decode("") + this.F
                + StringDecoder2.decode("") + this.G + '\''
                + StringDecoder2.decode("") + this.H + '\''
                + StringDecoder2.decode("") + this.I + '\''
                + StringDecoder2.decode("") + this.J + '\''
                + StringDecoder2.decode("") + this.K + '\''
                + StringDecoder2.decode("") + this.L + '\''
                + StringDecoder2.decode("") + this.M + '\''
                + StringDecoder2.decode("") + this.N
                + StringDecoder2.decode("") + this.O + '\''
                + StringDecoder2.decode("") + this.P + '\''
                + StringDecoder2.decode("") + this.R
                + StringDecoder2.decode("") + this.W
                + StringDecoder2.decode("") + this.X + '\''
                + StringDecoder2.decode("") + this.Y + '\''
                + StringDecoder2.decode("") + this.Z + '\''
                + StringDecoder2.decode("") + this.aa
                + StringDecoder2.decode("") + this.ab
                + StringDecoder2.decode("") + this.ac
                + StringDecoder2.decode("") + this.ad
                + StringDecoder2.decode("") + this.ae + '\''
                + StringDecoder2.decode("") + this.af + '\''
                + StringDecoder2.decode("") + ((int) this.ag)
                + StringDecoder2.decode("") + this.ah
                + StringDecoder2.decode("") + this.ai + '\''
                + StringDecoder2.decode("") + this.aj
                + StringDecoder2.decode("") + this.ak + '\''
                + StringDecoder2.decode("") + this.al
                + StringDecoder2.decode("") + this.am
                + StringDecoder2.decode("") + this.an
                + StringDecoder2.decode("") + this.ao
                + StringDecoder2.decode("") + this.ap
                + StringDecoder2.decode("") + this.aq + '\''
                + StringDecoder2.decode("") + this.ar + '\''
                + StringDecoder2.decode("") + this.as + '\''
                + StringDecoder2.decode("") + this.at + '\''
                + StringDecoder2.decode("") + this.au + '\''
                + StringDecoder2.decode("") + this.aA + '\''
                + StringDecoder2.decode("") + this.az
                + StringDecoder2.decode("") + this.bc + '\''
                + StringDecoder2.decode("") + this.bd + '\''
                + StringDecoder2.decode("") + this.bn + '\''
                + StringDecoder2.decode("") + this.be + '\''
                + StringDecoder2.decode("") + this.bf + '\''
                + StringDecoder2.decode("") + this.bg + '\''
                + StringDecoder2.decode("") + this.bh + '\''
                + StringDecoder2.decode("") + this.bi + '\''
                + StringDecoder2.decode("") + this.bj + '\''
                + StringDecoder2.decode("") + this.bk + '\''
                + StringDecoder2.decode("") + this.br + '\''
                + StringDecoder2.decode("") + this.av + '\''
                + StringDecoder2.decode("") + this.aw + '\''
                + StringDecoder2.decode("") + this.ax + '\''
                + StringDecoder2.decode("") + this.bs + '\''
                + StringDecoder2.decode("") + this.bM + '\''
                + StringDecoder2.decode("") + this.bt + '\''
                + StringDecoder2.decode("") + this.bu + '\''
                + StringDecoder2.decode("") + this.bv + '\''
                + StringDecoder2.decode("") + this.bw + '\''
                + StringDecoder2.decode("") + this.bx + '\''
                + StringDecoder2.decode("") + this.bz + '\''
                + StringDecoder2.decode("") + this.by + '\''
                + StringDecoder2.decode("") + this.bA + '\''
                + StringDecoder2.decode("") + this.bB + '\''
                + StringDecoder2.decode("") + this.bC + '\''
                + StringDecoder2.decode("") + this.bD + '\''
                + StringDecoder2.decode("") + this.ay + '\''
                + StringDecoder2.decode("") + this.bI + '\'' + '}';
    }
}
