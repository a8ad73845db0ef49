package app.equity.model;

import com.google.gson.annotations.SerializedName;
import com.brilaria.lazyprofit.bean.Equity;

import org.json.JSONObject;

import app.cache5.core.model.EquityDetail;
import app.cache5.core.model.EquitySummary;

import app.ads.base.util.StringDecoder2;

public final class EquityData {
    @SerializedName("mTimeBasedEquity")
    public EquityEndTime timeBasedEquity;
    @SerializedName("mFrequencyBasedEquity")
    public EquityTimes frequencyBasedEquity;
    @SerializedName("mWhiteBasedEquity")
    public Equity whiteBasedEquity;

    static {
        StringDecoder2.decode("");
        StringDecoder2.decode("");
    }

    @Override
    public String toString() {
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder2.decode(""), String.valueOf(timeBasedEquity));
            json.put(StringDecoder2.decode(""), String.valueOf(frequencyBasedEquity));
            json.put(StringDecoder2.decode(""), String.valueOf(whiteBasedEquity));
            String str = json.toString();
            return str;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    public final void setTimeBasedEquity(EquityEndTime equityEndTime) {
        this.timeBasedEquity = equityEndTime;
    }

    public final void setWhiteBasedEquity(Equity equity) {
        this.whiteBasedEquity = equity;
    }

    public final EquityTimes getTimesInfo() {
        return this.frequencyBasedEquity;
    }

    public final EquityEndTime getEndTimeInfo() {
        return this.timeBasedEquity;
    }

    public final void setFrequencyBasedEquity(EquityTimes equityTimes) {
        this.frequencyBasedEquity = equityTimes;
    }

    public final Equity getEquity() {
        return this.whiteBasedEquity;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

    /** The count part: the times left, or null without a frequency based equity. */
    public final EquitySummary getSummary() {
        return this.frequencyBasedEquity == null ? null : new EquitySummary(this.frequencyBasedEquity.times);
    }

    /** The time part: the end time, or null without a time based equity. */
    public final EquityDetail getDetail() {
        return this.timeBasedEquity == null ? null : new EquityDetail(this.timeBasedEquity.endTime);
    }

    /** The white-list equity that comes with the data, or null. */
    public final Equity getPayload() {
        return this.whiteBasedEquity;
    }
}
