package android.support.v7.b;

import com.zonmob.taprobo.R;

// The styleable the color state list inflater reads, over the R that aapt generates.
public final class a_2 {
   public static final int[] N = R.styleable.ColorStateListItem;
   public static final int O = R.styleable.ColorStateListItem_alpha;
   public static final int P = R.styleable.ColorStateListItem_android_alpha;
   public static final int Q = R.styleable.ColorStateListItem_android_color;
}
