/*
 * Implements HistoryDao directly against a RoomDatabase. Reads turn each cursor row into a
 * HistoryBean, and inserts hand the binding to a HistoryInsertionAdapter inside a transaction.
 * Both methods first assert that the caller is not inside a suspending transaction.
 */
package app.data;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.example.bean.HistoryBean;

import java.util.ArrayList;
import java.util.List;

public final class HistoryDaoImpl implements HistoryDao {
    public final RoomDatabase database;
    public final HistoryInsertionAdapter insertionAdapter;

    public HistoryDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new HistoryInsertionAdapter(roomDatabase);
    }

    @Override
    public final List<HistoryBean> getHistory() {
        // The query has no bind arguments, so it is acquired with a count of zero; the finally
        // block releases it after the cursor is closed.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM historybean", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            // Column positions are looked up by name once, before the loop; a missing column
            // throws here instead of reading a wrong index.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "time");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "duration");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "local");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "uid");
            ArrayList<HistoryBean> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                // The constructor takes time, duration, local and uid in that order, matching the
                // lookups above; only local is null-checked, and a NULL there becomes a null
                // String.
                arrayList.add(new HistoryBean(query.getLong(columnIndexOrThrow), query.getInt(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.getInt(columnIndexOrThrow4)));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public final void insertHistory(HistoryBean historyBean) {
        this.database.assertNotSuspendingTransaction();
        // The insert commits only if setTransactionSuccessful runs before endTransaction; if
        // insert throws, endTransaction still runs without it and the insert is rolled back.
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(historyBean);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
