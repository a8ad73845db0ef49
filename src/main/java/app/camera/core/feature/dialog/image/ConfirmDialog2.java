package app.camera.core.feature.dialog.image;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.bxxjandroid.cameraaccts.R;

import app.common.core.widget.dialog.ConfirmDialogBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ConfirmDialog2 extends ConfirmDialogBase {
    public final Function1<Dialog, Unit> firstCallback;
    public final String firstButtonText;
    public final Function1<Dialog, Unit> onShowCallback;
    public final String secondButtonText;
    public final Function1<Dialog, Unit> secondCallback;
    public final String title;
    public final String content;

    @Override
    public void onBackPressed() {
    }

    public static final void onFirstClick(ConfirmDialog2 dialog, View view) {
        dialog.firstCallback.invoke(dialog);
    }

    public static final void onSecondClick(ConfirmDialog2 dialog, View view) {
        dialog.secondCallback.invoke(dialog);
    }

    public static final void onShow(ConfirmDialog2 dialog, DialogInterface dialogInterface) {
        dialog.onShowCallback.invoke(dialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tr);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
        }

        Window window2 = getWindow();
        if (window2 != null) {
            window2.setLayout(-2, -2);
        }

        View found = this.findViewById(R.id.tr);
        TextView contentValue = (TextView)found;
        if (contentValue != null) {
            contentValue.setOnClickListener((v) -> {
                onFirstClick(this, v);
            });
        }

        found = this.findViewById(R.id.le);
        contentValue = (TextView)found;
        if (contentValue != null) {
            contentValue.setOnClickListener((v) -> {
                onSecondClick(this, v);
            });
        }

        found = this.findViewById(com.kwad.sdk.R.id.title);
        TextView textValue = (TextView)found;
        Boolean isNil;
        if (textValue != null) {
            if (!(this.title == null)) {
                isNil = this.title.length() == 0;
                if (!isNil) {
                    textValue.setText(this.title);
                }
            }
        }

        found = this.findViewById(com.kwad.sdk.R.id.content);
        textValue = (TextView)found;
        if (textValue != null) {
            if (!(this.content == null)) {
                isNil = this.content.length() == 0;
                if (!isNil) {
                    textValue.setText(this.content);
                }
            }
        }

        found = this.findViewById(R.id.le);
        textValue = (TextView)found;
        if (textValue != null) {
            if (!(this.secondButtonText == null)) {
                isNil = this.secondButtonText.length() == 0;
                if (!isNil) {
                    textValue.setText(this.secondButtonText);
                }
            }
        }

        found = this.findViewById(R.id.tr);
        textValue = (TextView)found;
        if (textValue != null) {
            if (!(this.firstButtonText == null)) {
                isNil = this.firstButtonText.length() == 0;
                if (!isNil) {
                    textValue.setText(this.firstButtonText);
                }
            }
        }

        this.setOnShowListener((v) -> {
            onShow(this, v);
        });
    }

    public ConfirmDialog2(Activity activity, String title, String content, String secondButtonText, String firstButtonText, Function1<? super Dialog, Unit> firstCallback, Function1<? super Dialog, Unit> secondCallback, Function1<? super Dialog, Unit> onShowCallback) {
        super(activity);
        this.title = title;
        this.content = content;
        this.secondButtonText = secondButtonText;
        this.firstButtonText = firstButtonText;
        this.firstCallback = (Function1)firstCallback;
        this.secondCallback = (Function1)secondCallback;
        this.onShowCallback = (Function1)onShowCallback;
    }

    // Each bit set in the mask replaces the matching optional text with null.
    public ConfirmDialog2(Activity activity, String title, String content, String secondButtonText, String firstButtonText, Function1 firstCallback, Function1 secondCallback, Function1 onShowCallback, int mask, DefaultConstructorMarker marker) {
        this(activity,
                (mask & 2) != 0 ? null : title,
                (mask & 4) != 0 ? null : content,
                (mask & 8) != 0 ? null : secondButtonText,
                (mask & 16) != 0 ? null : firstButtonText,
                firstCallback, secondCallback, onShowCallback);
    }
}
