package app.core.common.cache.resolve;

import app.ads.util.StringKeys;

import app.net.remote.RemoteConfig;

import app.broadcast.AppStorage;

import kotlin.text.StringsKt;

/**
 * 按键取值：先通过lookup查询，查不到再从存储读取，最后使用默认值
 */
public final class ConfigValues {

    public static final String SECTION;
    public static final String DEFAULT_VALUE;
    public static final String KEY_LAMBDA;
    public static final String KEY_DELTA;
    public static final String KEY_MU;
    public static final String KEY_BETA;
    public static final String KEY_NU;
    public static final String KEY_THETA;
    public static final String KEY_ALPHA;
    public static final String KEY_KAPPA;
    public static final String KEY_ETA;
    public static final String KEY_ZETA;
    public static final String KEY_GAMMA;
    public static final String KEY_EPSILON;
    public static final String KEY_IOTA;

    public static final String DEFAULT_GAMMA;
    public static final String DEFAULT_ZETA;

    public static final String DEFAULT_EPSILON;

    static {
        StringKeys.decode("");
        SECTION = StringKeys.decode("");
        DEFAULT_VALUE = StringKeys.decode("");
        StringKeys.decode("");
        KEY_LAMBDA = StringKeys.decode("");
        KEY_DELTA = StringKeys.decode("");
        KEY_MU = StringKeys.decode("");
        StringKeys.decode("");
        StringKeys.decode("");
        StringKeys.decode("");
        StringKeys.decode("");
        KEY_BETA = StringKeys.decode("");
        KEY_NU = StringKeys.decode("");
        StringKeys.decode("");
        KEY_THETA = StringKeys.decode("");
        KEY_ALPHA = StringKeys.decode("");
        KEY_KAPPA = StringKeys.decode("");
        KEY_ETA = StringKeys.decode("");
        KEY_ZETA = StringKeys.decode("");
        KEY_GAMMA = StringKeys.decode("");
        StringKeys.decode("");
        KEY_EPSILON = StringKeys.decode("");
        KEY_IOTA = StringKeys.decode("");
        DEFAULT_GAMMA = StringKeys.decode("");
        StringKeys.decode("");
        DEFAULT_ZETA = StringKeys.decode("");
        DEFAULT_EPSILON = StringKeys.decode("");
    }

    public static final String getAlpha() {
        String it = lookup(KEY_ALPHA);
        if (it == null) {
            it = AppStorage.INSTANCE.getTextOr(SECTION, KEY_ALPHA, DEFAULT_VALUE);
            if (it == null) it = DEFAULT_VALUE;
        }

        return it;
    }

    public static final String getBeta() {

        String iv = lookup(KEY_BETA);
        if (iv == null) {
            iv = AppStorage.INSTANCE.getTextOr(SECTION, KEY_BETA, DEFAULT_VALUE);
            if (iv == null) iv = DEFAULT_VALUE;
        }

        return iv;
    }

    /**
     * 只从存储读取，不经过lookup
     */
    public static final String getGamma() {
        String cb = AppStorage.INSTANCE.getTextOr(SECTION, KEY_GAMMA, DEFAULT_GAMMA);
        if (cb == null) {
            cb = DEFAULT_GAMMA;
        }
        return cb;
    }

    /**
     * 先用处理后的键查询，查不到再用备用键查询；
     * 查到非空白的值时加上前缀并以“/”结尾返回
     *
     * @param properties 键名
     * @return 拼好的字符串，两次都查不到时为null
     */
    public static final String lookup(String properties) {
        properties = StringsKt.replace(properties, StringKeys.decode(""), StringKeys.decode(""), false);
        RemoteConfig logger = RemoteConfig.getInstance();
        String rvBO = logger != null ? logger.getValue(properties) : null;
        String rv = null;
        boolean empty = rvBO == null || StringsKt.isBlank(rvBO);
        if (!empty) {
            rv = StringKeys.decode("") + rvBO + "/";
            return rv;
        } else {
            RemoteConfig logger2 = RemoteConfig.getInstance();
            String student_id = logger2 != null ? logger2.getValue(StringKeys.decode("")) : null;

            boolean stable = student_id == null || StringsKt.isBlank(student_id);
            if (!stable) {
                rv = StringKeys.decode("") + student_id + "/";
                return rv;
            }
        }
        return null;
    }

    public static final String getDelta() {
        String bb = lookup(KEY_DELTA);
        if (bb == null) {

            bb = AppStorage.INSTANCE.getTextOr(SECTION, KEY_DELTA, DEFAULT_VALUE);
            if (bb == null) bb = DEFAULT_VALUE;
        }

        return bb;
    }

    public static final String getEpsilon() {
        String sv = lookup(KEY_EPSILON);
        if (sv == null) {
            sv = AppStorage.INSTANCE.getTextOr(SECTION, KEY_EPSILON, DEFAULT_EPSILON);
            if (sv == null) sv = DEFAULT_EPSILON;
        }
        return sv;
    }

    public static final String getZeta() {
        String  su = lookup(KEY_ZETA);
        if (su == null) {
             su = AppStorage.INSTANCE.getTextOr(SECTION, KEY_ZETA, DEFAULT_ZETA);
            if (su == null) su = DEFAULT_ZETA;
        }
        return su;
    }

    public static final String getEta() {
        String  iu = lookup(KEY_ETA);
        if ( iu == null) {
             iu = AppStorage.INSTANCE.getTextOr(SECTION, KEY_ETA, DEFAULT_VALUE);
            if ( iu == null) iu = DEFAULT_VALUE;
        }
        return iu;
    }

    public static final String getTheta() {
        String  vr = lookup(KEY_THETA);
        if ( vr == null) {
             vr = AppStorage.INSTANCE.getTextOr(SECTION, KEY_THETA, DEFAULT_VALUE);
            if ( vr == null) vr = DEFAULT_VALUE;
        }
        return  vr;
    }

    public static final String getIota() {
        String  bd = lookup(KEY_IOTA);
        if ( bd == null) {
             bd = AppStorage.INSTANCE.getTextOr(SECTION, KEY_IOTA, DEFAULT_VALUE);
            if ( bd == null) bd = DEFAULT_VALUE;
        }
        return  bd;
    }

    public static final String getKappa() {
        String  cp = lookup(KEY_KAPPA);
        if ( cp == null) {
             cp = AppStorage.INSTANCE.getTextOr(SECTION, KEY_KAPPA, DEFAULT_VALUE);
            if ( cp == null) cp = DEFAULT_VALUE;
        }
        return cp;
    }

    public static final  String getLambda() {
        String  st = lookup(KEY_LAMBDA);
        if ( st == null) {
             st = AppStorage.INSTANCE.getTextOr(SECTION, KEY_LAMBDA, DEFAULT_VALUE);
            if ( st == null) st = DEFAULT_VALUE;
        }
        return  st;
    }

    public static final String getMu() {
        String  sv = lookup(KEY_MU);
        if ( sv == null) {
             sv = AppStorage.INSTANCE.getTextOr(SECTION, KEY_MU, DEFAULT_VALUE);
            if ( sv == null) sv = DEFAULT_VALUE;
        }
        return  sv;
    }

    public static final String getNu() {
        String  iv = lookup(KEY_NU);
        if ( iv == null) {
             iv = AppStorage.INSTANCE.getTextOr(SECTION, KEY_NU, DEFAULT_VALUE);
            if ( iv == null) iv = DEFAULT_VALUE;
        }
        return  iv;
    }

}
