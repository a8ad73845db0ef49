/* Stand-in for the GRS SDK's report builder (com.huawei.hms.framework.network.grs.request.report.ReportBuilder),
 * which the tree's ServiceQuery fills: the tree holds the builder as query/report/ReportCollector. */
package com.huawei.hms.framework.network.grs.request.report;

import android.content.Context;

import com.huawei.hms.framework.network.grs.GrsBaseInfo;
import com.huawei.hms.framework.network.grs.query.report.ReportCollector;

public class ReportBuilder extends ReportCollector {
    public ReportBuilder(GrsBaseInfo baseInfo, Context context) {
        super(baseInfo, context);
    }
}
