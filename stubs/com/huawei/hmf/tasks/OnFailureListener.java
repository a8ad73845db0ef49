/* Stand-in for HMS's OnFailureListener (com.huawei.hmf.tasks, not served). */
package com.huawei.hmf.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
