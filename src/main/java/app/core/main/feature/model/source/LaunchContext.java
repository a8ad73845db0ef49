package app.core.main.feature.model.source;

import app.ads.util.preview.type.listener.PreviewSource;
import app.main.base.feature.edit.model.type.EditMode;

/** Where a picked image is sent on from the camera page of the gift flow. */
public final class LaunchContext {

    private LaunchContext() {
    }

    public enum Sources implements PreviewSource, EditMode {
        SOURCE_ONE(1),
        SOURCE_TWO(2),
        SOURCE_THREE(3),
        SOURCE_FOUR(4),
        SOURCE_FIVE(5);

        private final int type;

        Sources(int type) {
            this.type = type;
        }

        @Override
        public int getType() {
            return type;
        }
    }
}
