package app.ui.adjust.panel;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.util.StringKeys;

public class AdjustMarker {

    /**
     * 调节的种类
     */
    public int kind;

    public int defaultProgress = 10;

    public int progress = defaultProgress;

    public int secondProgress;

    public int left;
    public int top;
    public int radius;
    public float scale;

    public static AdjustMarker fromJson(JSONObject js) {
        if (js == null) {
            return null;
        }
        AdjustMarker marker = new AdjustMarker();
        marker.kind = js.optInt(StringKeys.decode(""), 0);
        marker.progress = js.optInt(StringKeys.decode(""), marker.defaultProgress);
        marker.secondProgress = js.optInt(StringKeys.decode(""));
        marker.left = js.optInt(StringKeys.decode(""));
        marker.top = js.optInt(StringKeys.decode(""));
        marker.radius = js.optInt(StringKeys.decode(""));
        marker.scale = (float) js.optDouble(StringKeys.decode(""));
        return marker;
    }

    public AdjustMarker() {

    }

    @Override
    public boolean equals(Object o) {
        // 自反性
        if (this == o) return true;

        // 处理常规空值
        if (kind == 0) {
            if (o == null)
                return true;
        }
        if (o == null) return false;

        // 类型检查和转换
        if (AdjustMarker.class != o.getClass()) return false;

        AdjustMarker marker = (AdjustMarker) o;
        // 比较结构特征
        if (progress == marker.progress && kind == marker.kind) {

            switch (kind) {
                case 101:
                case 102: {
                    return progress == marker.progress
                            && kind == marker.kind
                            && left == marker.left
                            && top == marker.top
                            && radius == marker.radius
                            && Float.compare(marker.scale, scale) == 0;
                }
                default: {
                    return kind == marker.kind
                            && progress == marker.progress;
                }

                case 2: {
                    return kind == marker.kind
                            && progress == marker.progress
                            && secondProgress == marker.secondProgress;
                }

            }

        }
        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hash(progress,

                kind,
                left,
                top,
                radius,
                scale);
    }

    @Override
    public String toString() {
        return super.toString();
    }

    public AdjustMarker copy() {
        AdjustMarker marker = new AdjustMarker();
        marker.progress = this.progress;
        marker.kind = this.kind;
        marker.secondProgress = secondProgress;
        marker.left = left;
        marker.top = top;
        marker.radius = radius;
        marker.scale = scale;
        return marker;
    }

    public void copyFrom(AdjustMarker newMarker) {
        if (newMarker == null) {
            progress = defaultProgress;
            kind = 0;
            return;
        }
        this.progress = newMarker.progress;
        this.kind = newMarker.kind;
        this.secondProgress = newMarker.secondProgress;
        this.left = newMarker.left;
        this.top = newMarker.top;
        this.radius = newMarker.radius;
        this.scale = newMarker.scale;

    }

    public JSONObject toJson() {
        JSONObject js = new JSONObject();
        try {
            js.put(StringKeys.decode(""), kind);
            js.put(StringKeys.decode(""), progress);
            js.put(StringKeys.decode(""), secondProgress);

            js.put(StringKeys.decode(""), left);
            js.put(StringKeys.decode(""), top);
            js.put(StringKeys.decode(""), radius);
            js.put(StringKeys.decode(""), scale);
        } catch (JSONException e) {

        }
        return js;
    }
}
