package app.ads.core.face.callbacks;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.util.Log;

import com.filter.camera.common.pref.CommonSharedPrefs;

import common.base.ModeChecks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.ads.util.StringKeys;
import app.chat.emoji.FaceSearch;
import app.chat.emoji.OptionGroups;
import app.ads.core.face.callbacks.model.SearchTracker;
import app.chat.emoji.SelectionState;
import app.chat.emoji.TypeResolver;
import config.flags.FeatureFlags;
import app.ads.core.face.event.StringUtils2;
import app.ads.core.face.log.LogUtils;
import app.ads.core.ui.base.BaseView;
import app.ui.lifecycle.coroutine.ScopedTask;
import app.ads.core.vip.AdsLoader;
import app.cache.util.MessageUtil;
import app.sdk.lib.core.base.gate.PromptHelper;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class AlbumBucketFragment extends ScopedTask implements ArrayIds, StringUtils2.SingletonHolder {

  public static final boolean DEBUG;
  public static final String TAG;
  public static final Callback2 COMPANION;

  public OptionGroups results;
  public TypeResolver selectedItem;
  public SearchTracker tracker;

  public int status;
  public String errorText = "";
  public String source = "";

  public final ArrayList<ImageRegion> regions = new ArrayList<>();
  public final HashMap<String, String> pendingValues = new HashMap<>();
  public HashMap<String, String> values = new HashMap<>();

  public boolean isReady = AdsLoader.isAdFree();

  public AlbumBucketFragment() {
    StringUtils2.register(this);
  }

  public static final void access$ensureRegionsLoaded(AlbumBucketFragment fragment) {
    fragment.ensureRegionsLoaded();
  }

  public static final void access$openLoading(AlbumBucketFragment fragment) {
    fragment.openLoading();
  }

  public static final void access$initWithContext(AlbumBucketFragment fragment, Context context) {
    fragment.initWithContext(context);
  }

  public static final TypeResolver access$getSelectedItem$p(AlbumBucketFragment fragment) {
    return fragment.selectedItem;
  }

  public static final void access$setErrorText$p(AlbumBucketFragment fragment, String text) {
    fragment.errorText = text;
  }

  public static final Object access$recognize(AlbumBucketFragment fragment, Context context, Bitmap bitmap,
      Continuation continuation) {
    return fragment.recognize(context, bitmap, continuation);
  }

  public static final OptionGroups access$getResults$p(AlbumBucketFragment fragment) {
    return fragment.results;
  }

  public static final Object access$fetchResults(AlbumBucketFragment fragment, Continuation continuation) {
    return fragment.fetchResults(continuation);
  }

  public static final void access$showCurrentSelection(AlbumBucketFragment fragment) {
    fragment.showCurrentSelection();
  }

  public static final String access$showOptionsList(AlbumBucketFragment fragment) {
    return fragment.showOptionsList();
  }

  public static final HashMap access$getPendingValues$p(AlbumBucketFragment fragment) {
    return fragment.pendingValues;
  }

  public static final void access$applyResult(AlbumBucketFragment fragment, SelectionState state, String value) {
    fragment.applyResult(state, value);
  }

  public static final SearchTracker access$getTracker$p(AlbumBucketFragment fragment) {
    return fragment.tracker;
  }

  public static final boolean access$getDEBUG$cp() {
    return DEBUG;
  }

  public static final void access$setStatus$p(AlbumBucketFragment fragment, int code) {
    fragment.status = code;
  }

  public static final HashMap access$getValues$p(AlbumBucketFragment fragment) {
    return fragment.values;
  }

  public static final void access$setResults$p(AlbumBucketFragment fragment, OptionGroups groups) {
    fragment.results = groups;
  }

  public static final void access$selectOption(AlbumBucketFragment fragment, SelectionState state) {
    fragment.selectOption(state);
  }

  public static final void access$setSelectedItem$p(AlbumBucketFragment fragment, TypeResolver item) {
    fragment.selectedItem = item;
  }

  public static final void access$showOptions(AlbumBucketFragment fragment, boolean includeMan, List list) {
    fragment.showOptions(includeMan, list);
  }

  public static final void access$openSelection(AlbumBucketFragment fragment, SelectionState state) {
    fragment.openSelection(state);
  }

  public static final String access$resolveTip(AlbumBucketFragment fragment) {
    return fragment.resolveTip();
  }

  public static final ArrayList access$getRegions$p(AlbumBucketFragment fragment) {
    return fragment.regions;
  }

  public static final void access$resetStatus(AlbumBucketFragment fragment) {
    fragment.resetStatus();
  }

  public static final boolean access$isErrorCode(AlbumBucketFragment fragment, int code) {
    return fragment.isErrorCode(code);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(StringUtils2.Event<?> event) {
    if (event != null && event.getCode() == 6) {
      isReady = AdsLoader.isAdFree();
      refreshUi();
    }
  }

  @Override
  public void onResume() {
    isReady = AdsLoader.isAdFree();
    if (isReady && !regions.isEmpty() && results != null) {
      refreshUi();
    }
  }

  @Override
  public void release() {
    super.release();
    StringUtils2.unregister(this);

    regions.clear();

    OptionGroups current = results;
    if (current != null) {
      ArrayList<TypeResolver> all = current.getItems();
      if (all != null) {
        all.clear();
      }
      LinkedHashMap<String, List<TypeResolver>> person = current.getGroups();
      if (person != null) {
        person.clear();
      }
      LinkedHashMap<String, List<TypeResolver>> family = current.getAltGroups();
      if (family != null) {
        family.clear();
      }
      ArrayList<String> others = current.getTags();
      if (others != null) {
        others.clear();
      }
    }

    pendingValues.clear();
    selectedItem = null;
    tracker = null;
  }

  @Override
  public void bindItem(TypeResolver item) {
    SearchTracker controller = tracker;
    if (controller != null) {
      controller.onItemSelected(item, source);
    }
    selectedItem = item;

    if (!GlFilter.Companion.isInitialized()) {
      LogUtils.warn(StringKeys.decode(""), null, StringKeys.decode(""));
    }
    String itemId = item.getId();

    String value = pendingValues.get(itemId);
    if ("".equals(value)) {
      if (DEBUG) {
        Log.e(TAG, StringKeys.decode(""));
      }
      BaseView owner = getOwner();
      BitmapSink sink = owner instanceof BitmapSink ? (BitmapSink) owner : null;
      if (sink != null) {
        sink.hideLoading();
      }
      return;
    }

    if (value == null) {
      if (DEBUG) {
        Log.e(TAG, StringKeys.decode(""));
      }
      BaseView owner = getOwner();
      BitmapSink sink = owner instanceof BitmapSink ? (BitmapSink) owner : null;
      if (sink != null) {
        sink.showLoading();
      }
      if (AdsLoader.isAdFree()) {
        SelectionState state = new SelectionState();
        state.setPaid(true);
        state.setItemId(item.getId());
        state.setRegions(regions);
        state.setItem(selectedItem);
        showSelection(state);
      } else {
        showAd(new MenuItem() {
          @Override
          public void onAdDismiss() {
            BaseView owner = getOwner();
            BitmapSink sink = owner instanceof BitmapSink ? (BitmapSink) owner : null;
            if (sink != null) {
              sink.showNotice(StringKeys.decode(""));
            }
          }

          @Override
          public void onAdShow() {
            if (COMPANION.isDebug()) {
              Log.e(StringKeys.decode(""), StringKeys.decode(""));
            }
            SelectionState state = new SelectionState();
            state.setPaid(true);
            state.setItemId(item.getId());
            state.setRegions(access$getRegions$p(AlbumBucketFragment.this));
            state.setItem(access$getSelectedItem$p(AlbumBucketFragment.this));
            showSelection(state);
          }

          @Override
          public void onAdClose() {}

          @Override
          public void onAdError() {
            if (COMPANION.isDebug()) {
              Log.e(StringKeys.decode(""), StringKeys.decode(""));
            }
            BaseView owner = getOwner();
            BitmapSink sink = owner instanceof BitmapSink ? (BitmapSink) owner : null;
            if (sink != null) {
              BitmapSink.DefaultImpls.showError$default(sink, null, 1, null);
            }
            MessageUtil.show(ModeChecks.AppFacade.getContext(), StringKeys.decode(""), 0);
          }
        });
      }
      return;
    }

    if (DEBUG) {
      Log.e(TAG, StringKeys.decode(""));
    }

    boolean handled = false;
    if (tracker != null) {
      handled = tracker.tryShowCached(selectedItem, isReady);
    }

    if (handled) {
      BaseView owner = getOwner();
      BitmapSink sink = owner instanceof BitmapSink ? (BitmapSink) owner : null;
      if (sink != null) {
        sink.showResult(value);
      }
      return;
    }

    BaseView owner = getOwner();
    BitmapSink sink = owner instanceof BitmapSink ? (BitmapSink) owner : null;
    if (sink != null) {
      sink.onResultUnavailable();
    }
  }

  public final void openSelection(SelectionState state) {
    if (!state.isSuccess()) {
      clearValue(state);
      return;
    }

    if (isErrorCode(status)) {
      showEmptyState();
      return;
    }

    if (!state.isRetried()) {
      state.setRetried(true);
      selectOption(state);
      return;
    }

    clearValue(state);
  }

  public final void clearValue(SelectionState state) {
    pendingValues.put(state.getKey(), "");
    BaseView owner = getOwner();
    BitmapSink root = owner instanceof BitmapSink ? (BitmapSink) owner : null;
    if (root != null) {
      root.runOnUi(new ClearValueAction(root));
    }
  }

  public final void applyResult(SelectionState state, String value) {
    status = 0;
    pendingValues.put(state.getKey(), value);
    BaseView owner = getOwner();
    BitmapSink sink = owner instanceof BitmapSink ? (BitmapSink) owner : null;
    if (sink != null) {
      sink.runOnUi(new ShowResultAction(sink, value));
    }
    refreshUi();
  }

  @Override
  public void loadData() {
    SearchTracker handler = this.tracker;
    if (handler != null) {
      handler.onLoadData(selectedItem, source);
    }
  }

  public final void openLoading() {
    BaseView owner = getOwner();
    BitmapSink sink = owner instanceof BitmapSink ? (BitmapSink) owner : null;
    if (sink != null) {
      sink.runOnUi(new OpenLoadingAction(sink, this));
    }
  }

  @Override
  public void onShowLoading() {
    BaseView owner = getOwner();
    BitmapSink sink = owner instanceof BitmapSink ? (BitmapSink) owner : null;
    if (sink != null) {
      sink.showProgress();
    }
  }

  public final void ensureRegionsLoaded() {
    SearchTracker controller = tracker;
    if (controller != null && controller.needsRegionPicker()) {
      int size = regions.size();
      SearchTracker c2 = tracker;
      int limit = (c2 != null) ? c2.getMaxRegions() : 1;
      if (size > limit) {
        BaseView owner = getOwner();
        BitmapSink sink = owner instanceof BitmapSink ? (BitmapSink) owner : null;
        if (sink != null) {
          sink.runOnUi(new RetryRegionsAction(sink, this));
        }
        return;
      }
    }
    fetchRegions();
  }

  @Override
  public void configure(
      String imageUri,
      boolean isVideo,
      String sourceTag,
      String resultJson,
      boolean allowRedirect,
      boolean hideSelf,
      int taskVariant,
      String orderKey,
      String extraInfo,
      boolean isFreeTier) {

    this.source = sourceTag;

    SearchTracker newTask = FaceSearch.create(imageUri);
    newTask.setResultJson((resultJson != null) ? resultJson : "");
    newTask.setAllowRedirect(allowRedirect);
    newTask.setHideSelf(hideSelf);
    newTask.setTaskVariant(taskVariant);
    newTask.setOrderKey(orderKey);
    newTask.setVideo(isVideo);
    newTask.setSource(this.source);
    newTask.setExtraInfo(extraInfo);
    newTask.setFreeTier(isFreeTier);
    newTask.start();
    tracker = newTask;
  }

  @Override
  public void refresh() {
    if (!GlFilter.Companion.isInitialized()) {
      LogUtils.warn(StringKeys.decode(""), null, StringKeys.decode(""));
    }
    OptionGroups groups = results;
    if (groups == null) {
      return;
    }

    boolean isFemale = false;
    Map<String, List<TypeResolver>> currentGroup = null;

    if (tracker != null) {
      isFemale = tracker.isFemale();
    }

    // Switch to the other gender and show its groups
    if (isFemale) {
      if (tracker != null) {
        tracker.setFemale(false);
      }
      if (results != null) {
        currentGroup = results.getAltGroups();
      }
    } else {
      if (tracker != null) {
        tracker.setFemale(true);
      }
      if (results != null) {
        currentGroup = results.getGroups();
      }
    }

    BaseView owner = getOwner();
    BitmapSink sink = owner instanceof BitmapSink ? (BitmapSink) owner : null;
    if (sink == null) {
      return;
    }

    List<String> others = groups.getTags();
    if (others == null) {
      others = CollectionsKt.emptyList();
    }

    String family = groups.getTitle();
    boolean markUsed = false;
    boolean isHidden = false;
    if (tracker != null) {
      isHidden = tracker.isHidden();
    }

    String genderLabel = showOptionsList();

    sink.showGroups(
        currentGroup,
        others,
        family,
        isHidden,
        markUsed,
        genderLabel,
        false);
  }

  public final void fetchRegions() {
    final class FetchRegionsCoroutine extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
      public Object L$0;
      public int label;

      @Override
      public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int state = label;
        AlbumBucketFragment fragment;
        if (state != 0) {
          if (state != 1) {
            throw new IllegalStateException(StringKeys.decode(""));
          }
          fragment = (AlbumBucketFragment) L$0;
          try {
            ResultKt.throwOnFailure(result);
          } catch (Exception e) {
            return Unit.INSTANCE;
          }
        } else {
          ResultKt.throwOnFailure(result);
          try {
            SearchTracker current = access$getTracker$p(AlbumBucketFragment.this);
            CharSequence json = current != null ? current.getResultJson() : null;
            if (json == null || json.length() == 0) {
              SearchTracker target = access$getTracker$p(AlbumBucketFragment.this);
              if (target != null) {
                SearchTracker picker = access$getTracker$p(AlbumBucketFragment.this);
                ImageRegion region = picker != null
                    ? picker.pickRegion(access$getRegions$p(AlbumBucketFragment.this)) : null;
                target.setResultJson(region != null ? String.valueOf(region.getIndex()) : "");
              }
            }
            fragment = AlbumBucketFragment.this;
            L$0 = fragment;
            label = 1;
            Object fetched = access$fetchResults(AlbumBucketFragment.this, this);
            if (fetched == suspended) {
              return suspended;
            }
            result = fetched;
          } catch (Exception e) {
            return Unit.INSTANCE;
          }
        }
        try {
          access$setResults$p(fragment, (OptionGroups) result);
          if (access$getResults$p(AlbumBucketFragment.this) == null) {
            access$resetStatus(AlbumBucketFragment.this);
            return Unit.INSTANCE;
          }
          OptionGroups groups = access$getResults$p(AlbumBucketFragment.this);
          if (groups == null) {
            return Unit.INSTANCE;
          }
          Collection items = groups.getItems();
          if (items == null || items.isEmpty()) {
            Map mainGroups = groups.getGroups();
            if (mainGroups == null || mainGroups.isEmpty()) {
              Map altGroups = groups.getAltGroups();
              if (altGroups == null || altGroups.isEmpty()) {
                access$resetStatus(AlbumBucketFragment.this);
                return Unit.INSTANCE;
              }
            }
          }
          Collection currentItems = groups.getItems();
          if (currentItems == null || currentItems.isEmpty()) {
            SearchTracker grouper = access$getTracker$p(AlbumBucketFragment.this);
            Map<String, List<TypeResolver>> grouped = grouper != null
                ? grouper.groupRegions(access$getRegions$p(AlbumBucketFragment.this)) : null;
            if (grouped == null) {
              grouped = MapsKt.emptyMap();
            }
            if (grouped.isEmpty()) {
              access$resetStatus(AlbumBucketFragment.this);
              return Unit.INSTANCE;
            }
            SearchTracker picker = access$getTracker$p(AlbumBucketFragment.this);
            access$setSelectedItem$p(AlbumBucketFragment.this,
                picker != null ? picker.pickItem(access$getRegions$p(AlbumBucketFragment.this)) : null);
            if (access$getSelectedItem$p(AlbumBucketFragment.this) == null) {
              access$resetStatus(AlbumBucketFragment.this);
              return Unit.INSTANCE;
            }
            Map altGroups = groups.getAltGroups();
            boolean bothGroups = false;
            if (altGroups != null && !altGroups.isEmpty()) {
              Map mainGroups = groups.getGroups();
              if (mainGroups != null && !mainGroups.isEmpty()) {
                SearchTracker locker = access$getTracker$p(AlbumBucketFragment.this);
                bothGroups = locker == null || !locker.isGenderLocked();
              }
            }
            BaseView owner = getOwner();
            BitmapSink sink = owner instanceof BitmapSink ? (BitmapSink) owner : null;
            if (sink != null) {
              List tags = groups.getTags();
              List shownTags = tags == null ? CollectionsKt.emptyList() : tags;
              String title = groups.getTitle();
              SearchTracker hider = access$getTracker$p(AlbumBucketFragment.this);
              sink.showGroups(grouped, shownTags, title,
                  hider != null ? hider.isHidden() : false, !bothGroups,
                  access$showOptionsList(AlbumBucketFragment.this), true);
            }
          } else {
            BaseView owner = getOwner();
            BitmapSink sink = owner instanceof BitmapSink ? (BitmapSink) owner : null;
            if (sink != null) {
              sink.showItems(groups.getItems());
            }
            SearchTracker picker = access$getTracker$p(AlbumBucketFragment.this);
            access$setSelectedItem$p(AlbumBucketFragment.this,
                picker != null ? picker.pickItem(access$getRegions$p(AlbumBucketFragment.this)) : null);
            if (access$getSelectedItem$p(AlbumBucketFragment.this) == null) {
              access$resetStatus(AlbumBucketFragment.this);
              return Unit.INSTANCE;
            }
            int index = 0;
            SearchTracker indexer = access$getTracker$p(AlbumBucketFragment.this);
            if (indexer != null) {
              index = indexer.getSelectedIndex();
            }
            BaseView owner1 = getOwner();
            BitmapSink sink1 = owner1 instanceof BitmapSink ? (BitmapSink) owner1 : null;
            if (sink1 != null) {
              sink1.selectIndex(index);
            }
            access$showCurrentSelection(AlbumBucketFragment.this);
          }
        } catch (Exception e) {
          // errors leave the current state unchanged
        }
        return Unit.INSTANCE;
      }

      public FetchRegionsCoroutine(Continuation<? super FetchRegionsCoroutine> completion) {
        super(2, (Continuation) completion);
      }

      @Override
      public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new FetchRegionsCoroutine((Continuation) completion);
      }

      @Override
      public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((FetchRegionsCoroutine) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
      }
    }
    launch(new FetchRegionsCoroutine(null));
  }

  // Clears the previous results and loads new ones from the tracker; an empty result is returned on failure.
  public final Object fetchResults(Continuation<? super OptionGroups> completion) {
    final class FetchResultsContinuation extends ContinuationImpl {
      public int label;
      public Object result;

      public FetchResultsContinuation(Continuation completion) {
        super(completion);
      }

      @Override
      public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return access$fetchResults(AlbumBucketFragment.this, this);
      }
    }
    FetchResultsContinuation continuation;
    resume:
    {
      if (completion instanceof FetchResultsContinuation) {
        continuation = (FetchResultsContinuation) completion;
        int flags = continuation.label;
        if ((flags & Integer.MIN_VALUE) != 0) {
          continuation.label = flags - Integer.MIN_VALUE;
          break resume;
        }
      }
      continuation = new FetchResultsContinuation(completion);
    }
    Object result = continuation.result;
    Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
    int state = continuation.label;
    failed:
    {
      if (state != 0) {
        if (state != 1) {
          throw new IllegalStateException(StringKeys.decode(""));
        }
        try {
          ResultKt.throwOnFailure(result);
        } catch (Exception e) {
          break failed;
        }
      } else {
        ResultKt.throwOnFailure(result);
        try {
          OptionGroups current = results;
          if (current != null) {
            ArrayList<TypeResolver> all = current.getItems();
            if (all != null) {
              all.clear();
            }
            LinkedHashMap<String, List<TypeResolver>> family = current.getAltGroups();
            if (family != null) {
              family.clear();
            }
            LinkedHashMap<String, List<TypeResolver>> person = current.getGroups();
            if (person != null) {
              person.clear();
            }
          }
          CoroutineDispatcher dispatcher = Dispatchers.शिमर();
          final class LoadResultsCoroutine extends SuspendLambda
              implements Function2<CoroutineScope, Continuation<? super OptionGroups>, Object> {
            public int label;

            @Override
            public final Object invokeSuspend(Object value) {
              IntrinsicsKt.getCOROUTINE_SUSPENDED();
              if (label != 0) {
                throw new IllegalStateException(StringKeys.decode(""));
              }
              ResultKt.throwOnFailure(value);
              SearchTracker source = access$getTracker$p(AlbumBucketFragment.this);
              OptionGroups loaded;
              if (source != null) {
                loaded = source.loadResults();
                if (loaded != null) {
                  return loaded;
                }
              }
              loaded = new OptionGroups();
              return loaded;
            }

            public LoadResultsCoroutine(Continuation<? super LoadResultsCoroutine> completion) {
              super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
              return (Continuation<Unit>) (Continuation) new LoadResultsCoroutine((Continuation) completion);
            }

            @Override
            public final Object invoke(CoroutineScope scope, Continuation<? super OptionGroups> completion) {
              return ((LoadResultsCoroutine) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
            }
          }
          LoadResultsCoroutine block = new LoadResultsCoroutine(null);
          continuation.label = 1;
          result = BuildersKt.withContext(dispatcher, block, continuation);
          if (result == suspended) {
            return suspended;
          }
        } catch (Exception e) {
          break failed;
        }
      }
      try {
        return (OptionGroups) result;
      } catch (Exception e) {
        // falls through to the empty result
      }
    }
    return new OptionGroups();
  }

  @Override
  public void applyOptions(boolean forceRetry, List<String> filters) {
    if (tracker != null) {
      BaseView owner = getOwner();
      Context current = owner != null ? owner.getContext() : null;
      Activity activity = current instanceof Activity ? (Activity) current : null;

      Map<String, String> labelMap = values;
      TypeResolver selected = selectedItem;
      String selectedId = selected != null ? selected.getId() : null;

      tracker.applyOptions(
          activity,
          forceRetry,
          filters,
          labelMap.get(selectedId),
          selectedItem);
    }
  }

  @Override
  public void requestTags(boolean forceRetry, Bitmap bitmap) {
    BaseView owner = getOwner();
    Context context = owner != null ? owner.getContext() : null;
    TypeResolver item = selectedItem;
    if (item == null) {
      return;
    }
    String itemId = item.getId();
    if (itemId == null) {
      return;
    }
    if (itemId.equals(StringKeys.decode(""))) {
      final class BitmapTagsCallback extends Lambda implements Function1 {
        @Override
        public Object invoke(Object tags) {
          run((List) tags);
          return Unit.INSTANCE;
        }

        public final void run(List<String> tags) {
          access$showOptions(AlbumBucketFragment.this, forceRetry, tags);
        }

        public BitmapTagsCallback() {
          super(1);
        }
      }
      TagExtractor.INSTANCE.fromBitmap(bitmap, forceRetry, new BitmapTagsCallback());
      return;
    }
    String value = pendingValues.get(itemId);
    if (value != null) {
      final class ValueTagsCallback extends Lambda implements Function1 {
        @Override
        public Object invoke(Object tags) {
          run((List) tags);
          return Unit.INSTANCE;
        }

        public final void run(List<String> tags) {
          access$showOptions(AlbumBucketFragment.this, forceRetry, tags);
        }

        public ValueTagsCallback() {
          super(1);
        }
      }
      TagExtractor.INSTANCE.fromValue(context, value, forceRetry, new ValueTagsCallback());
    }
  }

  public final void runFaceSearch(Context context, SelectionState state) {
    final class RunSearchCoroutine extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
      public int label;

      @Override
      public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int step = label;
        if (step != 0) {
          if (step != 1) {
            throw new IllegalStateException(StringKeys.decode(""));
          }
          ResultKt.throwOnFailure(result);
        } else {
          ResultKt.throwOnFailure(result);
          SearchTracker current = access$getTracker$p(AlbumBucketFragment.this);
          if (current != null) {
            SearchResultCallback onResult = new SearchResultCallback(AlbumBucketFragment.this, state);
            SearchErrorCallback onError = new SearchErrorCallback(AlbumBucketFragment.this, state);
            label = 1;
            if (current.search(context, state, onResult, onError, this) == suspended) {
              return suspended;
            }
          }
        }
        return Unit.INSTANCE;
      }

      public RunSearchCoroutine(Continuation<? super RunSearchCoroutine> completion) {
        super(2, (Continuation) completion);
      }

      @Override
      public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new RunSearchCoroutine((Continuation) completion);
      }

      @Override
      public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((RunSearchCoroutine) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
      }
    }
    launch(new RunSearchCoroutine(null));
  }

  public final void selectOption(SelectionState state) {
    Context context = null;
    BaseView local = getOwner();
    if (local != null) {
      Context current = local.getContext();
      context = current;
    }
    if (context == null) {
      return;
    }

    String labelKey = state.getKey();
    String labelValue = values.get(labelKey);

    if (labelValue == null || labelValue.length() == 0) {
      status = -1;
      errorText = context.getString(R.string.no_face_tip);
      openLoading();
      return;
    }

    boolean ready = false;
    if (tracker != null) {
      ready = tracker.isLabelReady();
    }
    if (!ready) {
      return;
    }

    state.setLabel(labelValue);
    runFaceSearch(context, state);
  }

  public final void showSelection(SelectionState state) {
    Context context = null;
    BaseView local = getOwner();
    if (local != null) {
      Context current = local.getContext();
      context = current;
    }
    if (context == null) {
      return;
    }
    final Context searchContext = context;

    boolean ready = false;
    if (tracker != null) {
      ready = tracker.isSearchEnabled();
    }

    if (ready) {
      final class ShowSelectionCoroutine extends SuspendLambda
          implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        public int label;

        @Override
        public final Object invokeSuspend(Object result) {
          Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
          int step = label;
          if (step != 0) {
            if (step != 1) {
              throw new IllegalStateException(StringKeys.decode(""));
            }
            ResultKt.throwOnFailure(result);
          } else {
            ResultKt.throwOnFailure(result);
            SearchTracker current = access$getTracker$p(AlbumBucketFragment.this);
            if (current != null) {
              DirectResultCallback onResult = new DirectResultCallback(AlbumBucketFragment.this, state);
              DirectErrorCallback onError = new DirectErrorCallback(AlbumBucketFragment.this);
              label = 1;
              if (current.searchDirect(searchContext, state, onResult, onError, this) == suspended) {
                return suspended;
              }
            }
          }
          return Unit.INSTANCE;
        }

        public ShowSelectionCoroutine(Continuation<? super ShowSelectionCoroutine> completion) {
          super(2, (Continuation) completion);
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
          return (Continuation<Unit>) (Continuation) new ShowSelectionCoroutine((Continuation) completion);
        }

        @Override
        public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
          return ((ShowSelectionCoroutine) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
        }
      }
      launch(new ShowSelectionCoroutine(null));
    } else {
      selectOption(state);
    }
  }

  public final void showCurrentSelection() {
    TypeResolver item = selectedItem;
    if (item == null) {
      return;
    }
    String itemId = item.getId();
    if (itemId == null) {
      return;
    }
    SelectionState state = new SelectionState();
    state.setPaid(true);
    state.setItemId(itemId);
    state.setRegions(regions);
    state.setItem(selectedItem);
    showSelection(state);
  }

  @Override
  public void setLoadingFlag(boolean isLoading) {
    if (tracker != null) {
      tracker.setLoading(isLoading);
    }
  }

  public final void showOptions(boolean includeMan, List<String> values) {
    BaseView owner = getOwner();
    Context context = null;
    if (owner != null) {
      context = owner.getContext();
    }
    Activity activity = context instanceof Activity ? (Activity) context : null;
    if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
      BaseView view = getOwner();
      BitmapSink sink = view instanceof BitmapSink ? (BitmapSink) view : null;
      if (sink != null) {
        sink.showOptions(includeMan, values);
      }
    } else {
      if (tracker != null) {
        tracker.reportError(StringKeys.decode(""));
      }
    }
  }

  public final void showAd(MenuItem callback) {
    PromptHelper.INSTANCE.show(
        new DismissShareAction(callback),
        new ShowAdAction(callback),
        new CloseAdAction(callback),
        new AdErrorAction(callback));
  }

  public final void showEmptyState() {
    BaseView owner = getOwner();
    BitmapSink sink = owner instanceof BitmapSink ? (BitmapSink) owner : null;
    if (sink != null) {
      BitmapSink sink1 = sink;
      final class EmptyStateCallback extends Lambda implements Function0 {
        @Override
        public Object invoke() {
          run();
          return Unit.INSTANCE;
        }

        public final void run() {
          if (access$getPendingValues$p(AlbumBucketFragment.this).size() > 0) {
            sink1.hideLoading();
          } else {
            sink1.showEmptyView();
          }
        }

        public EmptyStateCallback() {
          super(0);
        }
      }
      sink.runOnUi(new EmptyStateCallback());
    }
  }

  public static final void showAfterDelay(BitmapSink sink, AlbumBucketFragment owner) {
    final class ShowTipCallback extends Lambda implements Function0 {
      @Override
      public Object invoke() {
        run();
        return Unit.INSTANCE;
      }

      public final void run() {
        String tip = access$resolveTip(owner);
        if (tip != null) {
          BaseView view = owner.getOwner();
          BitmapSink target = view instanceof BitmapSink ? (BitmapSink) view : null;
          if (target != null) {
            target.showTip(tip);
          }
        }
        sink.hideLoading();
      }

      public ShowTipCallback() {
        super(0);
      }
    }
    sink.runOnUi(new ShowTipCallback());
  }

  public final String showOptionsList() {
    Context context = null;

    BaseView owner = getOwner();
    if (owner != null) {
      Context current = owner.getContext();
      context = current;
    }
    if (context == null) {
      return "";
    }

    SearchTracker selection = this.tracker;
    String label;
    if (selection != null && !selection.isFemale()) {
      label = context.getString(R.string.sex_man);
    } else {
      label = context.getString(R.string.sex_woman);
    }

    String formatTemplate = context.getString(R.string.switch_gender);
    return String.format(formatTemplate, Arrays.copyOf(new Object[]{label}, 1));
  }

  @Override
  public void onItemClick() {
    TypeResolver item = selectedItem;
    if (item == null) {
      return;
    }

    String itemId = item.getId();
    if (itemId == null) {
      return;
    }

    String value = pendingValues.get(itemId);
    if (value != null && value.length() > 0) {
      BaseView owner = getOwner();
      BitmapSink sink = owner instanceof BitmapSink ? (BitmapSink) owner : null;
      if (sink != null) {
        sink.showResult(value);
      }
      return;
    }

    if (isErrorCode(status)) {
      if (DEBUG) {
        Log.e(TAG, StringKeys.decode("") + status + ")");
      }

      BaseView owner0 = getOwner();
      BitmapSink sink0 = owner0 instanceof BitmapSink ? (BitmapSink) owner0 : null;
      if (sink0 == null) {
        return;
      }

      sink0.showLoading();
      BitmapSink sinkCopy = sink0;
      new Handler().postDelayed(() -> showAfterDelay(sinkCopy, AlbumBucketFragment.this), 1000L);
      return;
    }

    BaseView owner1 = getOwner();
    BitmapSink sink1 = owner1 instanceof BitmapSink ? (BitmapSink) owner1 : null;
    if (sink1 != null) {
      sink1.showLoading();
    }

    boolean ready = false;
    if (tracker != null) {
      ready = tracker.isLabelReady();
    }

    if (ready) {
      String label = values.get(itemId);
      if (label != null && label.length() > 0) {
        if (DEBUG) {
          Log.e(TAG, StringKeys.decode(""));
        }
        SelectionState sel = new SelectionState();
        sel.setItemId(itemId);
        sel.setLabelMode(true);
        sel.setRegions(regions);
        sel.setItem(selectedItem);
        selectOption(sel);
        return;
      }
    }

    ready = false;
    if (tracker != null) {
      ready = tracker.isSearchEnabled();
    }
    if (!ready) {
      return;
    }

    if (DEBUG) {
      String title = TAG;
      StringBuilder builder = new StringBuilder();
      builder.append(StringKeys.decode(""));
      TypeResolver current = selectedItem;
      String available = current != null ? current.getId() : null;
      builder.append(available);
      Log.e(title, builder.toString());
    }

    TypeResolver current = selectedItem;
    if (current != null) {
      bindItem(current);
      return;
    }

    SelectionState sel = new SelectionState();
    sel.setItemId(itemId);
    sel.setRegions(regions);
    sel.setItem(selectedItem);
    showSelection(sel);
  }

  @Override
  public void refreshUi() {
    SearchTracker current = tracker;
    if (current != null) {
      current.clearState();
    }
    TypeResolver item = selectedItem;
    if (item != null) {
      bindItem(item);
    }
  }

  @Override
  public void onImageSaved(Bitmap bitmap) {
    Context context = null;
    BaseView owner = getOwner();
    if (owner != null) {
      context = owner.getContext();
    }
    if (context == null) {
      return;
    }

    CommonSharedPrefs.putBoolean(StringKeys.decode(""), context, StringKeys.decode(""), true);
    detectFaces(bitmap);
  }

  @Override
  public void onImageSelected(Bitmap bitmap) {
    BaseView owner = getOwner();
    if (owner == null) {
      return;
    }
    Context context = owner.getContext();
    if (context == null) {
      return;
    }
    if (shouldShowTip(context)) {
      BaseView view = getOwner();
      BitmapSink sink = view instanceof BitmapSink ? (BitmapSink) view : null;
      if (sink != null) {
        sink.showTipDialog();
      }
      return;
    }
    detectFaces(bitmap);
  }

  public final void detectFaces(Bitmap bitmap) {
    if (bitmap == null) {
      return;
    }

    BaseView host = getOwner();
    Context context = null;
    if (host != null) {
      Context current = host.getContext();
      context = current;
    }
    if (context == null) {
      return;
    }
    final Context detectContext = context;

    final class DetectFacesCoroutine extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
      public int label;

      @Override
      public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int step = label;
        boolean found;
        if (step != 0) {
          if (step != 1) {
            if (step != 2) {
              throw new IllegalStateException(StringKeys.decode(""));
            }
            ResultKt.throwOnFailure(result);
            return Unit.INSTANCE;
          }
          ResultKt.throwOnFailure(result);
          found = (Boolean) result;
        } else {
          ResultKt.throwOnFailure(result);
          BaseView owner = getOwner();
          BitmapSink sink = owner instanceof BitmapSink ? (BitmapSink) owner : null;
          if (sink != null) {
            sink.showLoading();
          }
          SearchTracker current = access$getTracker$p(AlbumBucketFragment.this);
          if (current == null) {
            found = false;
          } else {
            label = 1;
            result = current.detect(bitmap, this);
            if (result == suspended) {
              return suspended;
            }
            found = (Boolean) result;
          }
        }
        if (!found) {
          PromptHelper.INSTANCE.show(NoFaceShowAction.INSTANCE,
              new NoFaceRetryAction(AlbumBucketFragment.this, detectContext), NoFaceCloseAction.INSTANCE,
              new NoFaceConfirmAction(AlbumBucketFragment.this, detectContext));
          return Unit.INSTANCE;
        }
        SearchTracker current = access$getTracker$p(AlbumBucketFragment.this);
        if (current != null && current.shouldRecognize()) {
          label = 2;
          if (access$recognize(AlbumBucketFragment.this, detectContext, bitmap, this) == suspended) {
            return suspended;
          }
        } else {
          access$showCurrentSelection(AlbumBucketFragment.this);
        }
        return Unit.INSTANCE;
      }

      public DetectFacesCoroutine(Continuation<? super DetectFacesCoroutine> completion) {
        super(2, (Continuation) completion);
      }

      @Override
      public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new DetectFacesCoroutine((Continuation) completion);
      }

      @Override
      public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((DetectFacesCoroutine) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
      }
    }
    launch(new DetectFacesCoroutine(null));
  }

  public final void initWithContext(Context context) {
    status = -1;
    errorText = context.getString(R.string.no_face_tip);

    boolean shouldReset = CommonSharedPrefs.getBoolean(StringKeys.decode(""), context, StringKeys.decode(""), true);
    if (shouldReset) {
      CommonSharedPrefs.putBoolean(StringKeys.decode(""), context, StringKeys.decode(""), false);
    }

    BaseView host = getOwner();
    BitmapSink sink = host instanceof BitmapSink ? (BitmapSink) host : null;
    if (sink != null) {
      sink.runOnUi(new InitTipAction(sink, shouldReset));
    }
  }

  public final boolean shouldShowTip(Context context) {
    if (!FeatureFlags.isTipEnabled()) {
      return false;
    }

    boolean shown = CommonSharedPrefs.getBoolean(
        StringKeys.decode(""),
        context,
        StringKeys.decode(""),
        false
    );

    return !shown;
  }

  @Override
  public void onExportClick() {
    SearchTracker handler = this.tracker;
    if (handler != null) {
      TypeResolver item = selectedItem;
      handler.onExportClick(item, source, values.get(item != null ? item.getId() : null));
    }
  }

  @Override
  public void onSaveClick() {
    if (!GlFilter.Companion.isInitialized()) {
      LogUtils.warn(StringKeys.decode(""), null, StringKeys.decode(""));
    }
    SearchTracker handler = this.tracker;
    if (handler != null) {
      TypeResolver item = selectedItem;
      handler.onSaveClick(item, source, values.get(item != null ? item.getId() : null));
    }
  }

  public final Object recognize(Context context, Bitmap bitmap, Continuation<? super Unit> $completion) {
    SearchTracker tracker = this.tracker;
    if (tracker == null) {
      return Unit.INSTANCE;
    }

    final class SetRegionsCallback extends Lambda implements Function1 {
      @Override
      public Object invoke(Object var1) {
        this.run((List) var1);
        return Unit.INSTANCE;
      }

      public final void run(List<ImageRegion> list) {
        access$getRegions$p(AlbumBucketFragment.this).clear();
        access$getRegions$p(AlbumBucketFragment.this).addAll(list);
        access$ensureRegionsLoaded(AlbumBucketFragment.this);
      }

      public SetRegionsCallback() {
        super(1);
      }
    }

    final class SetLabelCallback extends Lambda implements Function2 {
      @Override
      public Object invoke(Object var1, Object var2) {
        this.run(((Number) var1).intValue(), (String) var2);
        return Unit.INSTANCE;
      }

      public final void run(int code, String message) {
        AlbumBucketFragment.this.status = code;
        AlbumBucketFragment.this.errorText = message;

        BaseView owner = getOwner();
        BitmapSink sink = owner instanceof BitmapSink ? (BitmapSink) owner : null;
        if (sink != null) {
          sink.runOnUi(new SaveImageAction2(sink, AlbumBucketFragment.this, code));
        }
      }

      public SetLabelCallback() {
        super(2);
      }
    }

    Object $result0 = tracker.recognize(context, bitmap, new SetRegionsCallback(), new SetLabelCallback(), $completion);
    if ($result0 == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
      return $result0;
    }
    return Unit.INSTANCE;
  }

  public final void resetStatus() {
    this.status = -1;
    BaseView root = getOwner();
    BitmapSink sink = root instanceof BitmapSink ? (BitmapSink) root : null;
    if (sink != null) {
      sink.runOnUi(new ResetAction(sink));
    }
  }

  @Override
  public boolean consumeBackPress() {
    if (!GlFilter.Companion.isInitialized()) {
      LogUtils.warn(StringKeys.decode(""), null, StringKeys.decode(""));
    }
    if (this.status != 0) {
      String str = resolveTip();
      if (str != null) {
        BaseView root = getOwner();
        BitmapSink sink = root instanceof BitmapSink ? (BitmapSink) root : null;
        if (sink != null) {
          sink.showTip(str);
        }
      }
      return true;
    }
    return false;
  }

  public final String resolveTip() {
    String str = null;
    if (status <= 1 || errorText.length() <= 0) {
      int n2 = status;
      if (n2 < 0) {
        BaseView root = getOwner();
        Context context = root != null ? root.getContext() : null;
        if (context != null) {
          str = context.getString(R.string.no_face_tip);
        }
        return str;
      }
      return null;
    }
    return errorText;
  }

  @Override
  public void onReset() {
    SearchTracker local = this.tracker;
    if (local != null) {
      local.onReset(selectedItem, this.source);
    }
  }

  // Status codes that are treated as errors
  public final boolean isErrorCode(int code) {
    return code == 407 || code == 409 || code == 411 || code == 412 || code == 413 || code == 414
        || code == 50000;
  }

  static {
    DEBUG = false;
    TAG = StringKeys.decode("");
    COMPANION = new Callback2(null);
  }

  public static final class Callback2 {
    public Callback2() {}

    public final boolean isDebug() {
      return AlbumBucketFragment.access$getDEBUG$cp();
    }

    public Callback2(DefaultConstructorMarker $constructor_marker) {
      this();
    }
  }

  public interface MenuItem {
    void onAdClose();

    void onAdDismiss();

    void onAdError();

    void onAdShow();
  }
}
