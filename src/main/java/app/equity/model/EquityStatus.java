package app.equity.model;

import app.ads.util.StringKeys;

import base.runtime.checks.Checks;

/**
 * 权益具体信息
 */
public final class EquityStatus {

    /**
     * 权益id
     */
    public final String equityId;

    /**
     * 状态
     */
    public final boolean active;

    /**
     * 时间戳
     */
    public final long endTime;

    /**
     * 权益id
     */
    public final String equityIds;

    /**
     * 构造器
     *
     * @param equityId   权益id
     * @param active     状态
     * @param endTime    时间戳
     * @param equityIds  权益id
     */
    public EquityStatus(String equityId, boolean active, long endTime, String equityIds) {

        Checks.checkNotNull(equityId, StringKeys.decrypt(""));
        Checks.checkNotNull(equityIds, StringKeys.decrypt(""));
        this.equityId = equityId;
        this.active = active;
        this.endTime = endTime;
        this.equityIds = equityIds;

    }

    /**
     * 对象比较
     *
     * @param other 另一个对象
     * @return true 相同 false 不同
     */
    @Override
    public boolean equals(Object other) {

        if (this == other) {
            return true;
        }
        if (!(other instanceof EquityStatus))
            return false;

        final EquityStatus another = (EquityStatus) other;

        if (!Checks.equal(this.equityId, another.equityId))
            return false;
        if (this.active != another.active)
            return false;
        if (this.endTime != another.endTime)
            return false;
        //noinspection RedundantIfStatement
        if (!Checks.equal(this.equityIds, another.equityIds))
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
        result = 31 * result + (active ? 1 : 0);
        result = 31 * result + Long.hashCode(endTime);
        result = 31 * result + equityIds.hashCode();
        return result;
    }

    /**
     * 对象信息
     *
     * @return 对象信息
     */
    @Override
    public String toString() {

        return StringKeys.decrypt("") + equityId +
                StringKeys.decrypt("") + active +
                StringKeys.decrypt("") + endTime +
                StringKeys.decrypt("") + equityIds + ')';
    }

    /**
     * 状态
     *
     * @return 状态
     */
    public final boolean isActive() {
        return active;
    }

}
