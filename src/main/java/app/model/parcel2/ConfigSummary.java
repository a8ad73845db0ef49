/*
 * Packs row, paging, sizing and status values for a summary into an Android Parcel and back.
 * writeToParcel writes the ints, the strings and four flags in a fixed order, with each flag as
 * one byte. The Parcel constructor reads them in the same order, and CREATOR exposes that
 * constructor to the framework. Some accessors read fields under other names: getLabel returns
 * description and getRows returns kind.
 */
package app.model.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable ConfigSummary
 */
public class ConfigSummary implements Parcelable {
    public boolean sealed; public int startRow, y; public String caption;
    public int fontSize, total, divisor, maxValue, page, bias;
    public boolean hidden; public int gutter, padY;
    public boolean ready; public int speed; public String description;
    public int kind, cols, count; public boolean loaded;

    public ConfigSummary(){}
    /**
     * Reads must follow writeToParcel exactly. Swapping two reads of different types, or skipping
     * one, misaligns every value after it, starting from the sealed byte at the front.
     */
    public ConfigSummary(Parcel in){
        sealed=in.readByte()!=0; startRow=in.readInt(); y=in.readInt(); caption=in.readString();
        fontSize=in.readInt(); total=in.readInt(); divisor=in.readInt(); maxValue=in.readInt(); page=in.readInt(); bias=in.readInt();
        hidden=in.readByte()!=0; gutter=in.readInt(); padY=in.readInt(); ready=in.readByte()!=0;
        speed=in.readInt(); description=in.readString(); kind=in.readInt(); cols=in.readInt(); count=in.readInt(); loaded=in.readByte()!=0;
    }
    /**
     * newArray only allocates an array of the requested length, filled with null.
     */
    public static final Creator<ConfigSummary> CREATOR = new Creator<ConfigSummary>(){
        public ConfigSummary createFromParcel(Parcel in){ return new ConfigSummary(in); }
        public ConfigSummary[] newArray(int n){ return new ConfigSummary[n]; }
    };
    @Override public int describeContents(){ return 0; }
    /**
     * sealed is written before startRow to match the first read in the constructor. With sealed
     * false and startRow 5, the parcel starts with 0 and then 5.
     */
    @Override public void writeToParcel(Parcel out, int flags){
        out.writeByte((byte)(sealed?1:0)); out.writeInt(startRow); out.writeInt(y); out.writeString(caption);
        out.writeInt(fontSize); out.writeInt(total); out.writeInt(divisor); out.writeInt(maxValue); out.writeInt(page); out.writeInt(bias);
        out.writeByte((byte)(hidden?1:0)); out.writeInt(gutter); out.writeInt(padY); out.writeByte((byte)(ready?1:0));
        out.writeInt(speed); out.writeString(description); out.writeInt(kind); out.writeInt(cols); out.writeInt(count); out.writeByte((byte)(loaded?1:0));
    }

    /**
     * Returns description, not caption.
     */
    public String getLabel() {
        return description;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    /**
     * Returns kind, the int parcelled right after description.
     */
    public int getRows() {
        return kind;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setCols(int cols) {
        this.cols = cols;
    }

    public int getGutter() {
        return gutter;
    }

    /**
     * Stores the value as given, including zero; nothing in this class divides by it.
     */
    public void setDivisor(int divisor) {
        this.divisor = divisor;
    }

    public int getFontSize() {
        return fontSize;
    }

    public int getDivisor() {
        return divisor;
    }

    public void setStartRow(int startRow) {
        this.startRow = startRow;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getCols() {
        return cols;
    }

    public int getPadY() {
        return padY;
    }

    public int getStartRow() {
        return startRow;
    }

    public boolean isSealed() {
        return sealed;
    }

    public String getCaption() {
        return caption;
    }

    public void setGutter(int gutter) {
        this.gutter = gutter;
    }

    public int getPage() {
        return page;
    }

    public int getSpeed() {
        return speed;
    }

    public int getTotal() {
        return total;
    }

    public int getMaxValue() {
        return maxValue;
    }

    public int getCount() {
        return count;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public boolean isReady() {
        return ready;
    }

    public int getY() {
        return y;
    }

    public int getBias() {
        return bias;
    }
}
