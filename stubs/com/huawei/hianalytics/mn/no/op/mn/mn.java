/* Stand-in for the HiAnalytics SDK's configuration registry (com.huawei.hianalytics.mn.no.op.mn.mn), missing from
 * the tree: the device and app information all instances share (op()), and each instance's configuration by
 * its app id (mn(appId, config), as the tree's mn/rs/op registers it; getTags() names those registered). */
package com.huawei.hianalytics.mn.no.op.mn;

import com.huawei.hianalytics.mn.no.op.route.qr;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class mn {
    private static final mn INSTANCE = new mn();
    private final pq shared = new pq();
    private final Map<String, qr> configs = new ConcurrentHashMap<>();

    public static mn mn() {
        return INSTANCE;
    }

    public pq op() {
        return shared;
    }

    public void mn(String appId, qr config) {
        if (appId != null && config != null) {
            configs.put(appId, config);
        }
    }

    /** The app ids (instance tags) whose configuration is registered. */
    public Set<String> getTags() {
        return new HashSet<>(configs.keySet());
    }
}
