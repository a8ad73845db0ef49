package app.check.rule;

import android.os.Bundle;

/**
 * 按动作 ID 和参数匹配的规则。
 */
public interface Rule {
    /**
     * 判断当前的动作事件是否匹配规则。
     *
     * @param actionId 动作事件 ID
     * @param params   参数
     * @return Boolean - 是否匹配规则
     */
    boolean matches(int actionId, Bundle params);

    /**
     * 执行规则检查
     *
     * @return boolean - 检查结果
     */
    boolean apply();

    /**
     * 规则对应的动作 ID
     *
     * @return int - 动作 ID
     */
    int getCode();
}
