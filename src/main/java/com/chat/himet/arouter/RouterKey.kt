/*
 * Holds the extra names that PageUtils attaches to route requests; a target page must read an
 * argument under the same string for the value to reach it. Both sides stay in step only while
 * they use these constants rather than literal strings.
 */
package com.chat.himet.arouter

/**
 * 常量
 */
object RouterKey {
    /**
     * ID
     */
    const val KEY_ID = "targetId"

    /**
     * 头像
     */
    const val KEY_HEAD = "head"

    /**
     * 名字
     */
    const val KEY_NAME = "name"

    /**
     * 年纪
     */
    const val KEY_AGE = "age"

    /**
     * 性别
     */
    const val KEY_SEX = "sex"

    /**
     * 声网Token
     */
    const val KEY_TOKEN = "token"

    /**
     * 声网频道
     */
    const val KEY_CHANNEL = "channelId"
    /**
     * Carries the call identifier that agoraDetail and agoraAi send alongside the token and
     * channel.
     */
    const val KEY_CALLID = "callId"

    /**
     * 是否免费
     */
    const val KEY_IS_FREE = "isFree"

    /**
     * 类型
     */
    const val KEY_TYPE = "type"

    /**
     * 入口类型
     */
    const val KEY_ENTRY_TYPE = "entry_type"

    /**
     * 充值类型
     */
    const val KEY_RECHARGE_TYPE = "recharge_type"

    /**
     * 会员类型
     */
    const val KEY_VIP_TYPE = "recharge_type"

    /**
     * 价格
     */
    const val KEY_PRICE = "price"

    /**
     * 数据
     */
    const val KEY_DATA = "data"

    /**
     * 链接
     */
    const val KEY_URL = "url"

    /**
     * 标题
     */
    const val KEY_TITLE = "title"

    /**
     * 开通查看真人
     */
    const val KEY_ISTRUE = "is_true"

    /**
     * AI专属 关闭模拟获取会提示
     */
    const val KEY_FAKE = "fake"

    /**
     * 是否AI
     */
    const val KEY_AI = "ai_type"

    /**
     * AI类型 img,Language,Video
     */
    const val KEY_AI_Content = "ai_type_content"

    /**
     * AI倒计时提示
     */
    const val KEY_AI_TIPS = "ai_type_tips"

    /**
     * AI声音开关
     */
    const val KEY_AI_SOUND = "ai_soundSwitch"


}
