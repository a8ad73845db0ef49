package app.result.view;

import android.content.Context;

import app.ads.util.StringKeys;

public final class ResultViewFactory {

    // Unmatched or null types fall back to PicResultView.
    public static final PulseLayout createView(Context context, String str, String str2, String str3) {
        typeCheck: {
            if (str != null) {
                switch (str.hashCode()) {
                    case 1018011361:
                        if (!str.equals(StringKeys.getKey(""))) {
                            break typeCheck;
                        }
                        break;
                    case 1294103254:
                        if (!str.equals(StringKeys.getKey(""))) {
                            break typeCheck;
                        }
                        return new ResultListView(context, str);
                    case 1307802003:
                        if (!str.equals(StringKeys.getKey(""))) {
                            break typeCheck;
                        }
                        return new PicResultView(context, str);
                    case 1570040239:
                        if (!str.equals(StringKeys.getKey(""))) {
                            break typeCheck;
                        }
                        break;
                    case 2128851821:
                        if (!str.equals(StringKeys.getKey(""))) {
                            break typeCheck;
                        }
                        return new ResultProgressView(context, str, str2, str3);
                    default:
                        break typeCheck;
                }
                return new PicResultView(context, str);
            }
        }
        return new PicResultView(context, str);
    }
}
