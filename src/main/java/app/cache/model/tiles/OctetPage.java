package app.cache.model.tiles;

import app.puzzle.ui.util.StringDecoder2;
import app.puzzle.ui.util.layout.common.AppConfig;

public class OctetPage extends IndexedTile {

    public OctetPage(int t) {
        super(t);
        setCaption(StringDecoder2.decode("") + t);
    }

    @Override
    public void applyLayout() {
        switch (type) {
            case 0:
                setSpan(0, 2,2);
                break;
            case 1:
                addSplit(0, AppConfig.Callback2.HORIZONTAL,1f / 2f);
                setSpan(1,1,3);
                break;
            case 2: {
                addSplit(0, AppConfig.Callback2.VERTICAL,3f / 4f);
                addSplit(0, AppConfig.Callback2.VERTICAL,1f / 3f);
                addRepeat(2, 4, AppConfig.Callback2.HORIZONTAL);
                addRepeat(0, 4, AppConfig.Callback2.HORIZONTAL);
                break;
            }
            case 3: {
                addSplit(0, AppConfig.Callback2.HORIZONTAL,3f / 4f);
                addSplit(0, AppConfig.Callback2.HORIZONTAL,1f / 3f);
                addRepeat(2, 4, AppConfig.Callback2.VERTICAL);
                addRepeat(0, 4, AppConfig.Callback2.VERTICAL);
                break;
            }
            case 4: {
                addSplit(0, AppConfig.Callback2.HORIZONTAL,3f / 4f);
                addSplit(0, AppConfig.Callback2.HORIZONTAL,1f / 3f);
                addRepeat(2, 3, AppConfig.Callback2.VERTICAL);
                addSplit(1, AppConfig.Callback2.VERTICAL,3f / 4f);
                addSplit(1, AppConfig.Callback2.VERTICAL,1f / 3f);
                addRepeat(0, 3, AppConfig.Callback2.VERTICAL);
                break;
            }
            case 5: {
                addSplit(0, AppConfig.Callback2.VERTICAL,3f / 4f);
                addSplit(0, AppConfig.Callback2.VERTICAL,1f / 3f);
                addRepeat(2, 3, AppConfig.Callback2.HORIZONTAL);
                addSplit(1, AppConfig.Callback2.HORIZONTAL,3f / 4f);
                addSplit(1, AppConfig.Callback2.HORIZONTAL,1f / 3f);
                addRepeat(0, 3, AppConfig.Callback2.HORIZONTAL);
                break;
            }
            case 6: {
                addRepeat(0, 3, AppConfig.Callback2.VERTICAL);
                addSplit(2, AppConfig.Callback2.HORIZONTAL,3f / 4f);
                addSplit(2, AppConfig.Callback2.HORIZONTAL,1f / 3f);
                addRepeat(1, 3, AppConfig.Callback2.HORIZONTAL);
                addSplit(0, AppConfig.Callback2.HORIZONTAL,3f / 4f);
                addSplit(0, AppConfig.Callback2.HORIZONTAL,1f / 3f);
                break;
            }
            case 7: {
                addRepeat(0, 3, AppConfig.Callback2.HORIZONTAL);
                addSplit(2, AppConfig.Callback2.VERTICAL,3f / 4f);
                addSplit(2, AppConfig.Callback2.VERTICAL,1f / 3f);
                addRepeat(1, 3, AppConfig.Callback2.VERTICAL);
                addSplit(0, AppConfig.Callback2.VERTICAL,3f / 4f);
                addSplit(0, AppConfig.Callback2.VERTICAL,1f / 3f);
                break;
            }
        }

    }

    @Override  public int getSlotCount() {
        return 8;
    }
}
