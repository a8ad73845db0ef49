package app.sms.contact.list;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.share3.IdRes2;
import app.share3.LayoutRes2;

public class ContactListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<ContactItem> items;

    public List<ContactItem> selectedItems = new ArrayList<>();

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        ContactItem item = items.get(position);
        return item == null ? 0 : item.type;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ContactItem item = items.get(position);
        if (getItemViewType(position) == 1) {
            ((PinyinViewHolder) holder).pinyinText.setText(item.name);
            return;
        }

        final ContactViewHolder contactHolder = ((ContactViewHolder) holder);
        contactHolder.nameText.setText(item.name);
        contactHolder.numberText.setText(item.number);
        if (item.selected && !this.selectedItems.contains(item)) {
            this.selectedItems.add(item);
        }
        contactHolder.selectView.setSelected(item.selected);
        contactHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.selected = !contactHolder.selectView.isSelected();
                contactHolder.selectView.setSelected(item.selected);
                if (item.selected) {
                    selectedItems.add(item);
                } else if (selectedItems.contains(item)) {
                    selectedItems.remove(item);
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {
        if (viewType == 1) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(LayoutRes2.layout_sms_pinyin_item, parent, false);
            return new PinyinViewHolder(itemView);
        }
        View itemView = LayoutInflater.from(parent.getContext()).inflate(LayoutRes2.layout_sms_contact_item, parent, false);
        return new ContactViewHolder(itemView);
    }

    public void setItems(List<ContactItem> items) {
        this.items = items;
    }

    public class ContactViewHolder extends RecyclerView.ViewHolder {
        public final View rootView;
        public final ImageView header;
        public final TextView nameText;
        public final TextView numberText;
        public final TextView selectView;

        public ContactViewHolder(View view) {
            super(view);
            rootView = view.findViewById(IdRes2.rl_sms_root);
            header = view.findViewById(IdRes2.img_sms_header);
            nameText = view.findViewById(IdRes2.tv_sms_name);
            numberText = view.findViewById(IdRes2.tv_sms_number);
            selectView = view.findViewById(IdRes2.cb_sms_select);
        }
    }

    public class PinyinViewHolder extends RecyclerView.ViewHolder {
        public final TextView pinyinText;

        public PinyinViewHolder(View view) {
            super(view);
            pinyinText = view.findViewById(IdRes2.tv_pinyin);
        }
    }

    public int positionOf(String pinyin) {
        if (items == null || items.isEmpty()) {
            return 0;
        }
        int position = -1;
        for (int i = 0; i < items.size(); i++) {
            ContactItem item = items.get(i);
            if (TextUtils.equals(item.name, pinyin)) {
                position = i;
                break;
            }
        }
        return position;
    }

    public List<ContactItem> getSelectedItems() {
        return selectedItems;
    }
}
