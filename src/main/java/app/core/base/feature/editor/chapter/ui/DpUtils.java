package app.core.base.feature.editor.chapter.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bxxjandroid.cameraaccts.R;

import java.util.ArrayList;
import java.util.List;

import app.chapter.event.page.ItemSelectedEvent;
import app.ui.tree.TreeNode;
import app.browser.nav.MenuManager;
import app.editor.page.render.PageEditListener;
import app.util.prefs.PrefKeys;

public class DpUtils extends RecyclerView.Adapter<DpUtils.ItemViewHolder> {

    public Callback2 callback;
    public List<TreeNode> items;
    public PageEditListener listener;
    public int width;

    public DpUtils(int width2) {
        this.width = width2;
        ArrayList arrayList = new ArrayList();
        this.items = arrayList;
        TreeNode add = new TreeNode(23103);
        add.titleRes = R.string.ack;
        add.iconRes = R.drawable.abk;
        arrayList.add(add);
        TreeNode addText = new TreeNode(23104);
        addText.titleRes = R.string.aee;
        addText.iconRes = R.drawable.abl;
        arrayList.add(addText);
        if (MenuManager.cameraAvailable) {
            TreeNode addStick = new TreeNode(23105);
            addStick.titleRes = R.string.adx;
            addStick.iconRes = R.drawable.abn;
            arrayList.add(addStick);

        }
        TreeNode addShape = new TreeNode(23107);
        addShape.titleRes = R.string.ku;
        addShape.iconRes = R.drawable.abo;
        arrayList.add(addShape);

    }

    public static PageEditListener getListener(DpUtils adapter) {
        return adapter.listener;
    }

    public static Callback2 getCallback(DpUtils adapter) {
        return adapter.callback;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView icon;
        public TextView title;

        public ItemViewHolder(View itemView) {
            super(itemView);
            this.title = (TextView) itemView.findViewById(R.id.azr);
            this.icon = (ImageView) itemView.findViewById(R.id.z6);
            itemView.setOnClickListener(this);
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View v) {
            DpUtils.this.listener.selectItem(new ItemSelectedEvent((TreeNode) v.getTag()));
            if (PrefKeys.INSTANCE.getIntValue(this.title.getContext()) < 3) {
                PrefKeys.INSTANCE.saveIntValue(this.title.getContext(), 3);
            }
            if (DpUtils.this.callback != null) {
                DpUtils.this.callback.onSelected();
            }
        }

        public void bind(TreeNode item) {
            this.title.setText(item.titleRes);
            this.icon.setImageResource(item.iconRes);
            this.itemView.setTag(item);
        }
    }

    public void setListener(PageEditListener listener) {
        this.listener = listener;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        holder.bind(this.items.get(position));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.kz, parent, false);
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) inflate.getLayoutParams();
        lp.width = this.width;
        inflate.setLayoutParams(lp);
        return new ItemViewHolder(inflate);
    }

    public interface Callback2 {
        void onSelected();
    }

    public void setCallback(Callback2 callback) {
        this.callback = callback;
    }
}
