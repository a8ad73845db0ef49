/*
 * Bundles a large set of paging, sizing, timing and flag values, plus four int arrays, so they can
 * be passed in an Android Parcel. writeToParcel and the Parcel constructor walk the fields in one
 * fixed sequence of ints, bytes for booleans, strings and int arrays, and CREATOR rebuilds
 * instances through that constructor. Several accessors return a field under a different name:
 * getHeight reads second, isReady reads focused and getValues reads choices. Setters assign
 * without checks, and every field is public, so callers can also change values directly.
 */
package app.model.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable ConfigSettings
 */
public class ConfigSettings implements Parcelable {
    public int first, second; public boolean enabled, sticky, locked, active;
    public int depth, top;
    public String label;
    public int minWidth, maxWidth, padding, gap;
    public boolean focused, paused; public int count; public String title;
    public int cols, step, mode; public String name;
    public int level, scale, limit, spacing; public boolean visible;
    /**
     * The int arrays are held by reference, and their getters return that same array. Changes made
     * through a returned array show up in this object and in what writeToParcel later sends.
     */
    public int rowCount, stride, priority; public int[] choices;
    public int anchor, page, pageSize; public int[] extraIds; public int ratio, speed, delay;
    public String tag; public int code, maxLevel, maxCount, minCount;
    public int extent; public int[] ids; public int total; public int[] spans;
    public int timeout, retries; public int extra;

    public ConfigSettings(){}
    /**
     * The reads must match writeToParcel field for field. The four flags after second each take
     * one byte. A read of the wrong type where a string or array was written would desynchronise
     * every later field.
     */
    public ConfigSettings(Parcel in){
        first=in.readInt(); second=in.readInt(); enabled=in.readByte()!=0; sticky=in.readByte()!=0; locked=in.readByte()!=0; active=in.readByte()!=0;
        depth=in.readInt(); top=in.readInt(); label=in.readString();
        minWidth=in.readInt(); maxWidth=in.readInt(); padding=in.readInt(); gap=in.readInt();
        focused=in.readByte()!=0; paused=in.readByte()!=0; count=in.readInt(); title=in.readString();
        cols=in.readInt(); step=in.readInt(); mode=in.readInt(); name=in.readString();
        level=in.readInt(); scale=in.readInt(); limit=in.readInt(); spacing=in.readInt(); visible=in.readByte()!=0;
        // createIntArray reads a length and then that many ints, and returns null when
        // writeIntArray was given null. As a result choices, extraIds, ids and spans may be null
        // after unparcelling.
        rowCount=in.readInt(); stride=in.readInt(); priority=in.readInt(); choices=in.createIntArray();
        anchor=in.readInt(); page=in.readInt(); pageSize=in.readInt(); extraIds=in.createIntArray();
        ratio=in.readInt(); speed=in.readInt(); delay=in.readInt(); tag=in.readString();
        code=in.readInt(); maxLevel=in.readInt(); maxCount=in.readInt(); minCount=in.readInt();
        extent=in.readInt(); ids=in.createIntArray(); total=in.readInt(); spans=in.createIntArray();
        // extra comes last on both sides, so a field appended after it on both sides leaves the
        // earlier layout unchanged.
        timeout=in.readInt(); retries=in.readInt(); extra=in.readInt();
    }
    public static final Creator<ConfigSettings> CREATOR = new Creator<ConfigSettings>(){
        public ConfigSettings createFromParcel(Parcel in){ return new ConfigSettings(in); }
        public ConfigSettings[] newArray(int n){ return new ConfigSettings[n]; }
    };
    /**
     * Returns 0 because none of the parcelled values are file descriptors.
     */
    @Override public int describeContents(){ return 0; }
    @Override public void writeToParcel(Parcel out, int flags){
        // Each boolean becomes byte 1 or 0. For enabled=true and sticky=false, the parcel gets 1
        // and then 0 right after the ints first and second.
        out.writeInt(first); out.writeInt(second); out.writeByte((byte)(enabled?1:0)); out.writeByte((byte)(sticky?1:0)); out.writeByte((byte)(locked?1:0)); out.writeByte((byte)(active?1:0));
        out.writeInt(depth); out.writeInt(top); out.writeString(label);
        out.writeInt(minWidth); out.writeInt(maxWidth); out.writeInt(padding); out.writeInt(gap);
        out.writeByte((byte)(focused?1:0)); out.writeByte((byte)(paused?1:0)); out.writeInt(count); out.writeString(title);
        out.writeInt(cols); out.writeInt(step); out.writeInt(mode); out.writeString(name);
        out.writeInt(level); out.writeInt(scale); out.writeInt(limit); out.writeInt(spacing); out.writeByte((byte)(visible?1:0));
        // writeIntArray stores the array length before its elements, which lets createIntArray
        // size the array when reading it back.
        out.writeInt(rowCount); out.writeInt(stride); out.writeInt(priority); out.writeIntArray(choices);
        out.writeInt(anchor); out.writeInt(page); out.writeInt(pageSize); out.writeIntArray(extraIds);
        out.writeInt(ratio); out.writeInt(speed); out.writeInt(delay); out.writeString(tag);
        out.writeInt(code); out.writeInt(maxLevel); out.writeInt(maxCount); out.writeInt(minCount);
        out.writeInt(extent); out.writeIntArray(ids); out.writeInt(total); out.writeIntArray(spans);
        out.writeInt(timeout); out.writeInt(retries); out.writeInt(extra);
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public int[] getSpans() {
        return spans;
    }

    public boolean isPaused() {
        return paused;
    }

    /**
     * Reports the focused flag; this class has no separate ready field.
     */
    public boolean isReady() {
        return focused;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public int getStride() {
        return stride;
    }

    public int getExtent() {
        return extent;
    }

    public int getSpacing() {
        return spacing;
    }

    public String getTitle() {
        return title;
    }

    public int getFirst() {
        return first;
    }

    public int getMinWidth() {
        return minWidth;
    }

    public int getScale() {
        return scale;
    }

    public boolean isSticky() {
        return sticky;
    }

    public int[] getIds() {
        return ids;
    }

    public int getExtra() {
        return extra;
    }

    public int getMaxLevel() {
        return maxLevel;
    }

    public int getMode() {
        return mode;
    }

    public int getCount() {
        return count;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Returns second, the int parcelled right after first.
     */
    public int getHeight() {
        return second;
    }

    public int getPage() {
        return page;
    }

    public int getLimit() {
        return limit;
    }

    public int getDepth() {
        return depth;
    }

    public int getGap() {
        return gap;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setScale(int scale) {
        this.scale = scale;
    }

    public int[] getExtraIds() {
        return extraIds;
    }

    public boolean isVisible() {
        return visible;
    }

    public int getRetries() {
        return retries;
    }

    public boolean isActive() {
        return active;
    }

    public int getPriority() {
        return priority;
    }

    public int getTotal() {
        return total;
    }

    public int getMinCount() {
        return minCount;
    }

    public int getPadding() {
        return padding;
    }

    public void setFirst(int first) {
        this.first = first;
    }

    public boolean isLocked() {
        return locked;
    }

    public int getCols() {
        return cols;
    }

    public int getRatio() {
        return ratio;
    }

    public int getSpeed() {
        return speed;
    }

    public int getTimeout() {
        return timeout;
    }

    public int getDelay() {
        return delay;
    }

    public int getMaxWidth() {
        return maxWidth;
    }

    public int getTop() {
        return top;
    }

    public String getName() {
        return name;
    }

    public int getAnchor() {
        return anchor;
    }

    public int getRowCount() {
        return rowCount;
    }

    /**
     * Returns the choices array itself, not a copy.
     */
    public int[] getValues() {
        return choices;
    }

    public String getLabel() {
        return label;
    }

    public String getTag() {
        return tag;
    }

    public int getCode() {
        return code;
    }

    public int getLevel() {
        return level;
    }
}
