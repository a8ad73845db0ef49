package app.pager.transform;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public final class ScalePageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        int i = 1;
        // Pages shrink the farther they are from the center and are shifted back toward it.
        float scale = (position > ((float) i) || position < ((float) -1)) ? 0.7f : 1.0f - (0.3f * Math.abs(position));
        page.setScaleX(scale);
        page.setScaleY(scale);
        Object tag = page.getTag();
        float translation = 0.0f;
        if (!(tag instanceof Integer)) {
            tag = null;
        }
        Integer pos = (Integer) tag;
        int position2 = pos != null ? pos.intValue() : -1;
        int current = position2 - ((int) position);
        if (position2 > current) {
            translation = (-((float) page.getWidth()) * 0.3f) / 2.0f * (position - 1.0f);
        } else if (position2 < current) {
            translation = ((((float) page.getWidth()) * 0.3f) / 2.0f) * ((-position) - 1.0f);
        }
        if (position > 0.0f) {
            translation += (((float) page.getWidth()) * (1.0f - scale)) / 4.0f;
        } else if (position < 0.0f) {
            translation -= (((float) page.getWidth()) * (1.0f - scale)) / 4.0f;
        }
        page.setTranslationX(translation);
    }
}
