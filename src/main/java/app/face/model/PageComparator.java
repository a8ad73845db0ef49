package app.face.model;

import java.util.Comparator;

public final class PageComparator implements Comparator<MaterialTemplate> {
    @Override
    public int compare(MaterialTemplate first, MaterialTemplate second) {
        int secondScore = 0;
        int firstScore;
        if (first != null) {
            firstScore = first.getSort();
        } else {
            firstScore = 0;
        }

        if (second != null) {
            secondScore = second.getSort();
        }

        int result;
        if (firstScore < secondScore) {
            result = -1;
        } else if (firstScore > secondScore) {
            result = 1;
        } else {
            result = 0;
        }

        return result;
    }
}
