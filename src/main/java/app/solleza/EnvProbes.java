package app.solleza;

import android.content.Context;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import app.ads.util.StringKeys;
import app.guard.core.detect.probe.ProbeLog;
import app.guard.core.detect.probe.RootCheckTargets;

public class EnvProbes {


    public boolean isSuspicious(Context context) {

        boolean result = hasSuspiciousFilesDir(context)
                || isSecondaryUserProcess()
                || hasSuspiciousMaps()
                || isReflectionHooked()
                ;


        ProbeLog.log(
                StringKeys.decode("") + result
        );

        return result;

    }


    public final boolean isReflectionHooked() {
        boolean result = false;

        try {
            Class<?> managerClass = Class.forName(StringKeys.decode(""));
            java.lang.reflect.Method getMethod = managerClass.getMethod(StringKeys.decode(""), String.class);
            Object manager = managerClass.newInstance();

            Object result_param = getMethod.invoke(manager, StringKeys.decode(""));
            String modes = result_param.getClass().getName();
            if (!StringKeys.decode("").equals(modes)) {
                result = true;
                ProbeLog.log(

                        StringKeys.decode("") + modes
                );

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }


    public final boolean hasSuspiciousFilesDir(Context context) {
        try {
            String filesDir = context.getFilesDir().getPath();
            for (String name : RootCheckTargets.SUSPICIOUS_NAMES) {
                if (filesDir.contains(name)) {
                    ProbeLog.log(StringKeys.decode(""));
                    return true;
                }
            }
        } catch (Exception ignored) {
        }
        return false;
    }


    public final boolean isSecondaryUserProcess() {
        try {
            int uid = android.os.Process.myUid();
            // uid / 100000 is the Android user id; non-zero means not the primary user
            if (uid / 100000 != 0) {
                ProbeLog.log(

                        StringKeys.decode("")
                );

                return true;
            }
        } catch (Exception ignored) {
        }
        return false;
    }


    public final boolean hasSuspiciousMaps() {
        BufferedReader br = null;
        try {
            br = new BufferedReader(new FileReader(StringKeys.decode("")));
            String line;
            while ((line = br.readLine()) != null) {
                for (String name : RootCheckTargets.SUSPICIOUS_NAMES) {
                    if (line.contains(name)) {
                        ProbeLog.log(
                                StringKeys.decode("") + name
                        );
                        return true;
                    }
                }


            }
        } catch (Exception ignored) {
        } finally {
            try {
                if (br != null) br.close();
            } catch (IOException ignored) {
            }
        }
        return false;
    }
}
