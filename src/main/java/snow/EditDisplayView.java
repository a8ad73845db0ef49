package snow;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The albums of the editor's photo page: one header a group (album); a tap on it opens the group and its
 * photos load into a grid under it (loading, error, empty and content states for the view and for each group).
 */
public class EditDisplayView extends FrameLayout {

    public enum Status {
        LOADING,
        ERROR,
        EMPTY,
        CONTENT
    }

    /** The groups and their children; the view asks it for headers and grid cells. */
    public abstract static class Adapter {
        public EditDisplayView displayView;
        public final SparseArray<Group> groups = new SparseArray<>();

        public abstract int getItemCount();

        public abstract int getChildCount(int group);

        public abstract View onCreateGroupView(ViewGroup parent, int group);

        public abstract RecyclerView.ViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindChild(int group, int position, RecyclerView.ViewHolder holder);

        public abstract void onChildClick(int group, int position);

        /** The group was opened: its children are to be loaded. */
        public abstract void onGroupExpand(int group);

        /** The group's children changed: its grid shows them. */
        public void notifyGroupChanged(int group) {
            Group g = groups.get(group);
            if (g == null) {
                return;
            }
            g.setStatus(Status.CONTENT);
            g.grid.getAdapter().notifyDataSetChanged();
        }

        public void setGroupStatus(int group, Status status) {
            Group g = groups.get(group);
            if (g != null) {
                g.setStatus(status);
            }
        }
    }

    /** One group's views: its header, its status line and its grid. */
    public static final class Group {
        public final int index;
        public final View header;
        public final TextView statusView;
        public final RecyclerView grid;
        public boolean expanded;
        public Status status = Status.LOADING;

        Group(int index, View header, TextView statusView, RecyclerView grid) {
            this.index = index;
            this.header = header;
            this.statusView = statusView;
            this.grid = grid;
        }

        void setStatus(Status status) {
            this.status = status;
            grid.setVisibility(expanded && status == Status.CONTENT ? View.VISIBLE : View.GONE);
            statusView.setVisibility(expanded && status != Status.CONTENT ? View.VISIBLE : View.GONE);
        }
    }

    public final ScrollView scrollView;
    public final LinearLayout groupsLayout;
    public final TextView statusView;
    public Status status = Status.LOADING;
    public Adapter adapter;
    public FragmentManager fragmentManager;

    public EditDisplayView(Context context) {
        this(context, null);
    }

    public EditDisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        scrollView = new ScrollView(context);
        groupsLayout = new LinearLayout(context);
        groupsLayout.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(groupsLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        statusView = new TextView(context);
        statusView.setGravity(Gravity.CENTER);
        addView(statusView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setEditDisplayStatus(Status.LOADING);
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public Status getEditDisplayStatus() {
        return status;
    }

    public void setEditDisplayStatus(Status status) {
        this.status = status;
        scrollView.setVisibility(status == Status.CONTENT ? View.VISIBLE : View.GONE);
        statusView.setVisibility(status == Status.CONTENT ? View.GONE : View.VISIBLE);
        if (status == Status.CONTENT) {
            showGroups();
        }
    }

    public void setEditDisplayAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.displayView = this;
        if (status == Status.CONTENT) {
            showGroups();
        }
    }

    /** Lays out one header a group; the groups start closed. */
    public void showGroups() {
        groupsLayout.removeAllViews();
        if (adapter == null) {
            return;
        }
        adapter.groups.clear();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            final int index = i;
            View header = adapter.onCreateGroupView(groupsLayout, index);
            TextView groupStatus = new TextView(getContext());
            groupStatus.setGravity(Gravity.CENTER);
            RecyclerView grid = new RecyclerView(getContext());
            grid.setNestedScrollingEnabled(false);
            grid.setLayoutManager(new GridLayoutManager(getContext(), 4));
            grid.setAdapter(new ChildAdapter(adapter, index));
            final Group group = new Group(index, header, groupStatus, grid);
            adapter.groups.put(index, group);
            groupsLayout.addView(header);
            groupsLayout.addView(groupStatus);
            groupsLayout.addView(grid, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            group.setStatus(Status.LOADING);
            header.setOnClickListener(v -> toggleGroup(index));
        }
    }

    /** Opens a closed group (its children load) or closes an open one. */
    public void toggleGroup(int index) {
        Group group = adapter == null ? null : adapter.groups.get(index);
        if (group == null) {
            return;
        }
        group.expanded = !group.expanded;
        if (group.expanded) {
            group.setStatus(Status.LOADING);
            adapter.onGroupExpand(index);
        } else {
            group.setStatus(Status.LOADING);
        }
    }

    /** The grid of one group's children. */
    public static final class ChildAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final Adapter adapter;
        public final int group;

        ChildAdapter(Adapter adapter, int group) {
            this.adapter = adapter;
            this.group = group;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return adapter.onCreateChildViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            adapter.onBindChild(group, position, holder);
            holder.itemView.setOnClickListener(v -> {
                int p = holder.getBindingAdapterPosition();
                if (p != RecyclerView.NO_POSITION) {
                    adapter.onChildClick(group, p);
                }
            });
        }

        @Override
        public int getItemCount() {
            return adapter.getChildCount(group);
        }
    }
}
