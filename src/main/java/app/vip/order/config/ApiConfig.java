package app.vip.order.config;

import app.ads.util.StringKeys;
import app.cache5.SdkManager;
import app.report.model.ReportLogKt;
import app.broadcast.AppStorage;
import kotlin.LazyKt;

public final class ApiConfig {
    public static final ApiConfig INSTANCE;
    public static final String LOG_TAG;
    public static final String STORAGE_GROUP;
    public static final String STORAGE_KEY_ROOT;
    public static final String STORAGE_KEY_DOMAIN;
    public static final String PATH_ORDER;
    public static final String ORDER_SUFFIX;
    public static final String PATH_ME;
    public static final String PATH_SUFFIX_A;
    public static final String PATH_ROOT;
    public static final String PATH_SUFFIX_B;
    public static final String PATH_SUFFIX_C;
    public static final String PATH_API;
    public static final String SUFFIX_A_BODY;
    public static final String DEFAULT_ORDER_URL;
    public static String baseUrl;

    // Stored base URL, falling back to the built-in one.
    public final String getBaseUrl() {
        String value = AppStorage.INSTANCE.getTextOr(STORAGE_GROUP, STORAGE_KEY_ROOT, baseUrl);
        if (value == null) {
            value = baseUrl;
        }
        ReportLogKt.info(StringKeys.decode("") + value, LOG_TAG);
        return value;
    }

    /** Where the benefits' log goes (EquityManager.fetchEquity); the api path of the base url. */
    public final String getEquityUploadUrl() {
        return buildApiUrl();
    }

    public final String buildOrderUrl() {
        return getBaseUrl() + ORDER_SUFFIX;
    }

    public final String buildSuffixUrl() {
        return getBaseUrl() + PATH_SUFFIX_A;
    }

    public final String buildMeUrl() {
        return getBaseUrl() + PATH_ME;
    }

    public final String buildSuffixCUrl() {
        return getBaseUrl() + PATH_SUFFIX_C;
    }

    public final String buildSuffixBUrl() {
        return getBaseUrl() + PATH_SUFFIX_B;
    }

    public final String buildRootUrl() {
        return getBaseUrl() + PATH_ROOT;
    }

    public final String buildApiUrl() {
        return getBaseUrl() + PATH_API;
    }

    public final String buildSuffixAUrl() {
        return getBaseUrl() + SUFFIX_A_BODY;
    }

    public final String resolveDomainUrl() {
        String value = AppStorage.INSTANCE.getTextOr(STORAGE_GROUP, STORAGE_KEY_DOMAIN, SdkManager.Companion.getConfig().getBaseUrl());
        if (value == null) {
            value = SdkManager.Companion.getConfig().getBaseUrl();
        }
        ReportLogKt.info(StringKeys.decode("") + value, LOG_TAG);
        return value;
    }

    public final String resolveDefaultOrderUrl() {
        String value = AppStorage.INSTANCE.getTextOr(STORAGE_GROUP, PATH_ORDER, DEFAULT_ORDER_URL);
        if (value == null) {
            value = DEFAULT_ORDER_URL;
        }
        ReportLogKt.infoDefault(StringKeys.decode("") + value, null, 2, null);
        return value;
    }

    static {
        LOG_TAG = StringKeys.decode("");
        STORAGE_GROUP = StringKeys.decode("");
        STORAGE_KEY_ROOT = StringKeys.decode("");
        STORAGE_KEY_DOMAIN = StringKeys.decode("");
        PATH_ORDER = StringKeys.decode("");
        ORDER_SUFFIX = StringKeys.decode("");
        PATH_ME = StringKeys.decode("");
        PATH_SUFFIX_A = StringKeys.decode("");
        PATH_API = StringKeys.decode("");
        StringKeys.decode("");
        StringKeys.decode("");
        PATH_ROOT = StringKeys.decode("");
        PATH_SUFFIX_B = StringKeys.decode("");
        PATH_SUFFIX_C = StringKeys.decode("");
        SUFFIX_A_BODY = StringKeys.decode("");
        StringKeys.decode("");
        INSTANCE = new ApiConfig();
        DEFAULT_ORDER_URL = new StringBuilder().append(StringKeys.decode("")).append(SdkManager.Companion.getConfig().getDomain()).append(NetworkInfo2.INSTANCE.getNetworkType() == 2 ? StringKeys.decode("") + SdkManager.Companion.getConfig().getSuffix() : "").toString();
        baseUrl = StringKeys.decode("") + SdkManager.Companion.getConfig().getDomain() + "/";
        LazyKt.lazy(SessionProviderFactory.INSTANCE);
    }
}
