package app.cache.model.tiles;

import app.ads.util.StringKeys;
import app.puzzle.ui.util.AnimationConstants.Direction;

/**
 * A complex tile layout for the board.
 */
public class PatternLayoutA extends IndexedTile {
    public PatternLayoutA(int id) {
        super(id);
        setLabel(StringKeys.getKey("") + id);
    }

    @Override
    public int getSlotCount() {
        return 12;
    }

    @Override
    public void applyLayout() {
        switch (type) {
            case 0:
                setMode(0, 1, 2);
                break;
            case 1:
                setMode(0, 2, 1);
                break;
            case 2:
                setAnchor(0, 0.6666667f, 0.5f);
                addStep(3, Direction.BACKWARD, 0.5f);
                addStep(2, Direction.BACKWARD, 0.5f);
                break;
            case 3:
                setAnchor(0, 0.5f, 0.6666667f);
                addStep(3, Direction.FORWARD, 0.5f);
                addStep(1, Direction.FORWARD, 0.5f);
                break;
            case 4:
                setAnchor(0, 0.5f, 0.33333334f);
                addStep(2, Direction.FORWARD, 0.5f);
                addStep(0, Direction.FORWARD, 0.5f);
                break;
            case 5:
                setAnchor(0, 0.33333334f, 0.5f);
                addStep(1, Direction.BACKWARD, 0.5f);
                addStep(0, Direction.BACKWARD, 0.5f);
                break;
            case 6:
                addStep(0, Direction.FORWARD, 0.8f);
                addRange(1, 5, Direction.BACKWARD);
                break;
            case 7:
                addStep(0, Direction.FORWARD, 0.25f);
                addStep(1, Direction.FORWARD, 0.6666667f);
                addStep(1, Direction.BACKWARD, 0.25f);
                addStep(2, Direction.BACKWARD, 0.6666667f);
                addStep(4, Direction.BACKWARD, 0.5f);
                break;
            case 8:
                setFactor(0, 0.33333334f);
                addStep(1, Direction.BACKWARD, 0.5f);
                addStep(4, Direction.FORWARD, 0.5f);
                break;
            case 9:
                setAnchor(0, 0.6666667f, 0.33333334f);
                addStep(3, Direction.BACKWARD, 0.5f);
                addStep(0, Direction.FORWARD, 0.5f);
                break;
            case 10:
                setFactor(0, 0.6666667f);
                addStep(2, Direction.BACKWARD, 0.5f);
                addStep(1, Direction.FORWARD, 0.5f);
                break;
            case 11:
                setAnchor(0, 0.33333334f, 0.6666667f);
                addStep(3, Direction.FORWARD, 0.5f);
                addStep(0, Direction.BACKWARD, 0.5f);
                break;
            case 12:
                setFactor(0, 0.33333334f);
                addStep(2, Direction.FORWARD, 0.5f);
                addStep(1, Direction.BACKWARD, 0.5f);
                break;
            default:
                setAnchor(0, 0.6666667f, 0.5f);
                addStep(3, Direction.BACKWARD, 0.5f);
                addStep(2, Direction.BACKWARD, 0.5f);
                break;
        }
    }
}
