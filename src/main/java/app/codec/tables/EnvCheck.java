/*
 * Gathers a set of device-environment signals on a background thread and hands them to a callback
 * as one fixed-order Boolean array. check submits a CheckTask to the shared BackgroundExecutor.
 * That task calls the static probes in this class together with HookDetector, RootDetector and
 * VirtualEnvDetector, then calls onResult once, from the executor's thread rather than the
 * caller's. The Throwable stored at construction is the only instance state the task reads, and it
 * is passed on to HookDetector's stack-trace check. Most probes catch their own failures and
 * answer false, so a failing probe usually reads as "not detected" rather than stopping the run.
 */
package app.codec.tables;

import android.app.ActivityManager;
import android.content.Context;
import android.content.IntentFilter;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.Scanner;

import app.config.DetectionKeywords;
import app.concurrent.BackgroundExecutor;
import app.util3.EnvironmentCheck;
import app.sdk.device.ntp.NtpClock;
import app.security.hook.HookDetector;
import app.solleza.RootDetector;
import app.security.hook.VirtualEnvDetector;

public final class EnvCheck {
    /**
     * Shared with HookDetector by each CheckTask; its stack trace, not the trace of the running
     * task, is what checkStackTrace inspects.
     */
    public final Throwable throwable;

    public EnvCheck(Throwable th) {
        this.throwable = th;
    }

    /**
     * Reports missing when either signal is absent: for example, if the camera feature is declared
     * but getCameraIdList returns zero ids, the result is true. A null context or a
     * CameraAccessException gives false, which means not reported missing.
     */
    public static boolean isCameraMissing(Context context) {
        if (context == null) {
            return false;
        }
        try {
            boolean hasSystemFeature = context.getPackageManager().hasSystemFeature("android.hardware.camera");
            boolean hasCameraIds = ((CameraManager) context.getSystemService(Context.CAMERA_SERVICE)).getCameraIdList().length > 0;
            if (hasSystemFeature && hasCameraIds) {
                new StringBuilder("supportCamera=").append(hasSystemFeature).append(",hasCameraIds=true");
                return false;
            }
            return true;
        } catch (CameraAccessException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * True only when all four hardware probes agree: a CPU keyword match, at least 8 GB of RAM, at
     * least 128 GB of external storage, and NFC. All four are evaluated before the combination, so
     * no probe is skipped when an earlier one is false.
     */
    public static boolean isSuperDevice(Context context) {
        if (context == null) {
            return false;
        }
        boolean hasSuspiciousCpu = hasSuspiciousCpu();
        boolean hasEnoughMemory = hasEnoughMemory(context);
        boolean hasEnoughSdcard = hasEnoughSdcard();
        boolean hasNfc = hasNfc(context);
        new StringBuilder("hasSuperCup=").append(hasSuspiciousCpu).append(",hasSuperMemorySize=").append(hasEnoughMemory).append(",hasSuperSdcardSize=").append(hasEnoughSdcard).append(",hasNFCFeature=").append(hasNfc);
        return hasSuspiciousCpu && hasEnoughMemory && hasEnoughSdcard && hasNfc;
    }

    /**
     * Any exception, including one from a null context, yields false.
     */
    public static boolean hasNfc(Context context) {
        try {
            return context.getPackageManager().hasSystemFeature("android.hardware.nfc");
        } catch (Exception unused) {
            return false;
        }
    }

    /**
     * registerReceiver with a null receiver returns the last sticky BATTERY_CHANGED intent without
     * registering anything. A missing extra reads as -1, and any value other than 1 or 2 counts as
     * not plugged.
     */
    public static boolean isPluggedIn(Context context) {
        boolean plugged = false;
        try {
            int intExtra = context.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED")).getIntExtra("plugged", -1);
            // 1 = AC charger, 2 = USB
            if (intExtra == 2 || intExtra == 1) {
                plugged = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return plugged;
    }

    /**
     * Converts total bytes to whole GiB, rounding up; for example 120,000,000,000 bytes /
     * 1,073,741,824 ≈ 111.76 rounds to 112, which is below 128, so the result is false. If StatFs
     * throws, size stays 0 and the result is false.
     */
    public static boolean hasEnoughSdcard() {
        long size = 0;
        try {
            size = new StatFs(Environment.getExternalStorageDirectory().getPath()).getTotalBytes();
            new StringBuilder("SdcardSize =").append(size).append("，约等于").append(size / 1073741824L).append("G");
            size = (long) Math.ceil(size / 1.073741824E09);
        } catch (Exception unused) {
        }
        return size >= 128;
    }

    /**
     * Delegates the check to EnvironmentCheck; any exception it throws is reported as false.
     */
    public static boolean checkWifiDebug() {
        try {
            return EnvironmentCheck.isWifiDebugEnabled();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Rounds total RAM up to whole GiB; for example 7,700,000,000 bytes gives ≈ 7.17, which rounds
     * to 8 and passes the check. If the ActivityManager call fails, totalMem is set to 0 and the
     * result is false.
     */
    public static boolean hasEnoughMemory(Context context) {
        long totalMem;
        try {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memoryInfo);
            totalMem = memoryInfo.totalMem;
            try {
                totalMem = (long) Math.ceil(totalMem / 1.073741824E09);
                new StringBuilder("totalMemorySize =").append(totalMem).append("，约等于").append(totalMem).append("G");
            } catch (Exception unused) {
            }
        } catch (Exception unused) {
            totalMem = 0;
        }
        return totalMem >= 8;
    }

    /**
     * Runs cat as a child process and reads all of its output as one token, because the \A
     * delimiter matches only at the start of input. Empty output throws NoSuchElementException and
     * yields false. The text is lowercased before matching, so only lowercase keywords can ever
     * match.
     */
    public static boolean hasSuspiciousCpu() {
        try {
            InputStream inputStream = Runtime.getRuntime().exec("cat /proc/cpuinfo").getInputStream();
            if (inputStream == null) {
                return false;
            }
            String lowerCase = new Scanner(inputStream).useDelimiter("\\A").next().toLowerCase();
            for (String str : DetectionKeywords.superCpuKeywords) {
                if (lowerCase.contains(str)) {
                    return true;
                }
            }
            return false;
        } catch (IOException | NoSuchElementException unused) {
            return false;
        }
    }

    /**
     * Delegates the check to EnvironmentCheck; any exception it throws is reported as false.
     */
    public static boolean checkDeveloperMode() {
        try {
            return EnvironmentCheck.isDeveloperModeEnabled();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * A reference time of 0, or any exception, is treated as "no reference time" and gives false
     * rather than a huge lag. For example, a device clock 301,000 ms off in either direction gives
     * true, while exactly 300,000 ms gives false.
     */
    public static boolean isTimeLagged() {
        long serverTime;
        try {
            serverTime = NtpClock.getTime();
            if (serverTime == 0) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
        // More than five minutes apart from the reference time
        return Math.abs(System.currentTimeMillis() - serverTime) > 300000;
    }

    /**
     * Only SIM_STATE_ABSENT counts as missing; unknown, locked or not-ready states all give false.
     */
    public static boolean isSimMissing(Context context) {
        try {
            if (((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSimState() == TelephonyManager.SIM_STATE_ABSENT) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Reads the global adb_enabled setting, treating an unset value as 0, which means disabled.
     */
    public static boolean isAdbEnabled(Context context) {
        try {
            if (Settings.Global.getInt(context.getContentResolver(), "adb_enabled", 0) > 0) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Walks every certificate in the AndroidCAStore keystore and returns true on the first one
     * whose subject or issuer DN contains one of these names. Matching is case-sensitive. Any
     * exception during the scan makes the whole check return false.
     */
    public static boolean hasProxyCertificate() {
        String[] strArr = {"charles", "mitmproxy", "fiddler", "Packet Capture"};
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidCAStore");
            keyStore.load(null, null);
            Enumeration<String> aliases = keyStore.aliases();
            while (aliases.hasMoreElements()) {
                X509Certificate x509Certificate = (X509Certificate) keyStore.getCertificate(aliases.nextElement());
                String obj = x509Certificate.getSubjectDN().toString();
                String name = x509Certificate.getIssuerDN().getName();
                for (String str : strArr) {
                    if (obj.contains(str) || name.contains(str)) {
                        new StringBuilder("subjectDN = ").append(obj).append(",issuerDN=").append(name);
                        return true;
                    }
                }
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * With a null context the method returns without scheduling anything, so the callback is never
     * invoked.
     */
    public final void check(Context context, CheckCallback onResult) {
        if (context == null) {
            return;
        }
        BackgroundExecutor.getInstance().submit(new CheckTask(context, onResult));
    }

    /**
     * The array positions are fixed: 0 rooted, 1 xposed, 2 virtual, 3 captureCertificate, 4
     * cameraMissing, 5 superDevice, 6 noSim, 7 debugMode (adb enabled), 8 plugged in, 9 monkey, 10
     * time lagged, 11 plugged and adb both true, 12 developerMode, 13 wifiDebug.
     */
    public interface CheckCallback {
        void onResult(Boolean[] boolArr);
    }

    /**
     * A non-static inner class, so it can reach EnvCheck.this.throwable; its public fields hold
     * the results of the most recent run.
     */
    public final class CheckTask implements Runnable {
        public boolean rooted = false;
        public boolean xposed = false;
        public boolean captureCertificate = false;
        public boolean virtual = false;
        public boolean cameraMissing = false;
        public boolean superDevice = false;
        public boolean noSim = false;
        public boolean debugMode = false;
        public boolean developerMode = false;
        public boolean wifiDebug = false;
        public final Context appContext;
        public final CheckCallback checkCallback;

        public CheckTask(Context context, CheckCallback callback) {
            this.appContext = context;
            this.checkCallback = callback;
        }

        @Override // java.lang.Runnable
        public final void run() {
            HookDetector hookDetector = new HookDetector(EnvCheck.this.throwable);
            // The || short-circuits, so the later hook checks are skipped as soon as one returns
            // true.
            xposed = HookDetector.isXposedClassLoaded() || hookDetector.checkStackTrace() || HookDetector.hasXposedModules();
            Context context = this.appContext;
            rooted = new RootDetector(context).isDeviceRooted();
            // Short-circuits the same way: the first virtual-environment signal found skips the
            // remaining ones.
            virtual = VirtualEnvDetector.isVirtualPath(context) || VirtualEnvDetector.isAppCloned(context)
                    || VirtualEnvDetector.isRunningInMultiUserMode() || VirtualEnvDetector.hasHookLibrary()
                    || VirtualEnvDetector.isServiceManagerHooked();
            captureCertificate = hasProxyCertificate();
            cameraMissing = isCameraMissing(context);
            superDevice = isSuperDevice(this.appContext);
            noSim = isSimMissing(context);
            debugMode = isAdbEnabled(context);
            superDevice = isSuperDevice(context);
            boolean isPluggedIn = isPluggedIn(context);
            boolean isUserAMonkey = ActivityManager.isUserAMonkey();
            boolean isTimeLagged = isTimeLagged();
            // The non-short-circuit & gives the same result here as &&, since both operands are
            // already computed.
            boolean pluggedAndDebug = debugMode & isPluggedIn;
            developerMode = checkDeveloperMode();
            wifiDebug = checkWifiDebug();
            new StringBuilder("isXposed=").append(xposed).append(",isRoot=").append(rooted);
            new StringBuilder("isVirtual=").append(virtual).append(",isCaptureCertificate=").append(captureCertificate);
            new StringBuilder("hasCamera=").append(cameraMissing).append(",isNoSIM=").append(noSim);
            new StringBuilder("isDebugMode=").append(debugMode).append(",isSuperDevices=").append(superDevice);
            new StringBuilder("plugged=").append(isPluggedIn).append(",isMonkey=").append(isUserAMonkey).append(",isTimeLag=").append(isTimeLagged).append(",usbPluggedAndDebugMode=").append(pluggedAndDebug);
            new StringBuilder("isDev=").append(developerMode).append(",isDev=").append(developerMode);
            new StringBuilder("isWifiDebug=").append(wifiDebug).append(",isWifiDebug=").append(wifiDebug);
            // Consumers read results by index, so inserting or reordering an element shifts every
            // later position.
            this.checkCallback.onResult(new Boolean[]{Boolean.valueOf(rooted), Boolean.valueOf(xposed), Boolean.valueOf(virtual), Boolean.valueOf(captureCertificate), Boolean.valueOf(cameraMissing), Boolean.valueOf(superDevice), Boolean.valueOf(noSim), Boolean.valueOf(debugMode), Boolean.valueOf(isPluggedIn), Boolean.valueOf(isUserAMonkey), Boolean.valueOf(isTimeLagged), Boolean.valueOf(pluggedAndDebug), Boolean.valueOf(developerMode), Boolean.valueOf(wifiDebug)});
        }
    }
}
