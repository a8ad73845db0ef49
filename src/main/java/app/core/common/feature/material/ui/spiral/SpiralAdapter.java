package app.core.common.feature.material.ui.spiral;

import android.view.ViewGroup;

import app.ui.base.BaseListAdapter;

/**
 * The spiral selector's cells: icon, title and the download progress over the icon; the selected one (by its id's
 * hash) is marked. Cells are 64dp wide for the first kind of resource, 72dp for the others.
 */
public final class SpiralAdapter extends BaseListAdapter<SpiralItem> {
    public int selectedHash = -1;
    public SpiralResourceType resourceType = SpiralResourceType.onSpiralClick;

    public final void setSelected(int hash) {
        selectedHash = hash;
        notifyDataSetChanged();
    }

    public final void setResourceType(SpiralResourceType type) {
        resourceType = type;
    }

    @Override
    public BaseViewHolder createItemHolder(ViewGroup parent, int viewType) {
        return newIconCell(parent, resourceType == SpiralResourceType.onSpiralClick ? 64f : 72f);
    }

    @Override
    public void bindItemHolder(BaseViewHolder holder, int position) {
        SpiralItem item = getData(position);
        if (item == null) {
            return;
        }
        boolean selected = item.getSpiralId() != null && item.getSpiralId().hashCode() == selectedHash;
        bindIconCell(holder, item.getTitle(), item.getIcon(), item.getProgress(), selected);
    }
}
