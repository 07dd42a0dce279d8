/*
 * Extension and helper functions that set up list, pager, toolbar and tab-indicator widgets, and
 * write list, progress and badge state onto views. Theme colours come from SettingUtil and
 * resources through the global appContext rather than from the receiving view. Each pager helper
 * builds a CommonNavigator for a MagicIndicator. Title taps move the pager, and the pager's
 * page-change callbacks are forwarded to the indicator, so both show the same page. loadListData
 * and parseState take network result objects and drive a BaseQuickAdapter and its load-more
 * module. The remaining helpers turn numbers and flags into visibility, text and coloured spans.
 */
package com.draletia.xd.ext

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.draletia.xd.R
import com.draletia.xd.base.appViewModel
import com.draletia.xd.network.stateCallback.ListDataUiState
import com.draletia.xd.utils.SettingUtil
import com.draletia.xd.weight.recyclerview.DefineLoadMoreView
import com.draletia.xd.weight.viewpager.MyViewPager
import com.yanzhenjie.recyclerview.SwipeRecyclerView

import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.ext.util.toHtml
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.state.ResultState

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

import kotlin.math.max
import kotlin.math.min

/**
 * 初始化RecycleView
 * @param layoutManger LinearLayoutManager/GridLayoutManager/StaggeredGridLayoutManager
 * @param bindAdapter 适配器
 * @param isScroll 是否开启嵌套滚动 默认true
 **/
fun RecyclerView.init(
    layoutManger: RecyclerView.LayoutManager,
    bindAdapter: RecyclerView.Adapter<*>,
    isScroll: Boolean = true
): RecyclerView {
    // Returns the same receiver so setup calls can be chained. setHasFixedSize(true) tells
    // RecyclerView that adapter changes never resize the RecyclerView itself, so item updates do
    // not trigger a full relayout.
    this.layoutManager = layoutManger
    this.setHasFixedSize(true)
    this.adapter = bindAdapter
    isNestedScrollingEnabled = isScroll
    return this
}

/**
 * Same setup as RecyclerView.init, but typed as SwipeRecyclerView so SwipeRecyclerView-only calls
 * such as initFooter can follow in a chain.
 */
fun SwipeRecyclerView.init(
    layoutManger: RecyclerView.LayoutManager,
    bindAdapter: RecyclerView.Adapter<*>,
    isScroll: Boolean = true
): SwipeRecyclerView {
    this.layoutManager = layoutManger
    this.setHasFixedSize(true)
    this.adapter = bindAdapter
    isNestedScrollingEnabled = isScroll
    return this
}

fun SwipeRecyclerView.initFooter(loadmoreListener: SwipeRecyclerView.LoadMoreListener): DefineLoadMoreView {
    // The footer is both added as a footer view and registered as the load-more view, so the list
    // drives its states. It is returned so the caller can change its state later.
    val footerView = DefineLoadMoreView(appContext)
    footerView.setLoadViewColor(SettingUtil.getOneColorStateList(appContext))
    // The footer's own listener first switches the footer to its loading state and then calls the
    // same listener that setLoadMoreListener registers below, so both load paths end in a single
    // onLoadMore.
    footerView.setmLoadMoreListener {
        footerView.onLoading()
        loadmoreListener.onLoadMore()
    }
    addFooterView(footerView)
    setLoadMoreView(footerView)
    setLoadMoreListener(loadmoreListener)
    return footerView
}

/**
 * Wires up a scroll-to-top button. The scroll listener below only ever hides the button; nothing
 * in this function makes it visible.
 */
fun RecyclerView.initFloatBtn(floatbtn: FloatingActionButton) {
    //监听列表
    this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            //已滚动到顶部时隐藏按钮
            if (!canScrollVertically(-1)) {
                floatbtn.visibility = View.INVISIBLE
            }
        }
    })
    // Tints the button from the same theme colour list as the load-more footer.
    floatbtn.backgroundTintList = SettingUtil.getOneColorStateList(appContext)
    floatbtn.setOnClickListener {
        // Precondition: the layout manager must be a LinearLayoutManager or a subclass such as
        // GridLayoutManager, otherwise the cast throws on click.
        val manager = layoutManager as LinearLayoutManager
        //如果最后一个可见Item的position>=40，直接用 scrollToPosition(0)，否则平滑滚动
        val lastPosition = manager.findLastVisibleItemPosition()
        // For long distances the list jumps instead of animating. Example: last visible position
        // 55 jumps at once; position 20 smooth-scrolls back to 0.
        if (lastPosition >= 40) {
            this.scrollToPosition(0)
        } else {
            this.smoothScrollToPosition(0)
        }
    }
}

fun SwipeRefreshLayout.init(onRefreshListener: () -> Unit) {
    this.setOnRefreshListener {
        onRefreshListener.invoke()
    }
    // The refresh spinner uses the single theme colour from SettingUtil.
    this.setColorSchemeColors(SettingUtil.getColor(appContext))
}

/**
 * 初始化Toolbar
 * @param titleStr 左上角textview的内容
 **/
fun Toolbar.init( titleStr: String = ""): Toolbar {
    // Only the background and plain title are set; the navigation icon and click handling stay as
    // they were.
    setBackgroundColor(SettingUtil.getColor(appContext))
    title = titleStr
    return this
}

/**
 * 初始化Toolbar
 * @param titleStr 左上角textview的内容
 **/
fun Toolbar.initClose(titleStr: String = "",backImg:Int=0,onBack: (Toolbar)->Unit): Toolbar {
    setBackgroundColor(SettingUtil.getColor(appContext))
    // The title goes through toHtml, so HTML markup in titleStr is rendered rather than shown as
    // text.
    title = titleStr.toHtml()
    // backImg 0 means keep whatever navigation icon the toolbar already has.
    if (backImg != 0) setNavigationIcon(backImg)
    setNavigationOnClickListener {
        onBack.invoke(this)
    }

    return this
}

/**
 * RecyclerView添加动画
 */
fun BaseQuickAdapter<*, *>.setAdapterAnimation(mode: Int) {
    // mode 0 turns animation off. Any mode n ≥ 1 picks AnimationType entry n - 1; for example,
    // mode 1 selects the first entry. A mode larger than the number of entries makes values()[mode
    // - 1] throw.
    if (mode == 0) {
        animationEnable = false
    } else {
        animationEnable = true
        setAnimationWithDefault(BaseQuickAdapter.AnimationType.values()[mode - 1])
    }
}

/**
 * Binds a fragment list to this ViewPager2 and optionally builds tabs on a MagicIndicator. title
 * holds string resource ids, one per tab, matched to fragments by index. cb is registered only
 * when an indicator is given.
 */
fun ViewPager2.initPager(
    title: List<Int>,
    fragment: Fragment? = null,
    fragments: List<Fragment>,
    isUserInputEnabled: Boolean = true,
    indicator: MagicIndicator? = null,
    isAdjustMode: Boolean = false,
    activity: AppCompatActivity? = null,
    textSize: Int = R.dimen.text_14,
    cb: ((position: Int) -> Unit)? = null
): ViewPager2 {
    this.apply {
        //是否禁止viewpager2手势滑动
        this.isUserInputEnabled = isUserInputEnabled
        //设置缓存页数
        offscreenPageLimit = 3
        // If fragment is given, an adapter is built from it first. If activity is also given, the
        // adapter built from activity replaces it. With neither, no adapter is set.
        if (fragment != null) {
            //创建Adapter
            adapter = object : FragmentStateAdapter(fragment) {
                override fun createFragment(position: Int): Fragment {
                    // Returns the prebuilt instance from the list at that position; no new
                    // fragment is created here.
                    return fragments[position]
                }

                override fun getItemCount(): Int {
                    return fragments.size
                }
            }
        }
        if (activity != null) {
            adapter = object : FragmentStateAdapter(activity) {
                override fun createFragment(position: Int): Fragment {
                    return fragments[position]
                }

                override fun getItemCount(): Int {
                    return fragments.size
                }
            }
        }
        if (indicator != null) {
            val navigator = CommonNavigator(context)
            // Whether tabs share the width equally is left to the caller, unlike
            // MagicIndicator.init, which decides from the title count.
            navigator.adjustMode = isAdjustMode
            navigator.adapter = object : CommonNavigatorAdapter() {
                override fun getCount() = title.size

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val colorTransitionPagerTitleView = ColorTransitionPagerTitleView(context)
                    colorTransitionPagerTitleView.normalColor =
                        resources.getColor(R.color.color_999999)
                    colorTransitionPagerTitleView.selectedColor =
                        resources.getColor(R.color.color_title_text)
                    // getDimension returns pixels, and the setter takes sp, so the value is
                    // divided by density. Example: a 14dp dimension at density 3 is 42px, and 42 /
                    // 3 gives 14.
                    colorTransitionPagerTitleView.textSize =
                        resources.getDimension(textSize) / resources.displayMetrics.density
                    colorTransitionPagerTitleView.setText(title[index])
                    // A tap feeds the indicator the same settling, selected, scrolled and idle
                    // sequence a real swipe would produce, so it jumps to the tab at once. The
                    // pager is then moved without animation.
                    colorTransitionPagerTitleView.setOnClickListener {
                        indicator.onPageScrollStateChanged(ViewPager.SCROLL_STATE_SETTLING)
                        indicator.onPageSelected(index)
                        indicator.onPageScrolled(index, 0f, 0)
                        indicator.onPageScrollStateChanged(ViewPager.SCROLL_STATE_IDLE)
                        this@initPager.setCurrentItem(index, false)
                    }
                    return colorTransitionPagerTitleView
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    val indicator = LinePagerIndicator(context)
                    indicator.mode = LinePagerIndicator.MODE_EXACTLY
                    indicator.lineWidth = resources.getDimension(R.dimen.size_32)
                    indicator.lineHeight = resources.getDimension(R.dimen.size_3)
                    indicator.roundRadius = resources.getDimension(R.dimen.size_2)
                    indicator.setColors(resources.getColor(R.color.color_title_text))
                    return indicator
                }
            }
            indicator.navigator = navigator
            // Every pager callback is forwarded unchanged to the indicator, so swipes move the tab
            // line in step with the pages.
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    indicator.onPageScrollStateChanged(state)
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    indicator.onPageSelected(position)
                    // cb runs after the indicator has been told about the new page.
                    cb?.invoke(position)
                }
            })
        }
    }
    return this
}

/**
 * Uses the older ViewPager API. Pages are owned by the given fragment's childFragmentManager, and
 * canSwipe switches gesture paging on or off.
 */
fun MyViewPager.init(
    title: List<String>,
    fragment: Fragment,
    fragments: List<Fragment>,
    isUserInputEnabled: Boolean = true,
    indicator: MagicIndicator? = null
): MyViewPager {
    this.apply {
        //是否允许手势滑动
        canSwipe = isUserInputEnabled
        //设置缓存页数
        offscreenPageLimit = 3
        adapter = object : FragmentStatePagerAdapter(fragment.childFragmentManager) {
            override fun getCount(): Int {
                return fragments.size
            }

            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }
        }

        if (indicator != null) {
            val navigator = CommonNavigator(context)
            navigator.adapter = object : CommonNavigatorAdapter() {
                override fun getCount() = title.size

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val colorTransitionPagerTitleView = ColorTransitionPagerTitleView(context)
                    colorTransitionPagerTitleView.normalColor =
                        resources.getColor(R.color.color_999999)
                    colorTransitionPagerTitleView.selectedColor =
                        resources.getColor(R.color.color_title_text)
                    // Tab text size is fixed to text_16 here, converted from pixels to sp as in
                    // initPager.
                    colorTransitionPagerTitleView.textSize =
                        resources.getDimension(R.dimen.text_16) / resources.displayMetrics.density
                    colorTransitionPagerTitleView.text = title[index]
                    // A tap only moves the pager. The page-change listener below then updates the
                    // indicator.
                    colorTransitionPagerTitleView.setOnClickListener { this@init.setCurrentItem(index, false) }
                    return colorTransitionPagerTitleView
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    val indicator = LinePagerIndicator(context)
                    indicator.mode = LinePagerIndicator.MODE_EXACTLY
                    indicator.lineWidth = resources.getDimension(R.dimen.size_32)
                    indicator.lineHeight = resources.getDimension(R.dimen.size_3)
                    indicator.roundRadius = resources.getDimension(R.dimen.size_2)
                    indicator.setColors(resources.getColor(R.color.color_title_text))
                    return indicator
                }
            }
            indicator.navigator = navigator
            // Forwards every ViewPager callback to the indicator so the indicator follows both
            // taps and swipes.
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                override fun onPageSelected(position: Int) {
                    indicator.onPageSelected(position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                    indicator.onPageScrollStateChanged(state)
                }
            })
        }

    }
    return this
}

/**
 * Builds a stand-alone tab strip that is not bound to any pager; the caller reacts to taps through
 * listener. The default textSize is in pixels, read from this indicator's resources.
 */
fun MagicIndicator.init(
    title: List<String>,
    textSize: Float = resources.getDimension(R.dimen.text_16),
    listener: (position:Int)->Unit={}
): MagicIndicator {

    val navigator = CommonNavigator(context)
    // One or two titles use adjust mode; three or more do not.
    navigator.adjustMode = title.size < 3
    navigator.adapter = object : CommonNavigatorAdapter() {
        override fun getCount() = title.size

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            // Each title view is an anonymous subclass of ColorTransitionPagerTitleView, built
            // fresh for every index.
            val simplePagerTitleView = object : ColorTransitionPagerTitleView(context) {}
            simplePagerTitleView.normalColor = Color.parseColor("#CCCCCC")
            simplePagerTitleView.selectedColor = Color.parseColor("#FFFFFF")
            simplePagerTitleView.textSize = textSize/ resources.displayMetrics.density
            simplePagerTitleView.text = title[index]
            // With no pager to report scroll events, a tap drives this indicator itself with a
            // full settling-to-idle sequence, then passes the index to listener.
            simplePagerTitleView.setOnClickListener {
                this@init.onPageScrollStateChanged(ViewPager.SCROLL_STATE_SETTLING)
                this@init.onPageSelected(index)
                this@init.onPageScrolled(index, 0f, 0)
                this@init.onPageScrollStateChanged(ViewPager.SCROLL_STATE_IDLE)
                listener.invoke(index)
            }
            return simplePagerTitleView
        }

        override fun getIndicator(context: Context): IPagerIndicator {
            val indicator = LinePagerIndicator(context)
            indicator.mode = LinePagerIndicator.MODE_EXACTLY
            indicator.lineWidth = resources.getDimension(R.dimen.size_14)
            indicator.lineHeight = resources.getDimension(R.dimen.size_2)
            indicator.roundRadius = resources.getDimension(R.dimen.size_1)
            indicator.setColors(resources.getColor(R.color.white))
            return indicator
        }
    }
    this.navigator = navigator
    return this
}

/**
 * 隐藏软键盘
 */
fun hideSoftKeyboard(activity: Activity?) {
    // Thin wrapper so callers don't depend on KeyboardUtils directly.
    KeyboardUtils.hideSoftInput(activity)
}

/**
 * Applies one page of list results to the adapter and its load-more module.
 */
fun <T> loadListData(
    data: ListDataUiState<T>,
    baseQuickAdapter: BaseQuickAdapter<T, *>,
    recyclerView: SwipeRecyclerView? = null,
    swipeRefreshLayout: SwipeRefreshLayout? = null
) {
    // The refresh spinner is stopped first, whatever the outcome.
    swipeRefreshLayout?.isRefreshing = false
    //列表数据处理
    if (data.isSuccess) {
        // A first empty page and a refresh both replace the whole list. Only a successful,
        // non-refresh page appends.
        if (data.isFirstEmpty) {
            baseQuickAdapter.setList(data.listData)
        } else {
            if (data.isRefresh) {
                baseQuickAdapter.setList(data.listData)
            } else {
                baseQuickAdapter.addData(data.listData)
            }
        }
        // hasMore decides whether load-more stays available (complete) or shows the end state.
        if (data.hasMore) {
            baseQuickAdapter.loadMoreModule.loadMoreComplete()
        } else {
            baseQuickAdapter.loadMoreModule.loadMoreEnd()
        }
    } else {
        // On failure the existing items are kept, and only the load-more state is set to failed.
        baseQuickAdapter.loadMoreModule.loadMoreFail()
    }

}

/**
 * Hidden views use GONE, not INVISIBLE, so they give up their layout space.
 */
fun View.beVisiable(show:Boolean){
    if (show){
        visibility=View.VISIBLE
    }else{
        visibility=View.GONE
    }
}

/**
 * The extension and this top-level function would compile to the same JVM signature (View,
 * boolean). A distinct JvmName lets both exist and gives Java callers a static entry point.
 */
@JvmName("beVisiableOf")
fun beVisiable(view: View, show: Boolean) = view.beVisiable(show)

/**
 * Same JvmName arrangement as beVisiableOf, for the ImageView extension below.
 */
@JvmName("ACCallVideoUiOf")
fun ACCallVideoUi(view: ImageView, status: Int) = view.ACCallVideoUi(status)

fun ImageView.ACCallVideoUi(state:Int){
    // The icon depends on appViewModel.userInfo.talentUser. When it is false, state is ignored.
    // When it is true, states 0, 3 and 4 show one icon, state 2 hides the view, and every other
    // value shows the second icon.
    if (appViewModel.userInfo.talentUser){
        when(state){
            0,3,4 -> {
                visibility=View.VISIBLE
                setImageResource(R.drawable.icon_ac_add_friend)
            }
            2 -> {
                visibility=View.GONE
            }
            else -> {
                visibility=View.VISIBLE
                setImageResource(R.drawable.icon_ac_have_add)
            }
        }
    }else{
        visibility=View.VISIBLE
        setImageResource(R.drawable.icon_call_video)
    }
}

/**
 * 显示ProgressBar的当前进度
 * @param completeNum 进行中的或者完成后的视频次数或者分钟数或者数量
 * @param askNum 要求的视频次数或者分钟数或者数量
 */
fun ProgressBar.setCurrentProcess(completeNum:Float,askNum:Float){
    // Equivalent to the three-argument form with no base offset.
    setCurrentProcess(0f,completeNum,askNum)
}

/**
 * front is a base percentage added to the computed percentage, and the sum is clamped to 0..100.
 * Example: front 10 with complete 30 of 60 gives 10 + 50 = 60.
 */
fun ProgressBar.setCurrentProcess(front:Float,completeNum:Float,askNum:Float){
    var percent = 0f
    // Zero progress stays at 0 percent. Any completeNum that reaches or passes askNum, including
    // any positive value when askNum is 0, gives 100.
    if (completeNum!=0f){
        percent = if (completeNum>=askNum){
            100f
        }else{
            var process=100*completeNum/askNum
            if (completeNum>0){
                //防止明明有一点进度但是因为除法运算结果很小而显示为0
                if (process<1f){process=1f}
                process.toInt().toFloat()
            }else{
                // Negative progress gives a negative percentage; the clamp below turns the final
                // value into 0 when front does not outweigh it.
                process.toInt().toFloat()
            }
        }
    }
    progress = (min(100f,max(0f,front+percent))).toInt()
}

/**
 * Writes the "remaining" tip for one requirement. askType selects the format, and any askType not
 * listed below leaves the text unchanged while incomplete.
 */
fun TextView.setRemainTip(askType:Int,completeNum:Float,askNum:Float,fromAcClose:Boolean=false){
    /**
     * 显示该要求剩余
     * @param askType
     * @param completeNum 进行中的或者完成后的视频次数或者分钟数或者数量
     * @param askNum 要求的视频次数或者分钟数或者数量
     */
    var tip = ""
    val unit = when(askType){
        1,2,3 -> "h"
        4,5 -> context.getString(R.string.ci)
        6 -> context.getString(R.string.people_remaining)
        7 -> context.getString(R.string.coins_remaining)
        8 -> context.getString(R.string.diamonds_remaining)
        else -> ""
    }
    // Reaching or passing the target always shows the completed string, whatever askType is.
    if (completeNum>=askNum){
        text = context.getString(R.string.Comploted)
    }else{
        // Both values are truncated before subtracting. Example: 9.5 of 12 gives 12 - 9 = 3.
        // Values such as 9.2 of 9.8 give 0.
        val remainNum = askNum.toInt()-completeNum.toInt()
        // fromAcClose switches the highlight to a fixed colour instead of the color_assist_A
        // resource.
        val centerColor = if (fromAcClose){ Color.parseColor("#FFFFDB26") }else{context.resources.getColor(R.color.color_assist_A)}
        when(askType){
            1,2,3 -> {
                // For these types the remainder is split as minutes. Example: 125 gives 2h and
                // 5min, shown as "2h5min". A remainder of 0 leaves only the prefix.
                val h = remainNum/60
                val min = remainNum%60
                if (h>0){
                    tip="$h"+"h"
                }
                if (min>0){
                    tip+="$min"+"min"
                }
                tip = context.getString(R.string.Remaining)+" $tip"
                val spannable = SpannableStringBuilder(tip)
                // The span starts right after the Remaining prefix, so it colours the space and
                // the amount but not the prefix.
                spannable.setSpan(ForegroundColorSpan(centerColor), context.getString(R.string.Remaining).length, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                text = spannable
            }
            4,5 -> {
                tip = "${remainNum}${unit}"
                tip = context.getString(R.string.Remaining)+" $tip"
                val spannable = SpannableStringBuilder(tip)
                spannable.setSpan(ForegroundColorSpan(centerColor), context.getString(R.string.Remaining).length, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                text = spannable
            }
            6,7 -> {
                // These types get plain text, with no coloured span.
                text = "${remainNum} ${unit}"
            }
            8->{
                //diamonds 只有前面的数字改变色值
                tip = "${remainNum} ${unit}"
                val spannable = SpannableStringBuilder(tip)
                // Only the digits are coloured. Example: remainNum 120 colours characters 0 to 3,
                // but not the unit.
                spannable.setSpan(ForegroundColorSpan(centerColor), 0, remainNum.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                text = spannable
            }
        }
    }
}

/** 添加fragment到 activity 或者 fragment 的某个 ViewGroup：FrameLayout/LinearLayout*/
fun ViewGroup.addFragment(
    viewId: Int,
    viewPram: ViewGroup.LayoutParams,
    fragmentManager: FragmentManager,
    fragment: Fragment
) {
    // Creates a new FrameLayout carrying viewId, adds it to this group and then adds the fragment
    // into it. Each call adds one more container.
    val fl = FrameLayout(context)
    fl.id = viewId
    this.addView(fl,viewPram)
    val transaction = fragmentManager.beginTransaction()
    transaction.add(viewId, fragment)
    // The container is attached before the commit, and commitNow runs the transaction immediately,
    // so the id can be found when the fragment is placed. State loss is allowed, so the call does
    // not throw after state is saved.
    transaction.commitNowAllowingStateLoss()
}

/**
 * 处理返回值 ResultState
 */
fun <T> BaseQuickAdapter<*,*>.parseState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null,
    onLoading: (() -> Unit)? = null
) {
    // Dispatches on the result type. The receiver adapter is not touched. Loading and Error do
    // nothing when their callback is null.
    when (resultState) {
        is  ResultState.Loading -> {
            onLoading?.invoke()
        }
        is  ResultState.Success -> {
            onSuccess(resultState.data)
        }
        is  ResultState.Error -> {
            onError?.invoke(resultState.error)
        }
    }
}

/**
 * A null count leaves the view as it is. Zero or negative hides the badge; 1 to 99 shows the
 * number; anything above 99 shows "99+".
 */
fun TextView.setDotNum(num:Int?){
    if (num!=null){
        num.let {
            val showText = when{
                num<=0 -> {
                    this@setDotNum.beVisiable(false)
                    "0"
                }
                num>99 -> {
                    this@setDotNum.beVisiable(true)
                    "99+"
                }
                else ->{
                    this@setDotNum.beVisiable(true)
                    "$num"
                }
            }
            this@setDotNum.text = showText
        }
    }
}
