/*
 * Binds one Page to a tile of icon, title and optional badge, and turns taps on the tile into
 * onPageChanged calls. bind stores the page as the view's tag, which onClick reads back, so a tile
 * is clickable only after it has been bound.
 */
package app.photo.picker.ui.list.data.grid;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bxxjandroid.cameraaccts.R;

import app.cache.image.Throttle;
import app.browser.nav.MenuManager;
import app.util.gate.FeatureGate;
import app.image.util.FilterConfig;
import app.ui.page.Page;
import app.ui.page.PageListener;

public class PhotoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public ImageView badge;
    public ImageView imageView;
    public PageListener listener;
    public TextView title;

    public PhotoViewHolder(View view, PageListener listener) {
        super(view);
        this.imageView = (ImageView) view.findViewById(R.id.z2);
        this.badge = (ImageView) view.findViewById(R.id.a1r);
        this.title = (TextView) view.findViewById(R.id.azq);
        this.listener = listener;
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Taps are dropped unless Throttle reports ready, and taps on disabled pages are ignored
        // too.
        if (Throttle.isReady()) {
            Page page = (Page) v.getTag();
            if (page.getConfig().disabled) {
                return;
            }
            PageListener pageListener = this.listener;
            if (pageListener != null) {
                pageListener.onPageChanged(page);
            }
        }
    }

    public void bind(Page page) {
        // Every visual property is reset on each bind because recycled holders still carry the
        // previous page's state.
        int iconColor = this.itemView.getContext().getResources().getColor(R.color.hh);
        this.title.setTextColor(iconColor);
        if (page.isSelected()) {
            this.imageView.setImageResource(page.getConfig().selectedIconRes);
            this.title.setText(page.getConfig().title);
        } else {
            this.imageView.setImageResource(page.getConfig().iconRes);
            this.title.setText(page.getConfig().title);
        }
        // The badge image is chosen in order: an id listed in FilterConfig.Ids, then the feature
        // gate, then the default.
        if (MenuManager.isSpecialItem(page.getConfig().id)) {
            this.badge.setVisibility(View.VISIBLE);
            if (FilterConfig.Ids.contains(String.valueOf(page.getConfig().id))) {
                this.badge.setImageResource(R.drawable.abp);
            } else if (FeatureGate.INSTANCE.isEnabled()) {
                this.badge.setImageResource(R.drawable.afn);
            } else {
                this.badge.setImageResource(R.drawable.afg);
            }
        } else {
            this.badge.setVisibility(View.GONE);
        }
        this.itemView.setTag(page);
        // Disabled tiles fade the title to 30% and the icon to 128 of 255, about half opacity.
        if (page.getConfig().disabled) {
            this.title.setAlpha(0.3f);
            this.imageView.setImageAlpha(128);
        } else {
            this.title.setAlpha(1.0f);
            this.imageView.setImageAlpha(255);
        }
        // Page 22020 switches its label with the highlighted state
        if (page.getConfig().id == 22020) {
            // This runs after the title was set above, so it replaces the page's own title; the
            // flag is the adapter's copy made in onBindViewHolder.
            if (page.getConfig().highlighted) {
                this.title.setText(R.string.u_);
            } else {
                this.title.setText(R.string.aiv);
            }
        }
    }
}
