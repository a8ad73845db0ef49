package app.model.geo;

import android.os.Parcel;
import android.os.Parcelable;

public class Quadruple implements Parcelable{
    public int first;
    public int second;
    public int third;
    public int fourth;

    public Quadruple(int first, int second, int third, int fourth){
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public int describeContents() {

        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(first);
        dest.writeInt(second);
        dest.writeInt(third);
        dest.writeInt(fourth);
    }

    // Also increments this instance's first value before copying it.
    public Quadruple withIncrementedFirst(){
        return new Quadruple(++first, second, third, fourth);
    }

    public int getFourth() {
        return fourth;
    }

    public int getThird() {
        return third;
    }

    public int getFirst() {
        return first;
    }

    public int getSecond() {
        return second;
    }

    public static final Parcelable.Creator<Quadruple> CREATOR = new Parcelable.Creator<Quadruple>() {
        public Quadruple createFromParcel(Parcel in) {
            return new Quadruple(in);
        }

        public Quadruple[] newArray(int size) {
            return new Quadruple[size];
        }
    };

    public Quadruple(Parcel in) {
        first = in.readInt();
        second = in.readInt();
        third = in.readInt();
        fourth = in.readInt();
    }
}
