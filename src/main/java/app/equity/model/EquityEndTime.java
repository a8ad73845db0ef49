package app.equity.model;

import com.google.gson.annotations.SerializedName;

import app.ads.util.StringKeys;

import base.runtime.checks.Checks;

/**
 * 结束时间实例
 */
public final class EquityEndTime {

    @SerializedName("equityId")
    public final String equityId;

    @SerializedName("equityName")
    public final String equityName;

    @SerializedName("endTime")
    public final long endTime;

    @SerializedName("equityIds")
    public final String equityIds;

    /**
     * 构造器
     *
     * @param equityId   权益id
     * @param equityName 权益名称
     * @param endTime    结束时间
     * @param equityIds  权益id
     */
    public EquityEndTime(String equityId, String equityName, long endTime, String equityIds) {

        Checks.checkNotNull(equityId, StringKeys.decrypt(""));
        Checks.checkNotNull(equityName, StringKeys.decrypt(""));
        Checks.checkNotNull(equityIds, StringKeys.decrypt(""));
        this.equityId = equityId;
        this.equityName = equityName;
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
        if (!(other instanceof EquityEndTime)) {
            return false;
        }

        final EquityEndTime anotherObj = (EquityEndTime) other;

        if (!Checks.equal(this.equityId, anotherObj.equityId))
            return false;
        if (!Checks.equal(this.equityName, anotherObj.equityName))
            return false;
        if (this.endTime != anotherObj.endTime)
            return false;
        //noinspection RedundantIfStatement
        if (!Checks.equal(this.equityIds, anotherObj.equityIds))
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
        int result = this.equityId.hashCode();
        result = 31 * result + this.equityName.hashCode();
        result = 31 * result + Long.hashCode(this.endTime);
        result = 31 * result + this.equityIds.hashCode();
        return result;
    }

    /**
     * 对象信息
     *
     * @return 对象信息
     */
    @Override
    public String toString() {
        return StringKeys.decrypt("") + this.equityId +
                StringKeys.decrypt("") + this.equityName +
                StringKeys.decrypt("") + this.endTime +
                StringKeys.decrypt("") + this.equityIds + ')';
    }

    public final long getTime() {
        return this.endTime;
    }

    public final String getName() {
        return this.equityName;
    }

}
