package com.abc.camera.text.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The text editor's input: its text in the chosen colour, or, with the background on, white (black on white) text on
 * a block of that colour.
 */
public final class BackgroundedEditText extends AppCompatEditText {
    public int currentColor = Color.WHITE;
    public boolean backgroundVisible;
    public int fontIndex;

    public BackgroundedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        apply();
    }

    public void setColor(int color) {
        currentColor = color;
        apply();
    }

    public int getCurrentColor() {
        return currentColor;
    }

    public void setBackgroundVisible(boolean visible) {
        backgroundVisible = visible;
        apply();
    }

    public boolean isBackgroundVisible() {
        return backgroundVisible;
    }

    public int getFontIndex() {
        return fontIndex;
    }

    public void apply() {
        if (backgroundVisible) {
            setBackgroundColor(currentColor);
            setTextColor(currentColor == Color.WHITE ? Color.BLACK : Color.WHITE);
        } else {
            setBackground(null);
            setTextColor(currentColor);
        }
    }
}
