package app.cache.model.tiles;

import app.puzzle.core.engine.StringDecoder2;
import app.puzzle.ui.util.AnimationConstants;

public class FrameSequenceOne extends IndexedTile {
    public FrameSequenceOne(int type) {
        super(type);
        setTag(StringDecoder2.decode("") + type);
    }

    @Override
    public void applyLayout() {
        switch (type) {
            case 0:
                addFrame(0, AnimationConstants.Axis.HORIZONTAL, 0.5f);
                addRange(1, 4, AnimationConstants.Axis.VERTICAL);
                addRange(0, 3, AnimationConstants.Axis.VERTICAL);
                break;
            case 1:
                addFrame(0, AnimationConstants.Axis.VERTICAL, 0.5f);
                addRange(1, 4, AnimationConstants.Axis.HORIZONTAL);
                addRange(0, 3, AnimationConstants.Axis.HORIZONTAL);
                break;
            case 2:
                addFrame(0, AnimationConstants.Axis.HORIZONTAL, 0.5f);
                addPair(1, 1, 2);
                break;
            case 3:
                addFrame(0, AnimationConstants.Axis.HORIZONTAL, 0.6666667f);
                addRange(1, 3, AnimationConstants.Axis.VERTICAL);
                addDelay(0, 0.5f);
                break;
            case 4:
                addRange(0, 3, AnimationConstants.Axis.VERTICAL);
                addRange(2, 3, AnimationConstants.Axis.HORIZONTAL);
                addRange(0, 3, AnimationConstants.Axis.HORIZONTAL);
                break;
            case 5:
                addFrame(0, AnimationConstants.Axis.HORIZONTAL, 0.6666667f);
                addFrame(1, AnimationConstants.Axis.VERTICAL, 0.75f);
                addFrame(0, AnimationConstants.Axis.HORIZONTAL, 0.5f);
                addFrame(1, AnimationConstants.Axis.VERTICAL, 0.4f);
                addRange(0, 3, AnimationConstants.Axis.VERTICAL);
                break;
            case 6:
                addFrame(0, AnimationConstants.Axis.VERTICAL, 0.6666667f);
                addFrame(1, AnimationConstants.Axis.HORIZONTAL, 0.75f);
                addFrame(0, AnimationConstants.Axis.VERTICAL, 0.5f);
                addFrame(1, AnimationConstants.Axis.HORIZONTAL, 0.4f);
                addRange(0, 3, AnimationConstants.Axis.HORIZONTAL);
                break;
            case 7:
                addFrame(0, AnimationConstants.Axis.VERTICAL, 0.25f);
                addFrame(1, AnimationConstants.Axis.VERTICAL, 0.6666667f);
                addFrame(2, AnimationConstants.Axis.HORIZONTAL, 0.5f);
                addFrame(1, AnimationConstants.Axis.HORIZONTAL, 0.75f);
                addFrame(1, AnimationConstants.Axis.HORIZONTAL, 0.33333334f);
                addFrame(0, AnimationConstants.Axis.HORIZONTAL, 0.5f);
                break;
            case 8:
                addFrame(0, AnimationConstants.Axis.HORIZONTAL, 0.25f);
                addFrame(1, AnimationConstants.Axis.HORIZONTAL, 0.6666667f);
                addRange(2, 3, AnimationConstants.Axis.VERTICAL);
                addRange(0, 3, AnimationConstants.Axis.VERTICAL);
                break;
        }
    }

    @Override
    public int getSlotCount() {
        return 9;
    }
}
