package app.feed.item;

import app.ads.util.StringKeys;
import app.ui.base.loading.LoadingHost;

public interface ToggleListener extends LoadingHost {

    void onSelect(Boolean first,
                  String second);

    void onDeselect(Boolean first,
                    String second);

    boolean isSelected();

    final class ToggleListenerDefaults {
        public static void onDeselect(ToggleListener $this,
                                      Boolean first,
                                      String second,
                                      int mask,
                                      Object $this$default) {
            if ($this$default != null) {
                throw new UnsupportedOperationException(StringKeys.get(""));
            } else {
                $this.onDeselect((mask & 1) != 0 ? null : first, (mask & 2) != 0 ? null : second);
            }
        }

        public static void onSelect(ToggleListener $this,
                                    Boolean first,
                                    String second,
                                    int mask,
                                    Object $this$default) {
            if ($this$default != null) {
                throw new UnsupportedOperationException(StringKeys.get(""));
            } else {
                $this.onSelect((mask & 1) != 0 ? null : first, (mask & 2) != 0 ? null : second);
            }
        }
    }
}
