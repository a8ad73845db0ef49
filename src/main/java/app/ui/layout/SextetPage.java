package app.ui.layout;

import app.puzzle.ui.util.StringDecoder2;
import app.puzzle.ui.util.layout.common.AppConfig;

public class SextetPage extends SlideBase {
    public SextetPage(int t) {
        super(t);
        setLabel(StringDecoder2.decode("") + t);
    }

    @Override
    public void applyLayout() {
        switch (index) {
            case 0: {
                addHalfSplit(0, AppConfig.Callback2.HORIZONTAL, 0.5f);
                addPairSplit(0, AppConfig.Callback2.VERTICAL, 0.56f,0.44f);
                break;
            }
            case 1: {
                addHalfSplit(0, AppConfig.Callback2.HORIZONTAL, 0.5f);
                addPairSplit(1, AppConfig.Callback2.VERTICAL, 0.56f,0.44f);
                break;
            }
           case 2: {
                addHalfSplit(0, AppConfig.Callback2.VERTICAL, 0.5f);
                addPairSplit(0, AppConfig.Callback2.HORIZONTAL, 0.56f,0.44f);
                break;
            }
            case 3: {
                addHalfSplit(0, AppConfig.Callback2.VERTICAL, 0.5f);
                addPairSplit(1, AppConfig.Callback2.HORIZONTAL, 0.56f,0.44f);
                break;
            }
           case 4: {
                addPairSplit(0, AppConfig.Callback2.HORIZONTAL, 0.44f, 0.56f);
                addPairSplit(0, AppConfig.Callback2.VERTICAL, 0.56f,0.44f);
                break;
            }
            case 5: {
                addPairSplit(0, AppConfig.Callback2.VERTICAL, 0.56f,0.44f);
                addPairSplit(1, AppConfig.Callback2.HORIZONTAL, 0.44f,0.56f);
                break;
            }
        }
    }

    @Override  public int getPageCount() {
        return 6;
    }
}
