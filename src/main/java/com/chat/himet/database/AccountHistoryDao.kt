/*
 * Room access to remembered login accounts keyed by email. It offers exact and substring lookups,
 * plus deletes by entity, by email and password, or by email alone. Some calls block and others
 * suspend.
 */
package com.chat.himet.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface AccountHistoryDao {
    @Query("SELECT * FROM AccountHistory WHERE email =:type")
    fun getHistoryByIds(type: String): List<AccountHistory>

    @Query("SELECT * FROM AccountHistory WHERE email LIKE '%'|| :type ||'%'")
    suspend fun getHistoryById(type: String): List<AccountHistory>

    /**
     * 加载所有历史记录
     */
    @Query("SELECT * FROM AccountHistory")
    fun loadAllHistory(): List<AccountHistory>?

    /**
     * 插入历史记录; an address already remembered is replaced, with its latest password
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertHistory(searchHistory: AccountHistory)

    /**
     * 删除历史记录
     */
    @Delete
    fun delete(searchHistory: AccountHistory)

    /**
     * Removes the row only when both email and password match.
     */
    @Query("DELETE FROM AccountHistory WHERE email =:type and pwd =:keyword")
    suspend fun delete(type: String, keyword: String)

    @Query("DELETE FROM AccountHistory WHERE email =:type")
    suspend fun delete(type: String)
}
