/*
 * Shows the summary screen after a call ends. It reads a HangUpInfo from the "data" intent extra
 * and fills in the partner's picture, name, id, beans, duration and a follow icon, then asks
 * CallResultVM for a two-column list of recommended users. Once that list arrives, a repeating
 * timer periodically collects the ids of the rows on screen and requests their statuses, and the
 * results are written back into the adapter items. Row and button clicks open a detail page,
 * follow the partner or start a new call. On destroy the timer is cancelled and an event carrying
 * the call duration is posted.
 */
package com.chat.himet.ui.callResult

import com.alibaba.android.arouter.facade.annotation.Route
import com.chat.himet.arouter.RouterPath
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.chat.himet.R
import com.chat.himet.adapter.HomeAdapter
import com.chat.himet.arouter.PageUtils
import com.chat.himet.databinding.ActivityCallResultBinding
import com.chat.himet.ext.setImageUrlByHost
import com.chat.himet.ext.setImageUrlByHostBlurMore
import com.chat.lib_common.base.BaseActivity
import com.chat.lib_common.bean.Event
import com.chat.lib_common.bean.HangUpInfo
import com.chat.lib_common.ext.gone
import com.chat.lib_common.ext.onClick
import com.chat.lib_common.ext.visible
import com.chat.lib_common.utils.EventBusUtil
import com.chat.lib_common.utils.TimeUtils
import com.chat.lib_common.utils.TipsToastUtil
import com.chat.lib_common.utils.ToastUtils

@Route(path = RouterPath.PATH_AGORA_FINISH)
class CallResultActivity : BaseActivity<ActivityCallResultBinding>() {
    override fun getInflater(): (LayoutInflater) -> ActivityCallResultBinding =
        ActivityCallResultBinding::inflate
    private val viewModel: CallResultVM by viewModels()
    private val userAdapter: HomeAdapter by lazy { HomeAdapter() }
    var hangUpInfo: HangUpInfo? = null
    var uesrLayoutManager: GridLayoutManager? = null

    /**
     * The total length is Long.MAX_VALUE, so onFinish is not reached in practice, and onTick runs
     * every 10000 ms until the timer is cancelled.
     */
    private var mCountDownTimer: CountDownTimer? = object : CountDownTimer(
        java.lang.Long.MAX_VALUE, 10000
    ) {
        override fun onTick(l: Long) {
            userStatus()
        }

        override fun onFinish() {}
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The cast is nullable, so a missing extra leaves hangUpInfo null rather than failing
        // here.
        hangUpInfo = intent.getSerializableExtra("data") as HangUpInfo?
        viewBinding.ivCover.setImageUrlByHostBlurMore(
            hangUpInfo?.targetHeadPic.toString()
        )
        viewBinding.anchorPic.setImageUrlByHost(
            hangUpInfo?.targetHeadPic.toString()
        )
        // The follow icon is hidden only when targetFollow equals exactly "True" (case-sensitive);
        // a null or any other value keeps it visible.
        if (hangUpInfo?.targetFollow.equals("True")) viewBinding.ivLike.gone() else viewBinding.ivLike.visible()
        viewBinding.tvName.text = hangUpInfo?.targetUserName
        viewBinding.tvId.text = getString(R.string.himet_id) + hangUpInfo?.targetid
        viewBinding.tvCoin.text = hangUpInfo?.beans.toString()
        // The duration is converted to a Long before formatting, so it must be present in the
        // extra.
        viewBinding.tvTime.text =
            TimeUtils.formatDuration(hangUpInfo?.duration?.toLong()!!)

        //推荐列表
        uesrLayoutManager = GridLayoutManager(this, 2)
        viewBinding.recyclerRecommend.layoutManager = uesrLayoutManager
        viewBinding.recyclerRecommend.adapter = userAdapter

        // The result is delivered to the homeUserList observer in initData, which also starts the
        // status timer.
        viewModel.getRecomAnchorList()

    }

    //过滤查询可见用户状态
    fun userStatus() {
        // The loop below walks the visible range inclusively.
        val lastVisible = uesrLayoutManager?.findLastVisibleItemPosition()
        val firstVisible = uesrLayoutManager?.findFirstVisibleItemPosition()
        val visibleUserIds = StringBuffer()
        if (lastVisible != null && firstVisible != null) {
            // The range is inclusive: first 2 and last 5 check positions 2, 3, 4 and 5.
            for (i in firstVisible until lastVisible + 1) {
                val item = userAdapter.getItemOrNull(i)
                // A position with no item falls back to "0" and is skipped by the check below.
                var userId: Any = item?.userId ?: "0"
                if (!TextUtils.isEmpty(userId.toString()) && userId.toString() != "0") {
                    // Ids are joined with commas and no trailing separator, so ids 12, 0 and 34
                    // give "12,34".
                    if (visibleUserIds.isNotEmpty()) visibleUserIds.append(",")
                    visibleUserIds.append(userId)
                }
            }
        }
        // No request is sent when no visible row has a usable id.
        if (!TextUtils.isEmpty(visibleUserIds.toString())) {
            viewModel.getUserStatus(visibleUserIds.toString())
        }
    }

    override fun initData() {

        // The map is keyed by the user id as a string. Only items whose id appears in it get a new
        // onlineStatus, and the whole list is then redrawn.
        viewModel.userChatStatus.observe(this) {
            //更新在线状态
            for (chatUserBean in userAdapter.data) {
                if (it.containsKey(chatUserBean.userId.toString())) {
                    chatUserBean.onlineStatus = it[chatUserBean.userId.toString()].toString()
                }
            }

            userAdapter.notifyDataSetChanged()
        }

        viewModel.homeUserList.observe(this) {
            // Status polling starts only after the list arrives, so the timer does not read an
            // empty adapter.
            mCountDownTimer?.start()
            userAdapter.setList(it.list)
        }

        // After a follow response, any toast message is shown and the follow icon is hidden.
        viewModel.followBean.observe(this) {
            if (!TextUtils.isEmpty(it.toastMsg)) ToastUtils.showNormal(it.toastMsg)
            viewBinding.ivLike.gone()
        }

    }

    override fun initClick() {
        viewBinding.ivLike.onClick {
            // The follow request targets the call partner's id from the intent extra.
            viewModel.setFollow(hangUpInfo!!.targetid)
        }
        viewBinding.icClose.onClick {
            finish()
        }
        userAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = userAdapter.getItem(position)
            PageUtils.anchorDetail(bean.userId.toString())
        }

        userAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = userAdapter.getItem(position)
            when (view.id) {
                R.id.item_phone -> {
                    // Tapping the main phone button calls with "True" only when the user has
                    // hasFree set; otherwise it shows a busy tip.
                    if (item.hasFree) {
                        PageUtils.goAgoraCall(
                            item.userId.toString(),
                            item.headPic,
                            item.age,
                            item.sex,
                            item.nickname,
                            "True",
                            "FinishCall",
                            "QuickFinishCall"
                        )
                    } else {
                        TipsToastUtil.showTips(getString(R.string.the_other_party_is_busy))
                    }
                }
                // This button always starts the call with "False", whatever hasFree is.
                R.id.item_phone_littie -> {
                    PageUtils.goAgoraCall(
                        item.userId.toString(),
                        item.headPic,
                        item.age,
                        item.sex,
                        item.nickname,
                        "False",
                        "FinishCall",
                        "QuickFinishCall"
                    )
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the timer stops status requests after the screen closes.
        mCountDownTimer?.cancel()
        // Event code 1114 carries the call duration to EventBus subscribers.
        EventBusUtil.sendEvent(Event(1114, hangUpInfo!!.duration))
    }
}
