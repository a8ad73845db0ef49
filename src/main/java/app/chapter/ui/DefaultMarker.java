package app.chapter.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bxxjandroid.cameraaccts.R;

import app.main.common.editor.dialog.LoadingTipDialog;
import app.ads.util.StringKeys;
import app.util.prefs.PrefKeys;
import app.main.common.editor.panel.nav.AdSwitch;
import app.editor.page.render.AbstractPageOperation;
import app.editor.page.render.PageBaseListener;
import app.editor.page.render.PageEditListener;
import app.editor.page.render.PageItemBaseListener;
import app.main.common.editor.panel.chapter.tracker.EventTracker;
import app.bitmap.util.DisplayUtils;
import app.ui.page.BasePage;
import app.ui.page.Page;
import app.ui.tree.TreeNode;

public class DefaultMarker extends AbstractPageOperation<PageBaseListener> {

    public RecyclerView chapterList;
    public RecyclerView filterList;
    public ImageView toggleButton;
    public FrameLayout filterContainer;


    public PageItemBaseListener itemListener;
    public PageEditListener pageEditListener;
    public UnpopupUtils filterAdapter;

    public AdSwitch adSwitch;

    public ChapterAdapter chapterAdapter;
    public Callback2 positionListener;

    public EventTracker eventTracker;
    public AnimationSet showSet;
    public Animation showTranslate;
    public Animation showAlpha;
    public Animation hideTranslate;
    public Animation hideAlpha;
    public AnimationSet hideSet;

    public boolean expanded =false;

    public DefaultMarker() {
        this.itemListener = page -> {
            if (listener != null) {
                listener.onPageChanged(page.getInfo());
            }
        };

        this.positionListener = position -> {
            // move chapterList to position
            chapterList.smoothScrollToPosition(position);
        };

        this.pageEditListener = page -> {
            if(listener!=null){
                listener.onPageSelected(page.getInfo());
            }
        };

        this.chapterAdapter = new ChapterAdapter();
        this.chapterAdapter.setListener(itemListener);
        this.chapterAdapter.setPositionListener(positionListener);
    }

    @Override
    public void onPause() {
        if(eventTracker !=null){
            eventTracker.onPause();
        }
    }

    @Override
    public void onResume() {
        if(eventTracker !=null){
            eventTracker.onResume();
        }
    }

    @Override
    public void initView() {

        chapterList = rootView.findViewById(R.id.en);
        filterList = rootView.findViewById(R.id.aq0);
        filterContainer = rootView.findViewById(R.id.rk);
        toggleButton = rootView.findViewById(R.id.wj);


        toggleButton.setOnClickListener(v -> {
            toggleFilter();
        });

        filterContainer.removeAllViews();


        BasePage basePage = eventTracker;
        if(basePage!=null){
            View view = basePage.createView(LayoutInflater.from(rootView.getContext()));
            filterContainer.addView(view);
        }


        chapterList.setLayoutManager(new LinearLayoutManager(rootView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        chapterList.setAdapter(chapterAdapter);

        float marginDistanceStart = rootView.getResources().getDimension(R.dimen.en);
        float marginDistanceEnd = rootView.getResources().getDimension(R.dimen.e9);
        int width = (int) ((DisplayUtils.getScreenWidth(rootView.getContext()) - marginDistanceStart - marginDistanceEnd)/5f);

        filterAdapter = new UnpopupUtils(width);
        filterAdapter.setClickListener(this::toggleFilter);

        filterList.setLayoutManager(new LinearLayoutManager(rootView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        filterList.setAdapter(filterAdapter);

        filterAdapter.setListener(pageEditListener);
    }

    public void setAdSwitch(AdSwitch adSwitch) {
        this.adSwitch = adSwitch;
    }

    public View getToggleButton(){
        return toggleButton;
    }

    @Override
    public int getLayoutId() {
        return R.layout.e2;
    }

    @Override
    public void initData() {

    }

    public void checkShowTip() {
        int count = PrefKeys.instance.getCount(rootView.getContext());
        long time = PrefKeys.instance.getTime(rootView.getContext());

        if (toggleButton != null) {
            if (toggleButton.isShown()) {
                if (count < 3 && (Math.abs(System.currentTimeMillis() - time) > 1000 * 60 * 60 * 24)) {
                    LoadingTipDialog loadingTipDialog = LoadingTipDialog.instance.get();
                    if (rootView.getContext() instanceof FragmentActivity) {
                        loadingTipDialog.setCallback(this::toggleFilter);
                        loadingTipDialog.show(((FragmentActivity) rootView.getContext()).getSupportFragmentManager(), StringKeys.get(""));
                    }
                    PrefKeys.instance.saveCount(rootView.getContext(), count + 1);
                    PrefKeys.instance.saveTime(rootView.getContext(), System.currentTimeMillis());
                }
            }
        }
    }

    public void refreshFilter() {
        chapterAdapter.clear();
        chapterAdapter.addAll(adSwitch.getList());

        chapterList.smoothScrollToPosition(adSwitch.getPosition());
    }

    public void handleNodeClick(TreeNode node) {
        if(adSwitch!=null){
            Page page = adSwitch.getPage(node);
            chapterAdapter.selectPage(page);
        }
    }

    public void setEventTracker(EventTracker eventTracker) {
        this.eventTracker = eventTracker;
    }

    public final void toggleFilter() {
        expanded = !expanded;
        toggleButton.setSelected(expanded);
        if(expanded){
            toggleButton.setImageResource(R.drawable.a_a);
            chapterList.setVisibility(View.GONE);
            filterList.setVisibility(View.VISIBLE);

            if(showSet==null){
                showSet = new AnimationSet(true);
            }

            if(showTranslate==null){
                showTranslate = new TranslateAnimation(Animation.RELATIVE_TO_SELF,0.8f,
                        Animation.RELATIVE_TO_SELF,0,
                        Animation.RELATIVE_TO_SELF,0,
                        Animation.RELATIVE_TO_SELF,0);
                showSet.addAnimation(showTranslate);
            }

            if(showAlpha==null){
                showAlpha = new AlphaAnimation(0.2f, 1.0f);
                showSet.addAnimation(showAlpha);
            }

            showSet.setDuration(500);
            showSet.setInterpolator(new AccelerateDecelerateInterpolator());
            filterList.startAnimation(showSet);
        }else{
            toggleButton.setImageResource(R.drawable.a8x);

            if(hideSet==null){
                hideSet = new AnimationSet(true);
            }

            if(hideTranslate==null){
                hideTranslate = new TranslateAnimation(Animation.RELATIVE_TO_SELF,0,
                        Animation.RELATIVE_TO_SELF,0.8f,
                        Animation.RELATIVE_TO_SELF,0,
                        Animation.RELATIVE_TO_SELF,0);
                hideSet.addAnimation(hideTranslate);
            }

            if(hideAlpha==null){
                hideAlpha = new AlphaAnimation(1.0f, 0.2f);
                hideSet.addAnimation(hideAlpha);
            }

            hideSet.setDuration(500);
            hideSet.setInterpolator(new AccelerateDecelerateInterpolator());
            filterList.startAnimation(hideSet);
            filterList.setVisibility(View.GONE);
            chapterList.setVisibility(View.VISIBLE);
        }
    }

    public interface Callback2{
        void onPositionSelected(int position);
    }
}
