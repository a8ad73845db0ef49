package app.pager.gallery;

import android.graphics.Rect;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class PageItem {
    public int code = 20001;
    public int [] items = new int[0];
    public int index;
    public boolean enabled;
    public boolean hidden;
    public boolean visible;
    public Rect bounds = new Rect();

    public int type;

    public PageItem(){

    }

    public PageItem(boolean hidden){
        this.hidden = hidden;
    }

    public int getType(){ return type; }

    public void setType(int type){
        this.type = type;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isHidden() {
        return hidden;
    }

    public boolean isVisible() {
        return visible;
    }

    public int getIndex() {
        return index;
    }

    public Rect getBounds() {
        return bounds;
    }

    public int getCode() {
        return code;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setBounds(Rect bounds) {
        this.bounds = bounds;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setItems(int []items){
        this.items = items;
    }

    public int getNextIndex() {
        int next = index + 1;
        if (next >= items.length) next = 0;
        return next;
    }

    public int getCurrentValue() {
        return items.length != 0 ? items[index] : 0;
    }

    public JSONObject toJson() {
        try {
            return new JSONObject()
                    .put(StringKeys.decode(""), code)
                    .put(StringKeys.decode(""), index)
                    .put(StringKeys.decode(""), boundsToJson(bounds))
                    .put(StringKeys.decode(""), enabled)
                    .put(StringKeys.decode(""), visible);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public PageItem fromJson(String jsonString) {
        try {
            JSONObject json = new JSONObject(jsonString);
            code = json.optInt(StringKeys.decode(""));
            index = json.optInt(StringKeys.decode(""));
            bounds = parseBounds(json.optJSONObject(StringKeys.decode("")));
            enabled = json.optBoolean(StringKeys.decode(""));
            visible = json.optBoolean(StringKeys.decode(""));

        } catch (JSONException ignore) {

        }
        return this;
    }

    @NonNull
    public final JSONObject boundsToJson(Rect bounds) throws JSONException {
        return new JSONObject()
                .put(StringKeys.decode(""), bounds.left)
                .put(StringKeys.decode(""), bounds.top)
                .put(StringKeys.decode(""), bounds.right)
                .put(StringKeys.decode(""), bounds.bottom);
    }

    @NonNull
    public final Rect parseBounds(@Nullable JSONObject json) {
        return json != null
                ? new Rect(
                json.optInt(StringKeys.decode("")),
                json.optInt(StringKeys.decode("")),
                json.optInt(StringKeys.decode("")),
                json.optInt(StringKeys.decode("")))
                : new Rect();
    }

    public String getMessage() {
       return switch(code){

         case 20001:

                 yield StringKeys.decode("");

         case 20002:

                 yield StringKeys.decode("");

         case 20003:

                 yield StringKeys.decode("");

         case 20004:

                 yield StringKeys.decode("");

         case 20005:

                 yield StringKeys.decode("");

         case 20006:

                 yield StringKeys.decode("");

         case 20007:

                 yield StringKeys.decode("");

         case 20008:

                 yield StringKeys.decode("");

         case 20009:

                 yield StringKeys.decode("");

         case 20011:

                 yield StringKeys.decode("");
         default:

                  yield null;
        };
    }

    // 将受检异常原样抛出，不做包装
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** Set while the item is being dragged. */
    public boolean dragging;
    /** Set on the placeholder item that stands where a dragged item would drop. */
    public boolean temp;

    /** The element the item stands for: its code. */
    public int getId() {
        return code;
    }

    public int getElementId() {
        return code;
    }

    /** The name of the element (its code as text). */
    public String getName() {
        return String.valueOf(code);
    }

    /** The icon of the element's current value. */
    public int getIcon() {
        return getCurrentValue();
    }

    /** The number of values the element has. */
    public int getCount() {
        return items.length;
    }

    public int getPosition() {
        return index;
    }

    public void setPosition(int position) {
        this.index = position;
    }

    public boolean isTemp() {
        return temp;
    }

    public void setTemp(boolean temp) {
        this.temp = temp;
    }

    public void setDragging(boolean dragging) {
        this.dragging = dragging;
    }
}
