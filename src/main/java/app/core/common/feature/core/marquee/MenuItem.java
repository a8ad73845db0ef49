package app.core.common.feature.core.marquee;

import kotlin.jvm.functions.Function0;

/**
 * Makes the marquee's adapter.
 */
public class MenuItem {
    public static final Function0<MarqueeAdapter> adapterFactory = MarqueeAdapter::new;
}
