// Stand-in for the KS ad SDK's WebCardResult (not in the tree): the player state a web card sends.
package com.kwad.components.core.webview.tk.model;

import com.kwad.sdk.core.response.base.AdInfoBase;

import org.json.JSONObject;

public class WebCardResult extends AdInfoBase {
    public static final int STATUS_START = 1;
    public static final int STATUS_PROGRESS = 2;
    public static final int STATUS_END = 3;
    public static final int STATUS_ERROR = 4;

    public int status;
    public int errorCode;
    public long currentTime;
    public long playDuration;
    public boolean showEndCard;

    @Override
    public void parseJson(JSONObject json) {
        if (json == null) {
            return;
        }
        status = json.optInt("status");
        errorCode = json.optInt("errorCode");
        currentTime = json.optLong("currentTime");
        playDuration = json.optLong("playDuration");
        showEndCard = json.optBoolean("showEndCard");
    }

    public long getPlayDuration() {
        return playDuration;
    }

    public boolean shouldShowEndCard() {
        return showEndCard;
    }
}
