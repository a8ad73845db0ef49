package app.provider.delegate.ui.popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bxxjandroid.cameraaccts.R;

import java.util.ArrayList;
import java.util.List;

import app.provider.delegate.model.Titled;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ItemListPopup extends PopupWindow {
    public final Activity activity;
    public final Function1<Integer, Unit> callback;
    public View contentView;
    public RecyclerView recyclerView;
    public TitleChoiceAdapter adapter;
    public final ArrayList<Titled> items;

    public ItemListPopup(Activity activity, Function1<? super Integer, Unit> callback) {
        this.activity = activity;
        this.callback = (Function1<Integer, Unit>) callback;
        this.items = new ArrayList<Titled>();
        setupView();
    }

    public final void setupView() {
        setWidth(-1);
        setHeight(-2);
        contentView = LayoutInflater.from(this.activity).inflate(R.layout.d5, null);
        setContentView(contentView);
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        setFocusable(true);
        View vi = getContentView();
        recyclerView = vi.findViewById(R.id.aku);
        // Selecting an item forwards its index to the callback and closes the popup.
        TitleChoiceAdapter adapter = new TitleChoiceAdapter(items, new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer object) {
                int idx = ((Number) object).intValue();
                invoke(idx);
                return Unit.INSTANCE;
            }

            public final void invoke(int index) {
                callback.invoke(index);
                dismiss();
            }
        });
        this.adapter = adapter;

        RecyclerView recyclerView = ItemListPopup.this.recyclerView;
        if (recyclerView != null) {
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 5));
        }

        View view = contentView.findViewById(R.id.b6c);
        view.setOnClickListener((View v) -> {
            onDismissClick(ItemListPopup.this, v);
        });
    }

    public static final void onDismissClick(ItemListPopup this_, View view) {
        this_.dismiss();
    }

    @Override
    public void dismiss() {
        // Play the closing animation first, then actually dismiss the window.
        PopupSlideAnimator.INSTANCE.animate(false, contentView, recyclerView, new PopupSlideAnimator.AnimationCallback() {
            @Override
            public void onAnimationEnd() {
                dismissWindow();
            }
        });
    }

    public final void toggle(View anchor) {
        if (!isShowing()) {
            showAsDropDown(anchor);
            PopupSlideAnimator.INSTANCE.animate(true, contentView, recyclerView, null);
        } else {
            dismissWindow();
        }
    }

    public final void setItems(List<? extends Titled> newItems) {
        items.clear();
        items.addAll(newItems);
        RecyclerView.Adapter adapter = this.adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public final void selectItem(int index) {
        if (index < 0 || index > CollectionsKt.getLastIndex(items)) {
            return;
        }
        TitleChoiceAdapter adapter = this.adapter;
        if (adapter != null) {
            adapter.setSelectedIndex(index);
        }
    }

    public final void dismissWindow() {
        super.dismiss();
    }
}
