/*
 * Runs under Robolectric against test resources. It parses a selector resource directly, loads
 * color state lists by id on both API paths, and loads a drawable by id. On the below-23 path it
 * checks the per-Context cache, how a configuration change invalidates it, and the fallback for a
 * plain color.
 */
package android.support.v7.d.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;

import com.zonmob.taprobo.test.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.xmlpull.v1.XmlPullParserException;

@RunWith(RobolectricTestRunner.class)
public class ColorStateListTest {
   private static final int PRESSED = android.R.attr.state_pressed;
   private static final int ENABLED = android.R.attr.state_enabled;

   @Test
   public void inflatesASelectorScalingAlphaAndRejectsOtherRoots() throws Exception {
      Context context = RuntimeEnvironment.getApplication();
      Resources res = context.getResources();
      // Parsing with the context theme and with a null theme must give the same colors.
      for(Resources.Theme theme : new Resources.Theme[]{context.getTheme(), null}) {
         ColorStateList list = a_2.a(res, res.getXml(R.color.csl), theme);
         assertEquals(0x800000FF, list.getColorForState(new int[]{PRESSED, ENABLED}, 0));
         assertEquals(0x40FF0000, list.getColorForState(new int[0], 0));
         assertEquals(0x40FFFFFF, list.getColorForState(new int[]{ENABLED, android.R.attr.state_checked}, 0));
         assertEquals(0xFFFF00FF, list.getColorForState(new int[]{ENABLED, android.R.attr.state_focused}, 0));
         assertEquals(0xFF00FF00, list.getDefaultColor());
      }
      // A resource whose root is not a selector must make the parser throw.
      assertThrows(XmlPullParserException.class, () -> a_2.a(res, res.getXml(R.color.bad), null));
   }

   @Test
   public void loadsByIdAndBelowApi23CachesUntilTheConfigurationChanges() {
      Context context = RuntimeEnvironment.getApplication();
      // This call runs before SDK_INT is lowered, so at 23 or above the framework loads the list
      // itself.
      assertEquals(0x800000FF, AppCompatResources.getColorStateList(context, R.color.csl).getColorForState(new int[]{PRESSED, ENABLED}, 0));
      // Forcing SDK_INT to 22 sends the later calls through the cache and through own inflation.
      ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 22);
      try {
         ColorStateList first = AppCompatResources.getColorStateList(context, R.color.csl);
         // The configuration has not changed, so the cached entry comes back as the very same
         // object.
         assertSame(first, AppCompatResources.getColorStateList(context, R.color.csl));
         // The landscape qualifier changes the configuration. The copy stored with the entry no
         // longer equals it, so the entry is removed and the list is inflated again.
         RuntimeEnvironment.setQualifiers("+land");
         assertNotSame(first, AppCompatResources.getColorStateList(context, R.color.csl));

         // For a color value the resource type falls in 28 to 31. Own inflation then returns null,
         // nothing is cached, and the v4 loader supplies a single-color list that is not stateful.
         ColorStateList plain = AppCompatResources.getColorStateList(context, R.color.plain);
         assertEquals(0xFF112233, plain.getDefaultColor());
         assertFalse(plain.isStateful());
      } finally {
         // Restored in finally, so a failed assertion cannot leave later tests on API 22.
         ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
      }
   }

   @Test
   public void loadsADrawableById() {
      // getDrawable hands the lookup to the AppCompatDrawableManager singleton.
      ColorDrawable drawable = (ColorDrawable)AppCompatResources.getDrawable(RuntimeEnvironment.getApplication(), R.drawable.solid);
      assertEquals(0xFF00FF00, drawable.getColor());
   }
}
