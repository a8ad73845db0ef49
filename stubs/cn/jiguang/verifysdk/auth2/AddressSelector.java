/* Stands in for the one-key login SDK's strategy holder (the TokenManager the public API registers), written from
   its caller: one instance; TokenManager does the work. */
package cn.jiguang.verifysdk.auth2;

import cn.jiguang.verifysdk.core.TokenManager;

public class AddressSelector extends TokenManager {
    private static final AddressSelector INSTANCE = new AddressSelector();

    public static AddressSelector getInstance() {
        return INSTANCE;
    }
}
