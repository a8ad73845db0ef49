package app.messages.adapter;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpDialog extends Lambda implements Function1 {
   public static final NoOpDialog INSTANCE = new NoOpDialog();

   @Override
   public Object invoke(Object it) {
      this.noOp((Dialog)it);
      return Unit.INSTANCE;
   }

   public final void noOp(Dialog dialog) {
   }

   public NoOpDialog() {
      super(1);
   }
}
