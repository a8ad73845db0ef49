package app.home.ui.main.template;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.bxxjandroid.cameraaccts.R;

import app.core.main.feed.template.fragment.TemplateFeedFragment;
import app.feed.template.fragment2.PageVisibility;

/**
 * A home tag's template page: the template feed (the feed repository takes no tag, so it is the home feed) under
 * the header's tag tab; tells the header when it is shown or hidden; refresh reloads it.
 */
public final class StringUtils2 extends Fragment {
    public static final String ARG_TAG_ID = "tag_id";
    public PageVisibility pageVisibility;

    /** For the fragment manager's re-creation; the tag id stays in the arguments. */
    public StringUtils2() {
    }

    public StringUtils2(int tagId) {
        Bundle args = new Bundle();
        args.putInt(ARG_TAG_ID, tagId);
        setArguments(args);
    }

    public final void setPageVisibility(PageVisibility pageVisibility) {
        this.pageVisibility = pageVisibility;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout layout = new FrameLayout(inflater.getContext());
        layout.setId(R.id.fragment_container);
        return layout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getChildFragmentManager().findFragmentById(view.getId()) == null) {
            getChildFragmentManager().beginTransaction().add(view.getId(), new TemplateFeedFragment()).commitNow();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pageVisibility != null) {
            pageVisibility.onShow();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (pageVisibility != null) {
            pageVisibility.onHide();
        }
    }

    public final void refresh() {
        View view = getView();
        Fragment feed = view != null ? getChildFragmentManager().findFragmentById(view.getId()) : null;
        if (feed instanceof TemplateFeedFragment) {
            ((TemplateFeedFragment) feed).onReload();
        }
    }
}
