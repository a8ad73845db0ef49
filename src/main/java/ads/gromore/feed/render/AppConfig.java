package ads.gromore.feed.render;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Written from its callers: the base of the GroMore feed render's view holders (ImageViewHolder,
 * PrimaryImageHolder, SecondaryImageHolder, ImageSlots, LayoutHolder), a Kotlin sealed class.
 */
public abstract class AppConfig {
    public AppConfig(DefaultConstructorMarker marker) {
    }
}
