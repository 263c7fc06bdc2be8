// Stand-in for androidx.core's CAM16 ViewingConditions (only the default sRGB conditions).
package color;

public final class ViewingConditions {
    /**
     * D65 white, adapting luminance 200/pi * Y(L*=50) / 100, background Y(L*=50), average surround:
     * D = 0.84509, n = Yb/Yw, z = 1.48 + sqrt(n), nbb = ncb = 0.725 n^-0.2, aw = (2R + G + 0.05B) nbb of white.
     */
    public static final ViewingConditions DEFAULT = new ViewingConditions();

    public final float[] rgbD = {1.0211776f, 0.98630774f, 0.9339605f};
    public final float fl = 0.38848147f, flRoot = 0.7894826f, nbb = 1.0169191f, ncb = nbb, nc = 1f,
            aw = 29.980995f, surround = 0.69f, baseExponent = 1.9091696f, backgroundRatio = 0.18418652f;
}
