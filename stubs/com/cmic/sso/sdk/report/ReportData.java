/* Stands in for a piece of the China Mobile login SDK (com.cmic.sso.sdk), written from its callers: the errors of recent requests, for the next report. */
package com.cmic.sso.sdk.report;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ReportData {
    public static final List<Throwable> recentErrors = new CopyOnWriteArrayList<>();
}
