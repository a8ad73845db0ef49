/*
 * Adds overloads that put three values under string keys in a Bundle and log them with the fixed
 * code 67248245 and sub-code 0. Boolean and int variants convert down to the string variant:
 * logBooleans(x, true, false) calls logIntArgs(x, 1, 0, bundle), which calls logStringArgs(x, "1",
 * "0", bundle).
 */
package app.stats.event;

import android.annotation.SuppressLint;
import android.os.Bundle;

import app.stats.core.LogEvent;
import app.ads.util.StringKeys;

@SuppressLint("LongLogTag")
public abstract class BaseEvent extends LogEvent {


    public BaseEvent(String str, int i, boolean immpleRecord, boolean sectionShow) {
        super(str, i, immpleRecord, sectionShow);
    }

    public void logIntArgs(String physicsmain, int meken4, int dmplibs) {

        logStringArgs(physicsmain, String.valueOf(meken4), String.valueOf(dmplibs));
    }

    /**
     * Always starts from a new Bundle, so no caller entries travel with these three values.
     */
    public void logStringArgs(String physicsmain, String meken4, String dmplibs) {
        Bundle bundle = new Bundle();
        bundle.putString(StringKeys.decode(""), physicsmain);
        bundle.putString(StringKeys.decode(""), meken4);
        bundle.putString(StringKeys.decode(""), dmplibs);
        log(67248245,bundle,0,StringKeys.decode(""),StringKeys.decode(""));
    }

    public final void logIntArgs(String physicsmain, int meken4, int dmplibs, Bundle bundle) {
        logStringArgs(physicsmain, String.valueOf(meken4), String.valueOf(dmplibs), bundle);
    }

    /**
     * Takes the four-argument chain with a null bundle, which the next overload replaces with a
     * new Bundle.
     */
    public void logBooleans(String physicsmain, boolean meken4, boolean dmplibs) {
        logBooleans(physicsmain, meken4, dmplibs, null);
    }

    /**
     * When the caller supplies a bundle, the three keys are written into that same object, adding
     * to or overwriting its entries. LogEvent.log then sends a clone of it.
     */
    public final void logStringArgs(String physicsmain, String meken4, String dmplibs, Bundle bundle) {
        Bundle bundle2 = bundle == null ? new Bundle() : bundle;
        bundle2.putString(StringKeys.decode(""), physicsmain);
        bundle2.putString(StringKeys.decode(""), meken4);
        bundle2.putString(StringKeys.decode(""), dmplibs);
        log(67248245,bundle2,0,StringKeys.decode(""),StringKeys.decode(""));
    }

    public final void logBooleans(String physicsmain, boolean meken4, boolean dmplibs, Bundle bundle) {
        logIntArgs(physicsmain, meken4 ? 1 : 0, dmplibs ? 1 : 0, bundle == null ? new Bundle() : bundle);
    }

}
