// Stand-in for the KS ad SDK's InstallActivateReminderConfigItem (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.sdk.core.config.item;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class InstallActivateReminderConfigItem {

    public static class InstallActivateReminderConfig extends com.kwad.sdk.core.response.base.AdInfoBase {
        public int noticeAppearTime;
        public int noticeContinueTime;
        public int noticeTotalCount;
        public int perAppNoticeCount;
    }
}
