// Stand-in for androidx.room SharedSQLiteStatement: one compiled statement, reused while it is free.
package room;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SharedSQLiteStatement {
    private final RoomDatabase database;
    private final AtomicBoolean lock = new AtomicBoolean();
    private sqlite.FrameworkStatement statement;

    public SharedSQLiteStatement(RoomDatabase database) {
        this.database = database;
    }

    protected abstract String createQuery();

    /** While the shared statement is taken, callers get a fresh one. */
    public sqlite.FrameworkStatement acquire() {
        database.assertNotMainThread();
        if (!lock.compareAndSet(false, true)) {
            return database.compileStatement(createQuery());
        }
        if (statement == null) {
            statement = database.compileStatement(createQuery());
        }
        return statement;
    }

    public void release(sqlite.FrameworkStatement released) {
        if (released == statement) {
            lock.set(false);
        }
    }
}
