package app.feed.content.model.item;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ads.banner.model.BannerItem;
import app.ads.util.StringKeys;
import app.cache.pages2.ChapterKind;
import app.cache.pages2.Page;
import app.camera.focus.StateSnapshot;
import app.feed.content.model.ui.app.EditResult;
import app.camera.image.editor.tools.ui.marker.BlurMarker;
import app.feed.content.model.ui.options.settings.RepeatSettings;
import app.ui.options.ProgressSettings;
import app.ui.filter.ColorAdjustment;

public class TemplateLayer {
    public String path;
    public Page page;
    public int depth;
    public StateSnapshot state;
    public int order;
    public List<TimelinePoint> items;
    public Bitmap bitmap;
    public int arg;
    public int id;
    public Matrix matrix;
    public List<TemplateLayer> children;
    public boolean visible;

    static {
        StringKeys.decode("");
    }

    public static TemplateLayer parse(JSONObject json, String origin) {
        TemplateLayer event = null;
        if (json == null) {
            return null;
        }
        if (json != null) {
            event = new TemplateLayer();
            event.id = json.optInt(StringKeys.decode(""));
            event.order = json.optInt(StringKeys.decode(""));
            event.matrix = parseMatrix(json.optJSONArray(StringKeys.decode("")));
            event.visible = json.optInt(StringKeys.decode("")) == 1;
            event.arg = json.optInt(StringKeys.decode(""));
            event.depth = json.optInt(StringKeys.decode(""));
            String name = json.optString(StringKeys.decode(""));
            int k = json.optInt(StringKeys.decode(""));
            final ChapterKind kind = kindFromValue(k);
            event.path = json.optString(StringKeys.decode(""));
            String control = "";
            String title = "";
            String description = "";
            if (!TextUtils.isEmpty(event.path)) {
                control = StringKeys.decode("");
                control = origin + control + json.optString(StringKeys.decode(""));
            }
            int type = 0;
            int id = 0;
            if (k == 0 || k == 2) {
                type = json.optInt(StringKeys.decode(""));
                title = json.optString(StringKeys.decode(""));
                description = json.optString(StringKeys.decode(""));
                id = json.optInt(StringKeys.decode(""));
            } else if (k == 6) {
                title = json.optString(StringKeys.decode(""));
            } else if (k == 7) {
                title = json.optString(StringKeys.decode(""));
                if (TextUtils.isEmpty(title)) {
                    control = origin + StringKeys.decode("");
                    control = control + json.optString(StringKeys.decode(""));
                }
            }
            Page page = new Page(name, 0, "",
                    type, "", "", "",
                    title, description, false, control, kind, id,
                    0, null, 0);
            event.page = page;
            event.state = new StateSnapshot();
            event.state.active = true;
            event.state.scale = json.optInt(StringKeys.decode(""), 0);
            event.state.event = k;
            event.state.path = control;
            event.state.name = name;
            event.state.flipped = json.optInt(StringKeys.decode("")) == 1;
            JSONObject color = json.optJSONObject(StringKeys.decode(""));
            if (color != null) {
                ColorAdjustment colorFilter = new ColorAdjustment();
                colorFilter.fromJson(color);
                event.state.colorAdjustment = colorFilter;
            }
            JSONArray rect = json.optJSONArray(StringKeys.decode(""));
            if (rect != null) {
                event.state.edit = new EditResult();
                event.state.edit.rect = new Rect(rect.optInt(0), rect.optInt(1), rect.optInt(2), rect.optInt(3));
            }
            JSONObject progress = json.optJSONObject(StringKeys.decode(""));
            if (progress != null) {
                ProgressSettings setting = new ProgressSettings();
                event.state.progressSettings = setting;
                setting.startRatio = (float) progress.optDouble(StringKeys.decode(""));
                setting.progress = progress.optInt(StringKeys.decode(""));
                setting.endRatio = (float) progress.optDouble(StringKeys.decode(""));
            }
            JSONObject banner = json.optJSONObject(StringKeys.decode(""));
            if (banner != null) {
                String bName = banner.optString(StringKeys.decode(""));
                int bCount = banner.optInt(StringKeys.decode(""));
                boolean bPage = banner.optBoolean(StringKeys.decode(""));
                int bId = banner.optInt(StringKeys.decode(""), 0);
                BannerItem item = new BannerItem(bName, bCount, bPage, bId);
                event.state.banner = item;
            }
            JSONObject config = json.optJSONObject(StringKeys.decode(""));
            if (config != null) {
                RepeatSettings cfg = new RepeatSettings();
                event.state.appConfig = cfg;

                cfg.repeatMax = config.optInt(StringKeys.decode(""));
                cfg.repeatCount = config.optInt(StringKeys.decode(""));
                cfg.direction = config.optInt(StringKeys.decode(""));
                if (cfg.direction == 0) {
                    cfg.direction = 1;
                    cfg.repeatMax = RepeatSettings.adjust(cfg.repeatMax);
                }
            }
            JSONArray menuItems = json.optJSONArray(StringKeys.decode(""));
            if (menuItems != null) {
                event.items = parseItems(menuItems);
                if (event.items != null && event.items.size() > 0) {
                    event.state.menuItem = event.items.get(0);
                }
            }
            JSONObject marker = json.optJSONObject(StringKeys.decode(""));
            if (marker != null) {
                event.state.marker = BlurMarker.fromJson(marker);
            }
            JSONArray ways = json.optJSONArray(StringKeys.decode(""));
            if (ways != null) {
                List<TemplateLayer> children = new ArrayList<>();
                for (int i = 0; i < ways.length(); i++) {
                    try {
                        TemplateLayer tracker = TemplateLayer.parse(ways.optJSONObject(i), origin);
                        if (tracker != null) {
                            children.add(tracker);
                        }
                    } catch (Exception e) {
                    }
                }
                event.children = children;
            }
        }
        return event;
    }

    // The bounds list ArticleItem reads (ArticleItem.toJson writes each one as y, scale, x).
    public static List<Bounds> fromJsonArray(JSONArray json) {
        if (json == null) {
            return null;
        }
        List<Bounds> list = new ArrayList<>();
        for (int i = 0; i < json.length(); i++) {
            JSONObject object = json.optJSONObject(i);
            if (object == null) {
                continue;
            }
            Bounds bounds = new Bounds();
            bounds.y = object.optInt(StringKeys.decode(""));
            bounds.scale = (float) object.optDouble(StringKeys.decode(""), 1);
            bounds.x = object.optInt(StringKeys.decode(""));
            list.add(bounds);
        }
        return list;
    }

    public static List<TimelinePoint> parseItems(JSONArray json) {
        if (json == null) {
            return null;
        }
        List<TimelinePoint> items = new ArrayList<TimelinePoint>();
        for (int i = 0; i < json.length(); i++) {
            try {
                JSONObject object = json.optJSONObject(i);
                TimelinePoint item = new TimelinePoint();
                try {
                    item.index = (float) object.getDouble(StringKeys.decode(""));
                } catch (Exception e) {
                    item.index = 0.5f;
                }
                item.label = object.optInt(StringKeys.decode(""));
                item.time = object.optInt(StringKeys.decode(""));
                items.add(item);
            } catch (Exception e) {

            }
        }
        return items;
    }

    public static Matrix parseMatrix(JSONArray array) {
        if (array == null || array.length() != 9) {
            return null;
        }
        float[] fs = new float[9];
        Matrix matrix = new Matrix();
        for (int i = 0; i < 9; i++) {
            fs[i] = (float) array.optDouble(i);
        }
        matrix.setValues(fs);
        return matrix;
    }

    public static JSONArray matrixToJson(Matrix matrix) {
        if (matrix == null) {
            return null;
        } else {
            float[] values = new float[9];
            matrix.getValues(values);
            try {
                JSONArray array = new JSONArray();
                for (int i = 0; i < 9; i++) {
                    array.put(values[i]);
                }
                return array;
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        }
    }

    public static int kindToValue(ChapterKind kind) {
        switch (kind) {
            case MENU:
                return 1;
            case SHAPE:
                return 2;
            case BITMAP:
                return 3;
            case PATH:
                return 4;
            case TEXTURE:
                return 6;
            case GROUP:
                return 7;
            default:
                return 0;
        }
    }

    public static ChapterKind kindFromValue(int kind) {
        switch (kind) {
            case 1:
                return ChapterKind.MENU;
            case 2:
                return ChapterKind.SHAPE;
            case 3:
                return ChapterKind.BITMAP;
            case 6:
                return ChapterKind.TEXTURE;
            case 7:
                return ChapterKind.GROUP;
            case 4:
            case 5:
                return ChapterKind.PATH;
            default:
                return ChapterKind.NONE;
        }
    }

    @NonNull
    @Override
    public String toString() {
        return super.toString();
    }

    public JSONObject toJson(int index, Matrix transform) {
        JSONObject json = new JSONObject();
        try {
            json.put(StringKeys.decode(""), page.getId());
            int kind = TemplateLayer.kindToValue(page.getKind());
            if (kind == 7) {
                json.put(StringKeys.decode(""), arg);
            }
            json.put(StringKeys.decode(""), depth);
            json.put(StringKeys.decode(""), kind);
            json.put(StringKeys.decode(""), state.scale);
            json.put(StringKeys.decode(""), id);
            json.put(StringKeys.decode(""), order);
            if (state.edit != null && state.edit.rect != null) {
                JSONArray array = new JSONArray();
                array.put(state.edit.rect.left);
                array.put(state.edit.rect.top);
                array.put(state.edit.rect.right);
                array.put(state.edit.rect.bottom);
                json.put(StringKeys.decode(""), array);
            }
            switch (state.event) {
                case 0:
                case 2:
                    json.put(StringKeys.decode(""), page.getType());
                    json.put(StringKeys.decode(""), page.getUrl());
                    json.put(StringKeys.decode(""), page.getLabel());
                    break;
                case 1:
                case 5:
                case 4:
                    path = StringKeys.decode("") + index + StringKeys.decode("");
                    json.put(StringKeys.decode(""), path);
                    break;
                case 6:
                    if (page != null) {
                        json.put(StringKeys.decode(""), page.getUrl());
                    }
                    break;
                case 7:
                    if (page != null && !TextUtils.isEmpty(page.getUrl())) {
                        json.put(StringKeys.decode(""), page.getUrl());
                    } else {
                        path = StringKeys.decode("") + index + StringKeys.decode("");
                        json.put(StringKeys.decode(""), path);
                    }
                    break;
                case 3:
                    if (state.banner != null) {
                        JSONObject item = new JSONObject();
                        item.put(StringKeys.decode(""), state.banner.getName());
                        item.put(StringKeys.decode(""), state.banner.getColor());
                        item.put(StringKeys.decode(""), state.banner.isBackgroundVisible());
                        item.put(StringKeys.decode(""), state.banner.getFontIndex());
                        json.put(StringKeys.decode(""), item);
                    }
                    break;
                default:
                    json.put(StringKeys.decode(""), path);
                    break;
            }
            Matrix combined = new Matrix(matrix);
            combined.postConcat(transform);
            json.put(StringKeys.decode(""), matrixToJson(combined));
            json.put(StringKeys.decode(""), state.flipped ? 1 : 0);
            json.put(StringKeys.decode(""), state.locked ? 1 : 0);
            JSONArray array = new JSONArray();
            if (items != null && items.size() > 0) {
                for (TimelinePoint item : items) {
                    JSONObject point = new JSONObject();
                    point.put(StringKeys.decode(""), item.time);
                    point.put(StringKeys.decode(""), item.index);
                    point.put(StringKeys.decode(""), item.label);
                    array.put(point);
                }
                json.put(StringKeys.decode(""), array);
            }
            if (state.colorAdjustment != null) {
                JSONObject colorJson = new JSONObject();
                colorJson.put(StringKeys.decode(""), state.colorAdjustment.contrast);
                colorJson.put(StringKeys.decode(""), state.colorAdjustment.brightness);
                colorJson.put(StringKeys.decode(""), state.colorAdjustment.saturation);
                colorJson.put(StringKeys.decode(""), state.colorAdjustment.exposure);
                colorJson.put(StringKeys.decode(""), state.colorAdjustment.temperature);
                colorJson.put(StringKeys.decode(""), state.colorAdjustment.tint);
                colorJson.put(StringKeys.decode(""), state.colorAdjustment.hue);
                colorJson.put(StringKeys.decode(""), state.colorAdjustment.levels);
                json.put(StringKeys.decode(""), colorJson);
            }
            if (state.progressSettings != null) {
                JSONObject progressJson = new JSONObject();
                progressJson.put(StringKeys.decode(""), state.progressSettings.startRatio);
                progressJson.put(StringKeys.decode(""), state.progressSettings.progress);
                progressJson.put(StringKeys.decode(""), state.progressSettings.endRatio);
                json.put(StringKeys.decode(""), progressJson);
            }
            if (state.appConfig != null) {
                JSONObject configJson = new JSONObject();
                configJson.put(StringKeys.decode(""), state.appConfig.direction);
                configJson.put(StringKeys.decode(""), state.appConfig.repeatCount);
                configJson.put(StringKeys.decode(""), state.appConfig.repeatMax);
                json.put(StringKeys.decode(""), configJson);
            }
            if (state.marker != null) {
                json.put(StringKeys.decode(""), state.marker.toJson());
            }
            if (children != null) {
                JSONArray array2 = new JSONArray();
                // Children are numbered from index * 100 + 1.
                int x = index * 100;
                for (TemplateLayer tracker : children) {
                    x++;
                    array2.put(tracker.toJson(x, transform));
                }
                json.put(StringKeys.decode(""), array2);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
