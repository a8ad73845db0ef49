package app.cache.model.tiles;

import app.puzzle.core.engine.StringDecoder2;
import app.puzzle.ui.util.AnimationConstants;

public class FrameSequenceTwo extends IndexedTile {
    // Runs the decoder once when the class is loaded.
    static {
        StringDecoder2.decode("");
    }

    public FrameSequenceTwo(int type) {
        super(type);
        setTag(StringDecoder2.decode("") + type);
    }

    @Override
    public void applyLayout() {
        switch (type) {
            case 0:
                addDelay(0, 0.5f);
                break;
            case 1:
                addRange(0, 4, AnimationConstants.Axis.HORIZONTAL);
                break;
            case 2:
                addFrame(0, AnimationConstants.Axis.HORIZONTAL, 0.6666667f);
                addRange(1, 3, AnimationConstants.Axis.VERTICAL);
                break;
            case 3:
                addRange(0, 4, AnimationConstants.Axis.VERTICAL);
                break;
            case 4:
                addFrame(0, AnimationConstants.Axis.VERTICAL, 0.6666667f);
                addRange(1, 3, AnimationConstants.Axis.HORIZONTAL);
                break;
            case 5:
                addFrame(0, AnimationConstants.Axis.VERTICAL, 0.33333334f);
                addRange(0, 3, AnimationConstants.Axis.HORIZONTAL);
                break;
            case 6:
                addFrame(0, AnimationConstants.Axis.HORIZONTAL, 0.33333334f);
                addRange(0, 3, AnimationConstants.Axis.VERTICAL);
                break;
            case 7:
                addFrame(0, AnimationConstants.Axis.VERTICAL, 0.5f);
                addFrame(1, AnimationConstants.Axis.HORIZONTAL, 0.6666667f);
                addFrame(1, AnimationConstants.Axis.HORIZONTAL, 0.33333334f);
                break;
            default:
                addRange(0, 4, AnimationConstants.Axis.HORIZONTAL);
                break;
        }
    }

    @Override
    public int getSlotCount() {
        return 8;
    }
}
