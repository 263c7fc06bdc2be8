package app.component;

/** Selects the widget at position on the customization screen. */
public final class WidgetSelectAction {
    public final int position;

    public WidgetSelectAction(AppCustomizationFragment fragment, int position) {
        this.position = position;
    }
}
