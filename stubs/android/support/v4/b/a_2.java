package android.support.v4.b;

// Stands in for the support library's color helper: only the alpha setter the inflater calls.
public final class a_2 {
   /**
    * Replaces the alpha of color. Alpha outside 0..255 is refused rather than clamped.
    */
   public static int b(int color, int alpha) {
      if(alpha < 0 || alpha > 255) {
         throw new IllegalArgumentException("alpha must be between 0 and 255.");
      }

      return color & 0x00FFFFFF | alpha << 24;
   }
}
