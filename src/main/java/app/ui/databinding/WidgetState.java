package app.ui.databinding;

/** Binding of the app customization screen; ToggleObserver reads the selected widget position. */
public final class WidgetState {
    public Integer position;
}
