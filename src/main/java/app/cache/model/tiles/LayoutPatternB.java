package app.cache.model.tiles;

import app.puzzle.core.common.StringDecoder2;
import app.puzzle.ui.util.AnimationConstants;

/**
 * Layout blueprints for tile types 0-16; any other type gets a single group.
 */
public class LayoutPatternB extends IndexedTile {

    public LayoutPatternB(int index) {
        super(index);
        setLabel(StringDecoder2.decode("") + index);
    }

    @Override
    public void applyLayout() {
        switch (type) {
            case 0:
                setItemAnimation(0, AnimationConstants.Callback2.MODE_B, 0.5f);
                setItemAnimation(0, AnimationConstants.Callback2.MODE_A, 0.5f);
                placeGroup(2, 3, AnimationConstants.Callback2.MODE_A);
                break;
            case 1:
                placeGroup(0, 5, AnimationConstants.Callback2.MODE_B);
                break;
            case 2:
                setItemAnimation(0, AnimationConstants.Callback2.MODE_B, 0.75f);
                placeGroup(1, 4, AnimationConstants.Callback2.MODE_A);
                break;
            case 3:
                placeGroup(0, 5, AnimationConstants.Callback2.MODE_A);
                break;
            case 4:
                setItemAnimation(0, AnimationConstants.Callback2.MODE_A, 0.75f);
                placeGroup(1, 4, AnimationConstants.Callback2.MODE_B);
                break;
            case 5:
                setItemAnimation(0, AnimationConstants.Callback2.MODE_A, 0.25f);
                placeGroup(0, 4, AnimationConstants.Callback2.MODE_B);
                break;
            case 6:
                setItemAnimation(0, AnimationConstants.Callback2.MODE_A, 0.5f);
                placeGroup(0, 3, AnimationConstants.Callback2.MODE_B);
                setItemAnimation(1, AnimationConstants.Callback2.MODE_B, 0.5f);
                break;
            case 7:
                setItemAnimation(0, AnimationConstants.Callback2.MODE_A, 0.5f);
                placeGroup(1, 3, AnimationConstants.Callback2.MODE_B);
                setItemAnimation(0, AnimationConstants.Callback2.MODE_B, 0.5f);
                break;
            case 8:
                splitSingle(0);
                break;
            case 9:
                splitWeighted(0, 0.6666667f, 0.33333334f);
                setItemAnimation(0, AnimationConstants.Callback2.MODE_B, 0.5f);
                break;
            case 10:
                splitWeighted(0, 0.33333334f, 0.6666667f);
                setItemAnimation(3, AnimationConstants.Callback2.MODE_B, 0.5f);
                break;
            case 11:
                splitFraction(0, 0.6666667f);
                setItemAnimation(1, AnimationConstants.Callback2.MODE_B, 0.5f);
                break;
            case 12:
                splitFraction(0, 0.33333334f);
                setItemAnimation(2, AnimationConstants.Callback2.MODE_B, 0.5f);
                break;
            case 13:
                setItemAnimation(0, AnimationConstants.Callback2.MODE_B, 0.25f);
                placeGroup(0, 4, AnimationConstants.Callback2.MODE_A);
                break;
            case 14:
                setItemAnimation(0, AnimationConstants.Callback2.MODE_B, 0.5f);
                placeGroup(0, 3, AnimationConstants.Callback2.MODE_A);
                setItemAnimation(3, AnimationConstants.Callback2.MODE_A, 0.5f);
                break;
            case 15:
                setItemAnimation(0, AnimationConstants.Callback2.MODE_A, 0.25f);
                setItemAnimation(1, AnimationConstants.Callback2.MODE_A, 0.6666667f);
                setItemAnimation(0, AnimationConstants.Callback2.MODE_B, 0.5f);
                setItemAnimation(2, AnimationConstants.Callback2.MODE_B, 0.5f);
                break;
            case 16:
                setItemAnimation(0, AnimationConstants.Callback2.MODE_B, 0.25f);
                setItemAnimation(1, AnimationConstants.Callback2.MODE_B, 0.6666667f);
                setItemAnimation(0, AnimationConstants.Callback2.MODE_A, 0.5f);
                setItemAnimation(3, AnimationConstants.Callback2.MODE_A, 0.5f);
                break;
            default:
                placeGroup(0, 5, AnimationConstants.Callback2.MODE_B);
                break;
        }
    }

    @Override
    public int getSlotCount() {
        return 17;
    }
}
