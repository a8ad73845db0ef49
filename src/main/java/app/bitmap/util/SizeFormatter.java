package app.bitmap.util;

import android.content.Context;
import android.text.format.Formatter;

import androidx.core.text.BidiFormatter;

public class SizeFormatter {
    public static String format(Context context, long sizeBytes) {
        // Format the size using the system locale
        String humanReadableSize = Formatter.formatShortFileSize(context, sizeBytes);

        // Use bidi formatter, which prepares for BiDi
        // (by inserting unicode formatting codes into the string)
        BidiFormatter bidiFormatter = BidiFormatter.getInstance();

        // unicodeWrap() automatically detects the content's natural directionality
        // and wraps the string accordingly
        return bidiFormatter.unicodeWrap(humanReadableSize);
    }
}
