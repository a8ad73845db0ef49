/*
 * Carries a share target type and a Bundle of string, int and bitmap values under the keys WxShare
 * reads. create fills a webpage share. The static put helpers skip a null bundle or an empty key,
 * and putString also skips an empty value, so such a key is absent rather than stored empty.
 */
package app.share2;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;

public class ShareParams {
    public final int type;
    public final Bundle bundle;

    /**
     * Each instance starts with its own empty Bundle; the fields are final, but the Bundle stays
     * mutable through getBundle.
     */
    public ShareParams(int type) {
        this.type = type;
        this.bundle = new Bundle();
    }

    public static ShareParams create(boolean timeline, String link, Bitmap bitmap, String title, String summary) {
        // type 1 shares to the timeline, 0 to a chat
        ShareParams params = new ShareParams( timeline ? 1 : 0 );
        // share type 6: webpage
        putInt( params.bundle, "key_wx_share_type", 6 );
        putString( params.bundle, "key_wx_web_url", link );
        // A null bitmap still goes through putBitmap, and WxShare.addWebpage then returns false,
        // so nothing is sent.
        putTitleSummaryBitmap( params.bundle, title, summary, bitmap );
        return params;
    }

    public static void putInt(Bundle bundle, String key, int value) {
        if (bundle != null && !TextUtils.isEmpty( key )) {
            bundle.putInt( key, value );
        }
    }

    public static void putBitmap(Bundle bundle, String key, Bitmap bitmap) {
        if (bundle != null && !TextUtils.isEmpty( key )) {
            bundle.putParcelable( key, bitmap );
        }
    }

    public static void putString(Bundle bundle, String key, String value) {
        if (bundle != null && !TextUtils.isEmpty( key ) && !TextUtils.isEmpty( value )) {
            bundle.putString( key, value );
        }
    }

    public static void putTitleSummaryBitmap(Bundle bundle, String title, String summary, Bitmap bitmap) {
        putString( bundle, "key_wx_title", title );
        putString( bundle, "key_wx_summary", summary );
        putBitmap( bundle, "key_wx_bitmap", bitmap );
    }

    public int getType() {
        return type;
    }

    public Bundle getBundle() {
        return bundle;
    }
}
