package app.cache.model.tiles;

import app.ads.util.StringKeys;
import app.puzzle.ui.util.AppConfig;

public class FadeTile extends IndexedTile {
    public float ratio = 0.5f;

    public FadeTile(int index) {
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
                setFrame(0, AppConfig.Callback2.FIRST,ratio);
                break;
            case 1:
                setFrame(0, AppConfig.Callback2.SECOND, ratio);
                break;
            case 2:
                setFrame(0,AppConfig.Callback2.FIRST, 1f / 3f);
                break;
            case 3:
                setFrame(0,AppConfig.Callback2.FIRST, 2f / 3f);
                break;
            case 4:
                setFrame(0, AppConfig.Callback2.SECOND, 1f / 3f);
                break;
            case 5:
                setFrame(0, AppConfig.Callback2.SECOND, 2f / 3f);
                break;
            default:
                setFrame(0, AppConfig.Callback2.FIRST, ratio);
                break;
        }
    }
}
