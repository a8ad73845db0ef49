package app.chapter.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bxxjandroid.cameraaccts.R;

import java.util.ArrayList;
import java.util.List;

import app.editor.page.render.PageItemBaseListener;
import app.ui.page.BasePage;
import app.ui.page.Page;

public class ChapterAdapter extends RecyclerView.Adapter<ChapterAdapter.ViewHolder> {

    public List<Page> items = new ArrayList<>();
    public DefaultMarker.Callback2 positionCallback;
    public PageItemBaseListener listener;

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Page item = items.get(position);
        holder.bind(item);
    }

    public void setPositionListener(DefaultMarker.Callback2 callback2) {
        this.positionCallback = callback2;
    }

    public void setListener(PageItemBaseListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ks, parent, false));
    }

    public int indexOf(Page item){
        for (int i = 0; i < items.size(); i++) {
            Page page = items.get(i);
            if(page==item){
                return i;
            }
        }
        return 0;
    }

    public void selectPage(Page page) {
        for (int i = 0; i < items.size(); i++) {
            Page info = items.get(i);
            if(info== page){
                info.setPinned(true);
                if(positionCallback!=null){
                    positionCallback.onPositionSelected(i);
                }
            }else{
                info.setPinned(false);
            }
        }
        notifyDataSetChanged();
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public void unpinAll() {
        for (Page info : items) {
            info.setPinned(false);
        }
    }

    public void addAll(List<Page> list) {
        items.addAll(list);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        public TextView titleView;
        public ImageView iconView;

        public ViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.azr);
            iconView = itemView.findViewById(R.id.zv);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            Page info = (Page) v.getTag();

            int index = indexOf(info);

            unpinAll();
            info.setPinned(true);

            if(listener!=null){
                listener.onItemClick(info);
            }

            if(positionCallback !=null){
                positionCallback.onPositionSelected(index);
            }

            notifyDataSetChanged();
        }

        public void bind(Page item) {
            if(item.getInfo().code >= 21450){
                if(item instanceof BasePage){
                    String title = getTitle(((BasePage) item).getMajor(), ((BasePage) item).getMinor());
                    titleView.setText(title);
                    iconView.setVisibility(View.VISIBLE);
                }
            }else{
                String title = getTitle(item.getInfo().code, item.getInfo().titleRes);
                titleView.setText(title);
                if (item.getInfo().code==21102){
                    iconView.setVisibility(View.VISIBLE);
                }else{
                    iconView.setVisibility(View.GONE);
                }
            }


            iconView.setSelected(item.isPinned());
            titleView.setSelected(item.isPinned());

            itemView.setTag(item);
        }

        public final String getString(int res) {
            if(res==0){
                return itemView.getContext().getResources().getString(R.string.a3q);
            }
            return itemView.getContext().getResources().getString(res);
        }

        // Picks the title by the range the page code falls into; later pages of a range get a number appended
        public final String getTitle(int code,int res) {
            if (code >= 21450) {
                int index = code - 21450;
                if (index > 0) {
                    return getString(R.string.uy) + " "+(index + 1);
                }
                return getString(R.string.uy);
            }
            if (code >= 21400) {
                int index = code - 21400;
                if (index > 0) {
                    return getString(R.string.u9) + " "+(index + 1);
                }
                return getString(R.string.u9);
            }
            if (code >= 21350) {
                int index = code - 21350;
                if (index > 0) {
                    return getString(R.string.aee) + " "+(index + 1);
                }
                return getString(R.string.aee);
            }
            if (code >= 21300) {
                int index = code - 21300;
                if (index > 0) {
                    return getString(R.string.adv) + " "+(index);
                }
                return getString(R.string.adv);
            }
            if (code >= 21250) {
                int index = code - 21250;
                if (index > 0) {
                    return getString(R.string.adx) + " "+(index);
                }
                return getString(R.string.adx);
            }
            if (code >= 21200) {
                int index = code - 21200;
                if (index > 0) {
                    return getString(R.string.ku) + " "+(index);
                }
                return getString(R.string.ku);
            }
            if (code >= 21150) {
                int index = code - 21150;
                if (index > 0) {
                    return getString(R.string.a3q) + " "+(index);
                }
                return getString(R.string.a3q);
            }
            if (code > 21101) {
                return getString(R.string.cv);
            }
            return getString(res);
        }

    }
}
