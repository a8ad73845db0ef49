package app.messages.adapter;

import android.app.Dialog;

import runtime.Unit;
import runtime.jvm.functions.Function1;
import runtime.jvm.internal.Lambda;

public final class DismissDialog extends Lambda implements Function1 {
   public static final DismissDialog INSTANCE = new DismissDialog();

   @Override
   public Object invoke(Object it) {
      this.dismiss((Dialog)it);
      return Unit.INSTANCE;
   }

   public final void dismiss(Dialog dialog) {
      dialog.dismiss();
   }

   public DismissDialog() {
      super(1);
   }
}
