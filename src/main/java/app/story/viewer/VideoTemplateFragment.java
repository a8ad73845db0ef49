package app.story.viewer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import app.ads.util.StringKeys;
import app.face.model.ImageEditLauncher;
import app.face.model.FilterViewModel;
import app.face.model.MaterialTemplate;
import app.face.model.VideoClassify;

/**
 * One subject's page of a template category: its templates in a grid (cover and name); a tapped
 * template opens the story viewer on the subject's templates at that template.
 */
public final class VideoTemplateFragment extends Fragment {
    public static final Companion Companion = new Companion();
    public static final String ARG_CLASSIFY = "classifyId";
    public static final String ARG_SUBJECT = "subjectIndex";

    public final TemplateAdapter adapter = new TemplateAdapter();
    public RecyclerView recycler;

    public static final class Companion {
        public final VideoTemplateFragment newInstance(int classifyId, int subjectIndex) {
            Bundle args = new Bundle();
            args.putInt(ARG_CLASSIFY, classifyId);
            args.putInt(ARG_SUBJECT, subjectIndex);
            VideoTemplateFragment fragment = new VideoTemplateFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        recycler = new RecyclerView(inflater.getContext());
        recycler.setLayoutManager(new GridLayoutManager(inflater.getContext(), 2));
        recycler.setAdapter(adapter);
        return recycler;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onRefresh();
    }

    /** The subject this page shows, from the subjects its category last loaded. */
    public final VideoClassify getSubject() {
        Bundle args = getArguments();
        if (args == null) {
            return null;
        }
        List<VideoClassify> subjects = FilterViewModel.Companion.getInstance().loadFilters(args.getInt(ARG_CLASSIFY, -1));
        int index = args.getInt(ARG_SUBJECT, -1);
        return index >= 0 && index < subjects.size() ? subjects.get(index) : null;
    }

    /** Shows the subject's templates anew. */
    public final void onRefresh() {
        VideoClassify subject = getSubject();
        adapter.setItems(subject == null || subject.getVideoTemplates() == null ? new ArrayList<>() : subject.getVideoTemplates());
    }

    /** The page became the pager's current one. */
    public final void onPageShown() {
        if (adapter.getItemCount() == 0) {
            onRefresh();
        }
    }

    public final void openTemplate(int position) {
        VideoClassify subject = getSubject();
        if (subject != null && getActivity() != null) {
            ImageEditLauncher.openEditorWithClassify(getActivity(), subject, position, 0, StringKeys.decode(""));
        }
    }

    public final class TemplateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final List<MaterialTemplate> items = new ArrayList<>();

        public final void setItems(List<MaterialTemplate> templates) {
            items.clear();
            items.addAll(templates);
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LinearLayout item = new LinearLayout(parent.getContext());
            item.setOrientation(LinearLayout.VERTICAL);
            item.addView(new ImageView(parent.getContext()), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            item.addView(new TextView(parent.getContext()));
            return new RecyclerView.ViewHolder(item) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            MaterialTemplate template = items.get(position);
            LinearLayout item = (LinearLayout) holder.itemView;
            ImageView cover = (ImageView) item.getChildAt(0);
            String url = template.getCoverUrl();
            if (url != null && url.length() > 0) {
                Glide.with(cover).load(url).into(cover);
            }
            ((TextView) item.getChildAt(1)).setText(template.getName());
            item.setOnClickListener(v -> openTemplate(holder.getBindingAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
