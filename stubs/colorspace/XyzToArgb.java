// Stand-in for androidx.core ColorUtils.XYZToColor (XYZ with white Y = 100, to opaque sRGB).
package colorspace;

/**
 * The matrix entries have more decimals than those in ColorUtils.XYZToColor, so channels may round
 * differently.
 */
public final class XyzToArgb {
    private static final double[][] XYZ_TO_SRGB = {
            {3.24137748, -1.53766524, -0.49885367},
            {-0.96914525, 1.87588535, 0.04156586},
            {0.05562094, -0.20395525, 1.05717991}};

    public static int convert(double x, double y, double z) {
        int argb = 0xFF000000;
        for (int i = 0; i < 3; i++) {
            double[] m = XYZ_TO_SRGB[i];
            double v = (m[0] * x + m[1] * y + m[2] * z) / 100;
            v = v <= 0.0031308 ? 12.92 * v : 1.055 * Math.pow(v, 1 / 2.4) - 0.055;
            argb |= (int) Math.max(0, Math.min(255, Math.round(v * 255))) << (16 - 8 * i);
        }
        return argb;
    }
}
