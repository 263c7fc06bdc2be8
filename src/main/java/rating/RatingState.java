package rating;

/** The settings rows' data store: the prefs DAO, written through by RateAppListener. */
public final class RatingState {
    public final Object store;

    public RatingState(settings.PrefsDao dao) {
        store = dao;
    }
}
