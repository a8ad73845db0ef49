/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.huawei.hms.feature.dynamic;

public class DynamicModule {
    public static android.os.Bundle getLocalModuleInfo(android.content.Context p0, java.lang.String p1) {
        return null;
    }
    public static android.os.Bundle getRemoteModuleInfo(android.content.Context p0, java.lang.String p1) {
        return null;
    }
    public static class LoadingException extends java.lang.RuntimeException {
        public LoadingException() {
        }
        public LoadingException(java.lang.String p0) {
        }
        public boolean getBundle() {
            return false;
        }
    }
    public static interface VersionPolicy {
        android.os.Bundle getModuleInfo(android.content.Context p0, java.lang.String p1);
    }
}
