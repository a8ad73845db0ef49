// Stand-in for the KS ad SDK's KSAdInfoData (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.sdk.api.model;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class KSAdInfoData {
    public String adSource;
    public String appIconUrl;
    public String appName;
    public List<String> imageList;
    public int interactionType;
    public int materialType;
    public String productName;
    public String videoCoverImageUrl;
    public String videoUrl;
    public static com.kwad.sdk.api.model.KSAdInfoData obtain() {
        return null;
    }
    public static com.kwad.sdk.api.model.KSAdInfoData setAdDescription(String a0) {
        return null;
    }
    public com.kwad.sdk.api.model.KSAdInfoData setProductName(String a0) {
        this.productName = a0;
        return this;
    }
    public com.kwad.sdk.api.model.KSAdInfoData setAdSource(String a0) {
        this.adSource = a0;
        return this;
    }
    public com.kwad.sdk.api.model.KSAdInfoData setVideoUrl(String a0) {
        this.videoUrl = a0;
        return this;
    }
    public com.kwad.sdk.api.model.KSAdInfoData setMaterialType(int a0) {
        this.materialType = a0;
        return this;
    }
    public com.kwad.sdk.api.model.KSAdInfoData setAppIconUrl(String a0) {
        this.appIconUrl = a0;
        return this;
    }
    public com.kwad.sdk.api.model.KSAdInfoData setAppName(String a0) {
        this.appName = a0;
        return this;
    }
    public com.kwad.sdk.api.model.KSAdInfoData setImageList(List<String> a0) {
        this.imageList = a0;
        return this;
    }
    public com.kwad.sdk.api.model.KSAdInfoData setVideoCoverImageUrl(String a0) {
        this.videoCoverImageUrl = a0;
        return this;
    }
    public com.kwad.sdk.api.model.KSAdInfoData setInteractionType(int a0) {
        this.interactionType = a0;
        return this;
    }
}
