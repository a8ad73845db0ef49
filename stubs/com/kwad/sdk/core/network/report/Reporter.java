// Stand-in for the KS ad SDK's Reporter (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.sdk.core.network.report;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public interface Reporter {
    default com.kwad.sdk.core.network.report.Reporter start() {
        return null;
    }
    default com.kwad.sdk.core.network.report.Reporter markRequestStart() {
        return null;
    }
    default com.kwad.sdk.core.network.report.Reporter recordWaitTime() {
        return null;
    }
    default com.kwad.sdk.core.network.report.Reporter recordResponseTime() {
        return null;
    }
    default com.kwad.sdk.core.network.report.Reporter recordHeaderCost() {
        return null;
    }
    default com.kwad.sdk.core.network.report.Reporter recordReadStart() {
        return null;
    }
    default com.kwad.sdk.core.network.report.Reporter recordReadEnd() {
        return null;
    }
    default com.kwad.sdk.core.network.report.Reporter setRequestSize(long a0) {
        return null;
    }
    default com.kwad.sdk.core.network.report.Reporter setStatusCode(int a0) {
        return null;
    }
    default com.kwad.sdk.core.network.report.Reporter markState(int a0) {
        return null;
    }
    default com.kwad.sdk.core.network.report.Reporter setResultCode(int a0) {
        return null;
    }
    default com.kwad.sdk.core.network.report.Reporter setErrorFlag(int a0) {
        return null;
    }
    default com.kwad.sdk.core.network.report.Reporter setUrl(String a0) {
        return null;
    }
    default com.kwad.sdk.core.network.report.Reporter setHostName(String a0) {
        return null;
    }
    default com.kwad.sdk.core.network.report.Reporter setErrorMessage(String a0) {
        return null;
    }
    default com.kwad.sdk.core.network.report.Reporter setErrorDetail(String a0) {
        return null;
    }
    default com.kwad.sdk.core.network.report.Reporter setExtraInfo(String a0) {
        return null;
    }
    default void report() {
    }
}
