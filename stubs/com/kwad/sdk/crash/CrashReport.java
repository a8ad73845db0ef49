// Stand-in for the KS ad SDK's CrashReport (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.sdk.crash;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class CrashReport {

    public static class CrashReportBuilder {
        public com.kwad.sdk.crash.CrashReport.CrashReportBuilder context(Context a0) {
            return null;
        }
        public com.kwad.sdk.crash.CrashReport.CrashReportBuilder catchCrash(boolean a0) {
            return null;
        }
        public com.kwad.sdk.crash.CrashReport.CrashReportBuilder catchAnr(boolean a0) {
            return null;
        }
        public com.kwad.sdk.crash.CrashReport.CrashReportBuilder external(Object a0) {
            return null;
        }
        public com.kwad.sdk.crash.CrashReport.CrashReportBuilder errorStack(String a0) {
            return null;
        }
        public com.kwad.sdk.crash.CrashReport.CrashReportBuilder threadName(String a0) {
            return null;
        }
        public com.kwad.sdk.crash.CrashReport.CrashReportBuilder sdkVersion(Object a0) {
            return null;
        }
        public com.kwad.sdk.crash.CrashReport.CrashReportBuilder sdkVersionCode(Object a0) {
            return null;
        }
        public com.kwad.sdk.crash.CrashReport.CrashReportBuilder apiVersion(Object a0) {
            return null;
        }
        public com.kwad.sdk.crash.CrashReport.CrashReportBuilder apiVersionCode(Object a0) {
            return null;
        }
        public com.kwad.sdk.crash.CrashReport.CrashReportBuilder sdkType(int a0) {
            return null;
        }
        public com.kwad.sdk.crash.CrashReport.CrashReportBuilder sdkName(String a0) {
            return null;
        }
        public com.kwad.sdk.crash.CrashReport.CrashReportBuilder packageName(String a0) {
            return null;
        }
        public com.kwad.sdk.crash.CrashReport.CrashReportBuilder appId(String a0) {
            return null;
        }
        public com.kwad.sdk.crash.CrashReport.CrashReportBuilder appName(String a0) {
            return null;
        }
        public com.kwad.sdk.crash.CrashReport.CrashReportBuilder appVersion(String a0) {
            return null;
        }
        public com.kwad.sdk.crash.CrashReport.CrashReportBuilder extraInfo(String a0) {
            return null;
        }
        public com.kwad.sdk.crash.CrashReport.CrashReportBuilder deviceId(Object a0) {
            return null;
        }
        public com.kwad.sdk.crash.CrashReport.CrashReportBuilder reportAppId(String a0) {
            return null;
        }
        public com.kwad.sdk.crash.CrashReport.CrashReportBuilder version(String a0) {
            return null;
        }
        public com.kwad.sdk.crash.CrashReport.CrashReportBuilder errorMessage(String a0) {
            return null;
        }
        public com.kwad.sdk.crash.CrashReport.CrashReportBuilder errorType(String a0) {
            return null;
        }
    }
}
