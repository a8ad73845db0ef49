package app.face.model;

import app.ui.base.ViewTyped;
import app.ads.util.StringKeys;
import lib.mediation.core.page.view.ItemAdSlot;
import app.ui.page.view.PageTarget;
import app.mediation.config.SizedSplashRequest;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MaterialTemplate implements Serializable, ViewTyped {
    @SerializedName("name")
    public final String name;
    @SerializedName("description")
    public final String description;
    @SerializedName("templateId")
    public final int templateId;
    @SerializedName("recommendId")
    public final String recommendId;
    @SerializedName("staticUrl")
    public final String staticUrl;
    @SerializedName("width")
    public final int width;
    @SerializedName("height")
    public final int height;
    @SerializedName("ratio")
    public final double ratio;
    @SerializedName("coverUrl")
    public final String coverUrl;
    @SerializedName("dynamicUrl")
    public final String dynamicUrl;
    @SerializedName("videoUrl")
    public String videoUrl;
    @SerializedName("")
    public String url;
    @SerializedName("duration")
    public final int duration;
    @SerializedName("sort")
    public int sort;
    @SerializedName("isPayed")
    public final int isPayed;
    @SerializedName("isHot")
    public final int isHot;
    @SerializedName("isNew")
    public final int isNew;
    @SerializedName("isWatermark")
    public final int isWatermark;
    @SerializedName("goodsId")
    public final String goodsId;
    @SerializedName("tagIds")
    public final String tagIds;
    @SerializedName("author")
    public final String author;
    @SerializedName("thirdpartyActivityId")
    public final String thirdpartyActivityId;
    @SerializedName("thirdpartyTemplateId")
    public final String thirdpartyTemplateId;

    public final ItemAdSlot<SizedSplashRequest, PageTarget> menuItem;
    public final int viewType;

    @SerializedName("videoSize")
    public String videoSize = "";

    @SerializedName("videoMd5")
    public String videoMd5 = "";
    @SerializedName("imageEngineExtra")
    public String imageEngineExtra = "";
    @SerializedName("imageKeyWord")
    public String imageKeyWord = "";
    @SerializedName("imageGenerateCount")
    public int imageGenerateCount = 1;

    @SerializedName("imagePlayMode")
    public int imagePlayMode;
    @SerializedName("imageRatio")
    public int imageRatio;

    @SerializedName("engine")
    public String engine = "";


    public MaterialTemplate(String name, String description, int templateId, String recommendId, String staticUrl, int width, int height, double ratio, String coverUrl, String dynamicUrl, String videoUrl, String url, int duration, int sort, int isPayed, int isHot, int isNew, int isWatermark, String goodsId, String tagIds, String author, String thirdpartyActivityId, String thirdpartyTemplateId, ItemAdSlot<SizedSplashRequest, PageTarget> menuItem, int viewType) {
        this.name = name;
        this.description = description;
        this.templateId = templateId;
        this.recommendId = recommendId;
        this.staticUrl = staticUrl;
        this.width = width;
        this.height = height;
        this.ratio = ratio;
        this.coverUrl = coverUrl;
        this.dynamicUrl = dynamicUrl;
        this.videoUrl = videoUrl;
        this.url = url;
        this.duration = duration;
        this.sort = sort;
        this.isPayed = isPayed;
        this.isHot = isHot;
        this.isNew = isNew;
        this.isWatermark = isWatermark;
        this.goodsId = goodsId;
        this.tagIds = tagIds;
        this.author = author;
        this.thirdpartyActivityId = thirdpartyActivityId;
        this.thirdpartyTemplateId = thirdpartyTemplateId;
        this.menuItem = menuItem;
        this.viewType = viewType;
    }

    public final double getRatio() {
        return this.ratio;
    }

    public final int getTemplateId() {
        return this.templateId;
    }

    public final int getSort() {
        return this.sort;
    }

    // Falls back from url to videoUrl to coverUrl, then to an empty string.
    public final String getPlayUrl() {
        String playUrl = this.url;
        if (playUrl == null || playUrl.length() == 0) {
            playUrl = this.videoUrl;
        }
        if (playUrl == null || playUrl.length() == 0) {
            playUrl = this.coverUrl;
        }
        return playUrl == null || playUrl.length() == 0 ? "" : playUrl;
    }

    public final void setSort(int sort) {
        this.sort = sort;
    }

    public final String getStaticUrl() {
        return this.staticUrl;
    }

    public final int getDuration() {
        return this.duration;
    }

    @Override
    public int getViewType() {
        return this.viewType;
    }

    public final ItemAdSlot<SizedSplashRequest, PageTarget> getMenuItem() {
        return this.menuItem;
    }

    // What the editor's wait shows for this template: the images it makes, the seconds it takes,
    // and the style the server makes it in.
    public final int getWaitCount() {
        return this.imageGenerateCount;
    }

    public final double getWaitTime() {
        return this.duration;
    }

    public final String getStyleId() {
        return this.thirdpartyTemplateId;
    }

    public final String getName() {
        return this.name;
    }

    public final String getCoverUrl() {
        return this.coverUrl;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public MaterialTemplate(String name, String description, int templateId, String recommendId, String staticUrl, int width, int height, double ratio, String coverUrl, String dynamicUrl, String videoUrl, String url, int duration, int sort, int isPayed, int isHot, int isNew, int isWatermark, String goodsId, String tagIds, String author, String thirdpartyActivityId, String thirdpartyTemplateId, ItemAdSlot menuItem, int viewType, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? "" : name, (mask & 2) != 0 ? "" : description, (mask & 4) != 0 ? -1 : templateId, (mask & 8) != 0 ? "" : recommendId, (mask & 16) != 0 ? "" : staticUrl, (mask & 32) != 0 ? -1 : width, (mask & 64) != 0 ? -1 : height, (mask & 128) != 0 ? 1.0d : ratio, (mask & 256) != 0 ? "" : coverUrl, (mask & 512) != 0 ? "" : dynamicUrl, (mask & 1024) != 0 ? "" : videoUrl, (mask & 2048) != 0 ? "" : url, (mask & 4096) != 0 ? -1 : duration, (mask & 8192) != 0 ? -1 : sort, (mask & 16384) != 0 ? -1 : isPayed, (mask & 32768) != 0 ? -1 : isHot, (mask & 65536) != 0 ? -1 : isNew, (131072 & mask) != 0 ? -1 : isWatermark, (mask & 262144) != 0 ? "" : goodsId, (mask & 524288) != 0 ? "" : tagIds, (mask & 1048576) != 0 ? "" : author, (mask & 2097152) != 0 ? "" : thirdpartyActivityId, (mask & 4194304) != 0 ? "" : thirdpartyTemplateId, (mask & 8388608) != 0 ? null : menuItem, (mask & 16777216) != 0 ? 0 : viewType);
    }

    public MaterialTemplate() {
        this(null, null, 0, null, null, 0, 0, 0.0d, null, null, null, null, 0, 0, 0, 0, 0, 0, null, null, null, null, null, null, 0, 33554431, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MaterialTemplate)) {
            return false;
        }
        MaterialTemplate material = (MaterialTemplate) other;
        if (!Intrinsics.areEqual(this.name, material.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, material.description)) {
            return false;
        }
        if (this.templateId != material.templateId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recommendId, material.recommendId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.staticUrl, material.staticUrl)) {
            return false;
        }
        if (this.width != material.width) {
            return false;
        }
        if (this.height != material.height) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.ratio, (Object) material.ratio)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coverUrl, material.coverUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dynamicUrl, material.dynamicUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoUrl, material.videoUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, material.url)) {
            return false;
        }
        if (this.duration != material.duration) {
            return false;
        }
        if (this.sort != material.sort) {
            return false;
        }
        if (this.isPayed != material.isPayed) {
            return false;
        }
        if (this.isHot != material.isHot) {
            return false;
        }
        if (this.isNew != material.isNew) {
            return false;
        }
        if (this.isWatermark != material.isWatermark) {
            return false;
        }
        if (!Intrinsics.areEqual(this.goodsId, material.goodsId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tagIds, material.tagIds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.author, material.author)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thirdpartyActivityId, material.thirdpartyActivityId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thirdpartyTemplateId, material.thirdpartyTemplateId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.menuItem, material.menuItem)) {
            return false;
        }
        return getViewType() == material.getViewType();
    }

    @Override
    public int hashCode() {
        int result = ((((((((((((((((((((((((((((((((((((((((((((this.name.hashCode() * 31) + this.description.hashCode()) * 31) + this.templateId) * 31) + this.recommendId.hashCode()) * 31) + this.staticUrl.hashCode()) * 31) + this.width) * 31) + this.height) * 31) + Double.hashCode(this.ratio)) * 31) + this.coverUrl.hashCode()) * 31) + this.dynamicUrl.hashCode()) * 31) + this.videoUrl.hashCode()) * 31) + this.url.hashCode()) * 31) + this.duration) * 31) + this.sort) * 31) + this.isPayed) * 31) + this.isHot) * 31) + this.isNew) * 31) + this.isWatermark) * 31) + this.goodsId.hashCode()) * 31) + this.tagIds.hashCode()) * 31) + this.author.hashCode()) * 31) + this.thirdpartyActivityId.hashCode()) * 31) + this.thirdpartyTemplateId.hashCode()) * 31;
        ItemAdSlot<SizedSplashRequest, PageTarget> menuItem = this.menuItem;
        return ((result + (menuItem != null ? menuItem.hashCode() : 0)) * 31) + getViewType();
    }

    @Override
    public String toString() {
        return StringKeys.decode("") + this.name + StringKeys.decode("") + this.description + StringKeys.decode("") + this.templateId + StringKeys.decode("") + this.recommendId + StringKeys.decode("") + this.staticUrl + StringKeys.decode("") + this.width + StringKeys.decode("") + this.height + StringKeys.decode("") + this.ratio + StringKeys.decode("") + this.coverUrl + StringKeys.decode("") + this.dynamicUrl + StringKeys.decode("") + this.videoUrl + StringKeys.decode("") + this.url + StringKeys.decode("") + this.duration + StringKeys.decode("") + this.sort + StringKeys.decode("") + this.isPayed + StringKeys.decode("") + this.isHot + StringKeys.decode("") + this.isNew + StringKeys.decode("") + this.isWatermark + StringKeys.decode("") + this.goodsId + StringKeys.decode("") + this.tagIds + StringKeys.decode("") + this.author + StringKeys.decode("") + this.thirdpartyActivityId + StringKeys.decode("") + this.thirdpartyTemplateId + StringKeys.decode("") + this.menuItem + StringKeys.decode("") + getViewType() + ')';
    }
}
