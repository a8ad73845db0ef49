package app.ads.util.main.ugc.format;

import java.text.DecimalFormat;

import app.ads.util.StringKeys;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NumberFormatter {

    static {
        StringKeys.get("");
    }

    public static DecimalFormat formatter;
    public static final NumberFormatter.Companion INSTANCE = new NumberFormatter.Companion(null);

    public static final DecimalFormat getFormatter() {
        return formatter;
    }

    public static final void setFormatter(DecimalFormat format) {
        formatter = format;
    }

    public static final String format(long number) {
        return INSTANCE.format(number);
    }

    public static final class Companion {
        public final String format(long number) {
            if (NumberFormatter.getFormatter() == null) {
                NumberFormatter.setFormatter(new DecimalFormat(StringKeys.get("")));
            }

            long million = 1000000L;
            String result;
            if (number < million) {
                DecimalFormat decimalFormat = NumberFormatter.getFormatter();
                result = decimalFormat.format(number);
            } else {
                // large counts are shown in whole millions followed by a suffix
                long millions = number / million;
                DecimalFormat decimalFormat = NumberFormatter.getFormatter();
                result = decimalFormat.format(millions) + StringKeys.get("");
            }

            return result;
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
