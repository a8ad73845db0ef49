// Stand-in for the KS ad SDK's InstallConfig (not in the tree): where and how plugins are
// installed, built by its callers in com/kwad.
package com.kwad.library.solder.lib.ext;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class InstallConfig {
    String dirName = "ksad_plugins";
    String tempDirName = "temp";
    String optimizedDirName = "odex";
    String optDirName = "opt";
    String fileName = "base.apk";
    String fileSuffix = ".apk";
    int retryCount = 1;
    boolean secure;
    boolean asyncEnabled;
    boolean forceReinstall;
    boolean cacheEnabled = true;
    ExecutorService executor;

    public String getDirName() {
        return dirName;
    }

    public String getTempDirName() {
        return tempDirName;
    }

    public String getOptimizedDirName() {
        return optimizedDirName;
    }

    public String getOptDirName() {
        return optDirName;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileSuffix() {
        return fileSuffix;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public boolean isForceReinstall() {
        return forceReinstall;
    }

    public boolean isCacheEnabled() {
        return cacheEnabled;
    }

    public boolean isAsyncEnabled() {
        return asyncEnabled;
    }

    public ExecutorService getExecutor() {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }
        return executor;
    }

    public static class ConfigBuilder {
        private final InstallConfig config = new InstallConfig();

        public ConfigBuilder setDirName(String dirName) {
            config.dirName = dirName;
            return this;
        }

        public ConfigBuilder setMaxRetryCount(int retryCount) {
            config.retryCount = retryCount;
            return this;
        }

        public ConfigBuilder setSecure(boolean secure) {
            config.secure = secure;
            return this;
        }

        public ConfigBuilder setAsyncEnabled(boolean asyncEnabled) {
            config.asyncEnabled = asyncEnabled;
            return this;
        }

        public ConfigBuilder setExecutor(ExecutorService executor) {
            config.executor = executor;
            return this;
        }

        public InstallConfig build() {
            return config;
        }
    }
}
