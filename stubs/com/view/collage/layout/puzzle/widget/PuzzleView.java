package com.view.collage.layout.puzzle.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Stand-in for the collage library's puzzle view (not served): a plain View; prepareForCapture does nothing. */
public class PuzzleView extends View {
    public PuzzleView(Context context) {
        super(context);
    }

    public PuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void prepareForCapture() {
    }
}
