package app.equity.model;

import com.google.gson.annotations.SerializedName;

import app.ads.util.StringKeys;

import base.runtime.checks.Checks;

/**
 * 实例
 */
public final class EquityTimes {

    @SerializedName("equityId")
    public final String equityId;

    @SerializedName("equityName")
    public final String equityName;

    @SerializedName("times")
    public int times;

    @SerializedName("timesEquityIds")
    public final String timesEquityIds;

    /**
     * 构造器
     *
     * @param equityId       权益id
     * @param equityName     权益名称
     * @param times          倍数
     * @param timesEquityIds 倍数权益id
     */
    public EquityTimes(String equityId, String equityName, int times, String timesEquityIds) {

        Checks.checkNotNull(equityId, StringKeys.decrypt(""));
        Checks.checkNotNull(equityName, StringKeys.decrypt(""));
        Checks.checkNotNull(timesEquityIds, StringKeys.decrypt(""));
        this.equityId = equityId;
        this.equityName = equityName;
        this.times = times;
        this.timesEquityIds = timesEquityIds;

    }

    /**
     * 对象比较
     *
     * @param other 另一个对象
     * @return true 相同 false 不同
     */
    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof EquityTimes))
            return false;
        final EquityTimes another = (EquityTimes) other;
        if (!Checks.equal(this.equityId, another.equityId))
            return false;
        if (!Checks.equal(this.equityName, another.equityName))
            return false;
        if (this.times != another.times)
            return false;
        //noinspection RedundantIfStatement
        if (!Checks.equal(this.timesEquityIds, another.timesEquityIds))
            return false;
        return true;
    }

    /**
     * hash
     *
     * @return hash
     */
    @Override
    public int hashCode() {
        int result = equityId.hashCode();
        result = 31 * result + equityName.hashCode();
        result = 31 * result + times;
        result = 31 * result + timesEquityIds.hashCode();
        return result;
    }

    /**
     * 对象信息
     *
     * @return 对象信息
     */
    @Override
    public String toString() {
        return StringKeys.decrypt("") + equityId + StringKeys.decrypt("")
                + equityName + StringKeys.decrypt("")
                + times + StringKeys.decrypt("")
                + timesEquityIds + ')';
    }

    public final String getLabel() {
        return equityName;
    }

    public final int getCount() {
        return times;
    }

}
