/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.huawei.hms.mlsdk.dynamic;

public class AbstractInitializer {
    public android.os.IInterface generateDynamicDelegateBridge(android.os.IBinder p0) {
        return null;
    }
    public java.lang.String getCreatorClass() {
        return null;
    }
    public android.os.IInterface getDynamicDelegate() {
        return null;
    }
    public int getMinApkVersion() {
        return (int) 0;
    }
    public java.lang.String getModuleName() {
        return null;
    }
    public void release() {
        
    }
}
