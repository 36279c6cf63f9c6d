/*
 * Checks that the wrapper forwards bounds, alpha, tint, level and opacity to the drawable it
 * wraps. It also checks that the wrapped drawable's invalidate and schedule requests reach the
 * wrapper's own callback, with the wrapper named as the source.
 */
package android.support.v7.e.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WrapperTest {

   /**
    * A minimal drawable that records its alpha and tint list, so the test can see what the wrapper
    * passed on.
    */
   static class Inner extends Drawable {
      int alpha;
      ColorStateList tint;

      @Override public void draw(Canvas canvas) {}
      @Override public void setAlpha(int alpha) { this.alpha = alpha; }
      @Override public void setColorFilter(ColorFilter filter) {}
      @Override public int getOpacity() { return PixelFormat.OPAQUE; }
      @Override public void setTintList(ColorStateList tint) { this.tint = tint; }
      /**
       * Returning true makes setLevel report a change, and the wrapper's onLevelChange returns
       * that result.
       */
      @Override protected boolean onLevelChange(int level) { return true; }
   }

   @Test
   public void forwardsCallsInwardAndRaisesTheInnerCallbacksAsItsOwn() {
      Inner inner = new Inner();
      DrawableWrapper wrapper = new DrawableWrapper(inner);
      assertSame(inner, wrapper.getWrappedDrawable());
      wrapper.setBounds(1, 2, 30, 40);
      wrapper.setAlpha(77);
      // The tint goes through DrawableCompat.setTint and arrives at Inner as a tint list, whose
      // default color is checked below.
      wrapper.setTint(0xFF123456);
      assertTrue(wrapper.setLevel(5));
      // setBounds on the wrapper triggers onBoundsChange, which gives the inner drawable the same
      // rectangle.
      assertEquals(new Rect(1, 2, 30, 40), inner.getBounds());
      assertEquals(77, inner.alpha);
      assertEquals(0xFF123456, inner.tint.getDefaultColor());
      assertEquals(5, inner.getLevel());
      assertEquals(PixelFormat.OPAQUE, wrapper.getOpacity());
      // The wrapper's own visibility change short-circuits, so the inner one is not told.
      assertTrue(wrapper.setVisible(false, false));
      assertTrue(inner.isVisible());

      List<String> calls = new ArrayList<>();
      // The constructor registered the wrapper as the inner drawable's callback. The inner calls
      // below therefore pass through the wrapper to this listener.
      wrapper.setCallback(new Drawable.Callback() {
         @Override public void invalidateDrawable(Drawable who) { calls.add("invalidate " + (who == wrapper)); }
         @Override public void scheduleDrawable(Drawable who, Runnable what, long when) { calls.add("schedule " + when); }
         @Override public void unscheduleDrawable(Drawable who, Runnable what) { calls.add("unschedule"); }
      });
      Runnable frame = () -> {};
      // The inner invalidateSelf reaches wrapper.invalidateDrawable, which invalidates the wrapper
      // itself, so the listener receives the wrapper.
      inner.invalidateSelf();
      // The scheduled time of 5 passes through unchanged.
      inner.scheduleSelf(frame, 5);
      inner.unscheduleSelf(frame);
      assertEquals(Arrays.asList("invalidate true", "schedule 5", "unschedule"), calls);
   }
}
