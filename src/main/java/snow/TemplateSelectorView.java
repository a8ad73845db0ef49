/*
 * A horizontal template picker: a row of group labels inside a scroll view above a list of
 * templates. loadTemplates fetches the groups in the background and then, on the UI thread, calls
 * rebuildGroups to flatten them into templates and build one label per group. After that it either
 * auto-selects a template or scrolls to the current one. Label clicks, the shuffle button and list
 * scrolling keep the list, the highlighted label and selectedGroupIndex in step. The
 * scrollSyncEnabled flag stops programmatic list scrolls from moving the labels.
 */
package snow;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bolts.Task;

import com.bxxjandroid.cameraaccts.R;
import com.bramerel.edit.free.widget.CustomLayoutManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import app.launcher.PageLauncher;
import app.ads.util.StringKeys;
import config.flags.FeatureFlags;
import app.cache.image.DensityUtil;
import app.cache.request.PagedResult;
import app.core.lib.base.data.template.store.EventTracker;
import app.cache.pages2.Page;
import app.core.common.base.feature.ui.tips.TipHelper;
import app.core.common.feature.ui.template.selector.adapter.TemplateSelectListener;
import app.core.common.feature.ui.template.selector.adapter.TemplateSelectorAdapter;
import app.toast.ToastHelper;
import app.model.parcel.Record;
import app.resource.lock.ResourceLockManager;
import app.util.core.display.DensityUtils;
import hand.gesture.guide.CancelListener;
import app.image.util.FilterConfig;

/**
 * Implements the SeekBar callbacks only as empty methods; the click listener is used by the group
 * labels built in rebuildGroups.
 */
public class TemplateSelectorView extends LinearLayout implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    static {
        StringKeys.decode("NQ9UJQEAHlwZBBIebzwIFiZYLAIUHg==");
    }

    public TextView shuffleButton;
    public RecyclerView recyclerView;
    public LinearLayout groupContainer;
    public HorizontalScrollView scrollView;

    /**
     * Flat list shown by the adapter, rebuilt by rebuildGroups; positions passed to the adapter,
     * setTemplatePosition and the scroll listener all index into this list.
     */
    public List<Page> templates;
    /**
     * Groups returned by the loader; rebuildGroups removes filtered or empty groups from this same
     * list with its iterator.
     */
    public List<Record> groups;
    public TemplateSelectListener templateHandleListener;
    public TemplateSelectorAdapter adapter = null;
    /**
     * Attempt counter for the shuffle loop; it is reset to zero on each click before the
     * background task reads it.
     */
    public int shuffleCount = 0;
    /**
     * Index of the highlighted label; highlightGroup and the scroll listener update it, and the
     * listener compares against it to skip redundant label scrolls.
     */
    public int selectedGroupIndex = 0;
    /**
     * When false, list scrolling does not move the group labels; programmatic scrolls clear it and
     * a drag or idle scroll state sets it again.
     */
    public boolean scrollSyncEnabled = true;
    public ExceptionLayout exceptionLayout;
    public Page currentTemplate;
    /**
     * Set when loading fails or returns no groups; it then makes getGuideTargetView return null
     * and updateLayoutState pick ERROR.
     */
    public boolean isEmpty = false;
    public boolean simplePlay = false;
    public CancelListener cancelListener = null;
    public boolean emotionFilter = false;

    // 标记是否由外部请求自动选中模板
    public boolean autoSelectPending = false;

    /**
     * Key passed to the loader in loadTemplates; setCurrentTemplate replaces it with the chosen
     * page's key, or resets it to this same default when given null.
     */
    public String currentTemplateId = StringKeys.decode("UQ==");

    public TemplateSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Parses the feature-flag string into group ids. Blank input, or any piece that is not a
     * number, yields an empty list rather than an exception. For example, a flag holding just 42
     * gives [42].
     */
    private List<Long> getEmotionFilterIds() {
        String emotionGroupStr = FeatureFlags.getEmotionGroupIds();
        emotionGroupStr = emotionGroupStr.trim();
        if (TextUtils.isEmpty(emotionGroupStr)) {
            return new ArrayList<>();
        }
        try {
            List<Long> emotionGroups = new ArrayList<>();
            String separator = StringKeys.decode("TQ==");
            // Without the separator the whole trimmed string is parsed as one id; with it, empty
            // pieces are skipped and each piece is trimmed before parsing.
            if (emotionGroupStr.contains(separator)) {
                String[] items = emotionGroupStr.split(separator);
                for (String item : items) {
                    if (TextUtils.isEmpty(item)) {
                        continue;
                    }
                    emotionGroups.add(Long.parseLong(item.trim()));
                }
            } else {
                emotionGroups.add(Long.parseLong(emotionGroupStr));
            }
            return emotionGroups;
        } catch (NumberFormatException e) {
            return new ArrayList<>();
        }
    }

    /**
     * Scrolls the label bar so the label at index sits at the left edge. Indexes at or past the
     * label count are ignored. A negative index clears all highlights and scrolls to 0, because
     * the width loop does not run.
     */
    private void setGroupScrollToPosition(int index) {
        if (groupContainer == null) {
            return;
        }
        if (groupContainer.getChildCount() <= index) {
            return;
        }
        // groups.get(index) is read at the same index as the label child, so the name comes from
        // the group list while the width comes from the views.
        highlightGroup(index < 0 ? null : groups.get(index).getName());
        int width = 0;
        // The offset is the sum of the widths of the labels before index; for example, widths 80
        // and 100 with index 2 give scrollTo(180, 0).
        for (int i = 0; i < index; i++) {
            int groupWidth = groupContainer.getChildAt(i).getWidth();
            width += groupWidth;
        }
        scrollView.scrollTo(width, 0);
    }

    /**
     * Selects a template by list position and then animates to it. An out-of-range position,
     * including the -1 a failed shuffle returns, only shows a toast.
     */
    private void setTemplatePosition(int position) {
        if (position < 0 || position >= templates.size()) {
            ToastHelper.show(getContext(), R.string.ace);
            return;
        }
        Page page = templates.get(position);
        // For paid pages the visible flag is set from the lock state before the listener receives
        // the page; free pages are passed unchanged.
        if (!page.isFree()) {
            page.setVisible(ResourceLockManager.isLocked(page.getKey()));
        }
        templateHandleListener.onTemplateSelected(page);

        // After 100 ms it jumps to and marks the item. After a further 200 ms it smooth-scrolls
        // and moves the labels, so the whole sequence finishes about 300 ms after the call.
        postDelayed(() -> {
            // 禁止recyclerView滑动影响联动滑动
            scrollSyncEnabled = false;
            recyclerView.scrollToPosition(position);
            adapter.setSelectedPosition(position);
            int groupIndex = findGroupIndex(page);
            // The second delay lets the jump finish so that computeHorizontalScrollOffset inside
            // getGroupOffset reflects the new position.
            postDelayed(() -> {
                int scrollPosition = getGroupOffset(position);
                recyclerView.smoothScrollBy(scrollPosition, 0);
                setGroupScrollToPosition(groupIndex);
            }, 200);
        }, 100);
    }

    public Page getCurrentTemplate() {
        return currentTemplate;
    }

    /**
     * Counts groups, not templates; loadTemplates uses a zero count to choose the empty path.
     */
    public int getDataCount() {
        return groups == null ? 0 : groups.size();
    }

    /**
     * Anchor for the guide tip shown in scrollToCurrentTemplate; it is null once loading has left
     * the view empty.
     */
    public RecyclerView getGuideTargetView() {
        if (isEmpty) {
            return null;
        }
        return recyclerView;
    }

    @Override
    public void onClick(View v) {
        // Disables sync first so the list scroll started by scrollToGroup does not re-highlight a
        // label from the scroll listener; the tag holds the group name set in rebuildGroups.
        scrollSyncEnabled = false;
        String group = v.getTag().toString();
        highlightGroup(group);
        scrollToGroup(group);
    }

    public void setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    /**
     * 设定当前选中的模板。设定模板之后，会滚动到此模板在列表中的位置
     */
    public void setCurrentTemplate(Page template) {
        // Updating the id here also changes which key the next loadTemplates call requests.
        currentTemplate = template;
        if (currentTemplate != null) {
            currentTemplateId = currentTemplate.getKey();
        } else {
            currentTemplateId = StringKeys.decode("UQ==");
        }
        scrollToCurrentTemplate();
    }

    public void setEmotion(boolean emotionFilter) {
        this.emotionFilter = emotionFilter;
    }

    public void setExceptionLayout(ExceptionLayout exceptionLayout) {
        this.exceptionLayout = exceptionLayout;
    }

    public void setOnTemplateHandleListener(TemplateSelectListener handleListener) {
        templateHandleListener = handleListener;
    }

    public void setSimplePlay(boolean simplePlay) {
        this.simplePlay = simplePlay;
        if (adapter != null) {
            adapter.setSimplePlay(simplePlay);
        }
    }

    /**
     * Pixels needed to bring position to the left edge, assuming fixed 72 dp items: position times
     * the item width, minus the current scroll offset. For example, at density 2, position 3 and
     * offset 100, that is 3 × 144 − 100 = 332.
     */
    public final int getGroupOffset(int position) {
        int r = (int) (position * DensityUtil.dpToPx(getContext(), 72f)) - recyclerView.computeHorizontalScrollOffset();
        return r;
    }

    /**
     * Returns the index of the first group with a child whose key equals the page's key. A null
     * page or null groups give -1, and a page found in no group gives 0.
     */
    public final int findGroupIndex(Page page) {
        if (page == null || groups == null) {
            return -1;
        }
        for (int index = 0; index < groups.size(); index++) {
            if (groups.get(index) == null) {
                continue;
            }
            List<Page> page_list = groups.get(index).getChildren();
            if (page_list == null || page_list.size() == 0) {
                continue;
            }
            for (Page page1 : page_list) {
                if (page1.getKey().equals(page.getKey())) {
                    return index;
                }
            }
        }
        return 0;
    }

    public final void initView(Context context) {
        LinearLayout.inflate(context, R.layout.ss, this);
        // 随机模板切换按钮
        shuffleButton = findViewById(R.id.b1s);
        // 模板列表
        recyclerView = findViewById(R.id.als);
        // 分类标签列表
        groupContainer = findViewById(R.id.ss);
        scrollView = findViewById(R.id.aql);
        // Shuffle: picks a random template in the background and selects it on the UI thread. The
        // button does nothing until a listener and a non-empty template list exist.
        shuffleButton.setOnClickListener(v -> {
            if (templateHandleListener == null || templates == null || templates.size() < 1) {
                return;
            }
            Random random = new Random();
            shuffleCount = 0;
            Task.callInBackground(() -> {
                int position = -1;
                // 随机选择模板，如果随机5次无法找到一个可用的模板，则取消随机请求
                while (shuffleCount < 5) {
                    shuffleCount += 1;
                    // Indexes are drawn with replacement, so the five tries can hit the same
                    // locked page more than once and still give up with -1.
                    int index = random.nextInt(templates.size());
                    Page page = templates.get(index);
                    // 跳过无权限的模板
                    if (page.isFree() || !FilterConfig.INSTANCE.isLocked(page.getKey())) {
                        position = index;
                        break;
                    }
                }
                return position;
            }).continueWith(task -> {
                int position = task.getResult();
                setTemplatePosition(position);
                return null;
            }, Task.UI_THREAD_EXECUTOR);
        });
        // 设置 recyclerView 相关参数
        CustomLayoutManager linearLayoutManager = new CustomLayoutManager(context);
        linearLayoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(linearLayoutManager);
        // 模板列表 adapter
        adapter = new TemplateSelectorAdapter(getContext(), (position) -> {
            if (templates != null && templateHandleListener != null) {
                Page page = templates.get(position);
                if (!page.isFree()) {
                    page.setVisible(ResourceLockManager.isLocked(page.getKey()));
                }
                templateHandleListener.onTemplateSelected(page);
            }
            return null;
        });
        adapter.setSimplePlay(simplePlay);
        recyclerView.setAdapter(adapter);
        // 当模板列表滚动后，同步滑动分类标签
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Both user drags and the end of any scroll re-enable sync, so a programmatic
                // scroll suppresses label updates only until it settles or the user touches the
                // list.
                switch (newState) {
                    // 用户在拖动列表
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                    // 滚动结束
                    case RecyclerView.SCROLL_STATE_IDLE:
                        scrollSyncEnabled = true;
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayout = (LinearLayoutManager) layoutManager;
                    int position = linearLayout.findFirstVisibleItemPosition();
                    if (position < 0) {
                        return;
                    }
                    Page page = templates.get(position);
                    int groupIndex = findGroupIndex(page);
                    if (selectedGroupIndex != groupIndex && scrollSyncEnabled) {
                        setGroupScrollToPosition(groupIndex);
                        selectedGroupIndex = groupIndex;
                    }
                }
            }
        });
    }

    /**
     * Chooses the overlay state: ERROR after a failed or empty load, EMPTY when no templates were
     * built, otherwise CONTENT. Without an exception layout it does nothing.
     */
    public void updateLayoutState() {
        if (exceptionLayout == null) {
            return;
        }
        if (isEmpty) {
            exceptionLayout.setLayoutState(ExceptionLayout.LayoutState.ERROR);
        } else if (templates == null || templates.size() == 0) {
            exceptionLayout.setLayoutState(ExceptionLayout.LayoutState.EMPTY);
        } else {
            exceptionLayout.setLayoutState(ExceptionLayout.LayoutState.CONTENT);
        }
    }

    /**
     * Returns the list position of the first template in the named group, skipping null and type-3
     * pages. For example, if group A holds a type-3 page and then page P, and P sits at index 5 in
     * templates, the result is 5. Any miss gives 0.
     */
    public int findGroupTemplateIndex(String group) {
        if (groups == null || templates == null) {
            return 0;
        }
        if (TextUtils.isEmpty(group)) {
            return 0;
        }
        Page targetPage = null;
        List<Page> groupTemplates;
        for (int i = 0; i < groups.size(); i++) {
            if (group.equals(groups.get(i).getName())) {
                groupTemplates = groups.get(i).getChildren();
                if (groupTemplates == null || groupTemplates.size() < 1) {
                    return 0;
                }
                for (Page page : groupTemplates) {
                    if (page == null) {
                        continue;
                    }
                    if (page.getType() == 3) {
                        continue;
                    }
                    targetPage = page;
                    break;
                }
                break;
            }
        }
        if (targetPage == null) {
            return 0;
        }
        // Matching is by key, so a page object equal by key but distinct in identity is still
        // found.
        for (int i = 0; i < templates.size(); i++) {
            Page page = templates.get(i);
            if (targetPage.getKey().equals(page.getKey())) {
                return i;
            }
        }
        return 0;
    }

    /**
     * 选中第一个有权限的模板。如果都没有权限，则不选。
     */
    public final void selectInitialTemplate() {
        // Runs only after requestAutoSelect; scrollToCurrentTemplate later clears the request once
        // a usable template is current.
        if (!autoSelectPending) {
            return;
        }
        if (templates == null) {
            return;
        }
        Page target = null;
        int index = 0;
        // A VIP user takes the first template; other users take the first free one. If none
        // qualifies, nothing is selected.
        for (; index < templates.size(); index++) {
            Page page = templates.get(index);
            // 跳过无权限的模板
            if (page.isFree() || PageLauncher.isVip()) {
                target = page;
                break;
            }
        }
        if (target == null) {
            return;
        }
        if (index <= -1) {
            return;
        }
        setTemplatePosition(index);
    }

    /**
     * Finds the current template's list position and group off the UI thread, then scrolls both
     * bars to them. A null current template leaves position -1 and group index -1.
     */
    public final void scrollToCurrentTemplate() {
        if (templates == null || templates.size() <= 0) {
            return;
        }
        Task.callInBackground(() -> {
            // 寻找当前模板在显示列表中的位置
            int position = -1;
            if (currentTemplate != null) {
                for (int index = 0; index < templates.size(); index += 1) {
                    // List lookup uses equals, whereas findGroupIndex compares keys.
                    if (currentTemplate.equals(templates.get(index))) {
                        position = index;
                        break;
                    }
                }
            }
            // 查找当前模板所在分类的位置
            int groupIndex = findGroupIndex(currentTemplate);
            Integer[] result = new Integer[2];
            result[0] = position;
            result[1] = groupIndex;
            return result;
        }).continueWith(task -> {
            Integer[] result = task.getResult();
            if (result.length < 2) {
                return null;
            }
            recyclerView.scrollToPosition(result[0]);
            adapter.setSelectedPosition(result[0]);
            // Delayed 200 ms so the jump above has laid out before the offset is measured.
            postDelayed(() -> {
                int scrollPosition = getGroupOffset(result[0]);
                recyclerView.smoothScrollBy(scrollPosition, 0);
                setGroupScrollToPosition(result[1]);
                // 当前模板可用时，清除自动选中请求
                int i = PageLauncher.isVip() || (currentTemplate != null && currentTemplate.isFree()) ? 1 : 0;
                if (autoSelectPending && i == 1) {
                    autoSelectPending = false;
                }
                // The guide tip is one-shot: the listener is dropped after the first attempt
                // whether or not a target view existed.
                if (cancelListener != null) {
                    RecyclerView guideTarget = getGuideTargetView();
                    if (guideTarget != null) {
                        // 显示引导层
                        TipHelper.show(getContext(), guideTarget, null, cancelListener, 256, 0);
                    }
                    cancelListener = null;
                }
            }, 200);
            return null;
        }, Task.UI_THREAD_EXECUTOR);
    }

    /**
     * Rebuilds templates and the label row from groups; it requires groups to be non-null. Type-3
     * pages are dropped entirely. Type-4 pages keep their group alive but are left out of the flat
     * list.
     */
    public final void rebuildGroups() {
        templates = new ArrayList<>();
        groupContainer.removeAllViews();
        Iterator<Record> iterator = groups.iterator();
        List<Long> emotionGroups = getEmotionFilterIds();
        // The emotion filter applies only if it is switched on and at least one loaded group's id
        // is in the flag list. Otherwise every group is kept.
        boolean isFiltered = emotionFilter && groups.size() > 0 && emotionGroups.size() > 0;
        if (isFiltered) {
            isFiltered = false;
            for (Record group : groups) {
                if (emotionGroups.contains(group.getId())) {
                    isFiltered = true;
                    break;
                }
            }
        }
        while (iterator.hasNext()) {
            Record group = iterator.next();
            // Null groups and groups without children are skipped without being removed and get no
            // label.
            if (group == null || group.getChildren() == null) {
                continue;
            }
            if (isFiltered) {
                if (!emotionGroups.contains(group.getId())) {
                    iterator.remove();
                    continue;
                }
            }
            List<Page> groupTemplates = new ArrayList<>();
            for (Page page : group.getChildren()) {
                if (page.getType() == 3) {
                    continue;
                }
                groupTemplates.add(page);
            }
            // A group whose children are all type 3 is removed from groups and gets no label.
            if (groupTemplates.size() <= 0) {
                iterator.remove();
                continue;
            }
            for (Page page : groupTemplates) {
                // 类型为4的模板不加入列表
                if (page.getType() == 4) {
                    continue;
                }
                templates.add(page);
            }
            // 创建group view
            TextView groupView = new TextView(getContext());
            groupView.setText(group.getName());
            groupView.setClickable(true);
            groupView.setOnClickListener(this);
            groupView.setTag(group.getName());
            groupView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            groupView.setPadding(DensityUtils.dp2px(12), 0, DensityUtils.dp2px(12), 0);
            groupContainer.addView(groupView);
        }
        // Resets highlights to the label whose name equals this decoded string; if none matches,
        // every label takes the unselected color.
        highlightGroup(StringKeys.decode("LhhQMgQPC1U="));
        adapter.setData(templates);
        recyclerView.scrollToPosition(0);
    }

    // 加载模板数据
    public void loadTemplates() {
        // exceptionLayout is used here without a null check, so setExceptionLayout must be called
        // before loading.
        exceptionLayout.setLayoutState(ExceptionLayout.LayoutState.LOADING);
        Task.callInBackground(() -> {
            PagedResult result;
            try {
                // Any exception from the loader becomes a null result, which the UI step treats as
                // zero groups rather than as a fault.
                result = EventTracker.INSTANCE.loadPageByKey(currentTemplateId);
            } catch (Exception e) {
                result = null;
            }
            return result;
        }).continueWith(task -> {
            if (!task.isCancelled() && !task.isFaulted()) {
                PagedResult result = task.getResult();
                // templates is reset before the count check so the empty path never keeps a stale
                // list.
                groups = result != null ? result.getItems() : null;
                templates = new ArrayList<>();
                if (getDataCount() == 0) {
                    isEmpty = true;
                    if (exceptionLayout != null) {
                        exceptionLayout.setLayoutState(ExceptionLayout.LayoutState.EMPTY);
                    }
                    setVisibility(GONE);
                } else {
                    setVisibility(VISIBLE);
                    shuffleButton.setVisibility(View.VISIBLE);
                    if (exceptionLayout != null) {
                        exceptionLayout.setLayoutState(ExceptionLayout.LayoutState.CONTENT);
                    }
                    rebuildGroups();
                    adapter.setData(templates);
                    // Without a current template, an auto-select request may pick one; otherwise
                    // the view scrolls to the template set earlier.
                    if (currentTemplate == null) {
                        selectInitialTemplate();
                    } else {
                        scrollToCurrentTemplate();
                    }
                }
            } else {
                isEmpty = true;
                exceptionLayout.setLayoutState(ExceptionLayout.LayoutState.EMPTY);
                setVisibility(GONE);
            }
            return null;
        }, Task.UI_THREAD_EXECUTOR);
    }

    /**
     * Colors the label whose tag equals group and records its index. With duplicate names the last
     * match wins, and a null group clears every highlight.
     */
    public final void highlightGroup(String group) {
        for (int i = 0; i < groupContainer.getChildCount(); i++) {
            String tag = groupContainer.getChildAt(i).getTag().toString();
            TextView groupView = (TextView) groupContainer.getChildAt(i);
            if (tag.equals(group)) {
                selectedGroupIndex = i;
                groupView.setTextColor(ContextCompat.getColor(getContext(), R.color.co));
            } else {
                groupView.setTextColor(ContextCompat.getColor(getContext(), R.color.dm));
            }
        }
    }

    /**
     * Jumps the list to the first template of the clicked group, then after 200 ms smooth-scrolls
     * it to the left edge using getGroupOffset.
     */
    public final void scrollToGroup(String group) {
        int groupIndex = findGroupTemplateIndex(group);
        recyclerView.scrollToPosition(groupIndex);

        postDelayed(() -> {
            int scrollPosition = getGroupOffset(groupIndex);
            recyclerView.smoothScrollBy(scrollPosition, 0);
        }, 200);
    }

    /**
     * 请求在模板加载后自动选中模板
     */
    public void requestAutoSelect() {
        // Must be called before loadTemplates finishes for the initial selection to happen.
        autoSelectPending = true;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

}
