package com.chat.himet.form

/** imIds: the users' ids, comma-separated. */
class ChatStatusForm(val imIds: String)
