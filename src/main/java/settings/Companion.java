package settings;

/** PrefsRepository's companion object. */
public final class Companion {
    public Companion(int kind) {
    }
}
