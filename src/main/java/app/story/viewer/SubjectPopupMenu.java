package app.story.viewer;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.face.model.VideoClassify;
import app.messages.adapter.TabAdapter;

/** The drop-down of all subjects of a category: the current one marked; a tapped one is handed to the callback and the menu closes. */
public final class SubjectPopupMenu extends PopupWindow {
    public final TabAdapter adapter = new TabAdapter();
    public final Function1<Integer, Unit> onSelect;

    public SubjectPopupMenu(Activity activity, Function1 onSelect) {
        super(activity);
        this.onSelect = onSelect;
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new GridLayoutManager(activity, 4));
        list.setAdapter(adapter);
        adapter.setItemClickListener((Function2<View, Integer, Unit>) (view, position) -> {
            dismiss();
            this.onSelect.invoke(position);
            return Unit.INSTANCE;
        });
        setContentView(list);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
    }

    public final void setItems(List<VideoClassify> items) {
        adapter.setItems(items);
    }

    public final void setSelected(int position) {
        adapter.setSelectedPosition(position);
    }

    public final void show(View anchor) {
        showAsDropDown(anchor);
    }
}
