/*
 * Holds one integer per profile field, from Nickname to Height, and any field left out of the
 * constructor call defaults to 0.
 */
package com.chat.himet.bean

data class UpdateLimit(
        val Nickname: Int = 0,
        val Income: Int = 0,
        val MarriageStatus: Int = 0,
        val Birthday: Int = 0,
        val HomeTown: Int = 0,
        val HouseStatus: Int = 0,
        val LiveStatus: Int = 0,
        val AppointmentStatus: Int = 0,
        val Weight: Int = 0,
        val MySign: Int = 0,
        val CarStatus: Int = 0,
        val Profession: Int = 0,
        val School: Int = 0,
        val LiveTogetherStatus: Int = 0,
        val Height: Int = 0
)
