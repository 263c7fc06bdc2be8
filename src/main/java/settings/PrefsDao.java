/*
 * Stores typed preferences as rows of key, type name and byte blob in a SQLite preferences table,
 * and pushes each write or delete to a per-key live data object. The same class also serves as a
 * four-slot holder for unrelated jobs. The constructor fixes which job an instance can do. The
 * database constructor backs the preference reads, writes, deletes and notifications, and kind 7
 * backs topologicalVisit. The default kind backs the fragment bookkeeping, and the remaining
 * constructors back action-mode wrapping, animation cancel, ViewPager2 page actions and emoji
 * metadata loading. Each method casts the slots to what its constructor stored, so a method used
 * on an instance built for another job fails on those casts or on a null slot.
 */
package settings;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Looper;
import android.util.Log;
import android.util.SparseArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.emoji2.text.q_2;
import androidx.emoji2.text.u_2;
import androidx.fragment.app.c1_2;
import androidx.fragment.app.q0_2;
import androidx.fragment.app.t0_2;
import kotlin.NoWhenBranchMatchedException;
import androidx.fragment.app.x0_2;
import androidx.fragment.app.y_2;
import androidx.lifecycle.b0_2;
import androidx.viewpager2.widget.ViewPager2;

import com.mrmannwood.hexlauncher.PrefsDatabase_Impl;

import room.SharedSQLiteStatement;

import menus.MenuItemWrapper;
import menus.MenuWrapper;

import compat.MetadataItem;
import compat.ViewCompat;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Holder whose four slots are used differently depending on the constructor that filled them.
 */
public final class PrefsDao implements signal.OnCancelListener {
    /**
     * Depending on the constructor, holds the per-key live data map, the added-fragment list, the
     * action-mode callback, the animated View, the next-page action or the emoji metadata list.
     */
    public final Object items;
    /**
     * Holds the database for preference calls; otherwise the who-to-state map, the dependency map,
     * a Context, the animation container, the previous-page action or the emoji char array.
     */
    public final Object store;
    /**
     * Not final; holds the insert adapter, the action-mode wrapper list, the animation info or the
     * emoji u_2 object.
     */
    public Object cache;
    /**
     * Holds the delete statement, the menu-wrapper map, the helper used on removal, the animation
     * operation, the ViewPager2 or the typeface; the default kind leaves it null.
     */
    public Object extra;

    /**
     * Only this constructor makes the preference methods usable; items starts empty and is filled
     * by PrefsRepository.observePreference.
     */
    public PrefsDao(PrefsDatabase_Impl database) {
        items = new LinkedHashMap<>();
        this.store = database;
        this.cache = new data.PrefsInsertAdapter(database);
        this.extra = new data.PrefsStatement(database, 5);
        new data.PrefsStatement(database, 6);
    }

    /**
     * Adding a fragment that is already in the list throws IllegalStateException before anything
     * changes; on success the fragment's k field is set to true.
     */
    public void addFragment(y_2 fragment) {
        if (((ArrayList) items).contains(fragment)) {
            throw new IllegalStateException("Fragment already added: " + fragment);
        }
        synchronized (((ArrayList) items)) {
            ((ArrayList) items).add(fragment);
        }
        fragment.k = true;
    }

    /**
     * The calling thread picks the path: on the main looper the live data's k() is called, and on
     * any other thread its i(). Keys that nobody observes have no entry and are skipped, and
     * removePreference passes null as the value.
     */
    public void notifyLiveData(String key, PrefValue value) {
        LinkedHashMap liveDataMap = (LinkedHashMap) this.items;
        if (kotlin.jvm.internal.Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            androidx.lifecycle.y_2 liveData = (b0_2) liveDataMap.get(key);
            if (liveData != null) {
                liveData.k(value);
                return;
            }
        } else {
            androidx.lifecycle.y_2 liveData = (b0_2) liveDataMap.get(key);
            if (liveData != null) {
                liveData.i(value);
            }
        }
    }

    /**
     * Deletes through the shared statement kept in extra, binding the key to parameter 1. The
     * finally block ends the transaction and releases the statement even when the delete throws;
     * in that case no notification is sent.
     */
    public void removePreference(String key) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
        room.RoomDatabase database = (PrefsDatabase_Impl) this.store;
        database.assertNotMainThread();
        SharedSQLiteStatement deleteStatement = (data.PrefsStatement) this.extra;
        sqlite.FrameworkStatement statement = deleteStatement.acquire();
        statement.bindString(key, 1);
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteStatement.release(statement);
        }
        notifyLiveData(key, null);
    }

    // Depth-first visit that appends each node after all of its dependencies.
    public void topologicalVisit(Object node, ArrayList result, HashSet visiting) {
        // result doubles as the finished set, so a node reached through several parents is
        // appended only once.
        if (result.contains(node)) {
            return;
        }
        // visiting holds only the nodes on the current path. For example, if A depends on B and B
        // on C, the result is [C, B, A]; if C also depended on A, reaching A again would throw.
        if (visiting.contains(node)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        visiting.add(node);
        // Dependencies come from store as a SimpleArrayMap, so this needs kind 7; a node with no
        // entry counts as having none.
        ArrayList dependencies = (ArrayList) ((androidx.collection.SimpleArrayMap) store).getOrDefault(node, null);
        if (dependencies != null) {
            int size = dependencies.size();
            for (int i = 0; i < size; i++) {
                topologicalVisit(dependencies.get(i), result, visiting);
            }
        }
        visiting.remove(node);
        result.add(node);
    }

    /**
     * Returns null both for an unknown who and for one whose entry removeActiveFragment has set to
     * null.
     */
    public y_2 findActiveFragment(String who) {
        x0_2 stateManager = (x0_2) ((HashMap) store).get(who);
        if (stateManager != null) {
            return stateManager.c;
        }
        return null;
    }

    /**
     * Searches depth first. When a fragment's e field does not equal who, its nested store is
     * searched through t.c before the next entry is tried. The first match wins, and null entries
     * are skipped.
     */
    public y_2 findFragmentByWho(String who) {
        for (x0_2 stateManager : (Collection<x0_2>) ((HashMap) store).values()) {
            if (stateManager != null) {
                y_2 fragment = stateManager.c;
                if (!who.equals(fragment.e)) {
                    fragment = fragment.t.c.findFragmentByWho(who);
                }
                if (fragment != null) {
                    return fragment;
                }
            }
        }
        return null;
    }

    /**
     * Wrappers are matched by reference to the same mode, so repeated calls for one mode reuse one
     * wrapper. A new mode gets a wrapper built with the Context in store, and that wrapper is
     * appended to the list.
     */
    public actionmode.ActionModeWrapper getActionModeWrapper(actionmode.ActionMode mode) {
        ArrayList wrappers = (ArrayList) this.cache;
        int size = wrappers.size();
        for (int i = 0; i < size; i++) {
            actionmode.ActionModeWrapper wrapper = (actionmode.ActionModeWrapper) wrappers.get(i);
            if (wrapper != null && wrapper.actionMode == mode) {
                return wrapper;
            }
        }
        actionmode.ActionModeWrapper newWrapper = new actionmode.ActionModeWrapper((Context) store, mode);
        wrappers.add(newWrapper);
        return newWrapper;
    }

    /**
     * Skips the null entries left by removeActiveFragment.
     */
    public ArrayList getActiveFragmentStates() {
        ArrayList arrayList = new ArrayList();
        for (x0_2 stateManager : (Collection<x0_2>) ((HashMap) store).values()) {
            if (stateManager != null) {
                arrayList.add(stateManager);
            }
        }
        return arrayList;
    }

    /**
     * Unlike getActiveFragmentStates, this keeps a null for each removed entry, so the list size
     * equals the map size.
     */
    public ArrayList getActiveFragments() {
        ArrayList arrayList = new ArrayList();
        for (x0_2 stateManager : (Collection<x0_2>) ((HashMap) store).values()) {
            if (stateManager != null) {
                arrayList.add(stateManager.c);
            } else {
                arrayList.add(null);
            }
        }
        return arrayList;
    }

    /**
     * An empty list returns the shared immutable empty list. Otherwise a copy is made under the
     * same lock addFragment uses, so later adds do not change the returned list.
     */
    public List getAddedFragments() {
        if (((ArrayList) this.items).isEmpty()) {
            return Collections.EMPTY_LIST;
        }

        synchronized (((ArrayList) this.items)) {
            return new ArrayList<>((ArrayList) this.items);
        }
    }

    /**
     * Reads at most the first matching row and returns null when there is none. The cursor is
     * closed and the query released in finally, even if a column lookup throws.
     */
    public PrefValue getPreference(String key) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
        room.RoomDatabase database = (PrefsDatabase_Impl) this.store;
        room.RoomSQLiteQuery query = room.RoomSQLiteQuery.acquire("SELECT * FROM preferences WHERE key = ?", 1);
        query.bindString(key, 1);
        database.assertNotMainThread();
        Cursor cursor = database.query(query);
        androidx.databinding.PrefsEntity entity;
        try {
            int keyColumn = cursor.getColumnIndexOrThrow("key");
            int typeColumn = cursor.getColumnIndexOrThrow("type");
            int valueColumn = cursor.getColumnIndexOrThrow("value");
            if (cursor.moveToFirst()) {
                String storedKey = cursor.isNull(keyColumn) ? null : cursor.getString(keyColumn);
                String type = cursor.isNull(typeColumn) ? null : cursor.getString(typeColumn);
                byte[] value = cursor.isNull(valueColumn) ? null : cursor.getBlob(valueColumn);
                entity = new androidx.databinding.PrefsEntity(storedKey, type, value);
            } else {
                entity = null;
            }
        } finally {
            cursor.close();
            query.release();
        }
        if (entity == null) {
            return null;
        }
        byte[] bytes = entity.value;
        String storedKey = entity.key;
        // The ordinal follows the declaration order of PrefType.
        int ordinal = PrefType.valueOf(entity.type).ordinal();
        if (ordinal == 0) {
            return new StringValue(storedKey, new String(bytes, kotlin.text.Charsets.UTF_8));
        }
        if (ordinal == 1) {
            // ByteBuffer reads big-endian by default, matching setPreference: the int 300 stored
            // as 00 00 01 2C reads back as 300. A blob shorter than the type needs throws
            // BufferUnderflowException.
            return new IntValue(storedKey, ByteBuffer.wrap(bytes).getInt());
        }
        if (ordinal == 2) {
            return new LongValue(storedKey, ByteBuffer.wrap(bytes).getLong());
        }
        if (ordinal == 3) {
            return new FloatValue(storedKey, ByteBuffer.wrap(bytes).getFloat());
        }
        if (ordinal == 4) {
            return new DoubleValue(storedKey, ByteBuffer.wrap(bytes).getDouble());
        }
        if (ordinal == 5) {
            // Booleans are stored as a 4-byte int, and any nonzero value reads as true.
            return new BooleanValue(storedKey, ByteBuffer.wrap(bytes).getInt() != 0);
        }
        // Reached only if PrefType has a constant beyond the six handled here.
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Returns null for an absent key. A key stored with another type, such as an IntValue, throws
     * ClassCastException naming the key.
     */
    public String getString(String key) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
        PrefValue preference = getPreference(key);
        if (preference == null) {
            return null;
        }
        if (!(preference instanceof StringValue)) {
            throw new ClassCastException(key.concat(" does not represent a String"));
        }
        return (String) ((StringValue) preference).value;
    }

    /**
     * Each subtype becomes a type name plus a big-endian blob, and the names must match PrefType
     * constants for getPreference's valueOf to read them back. A null or unknown PrefValue matches
     * no branch and throws NoWhenBranchMatchedException before the database is touched.
     */
    public void setPreference(PrefValue preference) {
        androidx.databinding.PrefsEntity entity;
        if (preference instanceof StringValue) {
            PrefValue stringValue = (StringValue) preference;
            String key = stringValue.key;
            byte[] bytes = ((String) stringValue.value).getBytes(kotlin.text.Charsets.UTF_8);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            entity = new androidx.databinding.PrefsEntity(key, "STRING", bytes);
        } else if (preference instanceof IntValue) {
            PrefValue intValue = (IntValue) preference;
            String key = intValue.key;
            int number = ((Number) intValue.value).intValue();
            // Ints, floats and booleans take 4 bytes, and longs and doubles take 8; the LongValue
            // 1, for example, becomes seven zero bytes followed by 01.
            ByteBuffer buffer = ByteBuffer.allocate(4);
            buffer.putInt(number);
            byte[] bytes = buffer.array();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bytes, "array(...)");
            entity = new androidx.databinding.PrefsEntity(key, "INT", bytes);
        } else if (preference instanceof LongValue) {
            PrefValue longValue = (LongValue) preference;
            String key = longValue.key;
            long number = ((Number) longValue.value).longValue();
            ByteBuffer buffer = ByteBuffer.allocate(8);
            buffer.putLong(number);
            byte[] bytes = buffer.array();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bytes, "array(...)");
            entity = new androidx.databinding.PrefsEntity(key, "LONG", bytes);
        } else if (preference instanceof FloatValue) {
            PrefValue floatValue = (FloatValue) preference;
            String key = floatValue.key;
            float number = ((Number) floatValue.value).floatValue();
            ByteBuffer buffer = ByteBuffer.allocate(4);
            buffer.putFloat(number);
            byte[] bytes = buffer.array();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bytes, "array(...)");
            entity = new androidx.databinding.PrefsEntity(key, "FLOAT", bytes);
        } else if (preference instanceof DoubleValue) {
            PrefValue doubleValue = (DoubleValue) preference;
            String key = doubleValue.key;
            double number = ((Number) doubleValue.value).doubleValue();
            ByteBuffer buffer = ByteBuffer.allocate(8);
            buffer.putDouble(number);
            byte[] bytes = buffer.array();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bytes, "array(...)");
            entity = new androidx.databinding.PrefsEntity(key, "DOUBLE", bytes);
        } else {
            if (!(preference instanceof BooleanValue)) {
                throw new NoWhenBranchMatchedException();
            }
            PrefValue booleanValue = (BooleanValue) preference;
            String key = booleanValue.key;
            // true becomes the int 1 and false becomes 0, which getPreference turns back into a
            // boolean by testing for nonzero.
            int flag = ((Boolean) booleanValue.value).booleanValue() ? 1 : 0;
            ByteBuffer buffer = ByteBuffer.allocate(4);
            buffer.putInt(flag);
            byte[] bytes = buffer.array();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bytes, "array(...)");
            entity = new androidx.databinding.PrefsEntity(key, "BOOLEAN", bytes);
        }
        room.RoomDatabase database = (PrefsDatabase_Impl) this.store;
        database.assertNotMainThread();
        // The statement is released in the inner finally and the transaction ended in the outer
        // one, so a failed insert still returns the statement and skips the notification.
        database.beginTransaction();
        try {
            data.PrefsInsertAdapter insertAdapter = (data.PrefsInsertAdapter) this.cache;
            sqlite.FrameworkStatement statement = insertAdapter.acquire();
            try {
                insertAdapter.bind(statement, entity);
                statement.executeInsert();
            } finally {
                insertAdapter.release(statement);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        // Observers receive the same object that was written, and only after the transaction has
        // ended.
        notifyLiveData(preference.key, preference);
    }

    /**
     * A key already mapped to a non-null manager is left untouched; a key set to null by
     * removeActiveFragment is filled again.
     */
    public void addActiveFragment(x0_2 fragmentStateManager) {
        y_2 fragment = fragmentStateManager.c;
        String str = fragment.e;
        HashMap hashMap = (HashMap) this.store;
        if (hashMap.get(str) != null) {
            return;
        }
        hashMap.put(fragment.e, fragmentStateManager);
        if (q0_2.H(2)) {
            Log.v("FragmentManager", "Added fragment to active set " + fragment);
        }
    }

    /**
     * The key stays in the map with a null value rather than being removed, which is why the
     * lookup methods skip or report null entries. When the fragment's A field is true, the
     * fragment is also passed to extra's e().
     */
    public void removeActiveFragment(x0_2 fragmentStateManager) {
        y_2 fragment = fragmentStateManager.c;
        if (fragment.A) {
            ((t0_2) this.extra).e(fragment);
        }
        // Logs only when a non-null manager was actually replaced.
        if (((x0_2) ((HashMap) this.store).put(fragment.e, null)) != null && q0_2.H(2)) {
            Log.v("FragmentManager", "Removed fragment from active set " + fragment);
        }
    }

    /**
     * Needs the four-argument view constructor, where items is the View, store its ViewGroup and
     * cache the animation info.
     */
    @Override
    public void onCancel() {
        View view = (View) items;
        view.clearAnimation();
        ((ViewGroup) store).endViewTransition(view);
        ((androidx.fragment.app.g_2) cache).d();
        if (q0_2.H(2)) {
            Log.v("FragmentManager", "Animation from operation " + (c1_2) extra + " has been cancelled.");
        }
    }

    /**
     * The mode wrapper is reused from the cache, but a new MenuItemWrapper is made on every click.
     */
    public boolean dispatchActionItemClicked(actionmode.ActionMode mode, MenuItem item) {
        return ((ActionMode.Callback) items).onActionItemClicked(getActionModeWrapper(mode),
                new MenuItemWrapper((Context) store, (menucompat.SupportMenuItem) item));
    }

    public boolean dispatchCreateActionMode(actionmode.ActionMode mode, Menu menu) {
        ActionMode.Callback callback = (ActionMode.Callback) items;
        actionmode.ActionModeWrapper wrapper = getActionModeWrapper(mode);
        androidx.collection.SimpleArrayMap wrappedMenus = (androidx.collection.SimpleArrayMap) this.extra;
        // Menu wrappers are cached in extra, keyed by the original menu, so repeated create calls
        // for one menu pass the same wrapper.
        Menu wrappedMenu = (Menu) wrappedMenus.getOrDefault(menu, null);
        if (wrappedMenu == null) {
            wrappedMenu = new MenuWrapper((Context) store, (menus.MenuBuilder) menu);
            wrappedMenus.put(menu, wrappedMenu);
        }
        return callback.onCreateActionMode(wrapper, wrappedMenu);
    }

    /**
     * Both arguments are checked for null, and the value is stored as STRING, so getString can
     * read it back.
     */
    public void setString(String key, String value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        setPreference(new StringValue(key, value));
    }

    /**
     * Clears all four page actions first so no stale one remains, then adds back only those that
     * apply. Nothing is added when there is no adapter, when its a() count is 0, or when r is
     * false.
     */
    public void updatePageActions() {
        pager.PageAction previousPageAction = (pager.PageAction) this.store;
        pager.PageAction nextPageAction = (pager.PageAction) items;
        ViewPager2 viewPager = (ViewPager2) this.extra;
        int previousActionId = android.R.id.accessibilityActionPageLeft;
        ViewCompat.removeActionWithId(viewPager, android.R.id.accessibilityActionPageLeft);
        int rtl = 0;
        ViewCompat.notifyAccessibilityStateChanged(viewPager, 0);
        ViewCompat.removeActionWithId(viewPager, android.R.id.accessibilityActionPageRight);
        ViewCompat.notifyAccessibilityStateChanged(viewPager, 0);
        ViewCompat.removeActionWithId(viewPager, android.R.id.accessibilityActionPageUp);
        ViewCompat.notifyAccessibilityStateChanged(viewPager, 0);
        ViewCompat.removeActionWithId(viewPager, android.R.id.accessibilityActionPageDown);
        ViewCompat.notifyAccessibilityStateChanged(viewPager, 0);
        if (viewPager.getAdapter() != null) {
            int itemCount = viewPager.getAdapter().a();
            if (itemCount != 0 && viewPager.r) {
                if (viewPager.getOrientation() == 0) {
                    // When g.C() returns 1, the horizontal directions swap: the next-page action
                    // goes on PageLeft and the previous one on PageRight.
                    if (viewPager.g.C() == 1) {
                        rtl = 1;
                    }
                    int nextActionId = rtl != 0 ? android.R.id.accessibilityActionPageLeft
                            : android.R.id.accessibilityActionPageRight;
                    if (rtl != 0) {
                        previousActionId = android.R.id.accessibilityActionPageRight;
                    }
                    // With 3 items, d = 0 adds only the next action, d = 2 only the previous one,
                    // and d = 1 adds both.
                    if (viewPager.d < itemCount - 1) {
                        ViewCompat.replaceAccessibilityAction(viewPager,
                                new accessibility.AccessibilityAction(nextActionId), nextPageAction);
                    }
                    if (viewPager.d > 0) {
                        ViewCompat.replaceAccessibilityAction(viewPager,
                                new accessibility.AccessibilityAction(previousActionId), previousPageAction);
                        return;
                    }
                } else {
                    // Vertical pagers use PageDown for next and PageUp for previous, with the same
                    // bounds on d.
                    if (viewPager.d < itemCount - 1) {
                        ViewCompat.replaceAccessibilityAction(viewPager,
                                new accessibility.AccessibilityAction(android.R.id.accessibilityActionPageDown),
                                nextPageAction);
                    }
                    if (viewPager.d > 0) {
                        ViewCompat.replaceAccessibilityAction(viewPager,
                                new accessibility.AccessibilityAction(android.R.id.accessibilityActionPageUp),
                                previousPageAction);
                    }
                }
            }
        }
    }

    /**
     * Kind 5 fills all four slots with maps and sparse arrays. Kind 7 sets up the SimpleArrayMap
     * that topologicalVisit reads. Any other kind builds the fragment-tracking list and maps and
     * leaves extra null.
     */
    public PrefsDao(int kind) {
        switch (kind) {
            case 5:
                items = new androidx.collection.ArrayMap();
                store = new SparseArray<>();
                cache = new androidx.collection.LongSparseArray();
                extra = new androidx.collection.ArrayMap();
                return;
            case 7:
                items = new util.SimplePool(10);
                store = new androidx.collection.SimpleArrayMap();
                cache = new ArrayList<>();
                extra = new HashSet<>();
                return;
            default:
                items = new ArrayList<>();
                store = new HashMap<>();
                cache = new HashMap<>();
                return;
        }
    }

    /**
     * Builds a char array holding each metadata entry's code point at index 2i, and passes every
     * entry to the u_2 object kept in cache.
     */
    public PrefsDao(Typeface typeface, emojimeta.MetadataList metadataList) {
        this.extra = typeface;
        items = metadataList;
        this.cache = new u_2(1024);
        int listOffset = metadataList.offset(6);
        int listLength;
        // An offset() of 0 is treated as absent and gives a length of 0. Otherwise the int at the
        // vector start is a relative offset to the int holding the length.
        if (listOffset != 0) {
            int vectorStart = listOffset + metadataList.position;
            int vectorOffset = ((ByteBuffer) metadataList.buffer).getInt(vectorStart) + vectorStart;
            listLength = ((ByteBuffer) metadataList.buffer).getInt(vectorOffset);
        } else {
            listLength = 0;
        }
        // Two chars per entry leave room for a surrogate pair from Character.toChars; a code point
        // that fits in one char leaves the second slot 0. Entry 3, for example, writes at index 6.
        store = new char[listLength * 2];
        // count is read from offset(6) exactly as the array length was, so the loop fills exactly
        // the allocated pairs.
        int countOffset = metadataList.offset(6);
        int count;
        if (countOffset != 0) {
            int vectorStart = countOffset + metadataList.position;
            int vectorOffset = ((ByteBuffer) metadataList.buffer).getInt(vectorStart) + vectorStart;
            count = ((ByteBuffer) metadataList.buffer).getInt(vectorOffset);
        } else {
            count = 0;
        }
        for (int i = 0; i < count; i++) {
            q_2 metadata = new q_2(this, i);
            MetadataItem idItem = metadata.b();
            int idOffset = idItem.offset(4);
            // A missing offset(4) field writes code point 0, and an invalid code point makes
            // Character.toChars throw IllegalArgumentException.
            Character.toChars(idOffset != 0 ? ((ByteBuffer) idItem.buffer).getInt(idOffset + idItem.position) : 0,
                    (char[]) store, i * 2);
            MetadataItem lengthItem = metadata.b();
            int lengthOffset = lengthItem.offset(16);
            int codepointsLength;
            if (lengthOffset != 0) {
                int vectorStart = lengthOffset + lengthItem.position;
                int vectorOffset = ((ByteBuffer) lengthItem.buffer).getInt(vectorStart) + vectorStart;
                codepointsLength = ((ByteBuffer) lengthItem.buffer).getInt(vectorOffset);
            } else {
                codepointsLength = 0;
            }
            // An entry whose offset(16) vector is missing or empty fails this check, so every
            // entry passed on has at least one code point.
            util.Preconditions.checkArgument("invalid metadata codepoint length", codepointsLength > 0);
            u_2 root = (u_2) this.cache;
            MetadataItem endItem = metadata.b();
            int endOffset = endItem.offset(16);
            int endLength;
            if (endOffset != 0) {
                int vectorStart = endOffset + endItem.position;
                int vectorOffset = ((ByteBuffer) endItem.buffer).getInt(vectorStart) + vectorStart;
                endLength = ((ByteBuffer) endItem.buffer).getInt(vectorOffset);
            } else {
                endLength = 0;
            }
            // endLength comes from the same offset(16) vector as the checked length, so the end
            // index is at least 0; a length of 2 gives the range 0 to 1.
            root.a(metadata, 0, endLength - 1);
        }
    }

    /**
     * store is the Context for new wrappers, cache is the wrapper list, and extra is the
     * menu-wrapper map.
     */
    public PrefsDao(Context context, ActionMode.Callback callback) {
        this.store = context;
        items = callback;
        cache = new ArrayList<>();
        extra = new androidx.collection.SimpleArrayMap();
    }

    public PrefsDao(View view, ViewGroup container, androidx.fragment.app.g_2 animationInfo, c1_2 operation) {
        items = view;
        this.store = container;
        this.cache = animationInfo;
        this.extra = operation;
    }

    /**
     * Both PageAction objects are created with this instance, using codes 0 and 1.
     * updatePageActions attaches items to the next-page direction and store to the previous one.
     */
    public PrefsDao(ViewPager2 viewPager) {
        this.extra = viewPager;
        items = new pager.PageAction(this, 0);
        store = new pager.PageAction(this, 1);
    }
}
