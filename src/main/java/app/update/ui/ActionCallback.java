package app.update.ui;

import android.content.Context;

import common.helper.ContextChecker;

import java.lang.ref.WeakReference;

public abstract class ActionCallback<T> implements Predicate<T> {
   public final WeakReference<Context> contextRef;

   public ActionCallback(Context context) {
      this.contextRef = new WeakReference<>(context);
   }

   public abstract void execute(Context context, T input);

   // Runs the callback only while the referenced context is still usable.
   @Override
   public final boolean call(T input) {
      Context context = this.contextRef.get();
      if (!ContextChecker.isValid(context)) {
         return false;
      } else {
         this.execute(context, input);
         return true;
      }
   }

   public boolean isContextValid() {
      Context context = this.contextRef.get();
      return ContextChecker.isValid(context);
   }

   public void executeIfValid(Context context, T input) {
      if (ContextChecker.isValid(context)) {
         this.execute(context, input);
      }

   }
}
