package ads.gromore.feed.render;

import android.widget.FrameLayout;

/**
 * Mutable holder for a single FrameLayout reference (nullable).
 */
public final class LayoutHolder extends AppConfig {

   public FrameLayout layout;

   public LayoutHolder() {
      super(null);
   }

   public final FrameLayout getLayout() {
      return layout;
   }

   public final void setLayout(FrameLayout layout) {
      this.layout = layout;
   }
}
