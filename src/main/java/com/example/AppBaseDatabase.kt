/*
 * Declares the Room database with the single HistoryBean table, plus one lazily built instance
 * shared by the process.
 */
package com.example

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.data.HistoryDao
import com.example.bean.HistoryBean

/**
 * The app's Room database (implementation AppBaseDatabase_Impl): the connection history.
 */
@Database(entities = [HistoryBean::class], version = 1)
abstract class AppBaseDatabase : RoomDatabase() {
    abstract fun historyDao(): HistoryDao

    companion object {
        private var instance: AppBaseDatabase? = null
        private var openedFor: Any? = null

        /**
         * The database of the running application, opened on first use.
         */
        @JvmStatic
        @Synchronized
        fun getDatabase(): AppBaseDatabase? {
            // Compares by reference against the context used at build time: a new App.context
            // object yields a new instance, otherwise the cached one is returned.
            if (instance == null || openedFor !== App.context) {
                // @Synchronized on the method keeps two threads from building two instances at
                // once.
                instance = Room.databaseBuilder(App.context, AppBaseDatabase::class.java, "app_base_database").build()
                openedFor = App.context
            }
            return instance
        }
    }
}
