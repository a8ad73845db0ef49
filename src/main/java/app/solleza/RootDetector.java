package app.solleza;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Scanner;

import app.ads.util.StringKeys;
import app.guard.core.detect.probe.ProbeLog;
import app.guard.core.detect.probe.RootCheckTargets;

public class RootDetector {

    public final Context context;


    public RootDetector(Context context) {
        this.context = context;

    }


    public final String[] readCommandLines() {
        try {
            Process process = Runtime.getRuntime().exec(StringKeys.decode(""));
            InputStream is = process.getInputStream();
            if (is == null) return null;
            Scanner sc = new Scanner(is).useDelimiter(StringKeys.decode(""));
            String out = sc.next();
            return out.split("\n");
        } catch (IOException | NoSuchElementException e) {
            ProbeLog.log(e);
        }
        return null;
    }


    public final boolean hasDangerousProps() {
        Map<String, String> dangerousProps = new HashMap<>();
        dangerousProps.put(StringKeys.decode(""), StringKeys.decode(""));
        dangerousProps.put(StringKeys.decode(""), StringKeys.decode(""));
        String[] lines = readCommandLines();
        if (lines == null) return false;

        boolean result = false;

        for (String line : lines)
            for (String key : dangerousProps.keySet())
                if (line.contains(key)) {
                    String badValue = dangerousProps.get(key);
                    badValue = StringKeys.decode("") + badValue + StringKeys.decode("");
                    if (line.contains(badValue)) {
                        ProbeLog.logMatch(
                                key + StringKeys.decode("") +
                                 badValue +
                                StringKeys.decode("")
                        );
                        result = true;
                    }
                }

        return result;
    }


    public final boolean hasSuExecutable() {

        Process process = null;
        try {
            process = Runtime.getRuntime().exec(new String[]{
                    StringKeys.decode(""),
                    RootCheckTargets.SU_COMMAND
            });
            BufferedReader in = new BufferedReader(
                    new InputStreamReader(process.getInputStream()));
            String line = in.readLine();
            return line != null;
        } catch (Throwable t) {
            return false;
        } finally {
            if (process != null) process.destroy();
        }
    }


    public final boolean hasRootPackages() {

        return hasRootPackages(null);
    }


    public final String[] readMountLines() {
        try {
            Process process = Runtime.getRuntime().exec(StringKeys.decode(""));
            InputStream is = process.getInputStream();
            if (is == null) return null;
            Scanner sc = new Scanner(is).useDelimiter(StringKeys.decode(""));
            String out = sc.next();
            return out.split("\n");
        } catch (IOException | NoSuchElementException e) {
            ProbeLog.log(e);
        }
        return null;
    }


    public final boolean hasSuFileInPaths() {
        return hasFileInSuPaths(StringKeys.decode(""));
    }


    public boolean isDeviceRooted() {
        try {
            return hasRootPackages()
                    || hasDangerousPackages()
                    || hasFileInSuPaths(RootCheckTargets.SU_COMMAND)
                    || hasDangerousProps()
                    || hasSuspiciousMounts()
                    || hasTestKeys()
                    || hasSuExecutable()
                    || hasSuFileInPaths()
                    ;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


    public final boolean hasSuspiciousMounts() {
        String[] lines = readMountLines();
        if (lines == null) return false;

        int sdk = Build.VERSION.SDK_INT;
        boolean result = false;

        for (String line : lines) {
            String[] args = line.split(" ");

            // the column layout differs above API 23
            if ((sdk <= Build.VERSION_CODES.M && args.length < 4)


                    ||
                    (sdk > Build.VERSION_CODES.M && args.length < 6)


            ) {
                ProbeLog.log(
                        StringKeys.decode("") + line
                );

                continue;
            }

            String mountPoint;
            String flags;

            if (sdk > Build.VERSION_CODES.M) {
                mountPoint = args[2];
                flags = args[5];
            } else {
                mountPoint = args[1];
                flags = args[3];
            }
            for (String suMount : RootCheckTargets.SUSPICIOUS_MOUNTS) {
                if (mountPoint.equalsIgnoreCase(suMount)) {
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                        flags = flags.replace(StringKeys.decode(""), "");
                        flags = flags.replace(StringKeys.decode(""), "");
                    }

                    for (String opt : flags.split(StringKeys.decode("")))
                        if (opt.equalsIgnoreCase(StringKeys.decode(""))) {
                            String foundMtab = suMount +
                                    StringKeys.decode("") + line;
                            ProbeLog.logMatch(foundMtab);
                            result = true;
                            break;
                        }
                }
            }
        }

        return result;
    }


    public final boolean hasDangerousPackages(String[] extraPackages) {
        List<String> dangerousPackages = new ArrayList<>();
        dangerousPackages.addAll(Arrays.asList(RootCheckTargets.ROOT_PACKAGES));

        if (extraPackages != null && extraPackages.length > 0) {
            dangerousPackages.addAll(Arrays.asList(extraPackages));
        }

        return isAnyPackageInstalled(dangerousPackages);
    }

    public final boolean hasTestKeys() {
        String tags = Build.TAGS;
        return tags != null && tags.contains(StringKeys.decode(""));
    }


    public final boolean hasFileInSuPaths(String filename) {
        String[] paths = RootCheckTargets.getSuPaths();
        boolean result = false;
        for (String path : paths) {
            String completePath = path + filename;
            File f = new File(path, filename);
            if (f.exists()) {
                ProbeLog.log(
                        completePath + StringKeys.decode("")
                );
                result = true;
            }
        }
        return result;
    }

    public final boolean hasDangerousPackages() {
        return hasDangerousPackages(null);
    }


    public final boolean isAnyPackageInstalled(List<String> packages) {
        if (context == null) return false;

        PackageManager pm = context.getPackageManager();
        boolean result = false;
        for (String pkg : packages) {
            try {

                pm.getPackageInfo(pkg, 0);

                ProbeLog.log(pkg + StringKeys.decode(""));
                result = true;
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        return result;
    }


    public final boolean hasRootPackages(String[] extraPackages) {
        List<String> packages = new ArrayList<>(Arrays.asList(RootCheckTargets.SUPERUSER_PACKAGES));
        if (extraPackages != null && extraPackages.length > 0) {
            packages.addAll(Arrays.asList(extraPackages));
        }
        return isAnyPackageInstalled(packages);
    }
}
