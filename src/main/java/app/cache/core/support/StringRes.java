package app.cache.core.support;

import com.bxxjandroid.cameraaccts.R;

/** The strings that the request client (app.cache.core.common.request.ApiClient) names. */
public final class StringRes {
    public static final int no_network = R.string.no_network;
}
