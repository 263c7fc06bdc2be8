package nux;

/** A colour value passed as a payload (DeferredProvider kind 3 draws it). */
public final class ColorWrapper {
    public final int value;

    public ColorWrapper(int value) {
        this.value = value;
    }
}
