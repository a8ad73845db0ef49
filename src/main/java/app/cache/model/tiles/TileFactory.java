package app.cache.model.tiles;

import java.util.ArrayList;
import java.util.List;

import app.puzzle.ui.util.PagerItem;

public class TileFactory {
    public static List<PagerItem> create(int type) {
        List<PagerItem> result = new ArrayList<>();
        switch (type) {
            case 1:
                for (int i = 0; i < 6; i++) {
                    result.add(new PatternLayoutB(i));
                }
                break;
            case 2:
                for (int i = 0; i < 6; i++) {
                    result.add(new FadeTile(i));
                }
                break;
            case 3:
                for (int i = 0; i < 6; i++) {
                    result.add(new SplitTile(i));
                }
                break;
            case 4:
                for (int i = 0; i < 8; i++) {
                    result.add(new FrameSequenceTwo(i));
                }
                break;
            case 5:
                for (int i = 0; i < 17; i++) {
                    result.add(new LayoutPatternB(i));
                }
                break;
            case 6:
                for (int i = 0; i < 12; i++) {
                    result.add(new PatternLayoutA(i));
                }
                break;
            case 7:
                for (int i = 0; i < 9; i++) {
                    result.add(new FrameSequenceOne(i));
                }
                break;
            case 8:
                for (int i = 0; i < 11; i++) {
                    result.add(new LayoutPatternA(i));
                }
                break;
            case 9:
                for (int i = 0; i < 8; i++) {
                    result.add(new OctetPage(i));
                }
                break;
        }
        return result;
    }
}
