package app.base;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.core.content.ContextCompat;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import snow.WebViewActivity;
import ui.dialog.PrivacyDialog;

import app.ads.util.StringKeys;
import app.ui.util.ClickBinder;
import core.view.ui.ui.DisplayUtils;
import core.view.ui.ui.SpanBuilder;

public final class PrivacyAgreementDialog implements AdSwitch, PrivacyDialog {
    public final ComponentActivity activity;

    public PrivacyAgreementDialog(ComponentActivity activity, Function0<Unit> onAgreed, Function0<Unit> onConfirm) {
        Intrinsics.checkNotNullParameter(activity, StringKeys.get(""));
        Intrinsics.checkNotNullParameter(onAgreed, StringKeys.get(""));
        Intrinsics.checkNotNullParameter(onConfirm, StringKeys.get(""));
        this.activity = activity;
        this.onAgreed = onAgreed;
        this.onConfirm = onConfirm;

        // Builds the dialog on first use.
        final class DialogCreator extends Lambda<Dialog> implements Function0<Dialog> {
            @Override
            public final Dialog invoke() {
                final Dialog dialog = new Dialog(PrivacyAgreementDialog.this.getActivity(), LocaleHelper.nc_camera_Theme_privacy_agreement_dialog);
                PrivacyAgreementDialog dialog2 = PrivacyAgreementDialog.this;
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                setWindow(dialog2, dialog.getWindow());
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setGravity(Gravity.BOTTOM);
                }

                window = dialog.getWindow();
                if (window != null) {
                    window.setWindowAnimations(LocaleHelper.nc_camera_privacy_agreement_dialog_animation);
                }

                View found = View.inflate(dialog2.getActivity(), LayoutIds.nc_camera_dialog_privacy_agreement, null);
                Intrinsics.checkNotNullExpressionValue(found, StringKeys.get(""));
                setRootView(dialog2, found);
                View root = getRootView(dialog2);
                if (root == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringKeys.get(""));
                    throw null;
                } else {
                    found = root.findViewById(ViewIds.titleView);
                    Intrinsics.checkNotNullExpressionValue(found, StringKeys.get(""));
                    setTitleView(dialog2, (TextView) found);
                    root = getRootView(dialog2);
                    if (root == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringKeys.get(""));
                        throw null;
                    } else {
                        found = root.findViewById(ViewIds.titleView2);
                        Intrinsics.checkNotNullExpressionValue(found, StringKeys.get(""));
                        setTitleView2(dialog2, (TextView) found);
                        root = getRootView(dialog2);
                        if (root == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(StringKeys.get(""));
                            throw null;
                        } else {
                            found = root.findViewById(ViewIds.content);
                            Intrinsics.checkNotNullExpressionValue(found, StringKeys.get(""));
                            setContentView(dialog2, (TextView) found);
                            root = getRootView(dialog2);
                            if (root == null) {
                                Intrinsics.throwUninitializedPropertyAccessException(StringKeys.get(""));
                                throw null;
                            } else {
                                found = root.findViewById(ViewIds.btn_disagree);
                                Intrinsics.checkNotNullExpressionValue(found, StringKeys.get(""));
                                setDisagreeButton(dialog2, (TextView) found);
                                root = getRootView(dialog2);
                                if (root == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException(StringKeys.get(""));
                                    throw null;
                                } else {
                                    found = root.findViewById(ViewIds.btn_agree);
                                    Intrinsics.checkNotNullExpressionValue(found, StringKeys.get(""));
                                    setAgreeButton(dialog2, (TextView) found);
                                    TextView textView = getDisagreeButton(dialog2);
                                    if (textView == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException(StringKeys.get(""));
                                        throw null;
                                    } else {
                                        textView.setText(AlbumInfo.nc_camera_first_disagree);
                                        textView = getContentView(dialog2);
                                        if (textView == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException(StringKeys.get(""));
                                            throw null;
                                        } else {
                                            applySpans(dialog2, textView);
                                            textView = getDisagreeButton(dialog2);
                                            if (textView == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException(StringKeys.get(""));
                                                throw null;
                                            } else {
                                                app.ui.util.ClickBinder.bindClick(textView, new NextAction(dialog2));
                                                textView = getAgreeButton(dialog2);
                                                if (textView == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException(StringKeys.get(""));
                                                    throw null;
                                                } else {
                                                    app.ui.util.ClickBinder.bindClick(textView, new AgreeAction(dialog, dialog2));
                                                    window = dialog.getWindow();
                                                    if (window != null) {
                                                        View content = getRootView(dialog2);
                                                        if (content == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException(StringKeys.get(""));
                                                            throw null;
                                                        }

                                                        window.setContentView(content);
                                                    }

                                                    window = dialog.getWindow();
                                                    if (window != null) {
                                                        window.setLayout(-1, -2);
                                                    }

                                                    return dialog;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            public DialogCreator() {
                super(0);
            }
        }
        this.dialogLazy = LazyKt.lazy(new DialogCreator());
    }

    public final ComponentActivity getActivity() {
        return this.activity;
    }

    public final Function0<Unit> onConfirm;
    public boolean agreed;
    public final Lazy dialogLazy;
    public final Function0<Unit> onAgreed;
    public Window window;
    public View rootView;
    public TextView titleView;
    public TextView titleView2;
    public TextView contentView;
    public TextView disagreeButton;
    public TextView agreeButton;

    public final Dialog getDialog() {
        return (Dialog) this.dialogLazy.getValue();
    }

    @Override
    public boolean isShowing() {
        return this.getDialog().isShowing();
    }

    @Override
    public void show() {
        this.getDialog().show();
    }

    @Override
    public void setOnShowListener(DialogInterface.OnShowListener listener) {
        this.getDialog().setOnShowListener(listener);
    }

    @Override
    public void setOnDismiss(DialogInterface.OnDismissListener listener) {
        this.getDialog().setOnDismissListener(listener);
    }

    public void dismiss() {
        this.getDialog().dismiss();
    }

    public final void setupContentText(TextView view) {
        ComponentActivity activity = this.activity;
        String appName = view.getResources().getString(AlbumInfo.app_name);
        Intrinsics.checkNotNullExpressionValue(appName, StringKeys.get(""));
        SpanBuilder builder = SpanBuilder.from(view);
        builder.append(StringKeys.get("") + appName + StringKeys.get(""));
        builder.size(13, true);
        builder.color(ContextCompat.getColor(activity, PrivacyDialogColors.nc_base_color_464646));
        builder.append(StringKeys.get(""));
        builder.clickable(ContextCompat.getColor(activity, PrivacyDialogColors.nc_camera_argument_link_color), true,
                widget -> openPrivacyPolicy(activity, this, widget));
        builder.size(13, true);
        builder.append(StringKeys.get(""));
        builder.color(ContextCompat.getColor(activity, PrivacyDialogColors.nc_base_color_464646));
        builder.size(13, true);
        builder.append(StringKeys.get(""));
        builder.color(ContextCompat.getColor(activity, PrivacyDialogColors.nc_base_color_464646));
        builder.clickable(ContextCompat.getColor(activity, PrivacyDialogColors.nc_camera_argument_link_color), true,
                widget -> openUserAgreement(activity, this, widget));
        builder.size(13, true);
        builder.append(StringKeys.get(""));
        builder.size(13, true);
        builder.apply();
    }

    public final Function0<Unit> getOnAgreed() {
        return this.onAgreed;
    }

    // The first press shows the follow-up notice; a second press closes the dialog and runs onConfirm.
    public final void onNextClicked() {
        if (this.agreed) {
            this.dismiss();
            this.onConfirm.invoke();
        } else {
            this.agreed = true;
            TextView view = this.contentView;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringKeys.get(""));
                throw null;
            } else {
                this.setupContentText(view);
                view = this.titleView;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringKeys.get(""));
                    throw null;
                } else {
                    view.setVisibility(View.GONE);
                    view = this.titleView2;
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringKeys.get(""));
                        throw null;
                    } else {
                        view.setVisibility(View.VISIBLE);
                        view = this.agreeButton;
                        if (view == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(StringKeys.get(""));
                            throw null;
                        } else {
                            view.setText(AlbumInfo.nc_camera_agree_and_next);
                            view = this.disagreeButton;
                            if (view == null) {
                                Intrinsics.throwUninitializedPropertyAccessException(StringKeys.get(""));
                                throw null;
                            } else {
                                view.setText(AlbumInfo.nc_camera_disagree_then_exit);
                                Window dialogWindow = this.window;
                                if (dialogWindow != null) {
                                    dialogWindow.setGravity(Gravity.CENTER);
                                }

                                dialogWindow = this.window;
                                if (dialogWindow != null) {
                                    dialogWindow.setLayout(DisplayUtils.dpToPx(292.0F), -2);
                                }

                            }
                        }
                    }
                }
            }
        }
    }

    public final void setupSpans(TextView view) {
        ComponentActivity activity = this.activity;
        SpanBuilder builder = SpanBuilder.from(view);
        builder.append(StringKeys.get(""));
        builder.color(ContextCompat.getColor(activity, PrivacyDialogColors.nc_base_color_464646));
        builder.size(13, true);
        builder.underline();
        builder.append(StringKeys.get(""));
        builder.color(ContextCompat.getColor(activity, PrivacyDialogColors.nc_base_color_464646));
        builder.size(13, true);
        builder.underline();
        builder.append(StringKeys.get(""));
        builder.color(ContextCompat.getColor(activity, PrivacyDialogColors.nc_base_color_464646));
        builder.size(13, true);
        builder.underline();
        builder.append(StringKeys.get(""));
        builder.color(ContextCompat.getColor(activity, PrivacyDialogColors.nc_base_color_464646));
        builder.size(13, true);
        builder.append(StringKeys.get(""));
        builder.clickable(ContextCompat.getColor(activity, PrivacyDialogColors.nc_camera_argument_link_color), true,
                widget -> openChildPolicy(activity, this, widget));
        builder.size(13, true);
        builder.append(StringKeys.get(""));
        builder.color(ContextCompat.getColor(activity, PrivacyDialogColors.nc_base_color_464646));
        builder.size(13, true);
        builder.append(StringKeys.get(""));
        builder.clickable(ContextCompat.getColor(activity, PrivacyDialogColors.nc_camera_argument_link_color), true,
                widget -> openPersonalInfo(activity, this, widget));
        builder.size(13, true);
        builder.append(StringKeys.get(""));
        builder.color(ContextCompat.getColor(activity, PrivacyDialogColors.nc_base_color_464646));
        builder.size(13, true);
        builder.apply();
    }

    public static final void setWindow(PrivacyAgreementDialog dialog, Window window) {
        dialog.window = window;
    }

    public static final void setRootView(PrivacyAgreementDialog dialog, View view) {
        dialog.rootView = view;
    }

    public static final View getRootView(PrivacyAgreementDialog dialog) {
        return dialog.rootView;
    }

    public static final void setTitleView(PrivacyAgreementDialog dialog, TextView view) {
        dialog.titleView = view;
    }

    public static final void setTitleView2(PrivacyAgreementDialog dialog, TextView view) {
        dialog.titleView2 = view;
    }

    public static final void setContentView(PrivacyAgreementDialog dialog, TextView view) {
        dialog.contentView = view;
    }

    public static final void setDisagreeButton(PrivacyAgreementDialog dialog, TextView view) {
        dialog.disagreeButton = view;
    }

    public static final void setAgreeButton(PrivacyAgreementDialog dialog, TextView view) {
        dialog.agreeButton = view;
    }

    public static final TextView getDisagreeButton(PrivacyAgreementDialog dialog) {
        return dialog.disagreeButton;
    }

    public static final TextView getContentView(PrivacyAgreementDialog dialog) {
        return dialog.contentView;
    }

    public static final TextView getAgreeButton(PrivacyAgreementDialog dialog) {
        return dialog.agreeButton;
    }

    public static final void applySpans(PrivacyAgreementDialog dialog, TextView view) {
        dialog.setupSpans(view);
    }

    public static final void onNext(PrivacyAgreementDialog dialog) {
        dialog.onNextClicked();
    }

    public static final void openPrivacyPolicy(ComponentActivity activity, PrivacyAgreementDialog dialog, View widget) {
        Intrinsics.checkNotNullParameter(activity, StringKeys.get(""));
        Intrinsics.checkNotNullParameter(dialog, StringKeys.get(""));
        WebViewActivity.Companion.start(activity, StringDecoder2.INSTANCE.builder().withUrl(dialog.activity));
    }

    public static final void openUserAgreement(ComponentActivity activity, PrivacyAgreementDialog dialog, View widget) {
        Intrinsics.checkNotNullParameter(activity, StringKeys.get(""));
        Intrinsics.checkNotNullParameter(dialog, StringKeys.get(""));
        WebViewActivity.Companion.start(activity, StringDecoder2.INSTANCE.builder().withTitle(dialog.activity));
    }

    public static final void openChildPolicy(ComponentActivity activity, PrivacyAgreementDialog dialog, View widget) {
        Intrinsics.checkNotNullParameter(activity, StringKeys.get(""));
        Intrinsics.checkNotNullParameter(dialog, StringKeys.get(""));
        WebViewActivity.Companion.start(activity, StringDecoder2.INSTANCE.builder().withTitle(dialog.activity));
    }

    public static final void openPersonalInfo(ComponentActivity activity, PrivacyAgreementDialog dialog, View widget) {
        Intrinsics.checkNotNullParameter(activity, StringKeys.get(""));
        Intrinsics.checkNotNullParameter(dialog, StringKeys.get(""));
        WebViewActivity.Companion.start(activity, StringDecoder2.INSTANCE.builder().withUrl(dialog.activity));
    }
}
