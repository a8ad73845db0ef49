package app.analytics.event.params;

import android.os.Build;
import android.os.Bundle;

import app.ads.util.StringKeys;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CrashReport extends ReportEvent {

    public static final Factory INSTANCE;
    public String appVersion;
    public String versionName;
    public Long timestamp;
    public String threadName;
    public String exceptionClass;
    public String exceptionMessage;
    public String stackTrace;
    public String processName;
    public String tag;
    public String osVersion;
    public String sdkVersion;
    public String deviceName;
    public String buildType;
    public String buildNumber;
    public Long uptime;
    public Long freeMemory;
    public Double cpuLoad;
    public Long diskSize;
    public Long duration;
    public String networkType;

    static {
        StringKeys.decode("");
        INSTANCE = new Factory(null);
    }

    public /* synthetic */ CrashReport(String appVersion, String versionName, Long timestamp, String threadName, String exceptionClass, String exceptionMessage, String stackTrace, String processName, String tag, String osVersion, String sdkVersion, String deviceName, String buildType, String buildNumber, Long uptime, Long freeMemory, Double cpuLoad, Long diskSize, Long duration, String networkType, int mask, DefaultConstructorMarker $constructor_marker) {
        this((mask & 1) != 0 ? null : appVersion, (mask & 2) != 0 ? null : versionName, (mask & 4) != 0 ? null : timestamp, (mask & 8) != 0 ? null : threadName,
                (mask & 0x10) != 0 ? null : exceptionClass, (mask & 0x20) != 0 ? null : exceptionMessage, (mask & 0x40) != 0 ? null : stackTrace,
                (mask & 0x80) != 0 ? null : processName, (mask & 0x100) != 0 ? null : tag, (mask & 0x200) != 0 ? null : osVersion,
                (mask & 0x400) != 0 ? null : sdkVersion, (mask & 0x800) != 0 ? null : deviceName, (mask & 0x1000) != 0 ? null : buildType,
                (mask & 0x2000) != 0 ? null : buildNumber, (mask & 0x4000) != 0 ? null : uptime, (mask & 0x8000) != 0 ? null : freeMemory,
                (mask & 0x10000) != 0 ? null : cpuLoad, (mask & 0x20000) != 0 ? null : diskSize, (mask & 0x40000) != 0 ? null : duration,
                (mask & 0x80000) != 0 ? null : networkType);
    }

    public final void setExceptionClass(String str) {
        this.exceptionClass = str;
    }

    public final void setAppVersion(String str) {
        this.appVersion = str;
    }

    public final void setTag(String str) {
        this.tag = str;
    }

    public final void setStackTrace(String str) {
        this.stackTrace = str;
    }

    public final void setThreadName(String str) {
        this.threadName = str;
    }

    public final void setProcessName(String str) {
        this.processName = str;
    }

    public final void setTimestamp(Long l) {
        this.timestamp = l;
    }

    public final void setExceptionMessage(String str) {
        this.exceptionMessage = str;
    }

    @Override
    public void fillBundle(Bundle bundle) {
        // Empty strings are skipped, like null ones
        String appVersion = this.appVersion;
        if (appVersion != null) {
            if (appVersion.length() == 0) {
                appVersion = null;
            }
            if (appVersion != null) {
                bundle.putString(StringKeys.decode(""), appVersion);
            }
        }
        String versionName = this.versionName;
        if (versionName != null) {
            if (versionName.length() == 0) {
                versionName = null;
            }
            if (versionName != null) {
                bundle.putString(StringKeys.decode(""), versionName);
            }
        }
        Long timestamp = this.timestamp;
        if (timestamp != null) {
            bundle.putLong(StringKeys.decode(""), timestamp.longValue());
        }
        String threadName = this.threadName;
        if (threadName != null) {
            if (threadName.length() == 0) {
                threadName = null;
            }
            if (threadName != null) {
                bundle.putString(StringKeys.decode(""), threadName);
            }
        }
        String stackTrace = this.stackTrace;
        if (stackTrace != null) {
            if (stackTrace.length() == 0) {
                stackTrace = null;
            }
            if (stackTrace != null) {
                bundle.putString(StringKeys.decode(""), stackTrace);
            }
        }
        String processName = this.processName;
        if (processName != null) {
            if (processName.length() == 0) {
                processName = null;
            }
            if (processName != null) {
                bundle.putString(StringKeys.decode(""), processName);
            }
        }
        String tag = this.tag;
        if (tag != null) {
            if (tag.length() == 0) {
                tag = null;
            }
            if (tag != null) {
                bundle.putString(StringKeys.decode(""), tag);
            }
        }
        String exceptionMessage = this.exceptionMessage;
        if (exceptionMessage != null) {
            if (exceptionMessage.length() == 0) {
                exceptionMessage = null;
            }
            if (exceptionMessage != null) {
                bundle.putString(StringKeys.decode(""), exceptionMessage);
            }
        }
        bundle.putString(StringKeys.decode(""), Build.BRAND);
        String osVersion = this.osVersion;
        if (osVersion != null) {
            if (osVersion.length() == 0) {
                osVersion = null;
            }
            if (osVersion != null) {
                bundle.putString(StringKeys.decode(""), osVersion);
            }
        }
        String sdkVersion = this.sdkVersion;
        if (sdkVersion != null) {
            if (sdkVersion.length() == 0) {
                sdkVersion = null;
            }
            if (sdkVersion != null) {
                bundle.putString(StringKeys.decode(""), sdkVersion);
            }
        }
        String exceptionClass = this.exceptionClass;
        if (exceptionClass != null) {
            if (exceptionClass.length() == 0) {
                exceptionClass = null;
            }
            if (exceptionClass != null) {
                bundle.putString(StringKeys.decode(""), exceptionClass);
            }
        }
        String buildType = this.buildType;
        if (buildType != null) {
            if (buildType.length() == 0) {
                buildType = null;
            }
            if (buildType != null) {
                bundle.putString(StringKeys.decode(""), buildType);
            }
        }
        String buildNumber = this.buildNumber;
        if (buildNumber != null) {
            if (buildNumber.length() == 0) {
                buildNumber = null;
            }
            if (buildNumber != null) {
                bundle.putString(StringKeys.decode(""), buildNumber);
            }
        }
        Long uptime = this.uptime;
        if (uptime != null) {
            bundle.putLong(StringKeys.decode(""), uptime.longValue());
        }
        Long freeMemory = this.freeMemory;
        if (freeMemory != null) {
            bundle.putLong(StringKeys.decode(""), freeMemory.longValue());
        }
        Double cpuLoad = this.cpuLoad;
        if (cpuLoad != null) {
            bundle.putDouble(StringKeys.decode(""), cpuLoad.doubleValue());
        }
        Long diskSize = this.diskSize;
        if (diskSize != null) {
            bundle.putLong(StringKeys.decode(""), diskSize.longValue());
        }
        String deviceName = this.deviceName;
        if (deviceName != null) {
            if (deviceName.length() == 0) {
                deviceName = null;
            }
            if (deviceName != null) {
                bundle.putString(StringKeys.decode(""), deviceName);
            }
        }
        Long duration = this.duration;
        if (duration != null) {
            bundle.putLong(StringKeys.decode(""), duration.longValue());
        }
        String networkType = this.networkType;
        if (networkType != null) {
            if (networkType.length() == 0) {
                networkType = null;
            }
            if (networkType != null) {
                bundle.putString(StringKeys.decode(""), networkType);
            }
        }
    }

    public final void setDeviceName(String str) {
        this.deviceName = str;
    }

    public final void setVersionName(String str) {
        this.versionName = str;
    }

    public final void setCpuLoad(Double d) {
        this.cpuLoad = d;
    }

    public static final class Factory {
        public Factory() {
        }

        public /* synthetic */ Factory(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final CrashReport create(String threadName, String tag) {
            CrashReport report = new CrashReport(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 1048575, null);
            report.setThreadName(threadName);
            report.setTag(tag);
            return report;
        }

        public final CrashReport empty() {
            CrashReport report = new CrashReport(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 1048575, null);
            report.setThreadName(StringKeys.decode(""));
            return report;
        }
    }

    public CrashReport(String appVersion, String versionName, Long timestamp, String threadName, String exceptionClass, String exceptionMessage, String stackTrace, String processName, String tag, String osVersion, String sdkVersion, String deviceName, String buildType, String buildNumber, Long uptime, Long freeMemory, Double cpuLoad, Long diskSize, Long duration, String networkType) {
        super(84030069);
        this.appVersion = appVersion;
        this.versionName = versionName;
        this.timestamp = timestamp;
        this.threadName = threadName;
        this.exceptionClass = exceptionClass;
        this.exceptionMessage = exceptionMessage;
        this.stackTrace = stackTrace;
        this.processName = processName;
        this.tag = tag;
        this.osVersion = osVersion;
        this.sdkVersion = sdkVersion;
        this.deviceName = deviceName;
        this.buildType = buildType;
        this.buildNumber = buildNumber;
        this.uptime = uptime;
        this.freeMemory = freeMemory;
        this.cpuLoad = cpuLoad;
        this.diskSize = diskSize;
        this.duration = duration;
        this.networkType = networkType;
    }
}
