package app.ui.page.view;

import app.ads.util.StringKeys;

import app.ads.nativeview.contract.EventLogger;

import runtime.internal.checks.Preconditions;

public class EventTracker extends EventLogger {
    public EventTracker(String str, String str2, String str3, String str4, long j, Long l) {
        super(str, str2, str3, str4, j, l);
        Preconditions.checkNotNull(str, StringKeys.decode(""));
        Preconditions.checkNotNull(str3, StringKeys.decode(""));
        Preconditions.checkNotNull(str4, StringKeys.decode(""));
    }
}
