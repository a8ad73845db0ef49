package experiment.flags.core.view;

import app.ads.nativeview.contract.EventLogger;
import kotlin.jvm.internal.Intrinsics;
import app.ads.util.StringKeys;

public class DefaultFlagView extends EventLogger {

    public DefaultFlagView(String flagId,
                           String name,
                           String description,
                           String content,
                           long startAt,
                           Long limitAt) {
        super(checkedParameter(flagId, StringKeys.decode("")),
                name,
                checkedParameter(description, StringKeys.decode("")),
                checkedParameter(content, StringKeys.decode("")),
                startAt,
                limitAt
        );
    }

    private static String checkedParameter(String value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
        return value;
    }
}
