package app.colors;

/** A colour with the string resource of its display name and its channels, 0..255. */
public final class NamedColor {
    public final int nameRes;
    public final int red;
    public final int green;
    public final int blue;

    public NamedColor(int nameRes, int red, int green, int blue) {
        this.nameRes = nameRes;
        this.red = red;
        this.green = green;
        this.blue = blue;
    }
}
