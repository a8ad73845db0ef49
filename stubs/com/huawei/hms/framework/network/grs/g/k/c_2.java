/* Stand-in for the GRS SDK's report collector under its obfuscated name (com.huawei.hms.framework.network.grs.g.k.
 * c_2), which the tree's cache manager e/a makes for its background requests: the tree holds the collector as
 * query/report/ReportCollector. */
package com.huawei.hms.framework.network.grs.g.k;

import android.content.Context;

import com.huawei.hms.framework.network.grs.GrsBaseInfo;
import com.huawei.hms.framework.network.grs.query.report.ReportCollector;

public class c_2 extends ReportCollector {
    public c_2(GrsBaseInfo baseInfo, Context context) {
        super(baseInfo, context);
    }
}
