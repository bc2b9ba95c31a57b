/*
 * Single Room database holding the AccountHistory table as the file himet.db. Callers get it
 * through getInstance, which builds it lazily once and then hands out the same object.
 */
package com.chat.himet.database

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.chat.lib_common.manager.HiMetAppManager

@Database(
    entities = [AccountHistory::class],
    version = 1,
    exportSchema = true,
)
abstract class HiMetDatabase : RoomDatabase() {
    abstract fun AccountHistoryDao(): AccountHistoryDao

    companion object {
        /**
         * Volatile so that a thread reading without the lock sees a fully published instance.
         */
        @Volatile
        private var INSTANCE: HiMetDatabase? = null

        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE ChatUser  ADD COLUMN intimateNum INTEGER NOT NULL DEFAULT 0")
            }
        }

        /**
         * The first check skips locking once the database is built. The second check, inside the
         * lock, stops two racing threads from each building one.
         */
        fun getInstance(): HiMetDatabase {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: buildDatabase().also { INSTANCE = it }
            }
        }



        /**
         * On a version change with no migration, the old tables are dropped and remembered
         * accounts are lost. Main-thread queries are allowed so the blocking DAO calls can run
         * there.
         */
        private fun buildDatabase(): HiMetDatabase {
            return Room.databaseBuilder(HiMetAppManager.application, HiMetDatabase::class.java, "himet.db")
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .build()
        }
    }
}
