package app.ui.layout;

import java.util.ArrayList;
import java.util.List;

import app.puzzle.ui.util.PagerItem;

public class SlideFactory {
    public static List<PagerItem>create(int setType) {
        List<PagerItem> data= new ArrayList<>();
        int count = 0;
        switch (setType) {
            case 1: {
                count = 4;
                for (int i = 0; i < count; i++)
                    data.add(new QuadPage(i));
                break;
            }
            case 2: {
                count = 2;
                for (int i = 0; i < count; i++)
                    data.add(new PairPage(i));
                break;
            }
            case 3: {
                count = 6;
                for (int i = 0; i < count; i++)
                    data.add(new SextetPage(i));
                break;
            }
        }

        return data;
    }
}
