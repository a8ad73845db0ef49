/*
 * Shrinks a bitmap's encoded bytes toward a size limit and builds prefixed timestamp strings, both
 * reached through the static INSTANCE companion.
 */
package app.share2;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BitmapUtils {
    public static final Companion INSTANCE = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        /**
         * 压缩bitmap
         */
        public final byte[] compressBitmap(Bitmap bitmap, int maxSize) {
            // PNG at full quality is tried first and kept if it fits. Otherwise JPEG is tried at
            // 100, 90 and on down to 20, stopping at the first that fits. Example: if 100 and 90
            // exceed maxSize and 80 fits, the quality-80 bytes are returned.
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            bitmap.compress( Bitmap.CompressFormat.PNG, 100, output );
            int quality = 100;
            while( output.toByteArray().length > maxSize && quality != 10 ) {
                output.reset();
                bitmap.compress( Bitmap.CompressFormat.JPEG, quality, output );
                quality -= 10;
            }
            return output.toByteArray();
        }

        /**
         * A null prefix yields the bare millisecond count.
         */
        public final String appendTimestamp(String prefix) {
            if (prefix == null) {
                return String.valueOf( System.currentTimeMillis() );
            }
            return prefix + System.currentTimeMillis();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
