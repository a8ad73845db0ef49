package app.pager.gallery;

import android.view.View;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import snow.TopSheetView;

public final class LongClickInvoker extends Lambda implements Function2 {
    public final TopSheetView sheet;

    public LongClickInvoker(TopSheetView sheet) {
        super(2);
        this.sheet = sheet;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        return this.onLongClick((View)arg1, ((Number)arg2).intValue());
    }

    public final Boolean onLongClick(View view, int position) {
        boolean handled;
        if(TopSheetView.isEnabledAt(sheet, position)) {
            View.OnLongClickListener listener = TopSheetView.getLongClickListener(sheet);
            handled = listener != null ? listener.onLongClick(view) : false;
        } else {
            handled = false;
        }

        return handled;
    }
}
