package app.cache.model;

import java.util.ArrayList;
import java.util.List;

import app.ads.util.StringKeys;
import app.puzzle.ui.util.PagerItem;
import app.cache.model.tiles.TileFactory;
import app.cache.model.tiles.FadeTile;
import app.cache.model.tiles.SplitTile;
import app.cache.model.tiles.PatternLayoutA;
import app.cache.model.tiles.PatternLayoutB;
import app.cache.model.tiles.LayoutPatternA;
import app.cache.model.tiles.LayoutPatternB;
import app.cache.model.tiles.FrameSequenceOne;
import app.cache.model.tiles.FrameSequenceTwo;
import app.cache.model.tiles.OctetPage;
import app.ui.layout.PairPage;
import app.ui.layout.QuadPage;
import app.ui.layout.SextetPage;
import app.ui.layout.SlideFactory;

public class PermissionChecker2{

    static {
        // 类加载时先调用一次 StringKeys
        StringKeys.decode("");
    }

	public static PagerItem create(int pattern,int maxTabCount,int tabIndex){
        if(pattern==0){
            switch(maxTabCount){
                case 1:
                    return new  QuadPage(tabIndex);
                case 2:
                    return new PairPage(tabIndex);
                case 3:
                    return new SextetPage(tabIndex);
                default:
                    return new QuadPage(tabIndex);
            }
        }
        switch(maxTabCount){
            case 1:
                return new PatternLayoutB(tabIndex);
            case 2:
                return new FadeTile(tabIndex);
            case 3:
                return new SplitTile(tabIndex);
            case 4:
                return new FrameSequenceTwo(tabIndex);
            case 5:
                return new LayoutPatternB(tabIndex);
            case 6:
                return new PatternLayoutA(tabIndex);
            case 7:
                return new FrameSequenceOne(tabIndex);
            case 8:
                return new LayoutPatternA(tabIndex);
            case 9:
                return new OctetPage(tabIndex);
            default:
                return new PatternLayoutB(tabIndex);
        }
	}


	public static List<PagerItem> createAll(int maxTabCount){
        List<PagerItem> items=new ArrayList<>();
		items.addAll(TileFactory.create(maxTabCount));
        items.addAll(SlideFactory.create(maxTabCount));
        return items;
    }
}
