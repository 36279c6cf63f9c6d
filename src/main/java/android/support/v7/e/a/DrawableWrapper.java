/*
 * Wraps another drawable and forwards drawing, bounds, state, level, sizing, tint and hotspot
 * calls to it, so a subclass can change a few behaviours while the rest follow the inner drawable.
 * The wrapper registers itself as the inner drawable's callback, and invalidate and schedule
 * requests coming up from it are replayed through the wrapper's own callback, so whoever hosts the
 * wrapper sees them. Tint, hotspot, auto-mirroring and jump-to-state go through DrawableCompat
 * instead of calling the inner drawable directly.
 */
package android.support.v7.e.a;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.DrawableCompat;

public class DrawableWrapper extends Drawable implements Drawable.Callback {
   /**
    * The wrapped drawable; most overrides dereference it without a check, so it must be non-null
    * before they are called.
    */
   private Drawable a;

   public DrawableWrapper(Drawable drawable) {
      if(a != null) {
         a.setCallback(null);
      }

      a = drawable;
      if(drawable != null) {
         // Without this the inner drawable's invalidations would not reach the wrapper's host.
         drawable.setCallback(this);
      }

   }

   @Override
   public void draw(Canvas canvas) {
      a.draw(canvas);
   }

   @Override
   protected void onBoundsChange(Rect bounds) {
      // Bounds are pushed down on every change so the inner drawable draws in the same rectangle.
      a.setBounds(bounds);
   }

   @Override
   public void setChangingConfigurations(int configs) {
      a.setChangingConfigurations(configs);
   }

   @Override
   public int getChangingConfigurations() {
      return a.getChangingConfigurations();
   }

   @Override
   public void setDither(boolean dither) {
      a.setDither(dither);
   }

   @Override
   public void setFilterBitmap(boolean filter) {
      a.setFilterBitmap(filter);
   }

   @Override
   public void setAlpha(int alpha) {
      a.setAlpha(alpha);
   }

   @Override
   public void setColorFilter(ColorFilter filter) {
      a.setColorFilter(filter);
   }

   @Override
   public boolean isStateful() {
      return a.isStateful();
   }

   @Override
   public boolean setState(int[] stateSet) {
      return a.setState(stateSet);
   }

   @Override
   public int[] getState() {
      return a.getState();
   }

   @Override
   public void jumpToCurrentState() {
      DrawableCompat.jumpToCurrentState(a);
   }

   @Override
   public Drawable getCurrent() {
      return a.getCurrent();
   }

   @Override
   public boolean setVisible(boolean visible, boolean restart) {
      boolean changed;
      // Because of the short-circuit, the wrapped drawable's setVisible runs only when super
      // reports no change; the result is true if either call reported one.
      if(!super.setVisible(visible, restart) && !a.setVisible(visible, restart)) {
         changed = false;
      } else {
         changed = true;
      }

      return changed;
   }

   @Override
   public int getOpacity() {
      return a.getOpacity();
   }

   @Override
   public Region getTransparentRegion() {
      return a.getTransparentRegion();
   }

   @Override
   public int getIntrinsicWidth() {
      return a.getIntrinsicWidth();
   }

   @Override
   public int getIntrinsicHeight() {
      return a.getIntrinsicHeight();
   }

   @Override
   public int getMinimumWidth() {
      return a.getMinimumWidth();
   }

   @Override
   public int getMinimumHeight() {
      return a.getMinimumHeight();
   }

   @Override
   public boolean getPadding(Rect padding) {
      return a.getPadding(padding);
   }

   @Override
   public void invalidateDrawable(Drawable who) {
      // The who argument is ignored; the request is raised as the wrapper's own.
      this.invalidateSelf();
   }

   @Override
   public void scheduleDrawable(Drawable who, Runnable what, long when) {
      this.scheduleSelf(what, when);
   }

   @Override
   public void unscheduleDrawable(Drawable who, Runnable what) {
      this.unscheduleSelf(what);
   }

   @Override
   protected boolean onLevelChange(int level) {
      // The level reaches the inner drawable through setLevel, and its answer decides whether the
      // wrapper redraws.
      return a.setLevel(level);
   }

   @Override
   public void setAutoMirrored(boolean mirrored) {
      DrawableCompat.setAutoMirrored(a, mirrored);
   }

   @Override
   public boolean isAutoMirrored() {
      return DrawableCompat.isAutoMirrored(a);
   }

   @Override
   public void setTint(int tint) {
      DrawableCompat.setTint(a, tint);
   }

   @Override
   public void setTintList(ColorStateList tint) {
      DrawableCompat.setTintList(a, tint);
   }

   @Override
   public void setTintMode(PorterDuff.Mode tintMode) {
      DrawableCompat.setTintMode(a, tintMode);
   }

   @Override
   public void setHotspot(float x, float y) {
      DrawableCompat.setHotspot(a, x, y);
   }

   @Override
   public void setHotspotBounds(int left, int top, int right, int bottom) {
      DrawableCompat.setHotspotBounds(a, left, top, right, bottom);
   }

   /**
    * Gives access to the inner drawable, e.g. to reach methods the wrapper does not forward.
    */
   public final Drawable getWrappedDrawable() {
      return this.a;
   }
}
