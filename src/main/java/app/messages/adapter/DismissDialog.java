package app.messages.adapter;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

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
