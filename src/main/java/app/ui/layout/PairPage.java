package app.ui.layout;

import app.puzzle.ui.util.StringDecoder2;
import app.puzzle.ui.util.layout.common.AppConfig;

public class PairPage extends SlideBase {
    public PairPage(int i) {
        super(i);
        setLabel(StringDecoder2.decode("") + i);
    }

    @Override
    public void applyLayout() {
        switch (index) {
            case 0: {
                addPairSplit(0, AppConfig.Callback2.HORIZONTAL, 0.56f,0.44f);
                break;
            }
           case 1: {
               addPairSplit(0, AppConfig.Callback2.VERTICAL, 0.56f,0.44f);
               break;
            }
        }
    }

    @Override  public int getPageCount() {
        return 2;
    }
}
