/*
 * Checks the CAM16 colour model against reference hue, chroma and lightness values. It also checks
 * exact round trips through both ARGB and J, C, h, and that the named colour list holds the 140
 * CSS colours, ending with yellow green.
 */
package color;

import static org.junit.Assert.assertEquals;

import app.colors.NamedColor;
import app.colors.NamedColors;
import com.mrmannwood.hexlauncher.R;
import org.junit.Test;

public class ColorTest {
    @Test
    public void cam16ModelsAndRoundTrips() {
        Cam16 red = Cam16.fromInt(0xFFFF0000);
        assertEquals(27.41, red.hue, 0.01);
        assertEquals(113.36, red.chroma, 0.01);
        assertEquals(46.45, red.lightness, 0.01);
        // White and black sit at the ends of the lightness scale, 100 and 0.
        assertEquals(100, Cam16.fromInt(0xFFFFFFFF).lightness, 0.01);
        assertEquals(0, Cam16.fromInt(0xFF000000).lightness, 0.01);
        assertEquals(red.astar, Cam16.fromJch(red.lightness, red.chroma, red.hue).astar, 0.01);
        // At default viewing conditions each of these colours must come back as the exact same
        // int, both directly and when rebuilt from J, C and h.
        for (int argb : new int[]{0xFFFFFFFF, 0xFF000000, 0xFFFF0000, 0xFF00FF00, 0xFF0000FF, 0xFF6495ED, 0xFF808080}) {
            Cam16 cam = Cam16.fromInt(argb);
            assertEquals(argb, cam.toInt(ViewingConditions.DEFAULT));
            assertEquals(argb, Cam16.fromJch(cam.lightness, cam.chroma, cam.hue).toInt(ViewingConditions.DEFAULT));
        }
    }

    @Test
    public void namedColorsAreTheCssColors() {
        assertEquals(140, NamedColors.colors.size());
        NamedColor last = NamedColors.colors.get(139);
        assertEquals(R.string.yellow_green, last.nameRes);
        // The ARGB value is rebuilt from the channels with alpha forced to opaque, to compare with
        // the expected int.
        assertEquals(0xFF9ACD32, 0xFF000000 | last.red << 16 | last.green << 8 | last.blue);
    }
}
