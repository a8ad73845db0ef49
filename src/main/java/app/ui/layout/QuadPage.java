package app.ui.layout;

import app.puzzle.ui.util.StringDecoder2;
import app.puzzle.ui.util.layout.common.AppConfig;

public class QuadPage extends SlideBase {
    public QuadPage(int i) {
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
           case 2: {
               addQuadSplit(0, 0.56f,0.44f, 0.56f,0.44f);
               break;
            }
            case 3: {
                addSplit(0, 1,2);
                break;
            }
        }
    }

    @Override  public int getPageCount() {
        return 4;
    }
}
