package app.home;

/** Whether the home screen's description (the hint shown until the gestures load) is visible. */
public final class Description {
    private final boolean enabled;

    public Description(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
