/*
 * Keeps an in-memory map from app user id strings to IM user ids and looks it up in both
 * directions. saveRelation skips empty IM ids and ids equal to the user id, so getTargetId falls
 * back to the user id itself when nothing is stored. Reverse lookups scan every entry and return
 * the first match in HashMap order.
 */
package com.chat.himet.manager

object CrossPlatformImManager {
    // userId -> imUserId
    private val relations = hashMapOf<String, String>()

    fun saveRelation(userId: String, imUserId: String) {
        if (imUserId.isEmpty()) return
        // An equal pair does not remove an older entry: after saveRelation("5", "x"), calling
        // saveRelation("5", "5") still leaves "5" mapped to "x".
        if (userId != imUserId) {
            // A later save for the same user id overwrites the earlier IM id.
            relations[userId] = imUserId
        }
    }

    fun saveRelation(userId: Long, imUserId: String) {
        if (imUserId.isEmpty()) return
        // The Long is stored as its decimal string, so 42L and "42" share one key.
        val userIdString = userId.toString()
        if (userIdString != imUserId) {
            relations[userIdString] = imUserId
        }
    }

    fun getImUserIDByUserID(userID: String): String? {
        return relations[userID]
    }

    fun getUserIDByImUserID(imUserID: String): String? {
        return relations.firstNotNullOfOrNull {
            if (it.value == imUserID) it.key else null
        }
    }

    fun getUserIDByImUserID2(imUserID: String?): Long? {
        if (imUserID == null) return null
        // A key that is not numeric gives null here, and getRealUserId then falls back to its
        // userId argument.
        return relations.entries.firstOrNull { it.value == imUserID }?.key?.toLongOrNull()
    }

    /**
     * get userId(int64) or imUserId(string) to send the im message,
     * return imUserId when one has been saved for the user,
     * otherwise return userId
     */
    fun getTargetId(userID: String): String {
        return relations[userID] ?: userID
    }

    fun getTargetId(userID: Long): String {
        val userIDString = userID.toString()
        return relations[userIDString] ?: userIDString
    }

    /**
     * For example, after saveRelation(42L, "abc"), the call getRealUserId("abc", 7) returns 42,
     * while a null or unknown imUserId returns 7.
     */
    fun getRealUserId(imUserId: String?, userId: Long): Long {
        return getUserIDByImUserID2(imUserId) ?: userId
    }
}
