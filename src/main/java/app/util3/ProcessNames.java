package app.util3;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.List;

import app.sdk.device.AppFacade;
import app.ads.util.StringKeys;

/**
 * 进程名的获取
 */
public class ProcessNames {
    public static String processName;

    public static String getProcessName() {
        if (!TextUtils.isEmpty(processName)) {
            return processName;
        }

        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();
        } else {
            FileInputStream in = null;
            try {
                String path = StringKeys.decode("");
                in = new FileInputStream(path);
                byte[] buffer = new byte[256];
                int len = 0;
                int b;
                while ((b = in.read()) > 0 && len < 256) {
                    buffer[len++] = (byte) b;
                }
                if (len > 0) {
                    String charsetName = StringKeys.decode("");
                    processName = new String(buffer, 0, len, charsetName);
                    return processName;
                }
            } catch (IOException ignored) {
            } finally {
                if (in != null) {
                    try {
                        in.close();
                    } catch (Exception ignored) {
                    }
                }
            }
        }

        if (!TextUtils.isEmpty(processName)) {
            return processName;
        }

        // 以上方式未取到进程名时，通过ActivityManager获取
        String serviceName = StringKeys.decode("");
        Context context = AppFacade.getContext();
        ActivityManager manager = (ActivityManager) context.getSystemService(serviceName);
        if (manager == null) {
            return null;
        }
        int currentPid = Process.myPid();
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = manager.getRunningAppProcesses();
        if (runningAppProcesses == null) {
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo info : runningAppProcesses) {
            if (currentPid == info.pid) {
                String name = info.processName;
                if (!TextUtils.isEmpty(name)) {
                    processName = name;
                    return name;
                }
                break;
            }
        }

        return null;
    }
}
