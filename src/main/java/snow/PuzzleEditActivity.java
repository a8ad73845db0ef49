package snow;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bolts.Task;

import c.x.c.l.p.l.pz;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.downloader.DownloadTask2;
import app.ui.base.BaseActivity2;
import app.ads.util.ImageLoadKt;
import app.ads.util.StringKeys;
import app.cache.model.GlFilter;
import app.main.common.collage.core.PermissionChecker2;
import com.bxxjandroid.cameraaccts.R;
import app.cache.model.ResultStore;
import app.cache.model.LocaleHelper;
import app.puzzle.adapter.BackgroundColorAdapter;
import app.puzzle.adapter.BackgroundPicAdapter;
import app.puzzle.adapter.BottomEditAdapter;
import app.puzzle.adapter.PuzzleLayoutAdapter;
import app.cache.model.LayoutRes2;
import app.puzzle.ui.util.PagerItem;
import app.puzzle.ui.util.PuzzlePiece;
import app.cache.image.Throttle;
import app.ads.loading.AdLoadingController;
import app.main.common.collage.store.data.model.MenuItem;
import app.cache.upload.ResourceLoader;
import app.download2.DownloadListener;
import app.analytics.events.ShareApi;
import app.permission.manager.PermissionManager;
import app.toast.ToastHelper;
import app.data.room.SolidMaterial;
import app.util.StringPair;

import kotlin.Unit;
import kotlin.collections.IntIterator;
import lib.collections.ListUtils;
import kotlin.ranges.RangesKt;
import kotlin.jvm.internal.Ref.IntRef;
import lang.jvm.internal.Preconditions;

public final class PuzzleEditActivity extends BaseActivity2 implements View.OnClickListener {
    public ArrayList<String> imagePaths;
    public SeekBar outerBorderSeekBar;
    public RecyclerView bottomEditRecycler;
    public float canvasScale;
    public float piecePadding;
    public float pieceRadian;
    public View llBottomAdjustLayout;
    public SeekBar cornerSeekBar;
    public pz puzzleView;
    public int pendingLayoutType;
    public int savedOuterProgress;
    public int photoCount;
    public boolean finishOnSave;
    public Bitmap backgroundBitmap;
    public SeekBar innerBorderSeekBar;
    public View llBottomAdjust;
    public BackgroundColorAdapter colorAdapter;
    public int layoutVariant;
    public RecyclerView layoutRecycler;
    public AdLoadingController saveHelper;
    public LinearLayout bottomEditLayout;
    public RecyclerView backgroundColorRecycler;
    public int layoutType;
    public Bitmap[] sourceBitmaps;
    public ActivityHandler uiHandler;
    public float cornerRadian;
    public StringPair saveResult;
    public PagerItem puzzleLayout;
    public SeekBar progressSeekBar;
    public AdLoadingController.PageDataListener dismissReceiver;
    public TextView tvBackgroundPic;
    public View bottomLayout;
    public BottomEditAdapter bottomEditAdapter;
    public View rlBottomAdjust;
    public String entryPoint;
    public boolean needsLayoutRefresh;
    public TextView tvBackgroundColor;
    public float savedCanvasScale;
    public TextView tvTitle;
    public PuzzleLayoutAdapter layoutAdapter;
    public int editMode;
    public RecyclerView backgroundPicRecycler;
    public Bitmap activeBackgroundBitmap;
    public View llBottomAdjustBorderCorner;
    public View llBottomAdjustBackground;
    public int screenWidth;
    public BackgroundPicAdapter backgroundPicAdapter;
    public int pendingLayoutVariant;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    public ArrayList<Bitmap> previewBitmaps = new ArrayList<>();
    public String tag = "";
    public int savedBackgroundColor = -1;
    public int savedBackgroundColorIndex = -1;
    public int savedPicIndex = -1;
    public int backgroundColor = -1;
    public int backgroundColorIndex = -1;
    public int selectedPicIndex = -1;
    public int layoutRotation = 1;
    public int pendingRotation = 1;
    public Float savedPiecePadding = 0.0F;
    public final AdLoadingController.FinishListener finishListener = () -> finishSave();

    public static final Unit onSaveComplete(PuzzleEditActivity activity, Task task) {
        StringPair result;
        if (task != null) {
            result = (StringPair) task.getResult();
        } else {
            result = null;
        }
        if (!task.isFaulted() && result != null) {
            activity.saveResult = result;
            AdLoadingController helper = activity.saveHelper;
            if (helper != null) {
                helper.onAdLoaded(true);
            }
            return Unit.INSTANCE;
        }
        ToastHelper.show(activity, R.string.save_error_try_again);
        return Unit.INSTANCE;
    }

    public static final Unit onExportComplete(PuzzleEditActivity activity, Task task) {
        String layoutId = null;
        String result;
        if (task != null) {
            result = (String) task.getResult();
        } else {
            result = null;
        }
        if (!task.isFaulted() && result != null) {
            GlFilter filter = ResultStore.INSTANCE.getGlFilter();
            if (filter != null) {
                PagerItem layout = activity.puzzleLayout;
                if (layout != null) {
                    layoutId = layout.getId();
                }
                filter.share(activity, layoutId == null ? "" : layoutId, activity.photoCount, result,
                        StringKeys.get(""));
            }
            return Unit.INSTANCE;
        }
        ToastHelper.show(activity, R.string.save_error_try_again);
        return Unit.INSTANCE;
    }

    public static final String exportBitmap(Bitmap bitmap) {
        GlFilter filter = ResultStore.INSTANCE.getGlFilter();
        String path;
        if (filter != null) {
            path = filter.toFileName(bitmap);
        } else {
            path = null;
        }
        return path;
    }

    public static final StringPair prepareSaveResult(Bitmap bitmap) {
        GlFilter filter = ResultStore.INSTANCE.getGlFilter();
        StringPair emptyResult = null;
        String path;
        if (filter != null) {
            path = filter.saveBitmap(bitmap);
        } else {
            path = null;
        }
        GlFilter filter1 = ResultStore.INSTANCE.getGlFilter();
        String thumbnail = filter1 != null ? filter1.toHash(bitmap) : null;
        return path != null ? new StringPair(path, thumbnail) : emptyResult;
    }

    public static final void onBackgroundColorSelected(PuzzleEditActivity activity, int color, int position) {
        pz puzzle = activity.puzzleView;
        if (puzzle != null) {
            puzzle.setBackgroundNewColor(color);
        }
        activity.backgroundColor = color;
        activity.backgroundColorIndex = position;
        BackgroundPicAdapter adapter = activity.backgroundPicAdapter;
        if (adapter != null) {
            adapter.setSelectedPosition(-1);
        }
    }

    public static final void onBackgroundPicSelected(PuzzleEditActivity activity, String url, String name, int position,
            BackgroundPicAdapter.PicViewHolder callback, SolidMaterial resource) {
        if (resource != null && LocaleHelper.fileExists(resource.getLocal())) {
            activity.loadBackground(resource.getLocal(), position);
        } else {
            activity.downloadAndApply(new MenuItem(url, 100000, "", "", "", "", "", name, 0, "", 0, 0, 0, "",
                    false, false, null, null, 245760, null), position, callback);
        }
    }

    public static final void onBottomEditItemClick(PuzzleEditActivity activity, String title) {
        if (Preconditions.areEqual(title, activity.getResources().getString(R.string.layout))) {
            activity.onLayoutSelected();
        } else if (Preconditions.areEqual(title, activity.getResources().getString(R.string.background))) {
            activity.showBackgroundPanel();
        } else if (Preconditions.areEqual(title, activity.getResources().getString(R.string.warp_twirl))) {
            activity.showWarpTwirl();
        } else if (Preconditions.areEqual(title, activity.getResources().getString(R.string.mirror))) {
            activity.mirrorPuzzle();
        } else if (Preconditions.areEqual(title, activity.getResources().getString(R.string.flip))) {
            activity.flipPuzzle();
        } else if (Preconditions.areEqual(title, activity.getResources().getString(R.string.border))) {
            activity.showBorderPanel();
        } else if (Preconditions.areEqual(title, activity.getResources().getString(R.string.replace))) {
            activity.replacePhoto();
        }
    }

    public final void showWarpTwirl() {
        pz puzzle = puzzleView;
        if (puzzle!=null) {
            puzzle.rotate(90.00F);
        }
        editMode = 3;
        logShareEvent(StringKeys.get(""), StringKeys.get(""));
    }

    public final void initBorderSeekBars() {
        int i = 0;
        if (tvTitle!=null) {
            tvTitle.setText(R.string.border);
        }
        RelativeLayout layout = (RelativeLayout) findViewCached(R.id.rl_bottom_adjust);
        if (layout!=null) {
            layout.setVisibility(View.VISIBLE);
        }
        View view5 = llBottomAdjustBorderCorner;
        if (view5!=null) {
            view5.setVisibility(View.VISIBLE);
        }
        View view6 = llBottomAdjust;
        if (view6!=null) {
            view6.setVisibility(View.GONE);
        }
        if (outerBorderSeekBar!=null) {
            pz puzzle = puzzleView;
            int outerProgress = puzzle!=null ? (int) puzzle.getCanvasScale() : 0;
            outerBorderSeekBar.setProgress(outerProgress);
        }
        if (outerBorderSeekBar!=null) {
            outerBorderSeekBar.setMax(getResources().getInteger(R.integer.max_outer_border));
        }
        if (innerBorderSeekBar!=null) {
            pz puzzle = puzzleView;
            int innerProgress = puzzle!=null ? (int) puzzle.getPiecePadding() : i;
            innerBorderSeekBar.setProgress(innerProgress);
        }
        if (innerBorderSeekBar!=null) {
            innerBorderSeekBar.setMax(getResources().getInteger(R.integer.max_inner_border));
        }
    }

    public final void restoreSnapshot() {
        if (needsLayoutRefresh) {
            puzzleLayout = PermissionChecker2.createLayout(layoutType, photoCount, layoutVariant);
            applyPuzzleSettings();
        }
        if (layoutAdapter!=null) {
            layoutAdapter.setCurrentIndex(layoutRotation);
        }
        needsLayoutRefresh = false;
    }

    public final void restoreBackground() {
        pz pz1 = puzzleView;
        if (pz1!=null) {
            pz1.setBackgroundNewColor(savedBackgroundColor);
        }
        pz pz2 = puzzleView;
        if (pz2!=null) {
            pz2.setBackgroundNewBitmap(activeBackgroundBitmap);
        }
        if (colorAdapter!=null) {
            colorAdapter.setSelectedPosition(savedBackgroundColorIndex);
        }
        if (backgroundPicAdapter!=null) {
            backgroundPicAdapter.setSelectedPosition(savedPicIndex);
        }
    }

    public final void captureBackgroundState() {
        savedBackgroundColorIndex = backgroundColorIndex;
        savedPicIndex = selectedPicIndex;
        BackgroundColorAdapter adapter = colorAdapter;
        boolean noneSelected = false;
        if (adapter!=null && adapter.getSelectedPosition() == -1) {
            noneSelected = true;
        }
        if (!noneSelected) {
            backgroundBitmap = null;
            savedPicIndex = -1;
            if (backgroundPicAdapter!=null) {
                backgroundPicAdapter.setSelectedPosition(-1);
            }
        } else {
            BackgroundPicAdapter picAdapter = backgroundPicAdapter;
            if (picAdapter == null || picAdapter.getSelectedPosition() != -1) {
                noneSelected = false;
            }
            if (!noneSelected) {
                backgroundColor = -1;
                savedBackgroundColorIndex = -1;
                if (colorAdapter!=null) {
                    colorAdapter.setSelectedPosition(-1);
                }
            }
        }
        savedBackgroundColor = backgroundColor;
        activeBackgroundBitmap = backgroundBitmap;
    }

    public final void saveAdjustState() {
        savedCanvasScale = canvasScale;
        savedPiecePadding = piecePadding;
        pieceRadian = cornerRadian;
    }

    public final void restoreAdjust() {
        pz pz1 = puzzleView;
        if (pz1!=null) {
            pz1.setCanvasScale(savedCanvasScale);
        }
        pz pz2 = puzzleView;
        if (pz2!=null) {
            Float padding = savedPiecePadding;
            float paddingValue = padding!=null ? padding : 0.00F;
            pz2.setPiecePadding(paddingValue);
        }
        pz pz3 = puzzleView;
        if (pz3!=null) {
            pz3.setPieceRadian(pieceRadian);
        }
    }

    public final void commitLayoutChange() {
        layoutVariant = pendingLayoutVariant;
        layoutType = pendingLayoutType;
        layoutRotation = pendingRotation;
    }

    public final void recordEditState(boolean confirm) {
        CharSequence title = tvTitle!=null ? tvTitle.getText() : null;
        if (Preconditions.areEqual(title, getString(R.string.background))) {
            if (confirm) {
                ShareApi shareApi = ResultStore.INSTANCE.getAppConfig();
                if (shareApi!=null) {
                    shareApi.sendShareBatch(StringKeys.get(""), StringKeys.get(""), (String) null, (String) null, (String) null, StringKeys.get(""));
                }
            } else {
                ShareApi shareApi = ResultStore.INSTANCE.getAppConfig();
                if (shareApi!=null) {
                    shareApi.sendShareBatch(StringKeys.get(""), StringKeys.get(""), (String) null, (String) null, (String) null, StringKeys.get(""));
                }
            }
        } else if (Preconditions.areEqual(title, getString(R.string.border))) {
            if (confirm) {
                ShareApi shareApi = ResultStore.INSTANCE.getAppConfig();
                if (shareApi!=null) {
                    shareApi.sendShareBatch(StringKeys.get(""), StringKeys.get(""), (String) null, (String) null, (String) null, StringKeys.get(""));
                }
            } else {
                ShareApi shareApi = ResultStore.INSTANCE.getAppConfig();
                if (shareApi!=null) {
                    shareApi.sendShareBatch(StringKeys.get(""), StringKeys.get(""), (String) null, (String) null, (String) null, StringKeys.get(""));
                }
            }
        } else if (Preconditions.areEqual(title, getString(R.string.layout))) {
            if (confirm) {
                ShareApi shareApi = ResultStore.INSTANCE.getAppConfig();
                if (shareApi!=null) {
                    shareApi.sendShareBatch(StringKeys.get(""), StringKeys.get(""), (String) null, (String) null, (String) null, StringKeys.get(""));
                }
            } else {
                ShareApi shareApi = ResultStore.INSTANCE.getAppConfig();
                if (shareApi!=null) {
                    shareApi.sendShareBatch(StringKeys.get(""), StringKeys.get(""), (String) null, (String) null, (String) null, StringKeys.get(""));
                }
            }
        }
    }

    public final void bindViews() {
        puzzleView = findViewById(R.id.puzzle_view);
        progressSeekBar = findViewById(R.id.seek_bar);
        rlBottomAdjust = findViewById(R.id.rl_bottom_adjust);
        llBottomAdjust = findViewById(R.id.ll_bottom_adjust);
        llBottomAdjustLayout = findViewById(R.id.ll_bottom_adjust_layout);
        llBottomAdjustBackground = findViewById(R.id.ll_bottom_adjust_background);
        llBottomAdjustBorderCorner = findViewById(R.id.ll_bottom_adjust_border_corner);
        outerBorderSeekBar = findViewById(R.id.seek_bar_outer_border);
        innerBorderSeekBar = findViewById(R.id.seek_bar_inner_border);
        cornerSeekBar = findViewById(R.id.seek_bar_corner);
        bottomLayout = findViewById(R.id.bottom_layout);
        tvTitle = findViewById(R.id.tv_txt);
        layoutRecycler = findViewById(R.id.rcv_layout);
        backgroundColorRecycler = findViewById(R.id.rcv_background_color);
        backgroundPicRecycler = findViewById(R.id.rcv_background_pic);
        tvBackgroundColor = findViewById(R.id.tv_background_color);
        tvBackgroundPic = findViewById(R.id.tv_background_pic);
        bottomEditLayout = findViewById(R.id.ll_bottom_edit);
        if (tvBackgroundColor!=null) {
            tvBackgroundColor.setOnClickListener(this);
        }
        if (tvBackgroundPic!=null) {
            tvBackgroundPic.setOnClickListener(this);
        }
        findViewById(R.id.img_close).setOnClickListener(this);
        findViewById(R.id.img_save).setOnClickListener(this);
        findViewById(R.id.edit_button).setOnClickListener(this);
        initBottomEditList();
        if (puzzleView!=null) {
            pz puzzle = puzzleView;
            puzzle.setPiecePadding(5.00F);
            puzzle.setPuzzleLayout(puzzleLayout);
            puzzle.setTouchEnable(true);
            puzzle.setNeedDrawLine(false);
            puzzle.setNeedDrawOuterLine(false);
            puzzle.setAnimateDuration(300);
            pz.OnPieceSelectedListener pieceListener = new pz.OnPieceSelectedListener() {
                @Override
                public void onPieceSelected(PuzzlePiece piece, int index) {
                    PuzzleEditActivity.this.setBottomEditSelectable(true);
                }

                @Override
                public void onPieceUnselected() {
                    PuzzleEditActivity.this.setBottomEditSelectable(false);
                }
            };
            puzzle.setOnPieceSelectedListener(pieceListener);
        }
        View saveButton = findViewById(R.id.save_button);
        ((TextView) saveButton).setOnClickListener(this);
        editMode = 3;
        if (progressSeekBar!=null) {
            SeekBar.OnSeekBarChangeListener seekListener = new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    int mode = PuzzleEditActivity.this.editMode;
                    if (mode!=1) {
                        if (mode == 2 && PuzzleEditActivity.this.puzzleView!=null) {
                            PuzzleEditActivity.this.puzzleView.setPieceRadian(progress);
                        }
                    } else {
                        if (PuzzleEditActivity.this.puzzleView!=null) {
                            PuzzleEditActivity.this.puzzleView.setPiecePadding(progress);
                        }
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            };
            progressSeekBar.setOnSeekBarChangeListener(seekListener);
        }
        initAdjustListeners();
        updateBottomVisibility();
        setBottomEditSelectable(false);
    }

    public final void updateBottomVisibility() {
        if (editMode == 3) {
            if (bottomEditRecycler!=null) {
                bottomEditRecycler.setVisibility(View.VISIBLE);
            }
            if (llBottomAdjust!=null) {
                llBottomAdjust.setVisibility(View.GONE);
            }
            LinearLayout titleGroup = (LinearLayout) findViewCached(R.id.title_group);
            titleGroup.setVisibility(View.VISIBLE);
        } else {
            if (bottomEditRecycler!=null) {
                bottomEditRecycler.setVisibility(View.GONE);
            }
            if (llBottomAdjust!=null) {
                llBottomAdjust.setVisibility(View.VISIBLE);
            }
            LinearLayout titleGroup = (LinearLayout) findViewCached(R.id.title_group);
            titleGroup.setVisibility(View.INVISIBLE);
            int progress = progressSeekBar!=null ? progressSeekBar.getProgress() : 0;
            savedOuterProgress = progress;
        }
    }

    public final void setBottomEditSelectable(boolean enable) {
        BottomEditAdapter adapter = bottomEditAdapter;
        if (adapter!=null) {
            adapter.setItemsEnabled(enable);
        }
    }

    public final void applyPuzzleSettings() {
        if (puzzleView!=null) {
            pz puzzle = puzzleView;
            float padding = puzzle!=null ? puzzle.getPiecePadding() : 0.00F;
            puzzle.setPiecePadding(padding);
            puzzle.setPuzzleLayout(puzzleLayout);
            pz current = puzzleView;
            int color = current!=null ? current.getBackgroundNewColor() : 0;
            puzzle.setBackgroundNewColor(color);
            puzzle.setBackgroundNewBitmap(activeBackgroundBitmap);
            puzzle.setTouchEnable(true);
            puzzle.setNeedDrawLine(false);
            puzzle.setNeedDrawOuterLine(false);
            puzzle.setAnimateDuration(300);
            pz.OnPieceSelectedListener pieceListener = new pz.OnPieceSelectedListener() {
                @Override
                public void onPieceSelected(PuzzlePiece piece, int index) {
                    PuzzleEditActivity.this.setBottomEditSelectable(true);
                }

                @Override
                public void onPieceUnselected() {
                    PuzzleEditActivity.this.setBottomEditSelectable(false);
                }
            };
            puzzle.setOnPieceSelectedListener(pieceListener);
        }
        View view = puzzleView;
        if (view!=null) {
            view.post(() -> fillPuzzlePieces());
        }
    }

    public final void initAdjustListeners() {
        if (outerBorderSeekBar!=null) {
            final SeekBar.OnSeekBarChangeListener outerListener = new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    PuzzleEditActivity.this.canvasScale = progress;
                    if (PuzzleEditActivity.this.puzzleView!=null) {
                        PuzzleEditActivity.this.puzzleView.setCanvasScale(PuzzleEditActivity.this.canvasScale);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            };
            outerBorderSeekBar.setOnSeekBarChangeListener(outerListener);
        }
        if (innerBorderSeekBar!=null) {
            final SeekBar.OnSeekBarChangeListener innerListener = new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    PuzzleEditActivity.this.piecePadding = progress;
                    if (PuzzleEditActivity.this.puzzleView!=null) {
                        PuzzleEditActivity.this.puzzleView.setPiecePadding(PuzzleEditActivity.this.piecePadding);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            };
            innerBorderSeekBar.setOnSeekBarChangeListener(innerListener);
        }
        if (cornerSeekBar!=null) {
            final SeekBar.OnSeekBarChangeListener cornerListener = new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    PuzzleEditActivity.this.cornerRadian = progress;
                    if (PuzzleEditActivity.this.puzzleView!=null) {
                        PuzzleEditActivity.this.puzzleView.setPieceRadian(PuzzleEditActivity.this.cornerRadian);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            };
            cornerSeekBar.setOnSeekBarChangeListener(cornerListener);
        }
    }

    public final void showBackgroundPanel() {
        resetBackgroundPanel();
        LinearLayout layout = bottomEditLayout;
        if (layout!=null) {
            layout.setVisibility(View.GONE);
        }
        logShareEvent(StringKeys.get(""), StringKeys.get(""));
    }

    public final void resetBackgroundPanel() {
        if (tvTitle!=null) {
            tvTitle.setText(R.string.background);
        }
        RelativeLayout layout = (RelativeLayout) findViewCached(R.id.rl_bottom_adjust);
        if (layout!=null) {
            layout.setVisibility(View.VISIBLE);
        }
        View view0 = llBottomAdjustBackground;
        if (view0!=null) {
            view0.setVisibility(View.VISIBLE);
        }
        View view1 = llBottomAdjust;
        if (view1!=null) {
            view1.setVisibility(View.GONE);
        }
    }

    public final void showBorderPanel() {
        initBorderSeekBars();
        LinearLayout layout = bottomEditLayout;
        if (layout!=null) {
            layout.setVisibility(View.GONE);
        }
        logShareEvent(StringKeys.get(""), StringKeys.get(""));
    }

    public final void showLayoutPanel() {
        if (tvTitle!=null) {
            tvTitle.setText(R.string.layout);
        }
        RelativeLayout layout = (RelativeLayout) findViewCached(R.id.rl_bottom_adjust);
        if (layout!=null) {
            layout.setVisibility(View.VISIBLE);
        }
        View view0 = llBottomAdjustLayout;
        if (view0!=null) {
            view0.setVisibility(View.VISIBLE);
        }
        View view1 = llBottomAdjust;
        if (view1!=null) {
            view1.setVisibility(View.GONE);
        }
    }

    public final void onLayoutSelected() {
        showLayoutPanel();
        LinearLayout layout = bottomEditLayout;
        if (layout!=null) {
            layout.setVisibility(View.GONE);
        }
        logShareEvent(StringKeys.get(""), StringKeys.get(""));
    }

    public final void mirrorPuzzle() {
        if (puzzleView!=null) {
            puzzleView.mirror();
        }
        editMode = 3;
        logShareEvent(StringKeys.get(""), StringKeys.get(""));
    }

    public final void flipPuzzle() {
        if (puzzleView!=null) {
            puzzleView.flip();
        }
        editMode = 3;
        logShareEvent(StringKeys.get(""), StringKeys.get(""));
    }

    public final void logShareEvent(String category, String action) {
        ShareApi shareApi = ResultStore.INSTANCE.getAppConfig();
        if (shareApi!=null) {
            shareApi.sendShareBatch(category, null, null, null, null, action);
        }
    }

    public final void startSave() {
        String layoutId = null;
        saveResult = null;
        String message = getResources().getString(R.string.saving_photo);
        if (dismissReceiver == null) {
            AdLoadingController.PageDataListener receiver = null;
            if (saveHelper!=null) {
                receiver = saveHelper.createReceiver();
            }
            dismissReceiver = receiver;
            if (saveHelper!=null) {
                saveHelper.registerReceiver(this, receiver);
            }
        }
        if (saveHelper!=null) {
            Bitmap bitmap = LocaleHelper.captureView(puzzleView);
            saveHelper.show(this, message, bitmap, 52, finishListener);
        }
        ShareApi shareApi = ResultStore.INSTANCE.getAppConfig();
        if (shareApi!=null) {
            String category = StringKeys.get("");
            String action = StringKeys.get("");
            String count = String.valueOf(photoCount);
            if (puzzleLayout!=null) {
                layoutId = puzzleLayout.getId();
            }
            shareApi.sendShareBatch(category, action, "", "", count, layoutId == null ? "" : layoutId);
        }
        Bitmap snapshot = LocaleHelper.captureView(puzzleView);
        Task.callInBackground(() -> PuzzleEditActivity.prepareSaveResult(snapshot))
                .continueWith(task -> PuzzleEditActivity.onSaveComplete(this, task), Task.UI_THREAD_EXECUTOR);
    }

    public final void finishSave() {
        if (saveResult == null) return;
        GlFilter filter = ResultStore.INSTANCE.getGlFilter();
        if (filter!=null) {
            String layoutId = puzzleLayout!=null ? puzzleLayout.getId() : null;
            if (layoutId == null) {
                layoutId = "";
            }
            int count = photoCount;
            String savedPath = saveResult!=null ? saveResult.getFirst() : null;
            String path = savedPath!=null ? savedPath : "";
            String thumbnailPath = saveResult!=null ? saveResult.getSecond() : null;
            filter.report(this, layoutId, count, path, thumbnailPath, StringKeys.get(""));
        }
        if (finishOnSave) {
            finish();
        }
    }

    public final void replacePhoto() {
        ArrayList<String> paths = imagePaths;
        int size = paths!=null ? paths.size() : 0;
        if (size > 1) {
            pickImage();
        }
        editMode = 3;
        logShareEvent(StringKeys.get(""), StringKeys.get(""));
    }

    public final void confirmEdit() {
        editMode = 3;
        if (rlBottomAdjust!=null) {
            rlBottomAdjust.setVisibility(View.GONE);
        }
        CharSequence title = tvTitle!=null ? tvTitle.getText() : null;
        if (Preconditions.areEqual(title, getResources().getString(R.string.background))) {
            captureBackgroundState();
        } else if (Preconditions.areEqual(title, getResources().getString(R.string.border))) {
            saveAdjustState();
        } else if (Preconditions.areEqual(title, getResources().getString(R.string.layout))) {
            commitLayoutChange();
        }
        hideBottomViews();
        recordEditState(true);
    }

    public final void cancelEdits() {
        if (progressSeekBar!=null) {
            progressSeekBar.setProgress(savedOuterProgress);
        }
        editMode = 3;
        hideBottomViews();
        CharSequence title = tvTitle!=null ? tvTitle.getText() : null;
        if (Preconditions.areEqual(title, getResources().getString(R.string.background))) {
            restoreBackground();
        } else if (Preconditions.areEqual(title, getResources().getString(R.string.border))) {
            restoreAdjust();
        } else if (Preconditions.areEqual(title, getResources().getString(R.string.layout))) {
            restoreSnapshot();
        }
        recordEditState(false);
    }

    public final void exportForEdit() {
        saveResult = null;
        ShareApi shareApi = ResultStore.INSTANCE.getAppConfig();
        if (shareApi!=null) {
            String category = StringKeys.get("");
            String action = StringKeys.get("");
            String count = String.valueOf(photoCount);
            String layoutId = puzzleLayout!=null ? puzzleLayout.getId() : null;
            String id = layoutId!=null ? layoutId : "";
            shareApi.sendShareBatch(category, action, "", "", count, id);
        }
        Bitmap snapshot = LocaleHelper.captureView(puzzleView);
        Task.callInBackground(() -> PuzzleEditActivity.exportBitmap(snapshot))
                .continueWith(task -> PuzzleEditActivity.onExportComplete(this, task), Task.UI_THREAD_EXECUTOR);
    }

    public final void hideBottomViews() {
        View layoutPanel = llBottomAdjustLayout;
        if (layoutPanel!=null && layoutPanel.getVisibility() == View.VISIBLE) {
            View view0 = llBottomAdjustLayout;
            if (view0!=null) {
                view0.setVisibility(View.GONE);
            }
        }
        View backgroundPanel = llBottomAdjustBackground;
        if (backgroundPanel!=null && backgroundPanel.getVisibility() == View.VISIBLE) {
            View view2 = llBottomAdjustBackground;
            if (view2!=null) {
                view2.setVisibility(View.GONE);
            }
        }
        View borderPanel = llBottomAdjustBorderCorner;
        if (borderPanel!=null && borderPanel.getVisibility() == View.VISIBLE) {
            View view4 = llBottomAdjustBorderCorner;
            if (view4!=null) {
                view4.setVisibility(View.GONE);
            }
        }
        if (rlBottomAdjust!=null) {
            rlBottomAdjust.setVisibility(View.GONE);
        }
        LinearLayout layout = bottomEditLayout;
        if (layout!=null) {
            layout.setVisibility(View.VISIBLE);
        }
    }

    public final void pickImage() {
        GlFilter filter = ResultStore.INSTANCE.getGlFilter();
        if (filter!=null) {
            filter.pick(this, 1000);
        }
    }

    // Drops paths whose files no longer exist and updates the photo count.
    public final void removeMissingPaths() {
        ArrayList<String> list = imagePaths;
        if (list != null) {
            Iterator<String> iterator = list.iterator();
            while (iterator.hasNext()) {
                if (!new File(iterator.next()).exists()) {
                    iterator.remove();
                }
            }
            photoCount = list.size();
        }
    }

    public final void downloadAndApply(MenuItem item, int position, final BackgroundPicAdapter.PicViewHolder callback) {
        new ResourceLoader().load(this, item, StringKeys.get(""), new DownloadListener() {
            @Override
            public void onProgress(int progress) {
                BackgroundPicAdapter adapter = backgroundPicAdapter;
                if (adapter != null) {
                    adapter.showProgress(callback, progress);
                }
            }

            @Override
            public void onSuccess(DownloadTask2.DownloadResult task) {
                String targetFilePath = task.getTargetFilePath();
                item.setDownloaded(true);
                item.setLocalPath(targetFilePath);
                loadBackground(targetFilePath, position);
            }

            @Override
            public void onStart(DownloadTask2.DownloadResult task) {
                BackgroundPicAdapter adapter = backgroundPicAdapter;
                if (adapter != null) {
                    adapter.showProgress(callback, 0);
                }
            }

            @Override
            public void onFailure(DownloadTask2.DownloadResult task) {
                ToastHelper.show(PuzzleEditActivity.this, R.string.store_download_fail);
                RecyclerView.Adapter adapter = backgroundPicAdapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    public final void loadBackground(String path, final int position) {
        if (!isFinishing() && !isDestroyed()) {
            RequestBuilder<Bitmap> builder = Glide.with(this).asBitmap().load(ImageLoadKt.toUrl(path));
            int size = screenWidth;
            builder.override(size, size).format(DecodeFormat.PREFER_RGB_565).into(new CustomTarget<Bitmap>() {
                @Override
                public void onLoadCleared(Drawable placeholder) {
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                }

                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    if (backgroundPicAdapter!=null) {
                        backgroundPicAdapter.setSelectedPosition(position);
                    }
                    if (puzzleView!=null) {
                        puzzleView.setBackgroundNewBitmap(resource);
                    }
                    backgroundBitmap = resource;
                    selectedPicIndex = position;
                    if (colorAdapter!=null) {
                        colorAdapter.setSelectedPosition(-1);
                    }
                }
            });
        }
    }

    public final void showBackgroundColorTab() {
        if (backgroundColorRecycler!=null) {
            backgroundColorRecycler.setVisibility(View.VISIBLE);
        }
        if (backgroundPicRecycler!=null) {
            backgroundPicRecycler.setVisibility(View.GONE);
        }
        if (tvBackgroundColor!=null) {
            tvBackgroundColor.setTextColor(ContextCompat.getColor(this, R.color.common_normal_text_color));
        }
        if (tvBackgroundPic!=null) {
            tvBackgroundPic.setTextColor(ContextCompat.getColor(this, R.color.common_normal_text_color_unselected));
        }
    }

    public final void showBackgroundPicTab() {
        if (backgroundColorRecycler!=null) {
            backgroundColorRecycler.setVisibility(View.GONE);
        }
        if (backgroundPicRecycler!=null) {
            backgroundPicRecycler.setVisibility(View.VISIBLE);
        }
        if (tvBackgroundColor!=null) {
            tvBackgroundColor.setTextColor(ContextCompat.getColor(this, R.color.common_normal_text_color_unselected));
        }
        if (tvBackgroundPic!=null) {
            tvBackgroundPic.setTextColor(ContextCompat.getColor(this, R.color.common_normal_text_color));
        }
    }

    public final void onPreviewReady() {
        List bitmapList = sourceBitmaps!=null ? ListUtils.asList(sourceBitmaps) : null;
        Preconditions.checkNotNull(bitmapList, StringKeys.get(""));
        previewBitmaps = (ArrayList) bitmapList;
        ViewGroup layout = layoutRecycler;
        if (layout!=null) {
            layout.post(() -> {
                PuzzleLayoutAdapter adapter = PuzzleEditActivity.this.layoutAdapter;
                if (adapter!=null) {
                    adapter.setData(PermissionChecker2.getLayoutList(PuzzleEditActivity.this.previewBitmaps.size()),
                            PuzzleEditActivity.this.previewBitmaps);
                }
            });
        }
    }

    public final void setNeedsLayoutRefresh(boolean refresh) {
        needsLayoutRefresh = refresh;
    }

    public final void initLayoutAdapter() {
        PuzzleLayoutAdapter adapter = layoutAdapter = new PuzzleLayoutAdapter();
        RecyclerView view = layoutRecycler;
        if (view != null) {
            view.setAdapter(adapter);
            view.setLayoutManager(new LinearLayoutManager(this, 0, false));
            view.setHasFixedSize(true);
        }
        PuzzleLayoutAdapter adapter1 = layoutAdapter;
        if (adapter1 != null) {
            adapter1.setOnPuzzleItemListener(new PuzzleLayoutAdapter.OnPuzzleItemListener() {
                @Override
                public void onPuzzleSelected(PagerItem layout, int variant, int type, int position) {
                    pendingLayoutVariant = variant;
                    pendingLayoutType = type;
                    PuzzleEditActivity.this.setNeedsLayoutRefresh(true);
                    puzzleLayout = PermissionChecker2.createLayout(type, photoCount, variant);
                    applyPuzzleSettings();
                    pendingRotation = position;
                }

                @Override
                public void onRandomSelected(PagerItem layout, int variant, int type, int position) {
                    pendingLayoutVariant = variant;
                    pendingLayoutType = type;
                    PuzzleEditActivity.this.setNeedsLayoutRefresh(true);
                    puzzleLayout = PermissionChecker2.createLayout(type, photoCount, variant);
                    applyPuzzleSettings();
                    pendingRotation = position;
                }
            });
        }
    }

    public final void initBackgroundColorList() {
        BackgroundColorAdapter adapter = colorAdapter = new BackgroundColorAdapter(this);
        RecyclerView view = backgroundColorRecycler;
        if (view != null) {
            view.setAdapter(adapter);
            view.setLayoutManager(new LinearLayoutManager(this, 0, false));
            view.setHasFixedSize(true);
        }
        BackgroundColorAdapter adapter1 = colorAdapter;
        if (adapter1 != null) {
            adapter1.setOnColorSelectListener((color, position) -> onBackgroundColorSelected(this, color, position));
        }
    }

    public final void initBgPicList() {
        BackgroundPicAdapter adapter = backgroundPicAdapter = new BackgroundPicAdapter(this);
        RecyclerView view = backgroundPicRecycler;
        if (view != null) {
            view.setAdapter(adapter);
            view.setLayoutManager(new LinearLayoutManager(this, 0, false));
            view.setHasFixedSize(true);
        }
        BackgroundPicAdapter adapter1 = backgroundPicAdapter;
        if (adapter1 != null) {
            adapter1.setOnPicSelectListener((url, name, position, callback, resource) -> onBackgroundPicSelected(this,
                    url, name, position, callback, resource));
        }
    }

    public final void initBottomEditList() {
        RecyclerView view = findViewById(R.id.rcv_bottom_edit);
        bottomEditRecycler = view;
        if (view != null) {
            view.setLayoutManager(new LinearLayoutManager(this, 0, false));
        }
        ArrayList<String> list = imagePaths;
        BottomEditAdapter adapter = bottomEditAdapter = new BottomEditAdapter(this, list != null ? list.size() : 0);
        RecyclerView view1 = bottomEditRecycler;
        if (view1 != null) {
            view1.setAdapter(adapter);
        }
        BottomEditAdapter adapter1 = bottomEditAdapter;
        if (adapter1 != null) {
            adapter1.setListener(title -> onBottomEditItemClick(this, title));
        }
    }

    // Puts the loaded bitmaps into the puzzle, repeating them when the layout has more areas than photos.
    public final void fillPuzzlePieces() {
        ArrayList<String> list = imagePaths;
        int pathCount = list != null ? list.size() : 0;
        PagerItem layout = puzzleLayout;
        int count;
        if (pathCount > (layout != null ? layout.getAreaCount() : 0)) {
            PagerItem layout1 = puzzleLayout;
            if (layout1 != null) {
                count = layout1.getAreaCount();
            } else {
                count = 0;
            }
        } else {
            ArrayList<String> list1 = imagePaths;
            if (list1 != null) {
                count = list1.size();
            } else {
                count = 0;
            }
        }
        if (count == 0) {
            return;
        }
        pz puzzle = puzzleView;
        if (puzzle != null) {
            PagerItem layout1 = puzzleLayout;
            int areaCount;
            if (layout1 != null) {
                areaCount = layout1.getAreaCount();
            } else {
                areaCount = 0;
            }
            ArrayList<String> list1 = imagePaths;
            int size = list1 != null ? list1.size() : 0;
            if (size < areaCount) {
                Iterator iterator = RangesKt.until(0, areaCount).iterator();
                while (iterator.hasNext()) {
                    int index = ((IntIterator) iterator).nextInt();
                    Bitmap[] bitmaps = sourceBitmaps;
                    puzzle.addPiece(bitmaps != null ? bitmaps[index % count] : null);
                }
                puzzle.setBackgroundResource(R.color.puzzle_view_bg);
            } else {
                Bitmap[] bitmaps = sourceBitmaps;
                puzzle.addPieces(bitmaps != null ? ListUtils.asList(bitmaps) : null);
                puzzle.setBackgroundResource(R.color.puzzle_view_bg);
            }
            puzzle.setSelected(0);
            Handler handler = uiHandler;
            if (handler != null) {
                handler.sendEmptyMessage(119);
            }
        }
    }

    public final void loadSourceBitmaps() {
        ArrayList<String> list = imagePaths;
        int pathCount = list != null ? list.size() : 0;
        PagerItem layout = puzzleLayout;
        int count;
        if (pathCount > (layout != null ? layout.getAreaCount() : 0)) {
            PagerItem layout1 = puzzleLayout;
            if (layout1 != null) {
                count = layout1.getAreaCount();
            } else {
                count = 0;
            }
        } else {
            ArrayList<String> list1 = imagePaths;
            if (list1 != null) {
                count = list1.size();
            } else {
                count = 0;
            }
        }
        if (count == 0) {
            return;
        }
        final int total = count;
        final Bitmap[] bitmaps = new Bitmap[total];
        final IntRef loadedCount = new IntRef();
        for (int i = 0; i < total; i++) {
            final int index = i;
            RequestBuilder<Bitmap> builder = Glide.with(this).asBitmap();
            ArrayList<String> list1 = imagePaths;
            int size = screenWidth;
            builder.load(list1 != null ? list1.get(i) : null).override(size, size).format(DecodeFormat.PREFER_RGB_565)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            bitmaps[index] = resource;
                            loadedCount.element++;
                            if (loadedCount.element == total) {
                                sourceBitmaps = bitmaps;
                                fillPuzzlePieces();
                            }
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            if (!isFinishing()) {
                                ToastHelper.show(PuzzleEditActivity.this, R.string.store_download_fail);
                                finish();
                            }
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {
                        }
                    });
        }
    }

    public View findViewCached(int id) {
        Map<Integer, View> map = viewCache;
        View view = map.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                map.put(id, view);
            }
        }
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000) {
            Uri uri;
            if (data != null) {
                uri = data.getData();
            } else {
                uri = null;
            }
            RequestBuilder<Bitmap> builder = Glide.with(this).asBitmap().load(uri);
            int size = screenWidth;
            final Uri pickedUri = uri;
            builder.override(size, size).format(DecodeFormat.PREFER_RGB_565).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap newBitmap, Transition<? super Bitmap> transition) {
                    if (puzzleView!=null) {
                        puzzleView.replaceBitmap(newBitmap, "");
                    }
                    Integer handlingPosition;
                    if (puzzleView!=null) {
                        handlingPosition = puzzleView.getHandlingPiecePosition();
                    } else {
                        handlingPosition = null;
                    }
                    String path = LocaleHelper.queryString(PuzzleEditActivity.this, pickedUri);
                    int index;
                    if (handlingPosition!=null) {
                        index = handlingPosition;
                    } else {
                        index = 0;
                    }
                    if (path!=null) {
                        ArrayList<String> paths = imagePaths;
                        int pathCount = paths!=null ? paths.size() : 0;
                        if (pathCount > 1) {
                            boolean inRange = false;
                            if (index >= 0) {
                                ArrayList<String> checkedPaths = imagePaths;
                                Preconditions.checkNotNull(checkedPaths);
                                if (index < checkedPaths.size()) {
                                    inRange = true;
                                }
                            }
                            if (inRange) {
                                ArrayList<String> oldPaths = imagePaths;
                                if (oldPaths!=null) {
                                    oldPaths.remove(index);
                                }
                                ArrayList<String> newPaths = imagePaths;
                                if (newPaths!=null) {
                                    newPaths.add(index, path);
                                }
                                Bitmap[] bitmaps = sourceBitmaps;
                                if (bitmaps!=null) {
                                    bitmaps[index] = newBitmap;
                                }
                                Handler handler = uiHandler;
                                if (handler!=null) {
                                    handler.sendEmptyMessage(119);
                                }
                            }
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        if (editMode != 3) {
            editMode = 3;
            updateBottomVisibility();
        } else {
            ShareApi shareApi = ResultStore.INSTANCE.getAppConfig();
            if (shareApi!=null) {
                shareApi.sendEvent(StringKeys.get(""), StringKeys.get(""));
            }
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.edit_button) {
            exportForEdit();
        } else if (id == R.id.save_button) {
            if (!Throttle.isAllowed()) {
                return;
            }
            startSave();
        } else if (id == R.id.img_save) {
            confirmEdit();
        } else if (id == R.id.img_close) {
            cancelEdits();
        } else if (id == R.id.tv_background_color) {
            showBackgroundColorTab();
        } else if (id == R.id.tv_background_pic) {
            showBackgroundPicTab();
        }
        updateBottomVisibility();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_puzzle_edit;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        entryPoint = getIntent().getStringExtra(StringKeys.get(""));
        layoutType = getIntent().getIntExtra(StringKeys.get(""), 0);
        photoCount = getIntent().getIntExtra(StringKeys.get(""), 0);
        finishOnSave = getIntent().getBooleanExtra(StringKeys.get(""), false);
        layoutVariant = getIntent().getIntExtra(StringKeys.get(""), 0);
        String tagExtra = getIntent().getStringExtra(StringKeys.get(""));
        tag = tagExtra == null ? "" : tagExtra;
        imagePaths = getIntent().getStringArrayListExtra(StringKeys.get(""));
        saveHelper = new AdLoadingController();
        removeMissingPaths();
        int count = photoCount;
        if (count == 0) {
            this.finish();
            ToastHelper.show(this, R.string.select_1_9_photos);
            return;
        }
        puzzleLayout = PermissionChecker2.createLayout(layoutType, count, layoutVariant);
        uiHandler = new PuzzleEditActivity.ActivityHandler(this);
        bindViews();
        initLayoutAdapter();
        initBackgroundColorList();
        initBgPicList();
        if (Preconditions.areEqual(StringKeys.get(""), tag)) {
            LinearLayout layout = bottomEditLayout;
            if (layout!=null) {
                layout.setVisibility(View.GONE);
            }
        }
        if (LayoutRes2.getInstance().getPagerCount() == 0) {
            if (tvBackgroundPic!=null) {
                tvBackgroundPic.setVisibility(View.GONE);
            }
            if (backgroundPicRecycler!=null) {
                backgroundPicRecycler.setVisibility(View.GONE);
            }
        }
        View view = puzzleView;
        if (view!=null) {
            view.post(() -> loadSourceBitmaps());
        }
        pz puzzle = puzzleView;
        savedPiecePadding = puzzle!=null ? Float.valueOf(puzzle.getPiecePadding()) : null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (imagePaths!=null) {
            imagePaths.clear();
        }
        previewBitmaps.clear();
        if (saveHelper!=null) {
            saveHelper.unregisterDismissReceiver(this, dismissReceiver);
        }
        if (saveHelper!=null) {
            saveHelper.cancelProgressUpdates();
        }
        dismissReceiver = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (saveHelper!=null) {
            saveHelper.tryDismiss(false);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        ShareApi shareApi = ResultStore.INSTANCE.getAppConfig();
        if (shareApi!=null) {
            String category = StringKeys.get("");
            String entry = entryPoint;
            if (entry == null) {
                entry = "";
            }
            ArrayList<String> paths = imagePaths;
            String countText;
            if (paths == null || (countText = Integer.valueOf(paths.size()).toString()) == null) {
                countText = StringKeys.get("");
            }
            String appId = PermissionManager.getInstance(this.getApplicationContext()).getName();
            String layoutId = puzzleLayout!=null ? puzzleLayout.getId() : null;
            if (layoutId == null) layoutId = "";
            shareApi.shareWithMetadata(category, entry, countText, "", 0, appId, layoutId);
        }
    }

    public static final class ActivityHandler extends Handler {
        public final WeakReference<PuzzleEditActivity> activityRef;

        public ActivityHandler(PuzzleEditActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 119) {
                PuzzleEditActivity activity = activityRef.get();
                if (activity != null) activity.onPreviewReady();
            }
        }
    }
}
