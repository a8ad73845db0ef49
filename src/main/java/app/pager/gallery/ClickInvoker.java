package app.pager.gallery;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import snow.TopSheetView;

public final class ClickInvoker extends Lambda implements Function2 {
    public final TopSheetView sheet;

    public ClickInvoker(TopSheetView sheet) {
        super(2);
        this.sheet = sheet;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        this.dispatchClick((View)arg1, ((Number)arg2).intValue());
        return Unit.INSTANCE;
    }

    public final void dispatchClick(View view, int position) {
        if(TopSheetView.isEnabledAt(sheet, position)) {
            View.OnClickListener clickListener = TopSheetView.getClickListener(sheet);
            if(clickListener != null) {
                clickListener.onClick(view);
            }
        }
    }
}
