// Stand-in for the KS ad SDK's PhotoInfo (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.sdk.core.response.model;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class PhotoInfo extends com.kwad.sdk.core.response.base.AdInfoBase {
    public com.kwad.sdk.core.response.model.PhotoInfo.BaseInfo baseInfo;
    public String mOriginJString;
    public com.kwad.sdk.core.response.model.PhotoInfo.VideoInfo videoInfo;

    public static class BaseInfo extends com.kwad.sdk.core.response.base.AdInfoBase {
        public long commentCount;
        public int contentSourceType;
        public long createTime;
        public long likeCount;
        public int photoDescribeSize;
        public long photoId;
        public int photoTitleSize;
        public long playTimes;
        public String recoExt;
        public String sdkExtraData;
        public String shareUrl;
        public String title;
        public boolean toolbarDisable;
        public String videoDesc;
        public long videoUrlCacheTime;
        public long viewCount;
        public int waterMarkPosition;
        public long waterMarkShowDuration;
    }

    public static class VideoInfo extends com.kwad.sdk.core.response.base.AdInfoBase {
        public long duration;
        public String firstFrame;
        public int height;
        public double heightRatio;
        public double leftRatio;
        public String manifest;
        public int size;
        public double topRatio;
        public String videoUrl;
        public int width;
        public double widthRatio;
    }
}
