/*
 * Forwards a back-invoked event to its target by kind: 0 to ActivityDelegate.onBackPressed, 1 to
 * BackDispatcher.onBackPressed, 2 to BackHandler.handleBack, and any other value runs the target
 * as a Runnable. A target of the wrong type throws ClassCastException.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

import androidx.annotation.RequiresApi;

public final class BackCallback implements OnBackInvokedCallback
{
   public final int kind;
   public final Object target;

   public BackCallback(final int kind, final Object target)
   {
      this.kind = kind;
      this.target = target;
   }

   @RequiresApi(33)
   public
   final void onBackInvoked()
   {
      switch (this.kind)
      {
         case 0:
            ((ActivityDelegate)this.target).onBackPressed();
            break;
         case 1:
            ((BackDispatcher)this.target).onBackPressed();
            break;
         case 2:
            ((BackHandler)this.target).handleBack();
            break;
         default:
            ((Runnable)this.target).run();
      }
   }
}
