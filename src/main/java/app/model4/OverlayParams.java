package app.model4;

import android.view.View;

import app.model.drag.AbstractDragListener;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OverlayParams {
    public Function1<? super View, Unit> onClick;
    public Pair<Integer,Integer> position = new Pair<>(0, 0);
    public View view;
    public AbstractDragListener dragListener;
    public final OverlayParams setPosition(int x, int y) {
        this.position = new Pair<>(x, y);
        return this;
    }
    public final OverlayParams setOnClick(Function1<? super View, Unit> onClick) {
        this.onClick = onClick;
        return this;
    }
    public final OverlayParams setView(View view) {
        this.view = view;
        return this;
    }
    public final Pair<Integer,Integer> getPosition() {
        return this.position;
    }
    public final View getView() {
        return this.view;
    }
    public final OverlayParams setDragListener(AbstractDragListener listener) {
        this.dragListener = listener;
        return this;
    }
    public final AbstractDragListener getDragListener() {
        return this.dragListener;
    }
    public final Function1<View, Unit> getOnClick() {
        return (Function1<View, Unit>) this.onClick;
    }
}
