/*
 * Binds a HistoryBean to Room's prepared insert statement; parameter positions 1 to 4 follow the
 * column order in createQuery.
 */
package app.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.bean.HistoryBean;

public final class HistoryInsertionAdapter extends EntityInsertionAdapter {
    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        HistoryBean historyBean = (HistoryBean) obj;
        supportSQLiteStatement.bindLong(1, historyBean.getTime());
        supportSQLiteStatement.bindLong(2, (long) historyBean.getDuration());
        if (historyBean.getLocal() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, historyBean.getLocal());
        }
        supportSQLiteStatement.bindLong(4, (long) historyBean.getUid());
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) stores NULL in uid when the bean's uid is 0 and stores any other uid as
        // given. OR ABORT makes a conflicting row fail the statement.
        return "INSERT OR ABORT INTO `HistoryBean` (`time`,`duration`,`local`,`uid`) VALUES (?,?,?,nullif(?, 0))";
    }

    public HistoryInsertionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
