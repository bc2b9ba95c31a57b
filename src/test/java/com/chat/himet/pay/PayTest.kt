/*
 * Drives the coin store, pay sheet, country picker, coin records and VIP screens through
 * Robolectric. BackendServer answers the requests, and BillingStandIn holds the catalogue prices
 * and any queued purchase. Before each test, backend() resets the server, GoogleRechargeUtils, the
 * stored payCountry and bizId, and BillingStandIn. It then registers an Events subscriber on the
 * default EventBus. Tests reach screens by tapping as a user would: fromMine and openStore start
 * from the Mine tab, find and shown look through nested fragment managers, and pay taps a named
 * method on the pay sheet. Balances are checked against the server through coins(), so a purchase
 * has to appear both on screen and on the server.
 */
package com.chat.himet.pay

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingStandIn
import com.chat.himet.AppDriver
import com.chat.himet.R
import com.chat.himet.adapter.PayMethodAdapter
import com.chat.himet.arouter.PageUtils
import com.chat.himet.ext.dataConvert
import com.chat.himet.form.EmptyForm
import com.chat.himet.helper.StorageHelper
import com.chat.himet.services.NetService
import com.chat.himet.ui.WebViewActivity
import com.chat.himet.ui.chat.ChatActivity
import com.chat.himet.ui.main.fragment.discover.DiscoverFragment
import com.chat.himet.ui.main.fragment.mine.MineFragment
import com.chat.himet.ui.recharge.CountryBottomDialog
import com.chat.himet.ui.recharge.FirstChargeDialog
import com.chat.himet.ui.recharge.GoogleRechargeUtils
import com.chat.himet.ui.recharge.PayBottomDialog
import com.chat.himet.ui.recharge.RechargeActivity
import com.chat.himet.ui.recharge.RechargeBottomDialog
import com.chat.himet.ui.recharge.RechargeLogActivity
import com.chat.himet.ui.vip.VipActivity
import com.chat.himet.ui.vip.VipBottomDialog
import com.chat.lib_common.bean.Event
import com.chat.lib_common.manager.RechargeManager
import com.chat.lib_common.net.Requests
import com.chat.lib_common.utils.SessionUtils
import com.chat.lib_common.utils.TimeUtils
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer

/** Coins, payments and VIP, from the app's start, with the Play Billing stand-in holding the store's prices. */
@RunWith(RobolectricTestRunner::class)
class PayTest {
    /**
     * Records the code of every Event that reaches it, in arrival order, so a test can check which
     * codes a purchase posted and in what sequence.
     */
    class Events {
        val codes = mutableListOf<Int>()
        @Subscribe fun on(e: Event<*>) { codes.add(e.code) }
    }

    private val net get() = Requests.create(NetService::class.java)
    private val pkg get() = RuntimeEnvironment.getApplication().packageName
    private val events = Events()

    @After
    fun finish() = AppDriver.finishScreens()

    @Before
    fun backend() {
        AppDriver.startBackend()
        BackendServer.reset()
        // GoogleRechargeUtils keeps its state in a shared instance, and payCountry and bizId are
        // stored values, so all three are reset here to keep one test's purchase or country out of
        // the next. An empty payCountry lets the pay sheet fall back to the locale's country.
        GoogleRechargeUtils.instance.destroy()
        StorageHelper.payCountry = ""
        StorageHelper.bizId = ""
        BillingStandIn.reset()
        // mapKeys prefixes each key with the package name, so coins_600 is listed as
        // "$pkg.coins_600", the same id the tests later pass to queuePurchase.
        BillingStandIn.setCatalogue(mapOf("coins_600" to "$4.99", "coins_1300" to "$9.99", "coins_2800" to "$19.99",
            "coins_7500" to "$49.99", "first_recharge" to "$0.99", "vip_1m" to "$19.99", "vip_3m" to "$49.99",
            "vip_12m" to "$149.99").mapKeys { "$pkg.${it.key}" })
        // Each test has its own Events object, so events.codes starts empty and holds only the
        // events posted during that test.
        EventBus.getDefault().register(events)
    }

    /**
     * The balance as the server holds it, read synchronously with runBlocking and independent of
     * anything a screen shows. beans is converted with toInt().
     */
    private fun coins() = runBlocking { net.rechargeInfo(EmptyForm()).dataConvert().beans.toInt() }
    /**
     * Covers only the rows the RecyclerView has laid out as child views, not every adapter item.
     */
    private fun rows(r: RecyclerView) = (0 until r.childCount).map { r.getChildAt(it) }
    /**
     * mapNotNull skips rows that lack the id, so an index into this list matches a row index only
     * when every row has that view.
     */
    private fun texts(r: RecyclerView, id: Int) = rows(r).mapNotNull { it.findViewById<TextView>(id)?.text?.toString() }
    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    /**
     * Searches depth-first through fragments and their child managers. A fragment of the class
     * counts only if it is resumed; otherwise its children are searched. The result is null when
     * nothing matches, so a dismissed sheet is not found.
     */
    private fun <T> find(fm: FragmentManager, cls: Class<T>): T? =
        fm.fragments.firstNotNullOfOrNull { if (cls.isInstance(it) && it.isResumed) cls.cast(it) else find(it.childFragmentManager, cls) }

    private fun <T : Fragment> shown(host: FragmentActivity, cls: Class<T>): T {
        var f: T? = null
        // Waits until a resumed fragment of the class also has a view. The assertion fails if
        // waitUntil gives up first.
        assertTrue(AppDriver.waitUntil { f = find(host.supportFragmentManager, cls); f?.view != null })
        return f!!
    }

    /** Signs in, starts the app and taps a view of the Mine tab. */
    private fun fromMine(id: Int): Activity {
        val main = AppDriver.startSignedIn() as FragmentActivity
        // Child 3 of ll_tabs opens MineFragment. The target view is awaited because the fragment
        // fills in after it resumes.
        main.findViewById<ViewGroup>(R.id.ll_tabs).getChildAt(3).performClick()
        val mine = shown(main, MineFragment::class.java)
        assertTrue(AppDriver.waitUntil { mine.requireView().findViewById<View>(id).isShown })
        mine.requireView().findViewById<View>(id).performClick()
        return AppDriver.follow()
    }

    private fun openStore(): RechargeActivity {
        // The store is reached through Mine's first_buy view. Waiting for four tier rows means row
        // indexes 0 to 3 point at loaded rows in the tests.
        val store = fromMine(R.id.first_buy) as RechargeActivity
        assertTrue(AppDriver.waitUntil { store.findViewById<RecyclerView>(R.id.recycler).childCount == 4 })
        return store
    }

    /** The pay sheet open on [host]: waits for its rows, then taps the one named [name]. */
    private fun pay(host: FragmentActivity, name: String = "Google Pay"): PayBottomDialog {
        val sheet = shown(host, PayBottomDialog::class.java)
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.recycler)
        // Method names load after the sheet appears, so they are awaited. The row is then picked
        // by the name's index in texts, which matches the row only while every row has an
        // item_name.
        assertTrue(AppDriver.waitUntil { texts(list, R.id.item_name).contains(name) })
        rows(list)[texts(list, R.id.item_name).indexOf(name)].performClick()
        return sheet
    }

    @Test
    fun coinStoreShowsBalanceTiersAndFirstOffer() {
        val store = openStore()
        val list = store.findViewById<RecyclerView>(R.id.recycler)
        // Each tier shows its catalogue price beside its coin count, for example $4.99 with 600,
        // in this order.
        assertTrue(AppDriver.waitUntil { texts(list, R.id.money) == listOf("$4.99", "$9.99", "$19.99", "$49.99") })
        assertEquals(listOf("600", "1300", "2800", "7500"), texts(list, R.id.item_bean))
        assertEquals("${coins()}", text(store, R.id.tv_count))
        assertTrue(AppDriver.waitUntil { store.findViewById<View>(R.id.cl_first).isShown })
        // A snapshot of tv_s. The next wait requires that text to change within 3000 ms, so the
        // first offer's display must keep updating.
        val second = text(store, R.id.tv_s)
        assertTrue(AppDriver.waitUntil(3000) { text(store, R.id.tv_s) != second })
        store.findViewById<View>(R.id.iv_more).performClick()
        assertTrue(AppDriver.follow() is RechargeLogActivity)
    }

    @Test
    fun googlePurchaseCreditsOnceAndACancelledFlowNothing() {
        val store = openStore()
        val start = coins()
        // Row 0 is the $4.99 tier of 600 coins.
        rows(store.findViewById(R.id.recycler))[0].performClick()
        pay(store)
        // Nothing is queued in BillingStandIn yet, so this flow ends without a purchase. bizId
        // gets stored, but after the pause the server balance is unchanged and no 1210 was posted.
        assertTrue(AppDriver.waitUntil { StorageHelper.bizId.isNotEmpty() })
        // A condition that is never true turns waitUntil into a fixed 500 ms pause.
        AppDriver.waitUntil(500) { false }
        assertEquals(start, coins())
        assertFalse(events.codes.contains(1210))

        // Now queued, so tapping Google Pay again buys coins_600 and adds 600 (for example, 100
        // becomes 700).
        BillingStandIn.queuePurchase("$pkg.coins_600")
        // The sheet from the cancelled flow is still open, so pay() finds it again and taps Google
        // Pay.
        val sheet = pay(store)
        assertTrue(AppDriver.waitUntil { text(store, R.id.tv_count) == "${start + 600}" })
        // One more second gives a second credit of the same purchase time to reach coins(), which
        // must still be start + 600.
        AppDriver.waitUntil(1000) { false }
        assertEquals(start + 600, coins())
        // Among these four codes only 1011, 1210 and 1112 may appear, each once and in that order;
        // 1010 must not appear at all.
        assertEquals(listOf(1011, 1210, 1112), events.codes.filter { it in setOf(1010, 1011, 1210, 1112) })
        // RechargeManager holds no Google Play data once the credit is done, and the pay sheet has
        // closed.
        assertTrue(RechargeManager.selectGooglePlayData().isEmpty())
        assertFalse(sheet.isAdded)
        store.findViewById<View>(R.id.iv_more).performClick()
        val log = AppDriver.follow()
        val records = log.findViewById<RecyclerView>(R.id.recycler)
        // The record list shows exactly one row, +600, for this purchase.
        assertTrue(AppDriver.waitUntil { texts(records, R.id.item_count) == listOf("+600") })
    }

    @Test
    fun paySheetCountryReloadsMethodsAndShowsMore() {
        val store = openStore()
        // Row 1 is the $9.99 tier of 1300 coins.
        rows(store.findViewById(R.id.recycler))[1].performClick()
        val sheet = shown(store, PayBottomDialog::class.java).requireView()
        val methods = sheet.findViewById<RecyclerView>(R.id.recycler).adapter as PayMethodAdapter
        // Reads the adapter's data instead of views, so methods past the laid-out rows count too.
        fun names() = methods.data.map { it.channelName }
        // the account's country (the locale's, en_US) and the $9.99 offer's price on each row
        assertTrue(AppDriver.waitUntil { texts(sheet.findViewById(R.id.recycler), R.id.money) == listOf("$9.99", "$9.99") })
        assertEquals(listOf("Google Pay", "Card"), names())
        assertEquals("United States", sheet.findViewById<TextView>(R.id.tv_country).text.toString())
        // Confirming with nothing picked closes the picker and keeps United States, because the
        // stored country is in the list. The next test shows the case where it is not.
        sheet.findViewById<View>(R.id.ll_country).performClick()
        shown(store, CountryBottomDialog::class.java).requireView().findViewById<View>(R.id.tv_confirm).performClick() // none picked
        assertTrue(AppDriver.waitUntil { find(store.supportFragmentManager, CountryBottomDialog::class.java) == null })
        sheet.findViewById<View>(R.id.ll_country).performClick()
        val countries = shown(store, CountryBottomDialog::class.java).requireView()
        // Each country in tflGameHistory is a child view with a tv_country label, and Brazil's is
        // tapped.
        val tags = countries.findViewById<ViewGroup>(R.id.tflGameHistory)
        (0 until tags.childCount).map { tags.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_country).text == "Brazil" }.performClick()
        countries.findViewById<View>(R.id.tv_confirm).performClick()
        // Picking Brazil reloads the methods: the adapter first holds four, and tv_more adds the
        // fifth, PicPay.
        assertTrue(AppDriver.waitUntil { names() == listOf("Google Pay", "Pix", "Boleto", "Card") })
        assertEquals("Brazil", sheet.findViewById<TextView>(R.id.tv_country).text.toString())
        assertTrue(sheet.findViewById<View>(R.id.tv_more).isShown)
        sheet.findViewById<View>(R.id.tv_more).performClick()
        assertEquals(listOf("Google Pay", "Pix", "Boleto", "Card", "PicPay"), names())
    }

    @Test
    fun countryConfirmWaitsForAPickWhenTheStoredCountryIsNotListed() {
        StorageHelper.payCountry = "DE" // an account from a country the list lacks
        val store = openStore()
        rows(store.findViewById(R.id.recycler))[1].performClick()
        shown(store, PayBottomDialog::class.java).requireView().findViewById<View>(R.id.ll_country).performClick()
        shown(store, CountryBottomDialog::class.java).requireView().findViewById<View>(R.id.tv_confirm).performClick()
        // waitUntil(500) must return false, so the picker is still open after half a second.
        // Confirming waits for a pick when the stored country is not in the list.
        assertFalse(AppDriver.waitUntil(500) { find(store.supportFragmentManager, CountryBottomDialog::class.java) == null })
    }

    @Test
    fun thirdPartyPayOpensItsPageInTheApp() {
        // With US stored, the sheet lists Google Pay and Card, as in the country test above.
        StorageHelper.payCountry = "US"
        val store = openStore()
        rows(store.findViewById(R.id.recycler))[0].performClick()
        pay(store, "Card")
        val page = AppDriver.follow()
        assertTrue(page is WebViewActivity)
        // The page's url extra carries a bizId= parameter for this payment.
        assertTrue(page.intent.getStringExtra("url")!!.contains("bizId="))
    }

    @Test
    fun coinRecordsOfANewUserShowTheEmptyPage() {
        val store = openStore()
        store.findViewById<View>(R.id.iv_more).performClick()
        val log = AppDriver.follow() as RechargeLogActivity
        val records = log.findViewById<RecyclerView>(R.id.recycler)
        // An empty list shows a single row without an item_count view, which tells the empty page
        // apart from a record row.
        assertTrue(AppDriver.waitUntil { records.childCount == 1 && records.getChildAt(0).findViewById<View>(R.id.item_count) == null })
    }

    @Test
    fun firstOfferBoughtFromTheStoreIsGoneAfterwards() {
        val store = openStore()
        val start = coins()
        // Queued before the tap, so buying the first offer succeeds.
        BillingStandIn.queuePurchase("$pkg.first_recharge")
        // first_money must show the catalogue price of first_recharge before the offer is tapped.
        assertTrue(AppDriver.waitUntil { text(store, R.id.first_money) == "$0.99" }) // the offer and its store price are in
        store.findViewById<View>(R.id.first_buy).performClick()
        pay(store)
        // The first offer credits 1200 coins (for example, 100 becomes 1300) and also grants VIP.
        assertTrue(AppDriver.waitUntil { text(store, R.id.tv_count) == "${start + 1200}" })
        assertTrue(AppDriver.waitUntil { SessionUtils.VIP == "True" })
        PageUtils.goRecharge()
        val again = AppDriver.follow() as RechargeActivity
        // Waiting for the four tiers makes sure the new store has loaded before cl_first is
        // checked; once bought, the offer is no longer shown.
        assertTrue(AppDriver.waitUntil { again.findViewById<RecyclerView>(R.id.recycler).childCount == 4 })
        assertFalse(again.findViewById<View>(R.id.cl_first).isShown)
    }

    @Test
    fun vipCentreBuysAPlanAndShowsVip() {
        // Opened from Mine's cl_vip view. Three plans load, and before any purchase the title says
        // VIP is not active.
        val vip = fromMine(R.id.cl_vip) as VipActivity
        val start = coins()
        val plans = vip.findViewById<RecyclerView>(R.id.recycler_vip)
        assertTrue(AppDriver.waitUntil { plans.childCount == 3 })
        assertEquals(vip.getString(R.string.you_have_not_activated_vip_yet), text(vip, R.id.tv_title2))
        BillingStandIn.queuePurchase("$pkg.vip_3m")
        val bought = System.currentTimeMillis() // the VIP began on that day, or on the next one should the day end meanwhile
        vip.findViewById<View>(R.id.tv_buy).performClick()
        pay(vip)
        // tv_title2 becomes a range joined by ~. Only the part before ~ is compared, so the start
        // date is checked and the end date is not.
        assertTrue(AppDriver.waitUntil { text(vip, R.id.tv_title2).let { it.contains("~") && it.substringBefore("~") in
            listOf(bought, System.currentTimeMillis()).map(TimeUtils::formatDate) } })
        assertTrue(AppDriver.waitUntil { SessionUtils.VIP == "True" })
        // Buying vip_3m also credits 1000 coins on the server.
        assertEquals(start + 1000, coins())
    }

    @Test
    fun vipSheetFromDiscoverBuysAndTheGateOpens() {
        val main = AppDriver.startSignedIn() as FragmentActivity
        // Child 1 of ll_tabs opens DiscoverFragment, whose iv_area opens VipBottomDialog while the
        // user has no VIP.
        main.findViewById<ViewGroup>(R.id.ll_tabs).getChildAt(1).performClick()
        val discover = shown(main, DiscoverFragment::class.java).requireView()
        assertTrue(AppDriver.waitUntil { discover.findViewById<View>(R.id.iv_area).isShown })
        discover.findViewById<View>(R.id.iv_area).performClick()
        val sheet = shown(main, VipBottomDialog::class.java)
        assertTrue(AppDriver.waitUntil { sheet.requireView().findViewById<RecyclerView>(R.id.recycler_vip).childCount == 3 })
        BillingStandIn.queuePurchase("$pkg.vip_3m")
        sheet.requireView().findViewById<View>(R.id.tv_buy).performClick()
        pay(main)
        // The sheet closes itself once VIP is granted.
        assertTrue(AppDriver.waitUntil { !sheet.isAdded && SessionUtils.VIP == "True" })
        // With VIP, tapping iv_area again must not reopen the sheet. The 500 ms pause gives it
        // time to appear before the check.
        discover.findViewById<View>(R.id.iv_area).performClick()
        AppDriver.waitUntil(500) { false }
        assertEquals(null, find(main.supportFragmentManager, VipBottomDialog::class.java))
    }

    @Test
    fun quickSheetFromAGiftCloseOffersRetentionThenFirstOffer() {
        AppDriver.startSignedIn()
        PageUtils.goChat("200001", "Lina")
        val chat = AppDriver.follow() as ChatActivity
        // The chat's tv_moeny must match the balance the server holds.
        assertTrue(AppDriver.waitUntil { text(chat, R.id.tv_moeny) == "${coins()}" })
        // Sends up to 12 gifts. Each round waits until RechargeBottomDialog shows or the server
        // balance drops below its value from before the tap, and the loop stops at the first round
        // that shows the sheet. firstNotNullOf throws if all 12 rounds pass without it.
        val sheet = (1..12).firstNotNullOf {
            val left = coins()
            chat.findViewById<View>(R.id.iv_send).performClick()
            var s: RechargeBottomDialog? = null
            AppDriver.waitUntil { s = find(chat.supportFragmentManager, RechargeBottomDialog::class.java); s?.view != null || coins() < left }
            s?.takeIf { it.view != null }
        }
        val tiers = sheet.requireView().findViewById<RecyclerView>(R.id.recycler)
        // itemCount counts all four tiers, even ones not laid out as rows.
        assertTrue(AppDriver.waitUntil { tiers.adapter!!.itemCount == 4 && sheet.requireView().findViewById<View>(R.id.cl_first).isShown })
        assertTrue(sheet.requireView().findViewById<TextView>(R.id.tv_title).text.endsWith("0"))
        sheet.requireView().findViewById<View>(R.id.iv_close).performClick()
        // Closing the sheet first opens a plain dialog. Its cancel button leads to
        // FirstChargeDialog, and closing that dismisses the recharge sheet as well.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_CommonCancel).performClick()
        val offer = shown(chat, FirstChargeDialog::class.java)
        offer.requireView().findViewById<View>(R.id.ic_close).performClick()
        assertTrue(AppDriver.waitUntil { !sheet.isAdded })
    }
}
