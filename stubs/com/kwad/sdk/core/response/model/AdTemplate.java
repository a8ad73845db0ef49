// Stand-in for the KS ad SDK's AdTemplate (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.sdk.core.response.model;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class AdTemplate extends com.kwad.sdk.core.response.base.AdInfoBase {
    public List<com.kwad.sdk.core.response.model.AdInfo> adInfoList;
    public long adLoadTotalTime;
    public long adShowStartTimeStamp;
    public int adStyle;
    public com.kwad.sdk.core.response.model.AdVideoPreCacheConfig adVideoPreCacheConfig;
    public int contentType;
    public boolean converted;
    public long downloadDuration;
    public long downloadSize;
    public int downloadType;
    public String extra;
    public static boolean fromCache;
    public String impAdExtra;
    public Object installFrom;
    public boolean isNativeRewardPreview;
    public boolean isWebViewDownload;
    public long llsid;
    public long loadDataTime;
    public com.kwad.sdk.internal.api.SceneImpl mAdScene;
    public com.kwad.sdk.core.response.model.AdStatusInfo mAdStatusInfo;
    public long mBidEcpm;
    public boolean mClickOpenAppStore;
    public long mCurPlayTime;
    public int mInitVoiceStatus;
    public boolean mInstallApkFormUser;
    public boolean mInstallApkFromSDK;
    public boolean mIsAudioEnable;
    public boolean mIsForceJumpLandingPage;
    public boolean mIsFromContent;
    public int mIsLeftSlipStatus;
    public int mMediaPlayerType;
    public String mOriginJString;
    public long mOutClickTimeParam;
    public com.kwad.sdk.core.response.model.PageInfo mPageInfo;
    public int mPhotoResponseType;
    public boolean mRewardVerifyCalled;
    public String mUniqueId;
    public com.kwad.sdk.core.response.model.VideoPlayerStatus mVideoPlayerStatus;
    public long mVisibleTimeParam;
    public boolean notNetworkRequest;
    public long posId;
    public int realShowType;
    public long showStartTime;
    public int type;
    public boolean watched;
    public void setDownloadSize(long a0) {
        this.downloadSize = a0;
    }
    public void setDownloadType(int a0) {
        this.downloadType = a0;
    }
    public void setDownloadSize(int a0) {
    }
    public void setmCurPlayTime(long a0) {
        this.mCurPlayTime = a0;
    }
}
