package com.abc.camera.text;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bolts.Task;

import com.abc.camera.text.widget.BackgroundedEditText;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.ads.util.StringKeys;
import app.cache.image.Throttle;
import app.analytics.events.ShareApi;
import app.toast.InputMethodUtils;
import app.toast.ToastHelper;
import app.ui.base.DimenUtils;
import app.cache.model.ArrayRes;
import app.base.common.app.TextEditorLayouts;
import app.base.common.app.FontCache;
import app.base.common.app.ColorSwatchAdapter;
import app.base.common.app.TextEditorViewIds;
import app.base.common.app.FontListAdapter;
import app.cache.model.ResultStore;
import app.base.common.app.TextEditorStrings;
import app.cache.model.ItemSpacingDecoration;
import app.base.common.app.TextEditorDraft;
import app.base.common.app.OnColorSelectedListener;
import ads.banner.model.BannerItem;

import lang.CallbackResult;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TextEditorActivity extends AppCompatActivity
    implements View.OnClickListener, FontListAdapter.OnFontSelectedListener,
    OnColorSelectedListener, CompoundButton.OnCheckedChangeListener {

  public static final String EXTRA_IS_NEW = StringKeys.get("");
  public static final String EXTRA_TEXT_DATA;
  public static final String EXTRA_MAX_LENGTH;
  public static final String EXTRA_SHOW_COLOR_CHOOSER;
  public static final String EXTRA_HINT;
  public static final EditorLauncher LAUNCHER;

  public int keyboardHeight;
  public String hint;
  public BannerItem textData;
  public String sourceId;
  public ColorSwatchAdapter colorAdapter;
  public FontListAdapter fontAdapter;
  public int fontIndex;
  public Map<Integer, View> viewCache;
  public boolean isNew = true;
  public int maxLength = 1000;
  public boolean showColorChooser = true;

  public final TextWatcher textWatcher = new TextWatcher() {

    @Override
    public void afterTextChanged(Editable s) {
      if (s.length() >= getMaxLength(TextEditorActivity.this)) {
        TextEditorActivity activity = TextEditorActivity.this;
        ToastHelper.showSafely(activity, activity.getString(TextEditorStrings.square_report_edit_count, Integer.valueOf(getMaxLength(activity))), Toast.LENGTH_SHORT);
        s.delete(getMaxLength(TextEditorActivity.this), s.length());
      }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
  };

  static {
    StringKeys.get("");
    EXTRA_TEXT_DATA = StringKeys.get("");
    EXTRA_MAX_LENGTH = StringKeys.get("");
    EXTRA_SHOW_COLOR_CHOOSER = StringKeys.get("");
    EXTRA_HINT = StringKeys.get("");
    LAUNCHER = new EditorLauncher(null);
  }

  public TextEditorActivity() {
    super();
    viewCache = new LinkedHashMap<>();
  }

  // A large gap between the root view and the container means the soft keyboard is open.
  public static final void checkKeyboardState(TextEditorActivity activity) {
    LinearLayout container = (LinearLayout) activity.findCachedView(TextEditorViewIds.ll_container);
    if (container != null) {
      if (container.getRootView().getHeight() - container.getHeight() > DimenUtils.dpToPx(activity, 200.0F)) {
        if (activity.keyboardHeight == 0) {
          activity.keyboardHeight = ((FrameLayout) activity.findCachedView(TextEditorViewIds.content_view)).getHeight();
        }
        ((ImageView) activity.findCachedView(TextEditorViewIds.view_keyboard)).setSelected(true);
        ((TextView) activity.findCachedView(TextEditorViewIds.view_text)).setSelected(false);
      } else {
        ((ImageView) activity.findCachedView(TextEditorViewIds.view_keyboard)).setSelected(false);
      }
    }
  }

  // Gives the text area the full weight again once the keyboard has had time to show.
  public static final CallbackResult applyKeyboardLayout(TextEditorActivity activity, Task task) {
    ViewGroup.LayoutParams textParams = ((FrameLayout) activity.findCachedView(TextEditorViewIds.content_view)).getLayoutParams();
    Intrinsics.checkNotNull(textParams, StringKeys.get(""));
    ((LinearLayout.LayoutParams) textParams).weight = 1.0f;
    ViewGroup.LayoutParams fontParams = ((LinearLayout) activity.findCachedView(TextEditorViewIds.bottom_layout)).getLayoutParams();
    Intrinsics.checkNotNull(fontParams, StringKeys.get(""));
    ((LinearLayout.LayoutParams) fontParams).weight = 0.0f;
    ((RecyclerView) activity.findCachedView(TextEditorViewIds.recycler_font)).setVisibility(View.GONE);
    activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    return CallbackResult.INSTANCE;
  }

  public static final int getMaxLength(TextEditorActivity activity) {
    return activity.maxLength;
  }

  @Override
  public void onBackPressed() {
    setResult(Activity.RESULT_CANCELED);
    super.onBackPressed();
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    Integer id = buttonView != null ? buttonView.getId() : null;
    if (id != null && id == TextEditorViewIds.color_type) {
      ((BackgroundedEditText) findCachedView(TextEditorViewIds.edit_text)).setBackgroundVisible(isChecked);
    }
  }

  @Override
  public void onClick(View view) {
    if (!Throttle.allow()) {
      return;
    }

    Integer id = view != null ? view.getId() : null;
    if (id != null && id == TextEditorViewIds.img_close) {
      setResult(Activity.RESULT_CANCELED);
      finish();
      ShareApi shareApi = ResultStore.INSTANCE.getAppConfig();
      if (shareApi != null) {
        shareApi.sendShareTarget(StringKeys.get(""), StringKeys.get(""), null, sourceId);
      }
    } else if (id != null && id == TextEditorViewIds.img_save) {
      saveResult();
      ShareApi shareApi = ResultStore.INSTANCE.getAppConfig();
      if (shareApi != null) {
        shareApi.sendShareTarget(StringKeys.get(""), StringKeys.get(""), null, sourceId);
      }
    } else if (id != null && id == TextEditorViewIds.edit_text) {
      showKeyboard();
    } else if (id != null && id == TextEditorViewIds.view_keyboard) {
      if (((ImageView) findCachedView(TextEditorViewIds.view_keyboard)).isSelected()) {
        hideKeyboardMode();
      } else {
        showKeyboard();
      }
    } else if (id != null && id == TextEditorViewIds.view_text) {
      if (((TextView) findCachedView(TextEditorViewIds.view_text)).isSelected()) {
        hideFontPanel();
      } else {
        showFontPanel();
      }
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(TextEditorLayouts.activity_text_editor);

    BannerItem existingData = (BannerItem) getIntent().getParcelableExtra(EXTRA_TEXT_DATA);
    sourceId = getIntent().getStringExtra(StringKeys.get(""));
    maxLength = getIntent().getIntExtra(EXTRA_MAX_LENGTH, 1000);
    showColorChooser = getIntent().getBooleanExtra(EXTRA_SHOW_COLOR_CHOOSER, true);
    hint = getIntent().getStringExtra(EXTRA_HINT);

    bindTextData(existingData);
    setupKeyboardListener();
    setupListeners();
    setupColorPicker();
    setupFontPicker();
    showKeyboard();
  }

  @Override
  public void onDestroy() {
    InputMethodUtils.releaseInputMethod(this);
    super.onDestroy();
    FontCache.INSTANCE.release();
  }

  @Override
  public void onRestoreInstanceState(Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);
    BannerItem baseline = textData;
    boolean wasNew = isNew;
    bindTextData(savedInstanceState != null ? (BannerItem) savedInstanceState.getParcelable(EXTRA_TEXT_DATA) : null);
    BannerItem data = textData;
    textData = baseline;
    isNew = wasNew;
    if (data != null) {
      FontListAdapter fontHolder = fontAdapter;
      if (fontHolder != null) {
        fontHolder.setSelectedPosition(data.getFontIndex());
      }
      RecyclerView.Adapter fontListAdapter = fontAdapter;
      if (fontListAdapter != null) {
        fontListAdapter.notifyDataSetChanged();
      }
      ColorSwatchAdapter colorHolder = colorAdapter;
      if (colorHolder != null) {
        colorHolder.setSelectedColor(data.getColor());
      }
      RecyclerView.Adapter colorListAdapter = colorAdapter;
      if (colorListAdapter != null) {
        colorListAdapter.notifyDataSetChanged();
      }
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    outState.putParcelable(EXTRA_TEXT_DATA, createTextData());
    super.onSaveInstanceState(outState);
  }

  @Override
  public void onStart() {
    super.onStart();
    ShareApi shareApi = ResultStore.INSTANCE.getAppConfig();
    if (shareApi != null) {
      String eventName = StringKeys.get("");
      String source = sourceId;
      shareApi.sendEvent(eventName, source == null ? "" : source);
    }
  }

  @Override
  public void onColorSelected(int color) {
    ((BackgroundedEditText) findCachedView(TextEditorViewIds.edit_text)).setColor(color);
  }

  public final void setupListeners() {
    ((ImageView) findCachedView(TextEditorViewIds.img_close)).setOnClickListener(this);
    ((ImageView) findCachedView(TextEditorViewIds.img_save)).setOnClickListener(this);
    ((BackgroundedEditText) findCachedView(TextEditorViewIds.edit_text)).setOnClickListener(this);
    ((ImageView) findCachedView(TextEditorViewIds.view_keyboard)).setOnClickListener(this);
    ((TextView) findCachedView(TextEditorViewIds.view_text)).setOnClickListener(this);
    ((CheckBox) findCachedView(TextEditorViewIds.color_type)).setOnCheckedChangeListener(this);
  }

  public final Typeface getTypeface(int fontIndex) {
    String[] fontNames = getResources().getStringArray(ArrayRes.fontName);
    int safeIndex = fontIndex >= fontNames.length || fontIndex < 0 ? 0 : fontIndex;
    return FontListAdapter.fontLoader.load(this, fontNames[safeIndex]);
  }

  public final void hideKeyboardMode() {
    hideKeyboard();
  }

  public final void hideFontPanel() {
    ((TextView) findCachedView(TextEditorViewIds.view_text)).setSelected(false);
    ViewGroup.LayoutParams textParams = ((FrameLayout) findCachedView(TextEditorViewIds.content_view)).getLayoutParams();
    Intrinsics.checkNotNull(textParams, StringKeys.get(""));
    ((LinearLayout.LayoutParams) textParams).weight = 1.0f;
    ViewGroup.LayoutParams bottomParams = ((LinearLayout) findCachedView(TextEditorViewIds.bottom_layout)).getLayoutParams();
    Intrinsics.checkNotNull(bottomParams, StringKeys.get(""));
    ((LinearLayout.LayoutParams) bottomParams).weight = 0.0f;
    ((RecyclerView) findCachedView(TextEditorViewIds.recycler_font)).setVisibility(View.GONE);
    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
  }

  @Override
  public void onFontSelected(Typeface typeface, int pos) {
    fontIndex = pos;
    ((BackgroundedEditText) findCachedView(TextEditorViewIds.edit_text)).setTypeface(typeface);
  }

  public final void setupColorPicker() {
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
    ((RecyclerView) findCachedView(TextEditorViewIds.recycler_color)).setLayoutManager(layoutManager);
    ((RecyclerView) findCachedView(TextEditorViewIds.recycler_color)).addItemDecoration(new ItemSpacingDecoration(this));
    colorAdapter = new ColorSwatchAdapter();
    int[] colors = getResources().getIntArray(ArrayRes.font_txt_color);
    ColorSwatchAdapter adapter = colorAdapter;
    if (adapter != null) {
      List<Integer> list = ArraysKt.toMutableList(colors);
      Intrinsics.checkNotNull(list, StringKeys.get(""));
      adapter.setItems((ArrayList) list);
    }
    ColorSwatchAdapter listenerAdapter = colorAdapter;
    if (listenerAdapter != null) {
      listenerAdapter.setListener(this);
    }
    ColorSwatchAdapter selectionAdapter = colorAdapter;
    if (selectionAdapter != null) {
      selectionAdapter.setSelectedColor(((BackgroundedEditText) findCachedView(TextEditorViewIds.edit_text)).getCurrentColor());
    }
    ((RecyclerView) findCachedView(TextEditorViewIds.recycler_color)).setAdapter(colorAdapter);
  }

  public final void setupFontPicker() {
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    ((RecyclerView) findCachedView(TextEditorViewIds.recycler_font)).setLayoutManager(layoutManager);
    fontAdapter = new FontListAdapter();
    String[] fonts = getResources().getStringArray(ArrayRes.fontName);
    FontListAdapter adapter = fontAdapter;
    if (adapter != null) {
      List list = ArraysKt.toMutableList(fonts);
      Intrinsics.checkNotNull(list, StringKeys.get(""));
      adapter.setItems((ArrayList) list);
    }
    FontListAdapter listenerAdapter = fontAdapter;
    if (listenerAdapter != null) {
      listenerAdapter.setListener(this);
    }
    FontListAdapter selectionAdapter = fontAdapter;
    if (selectionAdapter != null) {
      selectionAdapter.setSelectedPosition(fontIndex);
    }
    ((RecyclerView) findCachedView(TextEditorViewIds.recycler_font)).setAdapter(fontAdapter);
  }

  public final void saveResult() {
    Editable text = ((BackgroundedEditText) findCachedView(TextEditorViewIds.edit_text)).getText();
    Editable currentText = ((BackgroundedEditText) findCachedView(TextEditorViewIds.edit_text)).getText();
    if (TextUtils.isEmpty(currentText != null ? currentText.toString() : null) || TextUtils.isEmpty(String.valueOf(text))) {
      setResult(Activity.RESULT_CANCELED);
      finish();
      return;
    }
    BannerItem data = textData;
    if (data != null && Intrinsics.areEqual(data, createTextData())) {
      setResult(Activity.RESULT_CANCELED);
      finish();
      return;
    }
    TextEditorDraft.INSTANCE.setData(createTextData());
    TextEditorDraft.INSTANCE.setFontIndex(((BackgroundedEditText) findCachedView(TextEditorViewIds.edit_text)).getFontIndex());
    Intent resultIntent = new Intent();
    resultIntent.putExtra(EXTRA_IS_NEW, isNew);
    setResult(Activity.RESULT_OK, resultIntent);
    finish();
  }

  public final BannerItem createTextData() {
    return new BannerItem(String.valueOf(((BackgroundedEditText) findCachedView(TextEditorViewIds.edit_text)).getText()), ((BackgroundedEditText) findCachedView(TextEditorViewIds.edit_text)).getCurrentColor(), ((BackgroundedEditText) findCachedView(TextEditorViewIds.edit_text)).isBackgroundVisible(), fontIndex);
  }

  public final void hideKeyboard() {
    Object systemService = getSystemService(StringKeys.get(""));
    Intrinsics.checkNotNull(systemService, StringKeys.get(""));
    InputMethodManager imm = (InputMethodManager) systemService;
    imm.hideSoftInputFromWindow(((BackgroundedEditText) findCachedView(TextEditorViewIds.edit_text)).getWindowToken(), 0);
  }

  public final void setupKeyboardListener() {
    ((LinearLayout) findCachedView(TextEditorViewIds.ll_container)).getViewTreeObserver()
        .addOnGlobalLayoutListener(() -> checkKeyboardState(this));
  }

  public final void showKeyboard() {
    ((BackgroundedEditText) findCachedView(TextEditorViewIds.edit_text)).requestFocus();
    Object systemService = getSystemService(StringKeys.get(""));
    Intrinsics.checkNotNull(systemService, StringKeys.get(""));
    InputMethodManager imm = (InputMethodManager) systemService;
    imm.showSoftInput((BackgroundedEditText) findCachedView(TextEditorViewIds.edit_text), InputMethodManager.SHOW_IMPLICIT);
    keyboardHeight = 0;
    Task.delay(500L).continueWith(task -> applyKeyboardLayout(this, task), Task.UI_THREAD_EXECUTOR);
  }

  public final void bindTextData(BannerItem existing) {
    if (existing != null) {
      textData = existing;
      isNew = false;
      BackgroundedEditText editText = (BackgroundedEditText) findCachedView(TextEditorViewIds.edit_text);
      editText.setText(existing.getText());
      editText.setColor(existing.getColor());
      editText.setBackgroundVisible(existing.isBackgroundVisible());
      fontIndex = existing.getFontIndex();
      editText.setTypeface(getTypeface(existing.getFontIndex()));
      ((CheckBox) findCachedView(TextEditorViewIds.color_type)).setChecked(existing.isBackgroundVisible());
    }
    ((BackgroundedEditText) findCachedView(TextEditorViewIds.edit_text)).addTextChangedListener(textWatcher);
    ((BackgroundedEditText) findCachedView(TextEditorViewIds.edit_text)).setHint(hint == null ? "" : hint);
    ((LinearLayout) findCachedView(TextEditorViewIds.color_chooser)).setVisibility(
        showColorChooser ? View.VISIBLE : View.GONE);
  }

  public final void showFontPanel() {
    ((TextView) findCachedView(TextEditorViewIds.view_text)).setSelected(true);
    ViewGroup.LayoutParams textParams = ((FrameLayout) findCachedView(TextEditorViewIds.content_view)).getLayoutParams();
    Intrinsics.checkNotNull(textParams, StringKeys.get(""));
    ((LinearLayout.LayoutParams) textParams).weight = 0.0f;
    textParams.height = keyboardHeight;
    ViewGroup.LayoutParams bottomParams = ((LinearLayout) findCachedView(TextEditorViewIds.bottom_layout)).getLayoutParams();
    Intrinsics.checkNotNull(bottomParams, StringKeys.get(""));
    ((LinearLayout.LayoutParams) bottomParams).weight = 1.0f;
    hideKeyboard();
    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    ((RecyclerView) findCachedView(TextEditorViewIds.recycler_font)).setVisibility(View.VISIBLE);
  }

  public View findCachedView(int i) {
    Map<Integer, View> map = viewCache;
    View view = map.get(i);
    if (view == null) {
      view = findViewById(i);
      if (view != null) {
        map.put(i, view);
      } else {
        view = null;
      }
    }
    return view;
  }

  public static final class EditorLauncher {
    public EditorLauncher() {
    }

    // Bit 0x40 of the mask means no hint was passed.
    public static void startWithOptionsDefault(EditorLauncher editorLauncher, Activity activity, String sourceId, int resultCode, BannerItem existingData, int maxLength, boolean showColorChooser, String hint, int mask, Object unused) {
      editorLauncher.startWithOptions(activity, sourceId, resultCode, existingData, maxLength, showColorChooser, (mask & 0x40) != 0 ? null : hint);
    }

    public final void start(Activity activity, String sourceId, int resultCode, BannerItem existingData) {
      Intent intent = new Intent(activity, TextEditorActivity.class);
      intent.putExtra(StringKeys.get(""), sourceId);
      if (existingData != null) {
        intent.putExtra(StringKeys.get(""), existingData);
      }
      activity.startActivityForResult(intent, resultCode);
    }

    public final void startWithOptions(Activity activity, String sourceId, int resultCode, BannerItem existingData, int maxLength, boolean showColorChooser, String hint) {
      Intent intent = new Intent(activity, TextEditorActivity.class);
      intent.putExtra(StringKeys.get(""), sourceId);
      if (existingData != null) {
        intent.putExtra(StringKeys.get(""), existingData);
      }
      intent.putExtra(StringKeys.get(""), maxLength);
      intent.putExtra(StringKeys.get(""), showColorChooser);
      intent.putExtra(StringKeys.get(""), hint);
      activity.startActivityForResult(intent, resultCode);
    }

    public EditorLauncher(DefaultConstructorMarker marker) {
      this();
    }
  }
}
