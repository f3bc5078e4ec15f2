/*
 * Declares the Room access contract for HistoryBean rows: reading every row of the historybean
 * table, and inserting one bean.
 */
package app.data;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.example.bean.HistoryBean;

import java.util.List;

@Dao
public interface HistoryDao {
    @Query("SELECT * FROM historybean")
    List<HistoryBean> getHistory();

    @Insert
    void insertHistory(HistoryBean historyBean);
}
