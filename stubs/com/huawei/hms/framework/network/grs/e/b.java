/* Stand-in for the GRS SDK's cache query callback (com.huawei.hms.framework.network.grs.e.b), which the tree's
 * cache manager e/a tells how it answered: 1 from a valid cache entry, 2 the entry has expired. */
package com.huawei.hms.framework.network.grs.e;

public interface b {
    void a(int cacheState);
}
