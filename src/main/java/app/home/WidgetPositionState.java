package app.home;

/** A home widget's layout id, place and text color; complete once both preferences arrived. */
public final class WidgetPositionState {
    public final String prefix;
    public final int layoutId;
    public final Float x;
    public final Float y;
    public final Integer color;
    public final boolean complete;

    public WidgetPositionState(String prefix, int layoutId, Float x, Float y, Integer color, boolean complete) {
        this.prefix = prefix;
        this.layoutId = layoutId;
        this.x = x;
        this.y = y;
        this.color = color;
        this.complete = complete;
    }
}
