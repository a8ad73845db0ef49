package app.cache.model.tiles;

import app.ads.util.StringKeys;
import app.puzzle.ui.util.AnimationConstants.Direction;

/**
 * A simple tile layout for the board.
 */
public class PatternLayoutB extends IndexedTile {
    public PatternLayoutB(int id) {
        super(id);
        setLabel(StringKeys.getKey("") + id);
    }

    @Override
    public int getSlotCount() {
        return 6;
    }

    @Override
    public void applyLayout() {
        switch (type) {
            case 0:
                addStep(0, Direction.FORWARD, 0.5f);
                break;
            case 1:
                addStep(0, Direction.BACKWARD, 0.5f);
                break;
            case 2:
                setFactor(0, 0.5f);
                break;
            case 3:
                setMode(0, 2, 1);
                break;
            case 4:
                setMode(0, 1, 2);
                break;
            case 5:
                setMode(0, 2, 2);
                break;
            default:
                addStep(0, Direction.FORWARD, 0.5f);
                break;
        }
    }
}
