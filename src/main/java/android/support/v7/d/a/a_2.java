/*
 * Inflates a selector XML resource into a ColorStateList, and as an instance pairs a list with the
 * configuration it was built for so AppCompatResources can tell when a cached entry is stale. The
 * public a() finds the first tag and requires it to be selector. The private a() then walks the
 * item children, resolving each one's color and alpha through the theme when one is given, and
 * builds a state spec from its remaining attributes.
 */
package android.support.v7.d.a;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.v4.graphics.ColorUtils;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.Xml;

import com.zonmob.taprobo.R;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

// A color state list together with the configuration it was inflated for.
class a_2 {
   final ColorStateList a;
   final Configuration b;

   a_2(ColorStateList colorStateList, Configuration configuration) {
      this.a = colorStateList;
      this.b = configuration;
   }

   public static ColorStateList a(Resources resources, XmlPullParser parser, Resources.Theme theme) throws XmlPullParserException, IOException {
      AttributeSet attrs = Xml.asAttributeSet(parser);

      int type;
      do {
         // Skips events until type 2 or type 1 arrives; stopping on 1 means the document had no
         // start tag.
         type = parser.next();
      } while(type != 2 && type != 1);

      if(type != 2) {
         throw new XmlPullParserException("No start tag found");
      } else {
         String name = parser.getName();
         if(name.equals("selector")) {
            return a(resources, parser, attrs, theme);
         } else {
            StringBuilder message = (new StringBuilder()).append(parser.getPositionDescription()).append(": invalid color state list tag ");
            throw new XmlPullParserException(message.append(name).toString());
         }
      }
   }

   /**
    * Collects each "item" as a color plus a state spec in parallel arrays. They start at capacity
    * 20 and are grown by GrowingArrayUtils.append, so always keep the returned array.
    */
   private static ColorStateList a(Resources resources, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme) throws XmlPullParserException, IOException {
      // Items are taken only at this depth, one level below the selector; deeper item tags are
      // skipped.
      int innerDepth = parser.getDepth() + 1;
      int[][] stateSpecList = new int[20][];
      int[] colorList = new int[20];
      int listSize = 0;

      while(true) {
         int type = parser.next();
         // Type 1 returns whatever was collected so far, trimmed to listSize.
         if(type == 1) {
            int[] colors = new int[listSize];
            int[][] stateSpecs = new int[listSize][];
            System.arraycopy(colorList, 0, colors, 0, listSize);
            System.arraycopy(stateSpecList, 0, stateSpecs, 0, listSize);
            return new ColorStateList(stateSpecs, colors);
         }

         int depth = parser.getDepth();
         // A type 3 event above the item depth is the selector's own closing tag, which ends the
         // walk.
         if(depth < innerDepth && type == 3) {
            break;
         }

         if(type == 2 && depth <= innerDepth && parser.getName().equals("item")) {
            int[] styleable = R.styleable.ColorStateListItem;
            TypedArray array;
            if(theme == null) {
               array = resources.obtainAttributes(attrs, styleable);
            } else {
               array = theme.obtainStyledAttributes(attrs, styleable, 0, 0);
            }

            // Items without a color fall back to magenta.
            int baseColor = array.getColor(R.styleable.ColorStateListItem_android_color, Color.MAGENTA);
            float alphaMod = 1.0F;
            // android:alpha wins over alpha when both are present. Either one scales the color's own
            // alpha.
            if(array.hasValue(R.styleable.ColorStateListItem_android_alpha)) {
               alphaMod = array.getFloat(R.styleable.ColorStateListItem_android_alpha, 1.0F);
            } else if(array.hasValue(R.styleable.ColorStateListItem_alpha)) {
               alphaMod = array.getFloat(R.styleable.ColorStateListItem_alpha, 1.0F);
            }

            array.recycle();
            int stateCount = 0;
            int attributeCount = attrs.getAttributeCount();
            // Sized for every attribute; trimStateSet below cuts it to the stateCount actually
            // filled.
            int[] stateSpec = new int[attributeCount];

            for(int index = 0; index < attributeCount; ++index) {
               int stateResId = attrs.getAttributeNameResource(index);
               // Everything except the color and alpha attributes is a state.
               if(stateResId != android.R.attr.color && stateResId != android.R.attr.alpha && stateResId != R.attr.alpha) {
                  int nextCount = stateCount + 1;
                  // Attributes not set to true are stored as the negated id, which marks that
                  // state as one that must be absent.
                  if(!attrs.getAttributeBooleanValue(index, false)) {
                     stateResId = -stateResId;
                  }

                  stateSpec[stateCount] = stateResId;
                  stateCount = nextCount;
               }
            }

            int[] trimmedSpec = StateSet.trimStateSet(stateSpec, stateCount);
            // The color's own alpha is scaled and rounded, e.g. alpha 255 with alphaMod 0.5 gives
            // round(127.5) = 128.
            colorList = GrowingArrayUtils.append(colorList, listSize, ColorUtils.setAlphaComponent(baseColor, Math.round(Color.alpha(baseColor) * alphaMod)));
            // Both arrays are appended at the same index so color i matches spec i; the 21st item
            // grows each from 20 to 40.
            stateSpecList = GrowingArrayUtils.append(stateSpecList, listSize, trimmedSpec);
            ++listSize;
         }
      }

      // Copies to exact length so no unused capacity slots reach the ColorStateList.
      int[] colors = new int[listSize];
      int[][] stateSpecs = new int[listSize][];
      System.arraycopy(colorList, 0, colors, 0, listSize);
      System.arraycopy(stateSpecList, 0, stateSpecs, 0, listSize);
      return new ColorStateList(stateSpecs, colors);
   }
}
