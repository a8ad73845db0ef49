package app.analytics.event.params;

import java.util.Map;

import app.report.bundle.ErrorBundle;
import app.ads.util.StringKeys;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class ReportRegistry {

    public static final Map<Integer, String> CLASS_NAMES = MapsKt.mapOf(TuplesKt.to(200, DefaultMarker.class.getName() + StringKeys.decode("")), TuplesKt.to(1002, FilterViewHolder.class.getName() + StringKeys.decode("")), TuplesKt.to(1001, ErrorPayload.class.getName() + StringKeys.decode("")), TuplesKt.to(1000, BaseFragment.class.getName() + StringKeys.decode("")));

    public static final Map classNames() {
        return CLASS_NAMES;
    }

    public static final void report(String stackTrace, String errorCode, String message, String methodName, ReportType type) {
        ErrorBundle errorBundle = new ErrorBundle();
        errorBundle.setSource(StringKeys.decode(""));
        errorBundle.setClassName(StringKeys.decode(""));
        errorBundle.setHostName(errorCode);
        errorBundle.setPath(message);
        errorBundle.setMethodName(methodName);
        errorBundle.setStackTrace(stackTrace);
        errorBundle.setCode(String.valueOf(type.code()));
        errorBundle.setErrorMessage(type.message());
        errorBundle.reporter().report();
    }
}
