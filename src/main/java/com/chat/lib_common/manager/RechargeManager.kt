/*
 * Keeps a per-user list of Google Play purchase records in preferences under "Pay_Memo" plus the
 * user id. googleList is an in-memory copy that each method reloads from storage before working on
 * it. New records are added only when no stored bizId matches, updates change payState, and
 * deletes rewrite the stored list.
 */
package com.chat.lib_common.manager

import com.android.billingclient.api.Purchase
import com.chat.lib_common.bean.OrderItemBean
import com.chat.lib_common.utils.LogUtils
import com.chat.lib_common.utils.SPUtils
import com.chat.lib_common.utils.SessionUtils

object RechargeManager {

    var googleList: MutableList<OrderItemBean> = ArrayList()
    /**
     * Set to false during a storageGooglePlayData scan when a duplicate is found, and reset to
     * true at the end of every call.
     */
    var payhave = true

    fun selectGooglePlayData(): List<OrderItemBean> {
        // A list returned by an earlier call is this same object, so clear empties it for that
        // caller before googleList is replaced.
        googleList.clear()
        googleList = SPUtils.getDataList("Pay_Memo" + SessionUtils.getUserId(), OrderItemBean::class.java)
        return googleList
    }

    fun storageGooglePlayData(purchase: Purchase, rechargeSpeedProgressType: String, bizId: String) {
        googleList.clear()
        googleList = SPUtils.getDataList("Pay_Memo" + SessionUtils.getUserId(), OrderItemBean::class.java)

        for (itemData in googleList) {
            if (purchase.accountIdentifiers!!.obfuscatedAccountId == itemData.bizId) {
                payhave = false
            }
        }
        if (payhave) {
            payhave = true
            // The string templates turn a null orderId or account id into the text "null".
            val data = OrderItemBean(
                bizId = "${purchase.accountIdentifiers!!.obfuscatedAccountId}",
                purchaseToken = purchase.purchaseToken,
                orderId = "${purchase.orderId}",
                receipt = purchase.toString(),
                packageName = purchase.packageName,
                productId = purchase.skus.joinToString(","),
                purchaseTime = purchase.purchaseTime,
                purchaseState = purchase.purchaseState,
                signature = purchase.signature,
                payState = rechargeSpeedProgressType
            )
            googleList.add(data)
            SPUtils.commitDataList("Pay_Memo" + SessionUtils.getUserId(), googleList)
            googleList = SPUtils.getDataList("Pay_Memo" + SessionUtils.getUserId(), OrderItemBean::class.java)
        }
        payhave = true

    }

    fun updateStorageGooglePlayData(purchase: Purchase, rechargeSpeedProgressType: String) {
        googleList.clear()
        googleList = SPUtils.getDataList("Pay_Memo" + SessionUtils.getUserId(), OrderItemBean::class.java)
        // With nothing stored, the purchase is added as a new record, and googleList then holds
        // the reloaded list, so the loop below also runs over it.
        if (googleList.size == 0) {
            SPUtils.getString(purchase.skus.joinToString(","), "")
            storageGooglePlayData(purchase, rechargeSpeedProgressType, "${purchase.accountIdentifiers?.obfuscatedAccountId}")
        }

        if (googleList.size > 0) {
            for (i in googleList.indices) {
                if (purchase.accountIdentifiers!!.obfuscatedAccountId == googleList[i].bizId) {
                    googleList[i].payState = rechargeSpeedProgressType
                }
            }
            SPUtils.commitDataList("Pay_Memo" + SessionUtils.getUserId(), googleList)
        }

    }

    fun deleteStorageGooglePlayData(orderId: String) {
        googleList.clear()
        googleList = SPUtils.getDataList("Pay_Memo" + SessionUtils.getUserId(), OrderItemBean::class.java)
        if (googleList.size > 0) {
            // 从后往前遍历，删除元素后不影响剩余下标
            for (i in googleList.indices.reversed()) {
                if (googleList[i].bizId == orderId) {
                    googleList.removeAt(i)
                }
            }
        }
        // The key is removed and rewritten with the filtered list, and orderId is compared with
        // bizId, so it must be the account id the record was stored under.
        SPUtils.remove("Pay_Memo" + SessionUtils.getUserId())
        SPUtils.commitDataList("Pay_Memo" + SessionUtils.getUserId(), googleList)
    }

    fun cleanStorageGooglePlayData() {
        googleList.clear()
        SPUtils.remove("Pay_Memo" + SessionUtils.getUserId())
        SPUtils.commitDataList("Pay_Memo" + SessionUtils.getUserId(), googleList)
        LogUtils.e("cleanStorageGooglePlayData")
    }


}
