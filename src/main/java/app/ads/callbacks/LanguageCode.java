package app.ads.callbacks;

import com.filter.camera.common.pref.CommonSharedPrefs;

import app.ads.util.StringKeys;

import app.sdk.device.AppFacade;

/**
 * Maps magic feature type keys to their labels, icons and indices, and holds the
 * callbacks currently attached to the feature screen.
 */
public final class LanguageCode {

    public static final LanguageCode INSTANCE;

    public static ImageLoader listener;
    public static BlurEngine blurEngine;
    public static AdDisplay adDisplay;

    public static final String PREF_FILE;
    public static final String PREF_KEY;

    static {
        StringKeys.decode("");
        PREF_FILE = StringKeys.decode("");
        PREF_KEY = StringKeys.decode("");
        INSTANCE = new LanguageCode();
    }

    public final String pickString(String s, boolean flag) {
        if (s != null) {
            switch (s.hashCode()) {
                case -2087169054:
                    if (!s.equals(StringKeys.decode(""))) {
                        break;
                    }
                    return StringKeys.decode("");
                case -2073084800:
                    if (!s.equals(StringKeys.decode(""))) {
                        break;
                    }
                    return StringKeys.decode("");
                case -1956274138:
                    if (!s.equals(StringKeys.decode(""))) {
                        break;
                    }
                    return StringKeys.decode("");
                case -1184737744:
                    if (!s.equals(StringKeys.decode(""))) {
                        break;
                    }
                    return StringKeys.decode("");
                case -1061434078:
                    if (!s.equals(StringKeys.decode(""))) {
                        break;
                    }
                    return flag ? StringKeys.decode("") : StringKeys.decode("");
                case -991937339:
                    if (!s.equals(StringKeys.decode(""))) {
                        break;
                    }
                    return StringKeys.decode("");
                case -847676046:
                    if (!s.equals(StringKeys.decode(""))) {
                        break;
                    }
                    return StringKeys.decode("");
                case -350370272:
                    if (!s.equals(StringKeys.decode(""))) {
                        break;
                    }
                    return StringKeys.decode("");
                case 202421438:
                    if (!s.equals(StringKeys.decode(""))) {
                        break;
                    }
                    return StringKeys.decode("");
                case 203070878:
                    if (!s.equals(StringKeys.decode(""))) {
                        break;
                    }
                    return StringKeys.decode("");
                case 396829838:
                    if (!s.equals(StringKeys.decode(""))) {
                        break;
                    }
                    return StringKeys.decode("");
                case 507717627:
                    if (!s.equals(StringKeys.decode(""))) {
                        break;
                    }
                    return StringKeys.decode("");
                case 1018011361:
                    if (!s.equals(StringKeys.decode(""))) {
                        break;
                    }
                    return StringKeys.decode("");
                case 1294103254:
                    if (!s.equals(StringKeys.decode(""))) {
                        break;
                    }
                    return StringKeys.decode("");
                case 1307802003:
                    if (!s.equals(StringKeys.decode(""))) {
                        break;
                    }
                    return StringKeys.decode("");
                case 1570040239:
                    if (!s.equals(StringKeys.decode(""))) {
                        break;
                    }
                    return StringKeys.decode("");
                case 1657884956:
                    if (!s.equals(StringKeys.decode(""))) {
                        break;
                    }
                    return StringKeys.decode("");
                case 1916606360:
                    if (!s.equals(StringKeys.decode(""))) {
                        break;
                    }
                    return StringKeys.decode("");
                case 2128851821:
                    if (!s.equals(StringKeys.decode(""))) {
                        break;
                    }
                    return StringKeys.decode("");
                default:
                    break;
            }
        }
        return StringKeys.decode("");
    }

    public final String getTypeLabel(String opName) {
        if (opName != null) {
            switch (opName.hashCode()) {
                case -2087169054:
                    if (!opName.equals(StringKeys.decode(""))) {
                        break;
                    }
                    return StringKeys.decode("");
                case -2073084800:
                    if (!opName.equals(StringKeys.decode(""))) {
                        break;
                    }
                    return StringKeys.decode("");
                case -1956274138:
                    if (!opName.equals(StringKeys.decode(""))) {
                        break;
                    }
                    return StringKeys.decode("");
                case -1184737744:
                    if (!opName.equals(StringKeys.decode(""))) {
                        break;
                    }
                    return StringKeys.decode("");
                case -1061434078:
                    if (!opName.equals(StringKeys.decode(""))) {
                        break;
                    }
                    return StringKeys.decode("");
                case -991937339:
                    if (!opName.equals(StringKeys.decode(""))) {
                        break;
                    }
                    return StringKeys.decode("");
                case -847676046:
                    if (!opName.equals(StringKeys.decode(""))) {
                        break;
                    }
                    return StringKeys.decode("");
                case -350370272:
                    if (!opName.equals(StringKeys.decode(""))) {
                        break;
                    }
                    return StringKeys.decode("");
                case 202421438:
                    if (!opName.equals(StringKeys.decode(""))) {
                        break;
                    }
                    return StringKeys.decode("");
                case 203070878:
                    if (!opName.equals(StringKeys.decode(""))) {
                        break;
                    }
                    return StringKeys.decode("");
                case 396829838:
                    if (!opName.equals(StringKeys.decode(""))) {
                        break;
                    }
                    return StringKeys.decode("");
                case 507717627:
                    if (!opName.equals(StringKeys.decode(""))) {
                        break;
                    }
                    return StringKeys.decode("");
                case 1018011361:
                    if (!opName.equals(StringKeys.decode(""))) {
                        break;
                    }
                    return StringKeys.decode("");
                case 1294103254:
                    if (!opName.equals(StringKeys.decode(""))) {
                        break;
                    }
                    return StringKeys.decode("");
                case 1307802003:
                    if (!opName.equals(StringKeys.decode(""))) {
                        break;
                    }
                    return StringKeys.decode("");
                case 1570040239:
                    if (!opName.equals(StringKeys.decode(""))) {
                        break;
                    }
                    return StringKeys.decode("");
                case 1657884956:
                    if (!opName.equals(StringKeys.decode(""))) {
                        break;
                    }
                    return StringKeys.decode("");
                case 1916606360:
                    if (!opName.equals(StringKeys.decode(""))) {
                        break;
                    }
                    return StringKeys.decode("");
                case 2128851821:
                    if (!opName.equals(StringKeys.decode(""))) {
                        break;
                    }
                    return StringKeys.decode("");
                default:
                    break;
            }
        }
        return StringKeys.decode("");
    }

    public final boolean isEnabled() {
        return CommonSharedPrefs.getBoolean(PREF_FILE, AppFacade.getContext(), PREF_KEY, true);
    }

    public final void disable() {
        CommonSharedPrefs.saveBoolean(PREF_FILE, AppFacade.getContext(), PREF_KEY, false);
    }

    public final void setListener(final ImageLoader l) { this.listener = l; }
    public final void setBlurEngine(final BlurEngine we) { this.blurEngine = we; }
    public final void setAdDisplay(final AdDisplay slot) { this.adDisplay = slot; }

    public final ImageLoader getListener() { return listener; }
    public final BlurEngine getBlurEngine() { return blurEngine; }
    public final AdDisplay getMagicType() { return adDisplay; }

    public final int getHeaderIcon(String opName) {
        if (opName != null) {
            int hashCode = opName.hashCode();
            if (hashCode != 1018011361) {
                if (hashCode != 1307802003) {
                    if (hashCode == 1570040239
                            && opName.equals(StringKeys.decode(""))) {
                        return DrawableIds.ic_header_result_magic_face;
                    }
                } else if (opName.equals(StringKeys.decode(""))) {
                    return DrawableIds.ic_header_result_magic_gender;
                }
            } else if (opName.equals(StringKeys.decode(""))) {
                return DrawableIds.ic_header_result_magic_face_value;
            }
        }
        return -1;
    }

    public final int getMediaIndex(String opName) {
        if (opName != null) {
            switch (opName.hashCode()) {
                case -2073084800:
                    if (!opName.equals(StringKeys.decode(""))) {
                        break;
                    }
                    return PrefsConfig.readDensity();
                case -1956274138:
                    if (!opName.equals(StringKeys.decode(""))) {
                        break;
                    }
                    return PrefsConfig.readScale();
                case -1184737744:
                    if (!opName.equals(StringKeys.decode(""))) {
                        break;
                    }
                    return PrefsConfig.readOffset();
                case -991937339:
                    if (!opName.equals(StringKeys.decode(""))) {
                        break;
                    }
                    return PrefsConfig.readSpacing();
                case -847676046:
                    if (!opName.equals(StringKeys.decode(""))) {
                        break;
                    }
                    return PrefsConfig.readPadding();
                case -350370272:
                    if (!opName.equals(StringKeys.decode(""))) {
                        break;
                    }
                    return PrefsConfig.readMargin();
                case 202421438:
                    if (!opName.equals(StringKeys.decode(""))) {
                        break;
                    }
                    return PrefsConfig.readRadius();
                case 203070878:
                    if (!opName.equals(StringKeys.decode(""))) {
                        break;
                    }
                    return PrefsConfig.readRadius();
                case 396829838:
                    if (!opName.equals(StringKeys.decode(""))) {
                        break;
                    }
                    return PrefsConfig.readAlpha();
                case 507717627:
                    if (!opName.equals(StringKeys.decode(""))) {
                        break;
                    }
                    return PrefsConfig.readModeDefault();
                case 1657884956:
                    if (!opName.equals(StringKeys.decode(""))) {
                        break;
                    }
                    return PrefsConfig.readDensity();
                case 1916606360:
                    if (!opName.equals(StringKeys.decode(""))) {
                        break;
                    }
                    return PrefsConfig.readWeight();
                default:
                    break;
            }
        }
        return PrefsConfig.readModeDefault();
    }

    // Always 1; the lookups are still performed.
    public final int getFixedCode(String opName) {
        if (opName != null) {
            String key;
            switch (opName.hashCode()) {
                case -2073084800:
                    key = "";
                    break;
                case -1956274138:
                    key = "";
                    break;
                case -1184737744:
                    key = "";
                    break;
                case -1061434078:
                    key = "";
                    break;
                case -991937339:
                    key = "";
                    break;
                case -847676046:
                    key = "";
                    break;
                case -350370272:
                    key = "";
                    break;
                case 202421438:
                    key = "";
                    break;
                case 203070878:
                    key = "";
                    break;
                case 396829838:
                    key = "";
                    break;
                case 507717627:
                    key = "";
                    break;
                case 1657884956:
                    key = "";
                    break;
                case 1916606360:
                    key = "";
                    break;
                default:
                    return 1;
            }
            opName.equals(StringKeys.decode(key));
        }
        return 1;
    }

    public final int getMagicIndex(String opName) {
        int index = 75;
        if (opName != null) {
            switch (opName.hashCode()) {
                case -1956274138:
                    {
                        // matches the default value either way
                        opName.equals(StringKeys.decode(""));
                        break;
                    }
                case -350370272:
                    if (!opName.equals(StringKeys.decode(""))) {
                        break;
                    }
                    index = 89;
                    break;
                case 1018011361:
                    if (!opName.equals(StringKeys.decode(""))) {
                        break;
                    }
                    index = 105;
                    break;
                case 1294103254:
                    if (!opName.equals(StringKeys.decode(""))) {
                        break;
                    }
                    index = 104;
                    break;
                case 1307802003:
                    if (!opName.equals(StringKeys.decode(""))) {
                        break;
                    }
                    index = 106;
                    break;
                case 1570040239:
                    if (!opName.equals(StringKeys.decode(""))) {
                        break;
                    }
                    index = 102;
                    break;
                case 2128851821:
                    if (!opName.equals(StringKeys.decode(""))) {
                        break;
                    }
                    index = 103;
                    break;
                default:
                    break;
            }
        }
        return index;
    }

    public final String redactString(String opName) {
        String k = Redactor.redact(opName);
        if (k != null) {
            switch (k.hashCode()) {
                case -2087169054:
                    if (!k.equals(StringKeys.decode(""))) {
                        break;
                    }
                    return StringKeys.decode("");
                case -2073084800:
                    if (!k.equals(StringKeys.decode(""))) {
                        break;
                    }
                    return StringKeys.decode("");
                case -1956274138:
                    if (!k.equals(StringKeys.decode(""))) {
                        break;
                    }
                    return StringKeys.decode("");
                case -1773194532:
                    if (!k.equals(StringKeys.decode(""))) {
                        break;
                    }
                    return StringKeys.decode("");
                case -1184737744:
                    if (!k.equals(StringKeys.decode(""))) {
                        break;
                    }
                    return StringKeys.decode("");
                case -1061434078:
                    if (!k.equals(StringKeys.decode(""))) {
                        break;
                    }
                    return StringKeys.decode("");
                case -991937339:
                    if (!k.equals(StringKeys.decode(""))) {
                        break;
                    }
                    return StringKeys.decode("");
                case -847676046:
                    if (!k.equals(StringKeys.decode(""))) {
                        break;
                    }
                    return StringKeys.decode("");
                case -350370272:
                    if (!k.equals(StringKeys.decode(""))) {
                        break;
                    }
                    return StringKeys.decode("");
                case -69876125:
                    if (!k.equals(StringKeys.decode(""))) {
                        break;
                    }
                    return StringKeys.decode("");
                case -69874700:
                    if (!k.equals(StringKeys.decode(""))) {
                        break;
                    }
                    return StringKeys.decode("");
                case 202421438:
                    if (!k.equals(StringKeys.decode(""))) {
                        break;
                    }
                    return StringKeys.decode("");
                case 203070878:
                    if (!k.equals(StringKeys.decode(""))) {
                        break;
                    }
                    return StringKeys.decode("");
                case 396829838:
                    if (!k.equals(StringKeys.decode(""))) {
                        break;
                    }
                    return StringKeys.decode("");
                case 507717627:
                    if (!k.equals(StringKeys.decode(""))) {
                        break;
                    }
                    return StringKeys.decode("");
                case 957375725:
                    if (!k.equals(StringKeys.decode(""))) {
                        break;
                    }
                    return StringKeys.decode("");
                case 1018011361:
                    if (!k.equals(StringKeys.decode(""))) {
                        break;
                    }
                    return StringKeys.decode("");
                case 1294103254:
                    if (!k.equals(StringKeys.decode(""))) {
                        break;
                    }
                    return StringKeys.decode("");
                case 1307802003:
                    if (!k.equals(StringKeys.decode(""))) {
                        break;
                    }
                    return StringKeys.decode("");
                case 1570040239:
                    if (!k.equals(StringKeys.decode(""))) {
                        break;
                    }
                    return StringKeys.decode("");
                case 1657884956:
                    if (!k.equals(StringKeys.decode(""))) {
                        break;
                    }
                    return StringKeys.decode("");
                case 1916606360:
                    if (!k.equals(StringKeys.decode(""))) {
                        break;
                    }
                    return StringKeys.decode("");
                case 2128851821:
                    if (!k.equals(StringKeys.decode(""))) {
                        break;
                    }
                    return StringKeys.decode("");
                default:
                    break;
            }
        }
        return StringKeys.decode("");
    }

    public final int getTypeMode(String opName) {
        if (opName != null) {
            switch (opName.hashCode()) {
                case -2073084800:
                    if (!opName.equals(StringKeys.decode(""))) {
                        break;
                    }
                    return PrefsConfig.readSpecialMode();
                case -1956274138:
                    if (!opName.equals(StringKeys.decode(""))) {
                        break;
                    }
                    return PrefsConfig.readSpecialMode();
                case -1061434078:
                    if (!opName.equals(StringKeys.decode(""))) {
                        break;
                    }
                    return PrefsConfig.readSpecialMode();
                case -350370272:
                    if (!opName.equals(StringKeys.decode(""))) {
                        break;
                    }
                    return PrefsConfig.readSpecialMode();
                case 202421438:
                    if (!opName.equals(StringKeys.decode(""))) {
                        break;
                    }
                    return PrefsConfig.readSpecialMode();
                case 203070878:
                    if (!opName.equals(StringKeys.decode(""))) {
                        break;
                    }
                    return PrefsConfig.readSpecialMode();
                case 1657884956:
                    if (!opName.equals(StringKeys.decode(""))) {
                        break;
                    }
                    return PrefsConfig.readSpecialMode();
                case 1916606360:
                    if (!opName.equals(StringKeys.decode(""))) {
                        break;
                    }
                    return PrefsConfig.readSpecialMode();
                default:
                    break;
            }
        }
        return PrefsConfig.readNormalMode();
    }

    public final int getBaseIndex(String opName) {
        return 86;
    }
}
