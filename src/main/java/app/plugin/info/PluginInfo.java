/*
 * Holds one plugin's metadata and turns it into, and back from, a JSON string or a pair of Intent
 * extras. Instances are built from explicit values, from a stored DownloadInfo2 record, or from a
 * JSON object, and the last two may carry the installed PackageInfo. Most accessors test bits of
 * the flags field through hasFlag, compare category with fixed strings, or test path against the
 * prefix constants. getLocalPath and getResolvedPath turn path into a usable location and fall
 * back to formatName when the prefix test fails or an exception is thrown.
 */
package app.plugin.info;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import core.updater.UpdateCore;
import app.download.cache.DownloadInfo2;
import app.plugin.download.AppConfig;
import app.ads.util.StringKeys;

import app.util3.NibbleCodec;
import core.platform.util.io.PermissionChecker2;

public class PluginInfo {
    public final String key;

    public final String name;

    public final int minVersion;

    public final String label;

    /**
     * Bit set read by the hasFlag accessors below. It is not final, so the answers of those
     * accessors can change after construction.
     */
    public int flags;

    public final String fallbackName;

    public final String description;

    public final int revision;

    public final String category;

    public final String url;

    public final String iconUrl;

    public final String source;

    public final String homepage;

    public final String hash;

    public final String path;

    public final String archive;

    public final String signature;

    public final String packageHash;

    public final String extra;

    public final String build;

    public long timestamp;

    /**
     * May be null; isOutdated checks for null before it reads versionCode.
     */
    public final PackageInfo packageInfo;

    /** The install button's text, as the update check answers it. */
    public String positiveText;

    /**
     * The five prefix constants are decoded once, when the class loads; the path tests compare
     * against them with startsWith.
     */
    public static final String PREFIX_HOSTED = NibbleCodec.decode(new byte[]{});

    public static final String PREFIX_EXTERNAL = NibbleCodec.decode(new byte[]{});

    public static final String PREFIX_LEGACY = NibbleCodec.decode(new byte[]{});

    public static final String prefixShared = NibbleCodec.decode(new byte[]{});

    public static final String PREFIX_HOST = NibbleCodec.decode(new byte[]{});

    /**
     * Returns null when the JSON extra is missing or empty, or when it does not parse. The
     * PackageInfo extra is optional and is passed on as null when absent.
     */
    @Nullable
    public static PluginInfo fromIntent(Intent intent) {
        String json = intent.getStringExtra(StringKeys.decode(""));
        if (TextUtils.isEmpty(json)) {
            return null;
        }

        // A JSONException leaves obj null, which sends control to the final return null.
        JSONObject obj = null;
        try {
            obj = new JSONObject(json);
        } catch (JSONException e) {
            // ignored
        }

        if (obj != null) {
            final PackageInfo packageInfo = intent.getParcelableExtra(StringKeys.decode(""));
            return new PluginInfo(obj, packageInfo);
        }

        return null;
    }

    /**
     * Stores toJson's text and the PackageInfo as two extras. positiveText is not written, so it
     * is lost on a round trip through an Intent.
     */
    public void writeToIntent(Intent result) {
        result.putExtra(StringKeys.decode(""), this.toJson());
        result.putExtra(StringKeys.decode(""), this.packageInfo);
    }

    @NonNull
    public String toJson() {
        // JSONObject.put with a null value stores no mapping, so null fields are left out here;
        // the JSON constructor then reads them back as empty strings.
        final JSONObject jo = new JSONObject();

        try {
            jo.put(StringKeys.decode(""), this.key);
            jo.put(StringKeys.decode(""), this.name);
            jo.put(StringKeys.decode(""), this.minVersion);
            jo.put(StringKeys.decode(""), this.label);
            jo.put(StringKeys.decode(""), this.flags);
            jo.put(StringKeys.decode(""), this.fallbackName);
            jo.put(StringKeys.decode(""), this.description);
            jo.put(StringKeys.decode(""), this.revision);
            jo.put(StringKeys.decode(""), this.category);
            jo.put(StringKeys.decode(""), this.url);
            jo.put(StringKeys.decode(""), this.iconUrl);
            jo.put(StringKeys.decode(""), this.source);
            jo.put(StringKeys.decode(""), this.homepage);
            jo.put(StringKeys.decode(""), this.hash);
            jo.put(StringKeys.decode(""), this.path);
            jo.put(StringKeys.decode(""), this.archive);
            jo.put(StringKeys.decode(""), this.signature);
            jo.put(StringKeys.decode(""), this.packageHash);
            jo.put(StringKeys.decode(""), this.extra);
            jo.put(StringKeys.decode(""), this.build);
            jo.put(StringKeys.decode(""), this.timestamp);
        } catch (JSONException e) {
            // ignored
        }

        // A JSONException part way through is ignored, so the result holds whatever fields were
        // added before it.
        return jo.toString();
    }

    /**
     * Returns 0, 1 or 2. A granted permission gives 1 whatever the other two checks say. If the
     * permission is not granted, 2 needs both the exported flag and a secure answer from
     * UpdateCore. For example, exported and secure but granted gives 1, and exported but not
     * secure gives 0.
     */
    public int getRiskLevel(Context context) {
        final String permission = NibbleCodec.decode(new byte[]{});

        final boolean exported = this.isExported();
        final boolean invalid = PermissionChecker2.check(context, permission) == PackageManager.PERMISSION_GRANTED;
        final boolean secure = UpdateCore.get().isSecure(context);

        int riskLevel;
        if (invalid) {
            riskLevel = 1;
        } else if (exported && secure) {
            riskLevel = 2;
        } else {
            riskLevel = 0;
        }

        return riskLevel;
    }

    public boolean isExported() {
        // For example, flags of 264 (256 + 8) make both isExported and isUpdatable true.
        return hasFlag(this.flags, 8);
    }

    public boolean hasHostPrefix() {
        return !TextUtils.isEmpty(this.path) && this.path.startsWith(PluginInfo.PREFIX_HOST);
    }

    public boolean hasExternalPrefix() {
        return !TextUtils.isEmpty(this.path) && this.path.startsWith(PluginInfo.PREFIX_EXTERNAL);
    }

    public boolean isHosted() {
        return !TextUtils.isEmpty(this.path) && this.path.startsWith(PluginInfo.PREFIX_HOSTED);
    }

    public boolean isUpdatable() {
        return hasFlag(this.flags, 256);
    }

    public boolean isNetworked() {
        return hasFlag(this.flags, 512);
    }

    public boolean isDeprecated() {
        return hasFlag(this.flags, 128);
    }

    public boolean isSystem() {
        return hasFlag(this.flags, 1);
    }

    public boolean isLocal() {
        // True for a null or empty path too, because both prefix tests return false then.
        return !(this.hasHostPrefix() || this.isLegacy());
    }

    public boolean isPinned() {
        return hasFlag(this.flags, 16);
    }

    /**
     * Either of two prefixes marks the path as legacy.
     */
    public boolean isLegacy() {
        return !TextUtils.isEmpty(this.path) &&
                (this.path.startsWith(PluginInfo.PREFIX_LEGACY)
                        || this.path.startsWith(PluginInfo.prefixShared));
    }

    public boolean isSimpleAlert() {
        return hasFlag(this.flags, 2);
    }

    public boolean isAutoPrompt() {
        return hasFlag(this.flags, 4);
    }

    public boolean isBackground() {
        return hasFlag(this.flags, 1024);
    }

    public boolean canMoveToBack() {
        return hasFlag(this.flags, 2048);
    }

    // The update's kind, as the prompt's events name it.
    public boolean isGooglePlay() {
        return "gp".equals(this.category);
    }

    public boolean isWebView() {
        return "webview".equals(this.category);
    }

    public boolean isDp() {
        return "dp".equals(this.category);
    }

    public boolean isInstallable() {
        return "apk".equals(this.category);
    }

    public boolean isVerified() {
        return hasFlag(this.flags, 32);
    }

    public boolean isOutdated() {
        // Legacy paths are never outdated. For example, minVersion 40 against an installed
        // versionCode of 35 gives true, while 35 against 35 gives false.
        return !this.isLegacy()
                && this.packageInfo != null
                && this.minVersion > this.packageInfo.versionCode;
    }

    public boolean isActive() {
        return hasFlag(this.flags, 64);
    }

    public boolean isHostedPath() {
        // Unlike isHosted, this checks only for null, so an empty path still reaches startsWith.
        return (this.path != null) && this.path.startsWith(PluginInfo.PREFIX_HOSTED);
    }

    public boolean isAssetPath() {
        return !TextUtils.isEmpty(this.path) && this.path.startsWith(StringKeys.decode(""));
    }

    /**
     * Without the external prefix, the formatted name is returned. With it, the prefix is removed
     * from path. The empty-path branch cannot be taken here, because hasExternalPrefix already
     * needs a non-empty path.
     */
    public String getLocalPath() {
        if (!this.hasExternalPrefix()) {
            return this.formatName();
        } else {
            try {
                return TextUtils.isEmpty(this.path)
                        ? this.fallbackName
                        : this.path.replace(PluginInfo.PREFIX_EXTERNAL, "");

            } catch (Exception e) {
                // Any exception falls back to fallbackName, or to formatName when that is empty.
                return TextUtils.isEmpty(this.fallbackName) ? this.formatName() : this.fallbackName;
            }
        }
    }

    /**
     * A path that is exactly the hosted prefix resolves to the asset base, a separator and name. A
     * longer path resolves to the asset base plus whatever follows the prefix. A non-hosted path,
     * or any exception, gives formatName.
     */
    public String getResolvedPath() {
        if (!this.isHostedPath()) {
            return this.formatName();
        } else {
            try {
                String assetPath = StringKeys.decode("");

                // Check hosted path
                if (PluginInfo.PREFIX_HOSTED.equals(this.path))
                    return assetPath + StringKeys.decode("") + this.name;
                else
                    return assetPath + this.path.substring(PluginInfo.PREFIX_HOSTED.length());
            } catch (Exception e) {
                return this.formatName();
            }
        }
    }

    /**
     * Copies each argument as given, with no checks, so null strings and a null PackageInfo pass
     * straight through.
     */
    public PluginInfo(
            String key,
            String name,
            int minVersion,
            @Nullable String label,
            int flags,
            String fallbackName,
            String description,
            int revision,
            String category,
            String url,
            String iconUrl,
            String source,
            String homepage,
            String hash,
            String path,
            String archive,
            String signature,
            String packageHash,
            String extra,
            String build,
            long timestamp,
            PackageInfo packageInfo) {
        this.key = key;
        this.name = name;
        this.minVersion = minVersion;
        this.label = label;
        this.flags = flags;
        this.fallbackName = fallbackName;
        this.description = description;
        this.revision = revision;
        this.category = category;
        this.url = url;
        this.iconUrl = iconUrl;
        this.source = source;
        this.homepage = homepage;
        this.hash = hash;
        this.path = path;
        this.archive = archive;
        this.signature = signature;
        this.packageHash = packageHash;
        this.extra = extra;
        this.build = build;
        this.timestamp = timestamp;
        this.packageInfo = packageInfo;
    }

    /**
     * Several fields come from differently named record fields: description from mimeType, hash
     * from tag, path from notificationTitle and signature from userAgent. key is worked out by
     * AppConfig from the whole record.
     */
    public PluginInfo(@NonNull DownloadInfo2 info, PackageInfo packageInfo) {
        this.key = AppConfig.getKey(info);
        this.name = info.title;
        this.minVersion = info.minVersion;
        this.label = info.label;
        this.flags = info.flags;
        this.fallbackName = info.fallbackName;
        this.description = info.mimeType;
        this.revision = info.revision;
        this.category = info.category;
        this.url = info.url;
        this.iconUrl = info.iconUrl;
        this.source = info.source;
        this.homepage = info.homepage;
        this.hash = info.tag;
        this.path = info.notificationTitle;
        this.archive = info.archive;
        this.signature = info.userAgent;
        this.packageHash = info.packageHash;
        this.extra = info.extra;
        this.build = info.build;
        this.timestamp = info.timestamp;
        this.packageInfo = packageInfo;
    }

    /**
     * optString and optInt give an empty string or 0 for missing keys, so no string field is null
     * after this constructor.
     */
    public PluginInfo(@NonNull JSONObject obj, PackageInfo packageInfo) {
        this.key = obj.optString(StringKeys.decode(""));
        this.name = obj.optString(StringKeys.decode(""));
        this.minVersion = obj.optInt(StringKeys.decode(""));
        this.label = obj.optString(StringKeys.decode(""));
        this.flags = obj.optInt(StringKeys.decode(""));
        this.fallbackName = obj.optString(StringKeys.decode(""));
        this.description = obj.optString(StringKeys.decode(""));
        this.revision = obj.optInt(StringKeys.decode(""));
        this.category = obj.optString(StringKeys.decode(""));
        this.url = obj.optString(StringKeys.decode(""));
        this.iconUrl = obj.optString(StringKeys.decode(""));
        this.source = obj.optString(StringKeys.decode(""));
        this.homepage = obj.optString(StringKeys.decode(""));
        this.hash = obj.optString(StringKeys.decode(""));
        this.path = obj.optString(StringKeys.decode(""));
        this.archive = obj.optString(StringKeys.decode(""));
        this.signature = obj.optString(StringKeys.decode(""));
        this.packageHash = obj.optString(StringKeys.decode(""));
        this.extra = obj.optString(StringKeys.decode(""));
        this.build = obj.optString(StringKeys.decode(""));
        this.timestamp = obj.optLong(StringKeys.decode(""));
        this.packageInfo = packageInfo;
    }

    /**
     * Needs every bit of flag to be set. A flag of 0 always gives true, and a multi-bit flag such
     * as 3 needs both bit 1 and bit 2.
     */
    public static boolean hasFlag(int flags, int flag) {
        return (flags & flag) == flag;
    }

    /**
     * Locale.US keeps the formatting the same whatever the device locale is.
     */
    public final String formatName() {
        return String.format(Locale.US, StringKeys.decode(""), this.name);
    }

    /**
     * Keeps Object's identity-based text, with no field values in it.
     */
    @NonNull
    @Override
    public String toString() { return super.toString(); }

}
