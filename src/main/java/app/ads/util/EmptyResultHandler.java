package app.ads.util;

import android.os.Bundle;

public final class EmptyResultHandler {
    public static void handle(FilterViewHolder.TagTable source, int isWin, Bundle result) {
    }
}
