/*
 * Resolves the native library directory of a newly installed patch for the running CPU
 * architecture. initLibraryPath reads the patch version and a map of library entries from an
 * Intent. It keeps only the entries that isLibraryCompatible accepts for the instruction set from
 * getCurrentInstructionSet, and stores the chosen directory in the static libraryPath. The
 * instruction set is found by reflection on the runtime, or else from the device ABI, and is
 * cached in the static instructionSet.
 */
package app.patch;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.tencent.tinker.loader.shareutil.SharePatchFileUtil;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class PatchLibraryHelper {

    /**
     * Set at most once by initLibraryPath; a non-empty value makes later calls return immediately.
     */
    public static String libraryPath;

    /**
     * Cache for getCurrentInstructionSet; it stays null when the ABI could not be determined, so
     * detection is tried again on the next call.
     */
    public static String instructionSet;

    public static void initLibraryPath(Context context, Intent intent) {

        if (!TextUtils.isEmpty(libraryPath) || intent == null) {
            return;
        }

        // Any failure, such as a libs extra of the wrong type, is swallowed and leaves libraryPath
        // unchanged.
        try {
            final String version = intent.getStringExtra("intent_patch_new_version");
            String cur = SharePatchFileUtil.getPatchVersionDirectory(version);
            File filesDir = SharePatchFileUtil.getPatchDirectory(context);
            if (filesDir != null) {
                // Builds the patch directory, then the version directory, then lib/, and the
                // chosen entry key is appended to that.
                String oldVersionDir = filesDir.getAbsolutePath() + "/" + cur;
                String old = oldVersionDir + "/lib/";
                @SuppressWarnings("unchecked")
                HashMap<String, String> jniPairs = (HashMap<String, String>) intent.getSerializableExtra("intent_patch_libs_path");
                if (jniPairs != null) {
                    String currentABI = getCurrentInstructionSet();
                    ArrayList<String> matchLibs = new ArrayList<>();
                    for (Map.Entry<String, String> entry : jniPairs.entrySet()) {
                        String key = entry.getKey();
                        if (isLibraryCompatible(currentABI, key)) {
                            matchLibs.add(key);
                        }
                    }
                    if (matchLibs.size() == 2) { // of two matches, keep the one that sorts last
                        // Example: on arm, the keys armeabi and armeabi-v7a both match; after
                        // sorting, armeabi comes first and is removed, leaving armeabi-v7a.
                        Collections.sort(matchLibs);
                        matchLibs.remove(0);
                    }
                    // With one match, or with three or more, the first in the list wins; for three
                    // or more this follows HashMap iteration order.
                    if (matchLibs.size() > 0) {
                        String path = old + matchLibs.get(0);
                        libraryPath = path;
                    }
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * The fallback names match the cases in isLibraryCompatible, and the result is cached after
     * the first call.
     */
    public static String getCurrentInstructionSet() {
        if (instructionSet != null) {
            return instructionSet;
        }
        String abi = null;
        try {
            // Reflection on the non-public runtime method; any failure, including access
            // restrictions, falls through to the ABI mapping.
            Class<?> vmRuntime = Class.forName("dalvik.system.VMRuntime");
            Method currentGet = vmRuntime.getDeclaredMethod("getCurrentInstructionSet");
            currentGet.setAccessible(true);
            abi = (String) currentGet.invoke(null);
            instructionSet = abi;
        } catch (Throwable ignore) {
            // Maps the primary ABI to a short name: arm64-v8a becomes arm64, and both 32-bit arm
            // ABIs become arm.
            switch (Build.CPU_ABI) {
                case "mips64": {
                    abi = "mips64";
                    break;
                }
                case "mips": {
                    abi = "mips";
                    break;
                }
                case "x86_64": {
                    abi = "x86_64";
                    break;
                }
                case "x86": {
                    abi = "x86";
                    break;
                }
                case "arm64-v8a": {
                    abi = "arm64";
                    break;
                }
                case "armeabi-v7a":
                case "armeabi": {
                    abi = "arm";
                    break;
                }
                // An unknown ABI leaves abi null, so null is stored and returned.
                default: {
                }
            }
            instructionSet = abi;
        }
        return instructionSet;
    }

    /**
     * Matches a library entry key against the short ABI name by substring; a null or empty name
     * never matches.
     */
    public static boolean isLibraryCompatible(String currentABI, String path) {
        if (TextUtils.isEmpty(currentABI)) {
            return false;
        }
        boolean result = false;
        switch (currentABI) {
            case "mips64": {
                result = path.contains("mips64");
                break;
            }
            case "mips": {
                // The extra check stops mips from accepting mips64 keys, since mips64 contains
                // mips.
                result = path.contains("mips") && !path.contains("mips64");
                break;
            }
            case "x86_64": {
                result = path.contains("x86_64");
                break;
            }
            case "x86": {
                // Likewise, x86 must not accept x86_64 keys, which also contain x86.
                result = path.contains("x86") && !path.contains("x86_64");
                break;
            }
            case "arm64": {
                result = path.contains("arm64-v8a");
                break;
            }
            case "arm": {
                // Any key containing armeabi matches arm, and that includes armeabi-v7a.
                if (path.contains("armeabi") || path.contains("armeabi-v7a")) {
                    result = true;
                }
                break;
            }
            default: {
            }
        }
        return result;
    }
}
