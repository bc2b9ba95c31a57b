/*
 * Carries the fields for creating a recharge order; payChannel defaults to GooglePay, while
 * productId, subChannelType, subChannelCode, currency and tplId must be given.
 */
package com.chat.himet.form

class RechargeThirdOrderForm(
    val payChannel: String? = "GooglePay",      //支付渠道：GooglePay-谷歌支付
    val rechargeEntry: String? = "",            //付费入口
    val productId: String,                      //商品id
    val subChannelType: String,                 //渠道子分类型
    val subChannelCode: String,                 //渠道子分类编码
    val currency: String,                       //币种
    val tplId: String                           //模板id
)
