/*
 * Groups profile sections and an award string, each with a default; only baseVO can be reassigned.
 */
package com.chat.himet.bean

data class DataInfo(
        var baseVO: BaseVO = BaseVO(),
        val haveNotReceiveAward: String = "",
        val headVO: HeadVO = HeadVO(),
        val hobbyVO: HobbyVO = HobbyVO(),
        val lightVO: LightVO = LightVO(),
        val staticCoverVO: StaticCoverVO = StaticCoverVO(),
        val updateLimit: UpdateLimit = UpdateLimit()
)
