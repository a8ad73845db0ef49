/*
 * Carries a flat set of layout and display values across an Android Parcel. writeToParcel flattens
 * the ints, the strings and the visible flag in one fixed order, the Parcel constructor reads them
 * back in exactly that order, and CREATOR wraps that constructor for the framework. The accessors
 * only read or assign the public fields, which callers may also change directly.
 */
package app.model.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable ConfigDetails
 */
public class ConfigDetails implements Parcelable {
    public int x, colSpan, width; public String label;
    public int priority, size; public String hint; public int weight;
    public String tooltip; public int minSize, maxSize, score;
    public String unit; public int order, quota, rank, offset, index;
    /**
     * Stays true only for instances built with the no-arg constructor; the Parcel constructor
     * overwrites it with the byte it reads.
     */
    public boolean visible = true;

    public ConfigDetails(){}
    /**
     * Each read takes the next value that writeToParcel wrote. Adding, removing or reordering a
     * field on one side but not the other shifts every later field. Strings written as null come
     * back as null.
     */
    public ConfigDetails(Parcel in){
        x=in.readInt(); colSpan=in.readInt(); width=in.readInt(); label=in.readString();
        priority=in.readInt(); size=in.readInt(); hint=in.readString(); weight=in.readInt();
        tooltip=in.readString(); minSize=in.readInt(); maxSize=in.readInt(); score=in.readInt();
        unit=in.readString(); order=in.readInt(); quota=in.readInt(); rank=in.readInt();
        // Any nonzero byte counts as true, so the 1 or 0 written for visible comes back unchanged.
        offset=in.readInt(); index=in.readInt(); visible=in.readByte()!=0;
    }
    public static final Creator<ConfigDetails> CREATOR = new Creator<ConfigDetails>(){
        public ConfigDetails createFromParcel(Parcel in){ return new ConfigDetails(in); }
        public ConfigDetails[] newArray(int n){ return new ConfigDetails[n]; }
    };
    @Override public int describeContents(){ return 0; }
    @Override public void writeToParcel(Parcel out, int flags){
        out.writeInt(x); out.writeInt(colSpan); out.writeInt(width); out.writeString(label);
        out.writeInt(priority); out.writeInt(size); out.writeString(hint); out.writeInt(weight);
        out.writeString(tooltip); out.writeInt(minSize); out.writeInt(maxSize); out.writeInt(score);
        out.writeString(unit); out.writeInt(order); out.writeInt(quota); out.writeInt(rank);
        // The boolean is written as a byte, 1 for true and 0 for false, to match the readByte()!=0
        // test on the read side.
        out.writeInt(offset); out.writeInt(index); out.writeByte((byte)(visible?1:0));
    }

    public int getOrder() {
        return order;
    }

    public void setX(int x) {
        this.x = x;
    }

    /**
     * Returns label, the string parcelled right after width.
     */
    public String getTitle() {
        return label;
    }

    public int getIndex() {
        return index;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getPriority() {
        return priority;
    }

    public void setQuota(int quota) {
        this.quota = quota;
    }

    public int getRank() {
        return rank;
    }

    public int getWidth() {
        return width;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public int getColSpan() {
        return colSpan;
    }

    public int getQuota() {
        return quota;
    }

    public String getHint() {
        return hint;
    }

    public boolean isVisible() {
        return visible;
    }

    public int getSize() {
        return size;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public int getScore() {
        return score;
    }

    public String getTooltip() {
        return tooltip;
    }

    public int getWeight() {
        return weight;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public String getUnit() {
        return unit;
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    public int getOffset() {
        return offset;
    }

    public int getMinSize() {
        return minSize;
    }

    public int getX() {
        return x;
    }
}
