/*
 * Converts colors between ARGB ints and CAM16 appearance values. fromInt linearizes each channel,
 * maps it to XYZ and then to CAM16 RGB, and compresses the adapted responses into opponent a/b
 * values. From those it derives hue, J, chroma and the CAM16-UCS J*, a*, b*. fromJch builds the
 * same fields directly from J, chroma and hue, and toInt reverses the forward steps back to XYZ.
 * Both factories use ViewingConditions.DEFAULT while toInt takes the conditions as a parameter, so
 * a round trip matches only when DEFAULT is passed.
 */
package color;

import android.graphics.Color;

import colorspace.XyzToArgb;

/**
 * A color appearance model, based on CAM16.
 */
public final class Cam16 {
    /**
     * Degrees; fromInt keeps it within [0, 360), while fromJch stores whatever h it is given.
     */
    public final float hue;
    public final float chroma;
    public final float lightness;
    public final float jstar;
    public final float astar;
    public final float bstar;

    public Cam16(
            float hue,
            float chroma,
            float lightness,
            float jstar,
            float astar,
            float bstar) {
        this.hue = hue;
        this.chroma = chroma;
        this.lightness = lightness;
        this.jstar = jstar;
        this.astar = astar;
        this.bstar = bstar;
    }

    /**
     * CAM16 color from an ARGB integer representation, in the default viewing conditions.
     */
    public static Cam16 fromInt(int argb) {
        ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
        // Only the red, green and blue bytes are read, so the alpha channel of argb is dropped.
        float red = (ColorMatrices.linearized(Color.red(argb)));
        float green = (ColorMatrices.linearized(Color.green(argb)));
        float blue = (ColorMatrices.linearized(Color.blue(argb)));
        float[][] toXyz = ColorMatrices.SRGB_TO_XYZ;
        float x = ((toXyz[0][0] * red) + (toXyz[0][1] * green) + (toXyz[0][2] * blue));
        float y = ((toXyz[1][0] * red) + (toXyz[1][1] * green) + (toXyz[1][2] * blue));
        float z = ((toXyz[2][0] * red) + (toXyz[2][1] * green) + (toXyz[2][2] * blue));

        float[][] toCam = ColorMatrices.XYZ_TO_CAM16RGB;
        float rA = (toCam[0][0] * x + toCam[0][1] * y + toCam[0][2] * z);
        float gA = (toCam[1][0] * x + toCam[1][1] * y + toCam[1][2] * z);
        float bA = (toCam[2][0] * x + toCam[2][1] * y + toCam[2][2] * z);

        // Each channel is scaled by its rgbD factor, the CAM16 chromatic adaptation for these
        // viewing conditions.
        float[] rgbD = viewingConditions.rgbD;
        float rD = rgbD[0] * rA;
        float gD = rgbD[1] * gA;
        float bD = rgbD[2] * bA;
        float fl = viewingConditions.fl;
        // The power is taken of the absolute value and the sign restored later, because Math.pow
        // returns NaN for a negative base with exponent 0.42.
        float rAf = (float) Math.pow(Math.abs(rD) * fl / 100.0, 0.42);
        float gAf = (float) Math.pow(Math.abs(gD) * fl / 100.0, 0.42);
        float bAf = (float) Math.pow(Math.abs(bD) * fl / 100.0, 0.42);
        // The response rises toward 400 as rAf grows; for example rAf = 27.13 gives 400 * 27.13 /
        // 54.26 = 200.
        float rAcompressed = (Math.signum(rD) * 400.0f * rAf / (rAf + 27.13f));
        float gAcompressed = (Math.signum(gD) * 400.0f * gAf / (gAf + 27.13f));
        float bAcompressed = (Math.signum(bD) * 400.0f * bAf / (bAf + 27.13f));

        // a and b are the opponent axes that fix hue; u feeds the chroma denominator, and p2 is
        // the achromatic response used for J.
        float a = (float) ((11.0 * rAcompressed) + (-12.0 * gAcompressed) + bAcompressed) / 11.0f;
        float b = (float) (rAcompressed + gAcompressed - (2.0 * bAcompressed)) / 9.0f;
        float u = (20.0f * rAcompressed + 20.0f * gAcompressed + 21.0f * bAcompressed) / 20.0f;
        float p2 = (40.0f * rAcompressed + (20.0f * gAcompressed) + bAcompressed) / 20.0f;
        float atan2 = (float)(Math.atan2(b, a));
        float atanDegrees = atan2 * 180.0f / (float) Math.PI;
        // atan2 returns an angle in [-180, 180] degrees, so a negative angle is wrapped; for
        // example -90 becomes 270.
        float hue = atanDegrees < 0 ? atanDegrees + 360.0f : atanDegrees >= 360 ? atanDegrees - 360.0f : atanDegrees;
        float hueRadians = hue * (float) Math.PI / 180.0f;
        // J is 100 times the achromatic response relative to white raised to c*z, so p2 equal to
        // aw / nbb gives exactly J = 100.
        float ac = (float) Math.pow(p2 * viewingConditions.nbb / viewingConditions.aw, viewingConditions.baseExponent * viewingConditions.surround);
        float j = ac * 100.0f;
        // Hues below 20.14 are shifted up by 360, which keeps the eccentricity term's input in
        // [20.14, 380.14).
        float t = (float) (Math.cos((hue < 20.14 ? 360.0f + hue : hue) * Math.PI / 180.0 + 2.0) + 3.8)
                * 0.25f * 3846.1538f * viewingConditions.nc * viewingConditions.ncb * (float) Math.sqrt(b * b + a * a) / (u + 0.305f);
        float alpha = (float) Math.pow(1.64 - Math.pow(0.29, viewingConditions.backgroundRatio), 0.73) * (float) Math.pow(t, 0.9);
        // Chroma scales with the square root of J / 100, so J = 0 always gives zero chroma.
        float chroma = alpha * (float) (Math.sqrt(j / 100.0));
        // Colorfulness is log-compressed for the UCS coordinates; 43.85965 is the reciprocal of
        // 0.0228, so small values pass nearly unchanged.
        float m = (float) Math.log(viewingConditions.flRoot * chroma * 0.0228f + 1.0f) * 43.85965f;
        // The fourth argument is CAM16-UCS J*; at J = 100 it gives 170 / 1.7 = 100.
        return new Cam16(
                hue,
                chroma,
                j,
                1.7f * j / (1.0f + 0.007f * j),
                m * (float) Math.cos(hueRadians),
                m * (float)Math.sin(hueRadians));
    }

    /**
     * Create a CAM16 color from J, chroma, and hue when the viewing conditions are standard.
     *
     * @param j j coordinate of CAM16.
     * @param chroma chroma coordinate of CAM16.
     * @param h hue coordinate of CAM16.
     */
    public static Cam16 fromJch(float j, float chroma, float h) {
        ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
        // Colorfulness is chroma times flRoot, then log-compressed exactly as in fromInt, so both
        // factories produce matching a* and b*.
        float m = viewingConditions.flRoot * chroma;
        float mc = (float) Math.log(m * 0.0228 + 1.0) * 43.85965f;
        // The hue is not normalized; any h works because only its cosine and sine are used.
        double hueRadians = (float) Math.PI * h / 180.0f;
        return new Cam16(
                h,
                chroma,
                j,
                1.7f * j / (1.0f + 0.007f * j),
                mc * (float) Math.cos(hueRadians),
                mc * (float)Math.sin(hueRadians));
    }

    /**
     * Converts this color to ARGB in the given viewing conditions.
     */
    public final int toInt(ViewingConditions viewingConditions) {
        float chroma = this.chroma;
        float j = this.lightness;
        float alpha;
        // Without this guard, J = 0 would divide by sqrt(0); a zero chroma gives alpha 0 either
        // way.
        if (chroma != 0.0 && j != 0.0) {
            alpha = chroma / (float) Math.sqrt(j / 100.0);
        } else {
            alpha = 0.0f;
        }
        // Inverts the forward alpha = factor * t^0.9 by raising alpha / factor to 1 / 0.9.
        float t = (float) Math.pow(alpha / Math.pow(1.64 - Math.pow(0.29, viewingConditions.backgroundRatio), 0.73), 1.1111111111111112);
        double hueRadians = hue * (float) Math.PI / 180.0f;
        float eHue = (float) (Math.cos(2.0 + hueRadians) + 3.8) * 0.25f;
        // Inverts J = 100 * (A / aw)^(c*z), so J = 100 gives back A = aw.
        float ac = viewingConditions.aw * (float) Math.pow(j / 100.0, 1.0 / viewingConditions.surround / viewingConditions.baseExponent);
        float p1 = eHue * 3846.1538f * viewingConditions.nc * viewingConditions.ncb;
        float p2 = ac / viewingConditions.nbb;
        float sinHue = (float) Math.sin(hueRadians);
        float cosHue = (float) Math.cos(hueRadians);
        // Solves for the magnitude of a and b from t; t = 0 gives gamma = 0, and the color comes
        // out gray.
        float gamma = (0.305f + p2) * 23.0f * t / (t * 108.0f * sinHue + (11.0f * t * cosHue + p1 * 23.0f));
        float a = cosHue * gamma;
        float b = gamma * sinHue;
        float p2Scaled = p2 * 460.0f;
        // These three sums invert the linear combinations that produced a, b and p2 from the
        // compressed responses.
        float rA = (288.0f * b + (451.0f * a + p2Scaled)) / 1403.0f;
        float gA = (p2Scaled - 891.0f * a - 261.0f * b) / 1403.0f;
        float bA = (p2Scaled - a * 220.0f - b * 6300.0f) / 1403.0f;

        // Inverts the compression 400x / (x + 27.13); Math.max clamps the negative value produced
        // when |rA| exceeds 400.
        float rAtemp = (float)Math.max(0, 27.13 * Math.abs(rA) / (400.0 - Math.abs(rA)));
        // The 1/0.42 power and the 100/fl factor undo the forward fl/100 scaling and 0.42 power,
        // and the sign is restored from rA.
        float rAcompressed = Math.signum(rA) * (100.0f / viewingConditions.fl) * (float)(Math.pow(rAtemp, (1.0 / .42)));
        float gAtemp = (float)Math.max(0, (27.13 * Math.abs(gA)) / (400.0 - Math.abs(gA)));
        float gAcompressed = Math.signum(gA) * (100.0f / viewingConditions.fl) * (float)(Math.pow(gAtemp, (1.0 / .42)));
        float bAtemp = (float)Math.max(0, (27.13 * Math.abs(bA)) / (400.0 - Math.abs(bA)));
        float bAcompressed = Math.signum(bA) * (100.0f / viewingConditions.fl) * (float)(Math.pow(bAtemp, (1.0 / .42)));
        // Dividing by rgbD undoes the chromatic adaptation applied in fromInt.
        float rCS = rAcompressed / viewingConditions.rgbD[0];
        float gCS = gAcompressed / viewingConditions.rgbD[1];
        float bCS = bAcompressed / viewingConditions.rgbD[2];

        float[][] toXyz = ColorMatrices.CAM16RGB_TO_XYZ;
        float x = ((toXyz[0][0] * rCS) + (toXyz[0][1] * gCS) + (toXyz[0][2] * bCS));
        float y = ((toXyz[1][0] * rCS) + (toXyz[1][1] * gCS) + (toXyz[1][2] * bCS));
        float z = ((toXyz[2][0] * rCS) + (toXyz[2][1] * gCS) + (toXyz[2][2] * bCS));
        // The XYZ values are handed to XyzToArgb.convert, which returns the ARGB int.
        return XyzToArgb.convert(x, y, z);
    }
}
