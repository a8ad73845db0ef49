package app.camera.image.editor.tools.ui.marker;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.util.StringKeys;

/**
 * The blur marker of a layer or the background: its type (0 none, 101 round focus, 102 band focus),
 * the sharp area's centre and radius in bitmap pixels, and the band's angle.
 */
public class BlurMarker {
    public int type;
    public int radius;
    public int centerX;
    public int centerY;
    public float angle;

    public BlurMarker copy() {
        BlurMarker copy = new BlurMarker();
        copy.type = type;
        copy.radius = radius;
        copy.centerX = centerX;
        copy.centerY = centerY;
        copy.angle = angle;
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BlurMarker)) {
            return false;
        }
        BlurMarker other = (BlurMarker) o;
        return type == other.type && radius == other.radius && centerX == other.centerX
                && centerY == other.centerY && Float.compare(angle, other.angle) == 0;
    }

    @Override
    public int hashCode() {
        int h = type;
        h = 31 * h + radius;
        h = 31 * h + centerX;
        h = 31 * h + centerY;
        return 31 * h + Float.floatToIntBits(angle);
    }

    public static BlurMarker fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        BlurMarker marker = new BlurMarker();
        marker.type = json.optInt(StringKeys.decode(""));
        marker.radius = json.optInt(StringKeys.decode(""));
        marker.centerX = json.optInt(StringKeys.decode(""));
        marker.centerY = json.optInt(StringKeys.decode(""));
        marker.angle = (float) json.optDouble(StringKeys.decode(""), 0);
        return marker;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put(StringKeys.decode(""), type);
            json.put(StringKeys.decode(""), radius);
            json.put(StringKeys.decode(""), centerX);
            json.put(StringKeys.decode(""), centerY);
            json.put(StringKeys.decode(""), (double) angle);
        } catch (JSONException e) {
        }
        return json;
    }
}
