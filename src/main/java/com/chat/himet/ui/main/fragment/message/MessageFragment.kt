/*
 * Shows a two-page tab screen: a message list and an "i like" list, each a child fragment in a
 * ViewPager2 under a TabLayout. initView builds the titles and both fragments and sets up an
 * adapter that hands out those instances. It then links tabs and pages through a TabLayoutMediator
 * and two listeners that restyle tab text and move the pager. initClick opens a dialog whose
 * confirm can refresh the message page, and opens the AIHelp support screen filled with the
 * signed-in user's details. onDestroy undoes the mediator and page callback from initView.
 */
package com.chat.himet.ui.main.fragment.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.chat.himet.R
import com.chat.himet.databinding.FragmentMessageBinding
import com.chat.himet.dialog.AllReadDialogFragment
import com.chat.lib_common.base.BaseFragment
import com.chat.lib_common.ext.onClick
import com.chat.lib_common.utils.SessionUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import net.aihelp.config.UserConfig
import net.aihelp.init.AIHelpSupport

class MessageFragment : BaseFragment<FragmentMessageBinding>() {

    companion object {
        fun newInstance() = MessageFragment()
    }

    private val viewModel: MessageVM by viewModels()

    /**
     * The position in this list is the page index, and the adapter reads it directly, so its order
     * must match mTitles.
     */
    private val mFragments = ArrayList<Fragment>()
    /**
     * Kept as a typed reference so initClick can reach the message page without casting an entry
     * of mFragments.
     */
    private var messageChildFragment: MessageChildFragment? = null
    private var iLikeChildFragment: ILikeChildFragment? = null
    private lateinit var mTitles: Array<String>
    private var mediator: TabLayoutMediator? = null
    override fun getInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentMessageBinding {
        return FragmentMessageBinding::inflate
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Two titles make getItemCount 2, so position 0 is the messages page and position 1 is the
        // "i like" page.
        mTitles = arrayOf(getString(R.string.message), getString(R.string.i_like))
        messageChildFragment = MessageChildFragment.newInstance(0)
        iLikeChildFragment = ILikeChildFragment.newInstance(1)
        mFragments.apply {
            add(messageChildFragment as MessageChildFragment)
            add(iLikeChildFragment as ILikeChildFragment)
        }

        viewBinding.viewPager.apply {
            // createFragment returns the instance already held in mFragments instead of building a
            // new one.
            adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
                override fun getItemCount(): Int {
                    return mTitles.size
                }

                override fun createFragment(position: Int): Fragment {
                    return mFragments[position]
                }
            }
        }

        // Runs once per tab when attached. Position 0 gets the selected style because the pager
        // starts on item 0.
        mediator = TabLayoutMediator(viewBinding.sliding, viewBinding.viewPager) { tab, position ->
            val customView: View = LayoutInflater.from(context).inflate(R.layout.tab_home, null)
            val txt = customView.findViewById<TextView>(R.id.tv_tab)
            txt.text = mTitles[position]
            if (position == 0) {
                txt?.setTextAppearance(context, R.style.tab_select_style)
            } else {
                txt?.setTextAppearance(context, R.style.tab_normal_style)
            }
            tab.customView = customView
        }
        // Tabs and pages stay unlinked until attach is called.
        mediator?.attach()
        viewBinding.sliding.apply {
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    val customView: View? = tab?.customView
                    if (customView == null && tab != null) {
                        tab.setCustomView(R.layout.tab_home)
                    }
                    val txt = customView?.findViewById<TextView>(R.id.tv_tab)

                    // Passing false jumps straight to the page with no scroll animation. tab!!
                    // throws if the listener is ever given a null tab.
                    viewBinding.viewPager.setCurrentItem(tab!!.position, false)
                    txt?.setTextAppearance(context, R.style.tab_select_style)

                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    val customView = tab?.customView
                    if (customView == null && tab != null) {
                        tab.setCustomView(R.layout.tab_home)
                    }
                    val txt = customView?.findViewById<TextView>(R.id.tv_tab)
                    txt?.setTextAppearance(context, R.style.tab_normal_style)
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }
            })
        }

        // changeCallback is a property set during construction, so it already exists here even
        // though it is declared below.
        viewBinding.viewPager.registerOnPageChangeCallback(changeCallback)
        viewBinding.viewPager.currentItem = 0
    }
    /**
     * Keeps the selected tab in step when the user swipes pages. Selecting the tab also fires
     * onTabSelected, which restyles its text.
     */
    private val changeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            viewBinding.sliding.apply {
                getTabAt(position)?.select()
            }
        }
    }
    override fun initClick() {
        viewBinding.ivArea.onClick {
            AllReadDialogFragment.newInstance(object : AllReadDialogFragment.OnClickListener {
                override fun onClickConfirm(position: Int) {
                    // Only the first dialog choice does anything; any other position is ignored.
                    if (position == 0) {
                        messageChildFragment?.setData()
                    }
                }
            }).show(childFragmentManager)
        }
        // The support session is cleared and then refilled with the current user id, nickname and
        // a fixed tag before the support page opens.
        viewBinding.ivService.onClick {
            AIHelpSupport.resetUserInfo();//重置用户信息
            AIHelpSupport.updateUserInfo(
                UserConfig.Builder()
                    .setUserId(SessionUtils.getUserId().toString())//设置用户ID
                    .setUserName(SessionUtils.getNickName())
                    .setUserTags("Viewer").build()
            );
            AIHelpSupport.show("E001")
        }
    }

    override fun onDestroy() {
        // Releases the mediator and page callback registered in initView before the base class
        // tears down.
        mediator?.detach()
        viewBinding.viewPager.unregisterOnPageChangeCallback(changeCallback)
        super.onDestroy()
    }

}
