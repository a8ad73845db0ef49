/* Stand-in for the GRS SDK's country pick (com.huawei.hms.framework.network.grs.f.e), which the tree's config
 * parser f/a asks which country a service is routed by: the query's service country, else its registration
 * country, else its issue country; null when none is set (the GRS country query of ServiceQuery is not asked). */
package com.huawei.hms.framework.network.grs.f;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hms.framework.network.grs.GrsBaseInfo;
import com.huawei.hms.framework.network.grs.cache.GrsCacheManager;

public class e {
    public static String b(Context context, GrsCacheManager cache, String serviceName, GrsBaseInfo info,
                           boolean isRuntime) {
        if (info == null) {
            return null;
        }
        if (!TextUtils.isEmpty(info.getSerCountry())) {
            return info.getSerCountry();
        }
        if (!TextUtils.isEmpty(info.getRegCountry())) {
            return info.getRegCountry();
        }
        if (!TextUtils.isEmpty(info.getIssueCountry())) {
            return info.getIssueCountry();
        }
        return null;
    }
}
