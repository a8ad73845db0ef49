package app.cache.model.tiles;

import app.ads.util.StringKeys;
import app.puzzle.ui.util.AppConfig;

public class SplitTile extends IndexedTile {
    public SplitTile(int index) {
        super(index);
        setName(StringKeys.decode("") + index);
    }

    @Override
    public int getSlotCount() {
        return 6;
    }

    @Override
    public void applyLayout() {
        switch (type) {
            case 0:
                setFrame(0,AppConfig.Callback2.FIRST, 0.5f);
                setFrame(1, AppConfig.Callback2.SECOND, 0.5f);
                break;
            case 1:
                setFrame(0, AppConfig.Callback2.FIRST, 0.5f);
                setFrame(0, AppConfig.Callback2.SECOND, 0.5f);
                break;
            case 2:
                setFrameRange(0, 3, AppConfig.Callback2.FIRST);
                break;
            case 3:
                setFrameRange(0, 3, AppConfig.Callback2.SECOND);
                break;
            case 4:
                setFrame(0,AppConfig.Callback2.SECOND, 0.5f);
                setFrame(0, AppConfig.Callback2.FIRST, 0.5f);
                break;
            case 5:
                setFrame(0, AppConfig.Callback2.SECOND, 0.5f);
                setFrame(1, AppConfig.Callback2.FIRST, 0.5f);
                break;
            default:
                setFrameRange(0, 3, AppConfig.Callback2.FIRST);
                break;
        }
    }
}
