package com.chat.himet.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * 登录过的用户
 * **/
@Entity
data class AccountHistory(
    @PrimaryKey var email: String = "", var pwd: String = ""
) : Serializable
