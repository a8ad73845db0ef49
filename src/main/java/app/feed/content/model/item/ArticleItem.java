package app.feed.content.model.item;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ads.util.StringKeys;
import app.cache.pages2.ChapterKind;
import app.cache.pages2.Page;
import app.ui.filter.ColorAdjustment;
import app.camera.image.editor.tools.ui.marker.BlurMarker;

public class ArticleItem {

    public String type = StringKeys.decode("");
    public Page page;
    public String url;
    public String link;
    public int index = 0;
    public int width;
    public int height;

    public Bitmap bitmap;
    public Matrix  matrix;

    public boolean     highlighted = false;

    public List<Bounds>       bounds;
    public List<TemplateLayer> trackers;

    public BlurMarker marker;

    public Bounds         firstBounds;
    public ColorAdjustment detail;
    // The file the item's picture was taken from: set by nothing yet (app.image3.StepResult.ofEditor reads it).
    public String sourcePath;

    public ArticleItem() {
    }

    static {
        StringKeys.decode("");
    }

    public static final String TYPE_TEXT  = StringKeys.decode("");
    public static final String TYPE_IMAGE = StringKeys.decode("");
    public static final String TYPE_LINK  = StringKeys.decode("");

    public static ArticleItem fromJson(JSONObject obj, String root) {
        if (obj == null) return null;

        ArticleItem item = new ArticleItem();
        item.type = obj.optString(StringKeys.decode(""));
        item.index = obj.optInt(StringKeys.decode(""), 0);
        item.url = obj.optString(StringKeys.decode(""));

        if (item.type.equals(TYPE_TEXT) || item.type.equals(TYPE_LINK)) {
            item.link = root + StringKeys.decode("") + obj.optString(StringKeys.decode(""));
        } else if (item.type.equals(TYPE_IMAGE)) {
            String key        = obj.optString(StringKeys.decode(""));
            int    profile    = TYPE_IMAGE.equals(item.type) ? 800_000 : 0;
            String imageUrl   = obj.optString(StringKeys.decode(""));
            String attributes = obj.optString(StringKeys.decode(""));
            if (!TextUtils.isEmpty(item.url)) item.link = root + StringKeys.decode("") + item.url;
            String itemLink = !TextUtils.isEmpty(item.link) ? item.link : "";
            ChapterKind chapterKind = ChapterKind.DEFAULT;
            int         score       = obj.optInt(StringKeys.decode(""));
            item.page = new Page(key, 0, "", profile, "", "", "", imageUrl, attributes, false, itemLink, chapterKind, score, 0, null, Integer.valueOf(0));
        }

        item.width = obj.optInt(StringKeys.decode(""));
        item.height = obj.optInt(StringKeys.decode(""));
        JSONArray boundsObject = obj.optJSONArray(StringKeys.decode(""));
        if(boundsObject != null) {
            item.bounds = TemplateLayer.fromJsonArray(boundsObject);
            if(item.bounds != null && item.bounds.size() > 0) item.firstBounds = item.bounds.get(0);
        }
        JSONObject detailObject = obj.optJSONObject(StringKeys.decode(""));
        if(detailObject != null) {
            ColorAdjustment colorAdjustment = new ColorAdjustment();
            colorAdjustment.fromJson(detailObject);
            item.detail = colorAdjustment;
        }
        JSONArray trackersObjects = obj.optJSONArray(StringKeys.decode(""));
        if(trackersObjects != null) {
            List<TemplateLayer> trackers = new ArrayList<>();
            for(int i = 0; i < trackersObjects.length(); i++) {
                try {
                    TemplateLayer eventTracker = TemplateLayer.parse(trackersObjects.optJSONObject(i), root);
                    if(eventTracker != null) trackers.add(eventTracker);
                } catch (Exception e) {
                }
            }
            item.trackers = trackers;
        }
        JSONObject markerObject = obj.optJSONObject(StringKeys.decode(""));
        if(markerObject != null) {
            item.marker = BlurMarker.fromJson(markerObject);
        }
        return item;
    }

    @NonNull
    @Override
    public String toString() {
        return super.toString();
    }

    public String getLink() {
        String link = null;
        if (type.equals(TYPE_TEXT) || type.equals(TYPE_LINK)) {
            link = this.link;
        } else if (type.equals(TYPE_IMAGE)) {
            if (page != null) link = page.getText();
        }
        return link;
    }

    // The item's key: its page's (the label app.image3.StepResult.ofEditor gives the background snapshot).
    public String getKey() {
        return page != null ? page.getKey() : null;
    }

    public String getName() {
        String name;
        if (page != null) name = page.getName();
        else if (type.equals(TYPE_IMAGE))
            name = TYPE_TEXT;
        else if (type.equals(TYPE_LINK))
            name = StringKeys.decode("");
        else
            name = StringKeys.decode("");
        return name;
    }

    public JSONObject toJson() {
        JSONObject item = new JSONObject();
        try {
            item.put(StringKeys.decode(""), getName());
            item.put(StringKeys.decode(""), type);
            item.put(StringKeys.decode(""), index);
            item.put(StringKeys.decode(""), width);
            item.put(StringKeys.decode(""), height);
            if (type.equals(TYPE_TEXT) || type.equals(TYPE_LINK)) {
                if (!TextUtils.isEmpty(url)) item.put(StringKeys.decode(""), url);
                else if (bitmap != null) {
                    url = StringKeys.decode("");
                    item.put(StringKeys.decode(""), url);
                }
            } else if (type.equals(TYPE_IMAGE)) {
                item.put(StringKeys.decode(""), page.getKey());
                item.put(StringKeys.decode(""), page.isSelected());
                if (!TextUtils.isEmpty(url)) item.put(StringKeys.decode(""), url);
            }
            if(firstBounds != null) {
                JSONArray jsonEventTrackersArray = new JSONArray();
                JSONObject jsonEventTrackers = new JSONObject();
                jsonEventTrackers.put(StringKeys.decode(""), this.firstBounds.y);
                jsonEventTrackers.put(StringKeys.decode(""), this.firstBounds.scale);
                jsonEventTrackers.put(StringKeys.decode(""), this.firstBounds.x);
                jsonEventTrackersArray.put(jsonEventTrackers);
                item.put(StringKeys.decode(""), jsonEventTrackersArray);
            }
            if(this.trackers != null) {
                Matrix inverse = new Matrix();
                this.matrix.invert(inverse);
                JSONArray jsonEventTrackersArray = new JSONArray();
                int index = 0;
                for(TemplateLayer eventTracker : this.trackers) {
                    jsonEventTrackersArray.put(eventTracker.toJson(index, inverse));
                    index++;
                }
                item.put(StringKeys.decode(""), jsonEventTrackersArray);
            }
            if(this.detail != null) {
                JSONObject profile = new JSONObject();
                profile.put(StringKeys.decode(""), this.detail.saturation);
                profile.put(StringKeys.decode(""), this.detail.contrast);
                profile.put(StringKeys.decode(""), this.detail.gamma);
                profile.put(StringKeys.decode(""), this.detail.temperature);
                profile.put(StringKeys.decode(""), this.detail.tint);
                profile.put(StringKeys.decode(""), this.detail.overlay);
                profile.put(StringKeys.decode(""), this.detail.hue);
                profile.put(StringKeys.decode(""), this.detail.name);
                item.put(StringKeys.decode(""), profile);
            }

            if(this.marker != null) item.put(StringKeys.decode(""), this.marker.toJson());
        } catch (JSONException ignored) {
        }
        return item;
    }

    public ArticleItem(String type, String link) {
        this.type = type;
        this.link = link;
    }

    public ArticleItem(String type, Page page) {
        this.type = type;
        this.page = page;
        if (type == StringKeys.decode(""))
            this.link = page.getText();
    }
}
