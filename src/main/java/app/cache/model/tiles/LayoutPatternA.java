package app.cache.model.tiles;

import app.puzzle.core.common.StringDecoder2;
import app.puzzle.ui.util.AnimationConstants;

/**
 * Layout blueprints for tile types 0-10.
 */
public class LayoutPatternA extends IndexedTile {

    public LayoutPatternA(int index) {
        super(index);
        setLabel(StringDecoder2.decode("") + index);
    }

    @Override
    public void applyLayout() {
        switch (type) {
            case 0:
                splitRegion(0, 1, 3);
                break;
            case 1:
                splitRegion(0, 3, 1);
                break;
            case 2:
                placeGroup(0, 4, AnimationConstants.Callback2.MODE_A);
                setItemAnimation(3, AnimationConstants.Callback2.MODE_B, 0.8f);
                setItemAnimation(2, AnimationConstants.Callback2.MODE_B, 0.6f);
                setItemAnimation(1, AnimationConstants.Callback2.MODE_B, 0.4f);
                setItemAnimation(0, AnimationConstants.Callback2.MODE_B, 0.2f);
                break;
            case 3:
                placeGroup(0, 4, AnimationConstants.Callback2.MODE_B);
                setItemAnimation(3, AnimationConstants.Callback2.MODE_A, 0.8f);
                setItemAnimation(2, AnimationConstants.Callback2.MODE_A, 0.6f);
                setItemAnimation(1, AnimationConstants.Callback2.MODE_A, 0.4f);
                setItemAnimation(0, AnimationConstants.Callback2.MODE_A, 0.2f);
                break;
            case 4:
                placeGroup(0, 4, AnimationConstants.Callback2.MODE_A);
                setItemAnimation(3, AnimationConstants.Callback2.MODE_B, 0.2f);
                setItemAnimation(2, AnimationConstants.Callback2.MODE_B, 0.4f);
                setItemAnimation(1, AnimationConstants.Callback2.MODE_B, 0.6f);
                setItemAnimation(0, AnimationConstants.Callback2.MODE_B, 0.8f);
                break;
            case 5:
                placeGroup(0, 4, AnimationConstants.Callback2.MODE_B);
                setItemAnimation(3, AnimationConstants.Callback2.MODE_A, 0.2f);
                setItemAnimation(2, AnimationConstants.Callback2.MODE_A, 0.4f);
                setItemAnimation(1, AnimationConstants.Callback2.MODE_A, 0.6f);
                setItemAnimation(0, AnimationConstants.Callback2.MODE_A, 0.8f);
                break;
            case 6:
                placeGroup(0, 3, AnimationConstants.Callback2.MODE_B);
                placeGroup(2, 3, AnimationConstants.Callback2.MODE_A);
                placeGroup(1, 2, AnimationConstants.Callback2.MODE_A);
                placeGroup(0, 3, AnimationConstants.Callback2.MODE_A);
                break;
            case 7:
                placeGroup(0, 3, AnimationConstants.Callback2.MODE_A);
                placeGroup(2, 3, AnimationConstants.Callback2.MODE_B);
                placeGroup(1, 2, AnimationConstants.Callback2.MODE_B);
                placeGroup(0, 3, AnimationConstants.Callback2.MODE_B);
                break;
            case 8:
                setItemAnimation(0, AnimationConstants.Callback2.MODE_B, 0.8f);
                placeGroup(1, 5, AnimationConstants.Callback2.MODE_A);
                setItemAnimation(0, AnimationConstants.Callback2.MODE_B, 0.5f);
                setItemAnimation(1, AnimationConstants.Callback2.MODE_A, 0.5f);
                break;
            case 9:
                placeGroup(0, 3, AnimationConstants.Callback2.MODE_B);
                placeGroup(2, 2, AnimationConstants.Callback2.MODE_A);
                placeGroup(1, 3, AnimationConstants.Callback2.MODE_A);
                setItemAnimation(0, AnimationConstants.Callback2.MODE_A, 0.75f);
                setItemAnimation(0, AnimationConstants.Callback2.MODE_A, 0.33333334f);
                break;
            case 10:
                splitRegion(0, 2, 1);
                setItemAnimation(5, AnimationConstants.Callback2.MODE_A, 0.5f);
                setItemAnimation(4, AnimationConstants.Callback2.MODE_A, 0.5f);
                break;
        }
    }

    @Override
    public int getSlotCount() {
        return 11;
    }
}
