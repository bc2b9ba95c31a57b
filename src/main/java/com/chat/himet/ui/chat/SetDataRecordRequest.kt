/*
 * Records a click event with the given code on the server. The converted response is discarded.
 */
package com.chat.himet.ui.chat

import com.chat.himet.ext.dataConvert
import com.chat.himet.form.DataRecordForm
import com.chat.himet.form.EmptyForm

suspend fun ChatVM.setDataRecordRequest(eventCode:String){
    val form = DataRecordForm("Click", eventCode)
    val dataConvert = dataConvert<EmptyForm>(netService.setDataRecord(form))
}
