package app.equity.model;

import app.ads.util.StringKeys;

import base.runtime.checks.Checks;

/**
 * 单个权益实体
 */
public final class EquityInfo {

    public final String equityId;

    public final String equityName;

    public final int times;

    public final String timesEquityIds;

    /**
     * 实体构造器
     *
     * @param equityId       权益id
     * @param equityName     权益名称
     * @param times          倍数
     * @param timesEquityIds 倍数权益id
     */
    public EquityInfo(String equityId, String equityName, int times, String timesEquityIds) {

        Checks.checkNotNull(equityId, StringKeys.decrypt(""));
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
        if (!(other instanceof EquityInfo))
            return false;
        final EquityInfo another = (EquityInfo) other;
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
        result = 31 * result + (equityName == null ? 0 : equityName.hashCode());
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
        return StringKeys.decrypt("") + equityId + StringKeys.decrypt("") + equityName + StringKeys.decrypt("") + times
                + StringKeys.decrypt("") + timesEquityIds + ')';
    }

    /**
     * 倍数是否属于[2,4]区间,且包括边界值
     *
     * @return true:是 false:不是
     */
    public final boolean isTimesInRange() {

        return (times == 2) || (times == 3) || (times == 4);

    }

    public final String getEquityName() {
        return equityName;
    }

    public final String getType() {
        return equityId;
    }

    public final String getId() {
        return equityId;
    }

    /** The value the uploader sends with the benefit: the ids of its multiplied benefits. */
    public final String getValue() {
        return timesEquityIds;
    }

    public final int getTimes() {
        return times;
    }

    public final String getTimesEquityIds() {
        return timesEquityIds;
    }
}
