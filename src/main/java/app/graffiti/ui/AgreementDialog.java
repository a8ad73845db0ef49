package app.graffiti.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.bxxjandroid.cameraaccts.R;

import java.util.Arrays;

import app.ads.util.StringKeys;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AgreementDialog extends Dialog {
   public TextView agreeView;
   public CheckBox checkBox;
   public TextView contentView;
   public ImageView closeView;
   public TextView tipView;
   public AgreementDialog.AgreementListener listener;
   public static final AgreementDialog.Factory FACTORY = new AgreementDialog.Factory((DefaultConstructorMarker)null);

   public AgreementDialog(Context context) {
      super(context, R.style.yc);
   }

   public static final void onCheckedChanged(AgreementDialog dialog, CompoundButton buttonView, boolean isChecked) {
      TextView agree;
      if (isChecked) {
         agree = dialog.agreeView;
         if (agree != null) {
            agree.setBackgroundResource(R.drawable.ps);
         }
      } else {
         agree = dialog.agreeView;
         if (agree != null) {
            agree.setBackgroundResource(R.drawable.qp);
         }
      }
   }

   public static final void onCloseClicked(AgreementDialog dialog, View view) {
      dialog.dismiss();
      AgreementDialog.AgreementListener listener = dialog.listener;
      if (listener != null) {
         listener.onClose();
      }
   }

   public static final void onAgreeClicked(AgreementDialog dialog, View view) {
      // Only goes on when the agreement box is checked.
      boolean state;
      checkState: {
         CheckBox box = dialog.checkBox;
         if (box != null && box.isChecked()) {
            state = true;
         } else {
            state = false;
         }

         if (state) {
            state = false;
            break checkState;
         }

         state = true;
      }

      if (!state) {
         dialog.dismiss();
         AgreementDialog.AgreementListener listener = dialog.listener;
         if (listener != null) {
            listener.onAgree();
         }
      }

   }

   public final void setListener(AgreementDialog.AgreementListener listener) {
      this.listener = listener;
   }

   public void dismiss() {
      super.dismiss();
      AgreementDialog.AgreementListener listener = this.listener;
      if (listener != null) {
         listener.onDismiss();
      }

   }

   public void onBackPressed() {
      super.onBackPressed();
      this.dismiss();
      AgreementDialog.AgreementListener listener = this.listener;
      if (listener != null) {
         listener.onBackPressed();
      }

   }

   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.h5);
      this.checkBox = (CheckBox)this.findViewById(R.id.a8z);
      this.agreeView = (TextView)this.findViewById(R.id.fe);
      this.contentView = (TextView)this.findViewById(R.id.avm);
      this.closeView = (ImageView)this.findViewById(R.id.f7);
      this.tipView = (TextView)this.findViewById(R.id.b4e);
      Context context = this.getContext();
      Object[] args = new Object[]{StringKeys.decode(""), StringKeys.decode("")};
      String content = String.format(context.getResources().getString(R.string.iv), Arrays.copyOf(args, args.length));

      TextView textView = this.contentView;
      if (textView != null) {
         textView.setText(Html.fromHtml(content));
      }

      textView = this.contentView;
      if (textView != null) {
         textView.setMovementMethod(LinkMovementMethod.getInstance());
      }

      Window window = this.getWindow();
      WindowManager.LayoutParams layoutParams = window.getAttributes();
      layoutParams.gravity = 17;
      layoutParams.width = -1;
      layoutParams.height = -2;
      window.setAttributes(layoutParams);

      this.setCancelable(false);
      this.setCanceledOnTouchOutside(false);
      CheckBox box = this.checkBox;
      if (box != null) {
         box.setOnCheckedChangeListener((buttonView, isChecked) -> onCheckedChanged(this, buttonView, isChecked));
      }

      box = this.checkBox;
      if (box != null) {
         box.setChecked(true);
      }

      ImageView close = this.closeView;
      if (close != null) {
         close.setOnClickListener(clicked -> onCloseClicked(this, clicked));
      }

      TextView agree = this.agreeView;
      if (agree != null) {
         agree.setOnClickListener(clicked -> onAgreeClicked(this, clicked));
      }

      this.findViewById(R.id.aii).setVisibility(View.GONE);

      TextView tip = this.tipView;
      if (tip != null) {
         tip.setVisibility(View.GONE);
      }

   }

   public AgreementDialog(Context context, DefaultConstructorMarker marker) {
      this(context);
   }

   public static final AgreementDialog create(Context context) {
      return FACTORY.create(context);
   }

   public static final class Factory {
      public Factory() {
      }

      public final AgreementDialog create(Context context) {
         AgreementDialog dialog = new AgreementDialog(context, (DefaultConstructorMarker)null);
         return dialog;
      }

      public Factory(DefaultConstructorMarker marker) {
         this();
      }
   }

   public interface AgreementListener {
      void onAgree();

      void onBackPressed();

      void onClose();

      void onDismiss();
   }
}
