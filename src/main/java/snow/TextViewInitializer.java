/*
 * Adapts TextLinkHelper.setupAgreement to a two-argument function: invoke casts its untyped
 * arguments to a Context and a TextView and passes them on.
 */
package snow;

import android.content.Context;
import android.widget.TextView;

import app.core.startup.main.app2.TextLinkHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class TextViewInitializer extends Lambda implements Function2 {
   public static final TextViewInitializer INSTANCE = new TextViewInitializer();

   @Override
   public Object invoke(Object context, Object textView) {
      // A wrong argument type throws ClassCastException here, outside the try block below.
      this.initialize((Context)context, (TextView)textView);
      return Unit.INSTANCE;
   }

   public final void initialize(Context context, TextView textView) {
      try {
         // Only Exception subclasses are caught; Errors still propagate.
         TextLinkHelper.setupAgreement(context, textView);
      } catch (Exception ignored) {
         // Failures are ignored.
      }
   }

   public TextViewInitializer() {
      super(2);
   }
}
