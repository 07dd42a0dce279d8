package com.draletia.xd.main

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.util.TypedValue
import androidx.activity.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.draletia.xd.R
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.ActMeetBinding
import com.draletia.xd.main.fragment.FragMeet
import com.draletia.xd.model.bean.MeetUserBean
import com.draletia.xd.viewmodel.MeetViewModel
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class ActMeet : BaseActivity<MeetViewModel, ActMeetBinding>() {

    override fun layoutId(): Int = R.layout.act_meet

    val viewModel: MeetViewModel by viewModels()
    val fragments: ArrayList<FragMeet> = arrayListOf()
    var userBean: MeetUserBean? = null

    companion object {

        fun start(context: Context, type: Int) {
            context.startActivity(Intent(context, ActMeet::class.java).apply {
                putExtra("type", type)
            })
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initIndicator()
    }

    override fun loadReq() {
    }

    private fun initIndicator() {
        val meet = FragMeet.newInstance(0)
        val fans = FragMeet.newInstance(1)
        val like = FragMeet.newInstance(2)
        // Pages by the FragMeet type the screen is started with (visitors, followers, liked).
        fragments.add(meet)
        fragments.add(fans)
        fragments.add(like)
        val adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int) = fragments[position]
            override fun getItemCount() = fragments.size
        }
        mDatabind.meetViewPager.apply {
            setAdapter(adapter)
            offscreenPageLimit = fragments.size
            isUserInputEnabled = false
        }
        indicatorView()
        val type = intent.getIntExtra("type", 0)
        mDatabind.meetIndicator.onPageSelected(type)
        mDatabind.meetViewPager.setCurrentItem(type, false)

        // Every changeState emission opens a P2P session for whichever userBean is current at that
        // moment.
        appViewModel.changeState.observeInActivity(this) {
            unlock(userBean?.neteaseAccid)
        }
    }

    /**
     * A null account is passed on as an empty string rather than skipping the call.
     */
    fun unlock(neteaseAccid: String?) {
        ActP2PChat.startP2PSession(this, neteaseAccid ?: "")
    }


    /**
     * The pager is not wired to this indicator through a callback. Titles drive it through the
     * click handler below.
     */
    fun indicatorView() {
        //指示器导航
        val indicators = arrayListOf(
            resources.getString(R.string.visitor),
            resources.getString(R.string.followers),
            resources.getString(R.string.Following)
        )
        val navigator = CommonNavigator(this).apply {
            isAdjustMode = true
            adapter = object : CommonNavigatorAdapter() {
                // One title per page.
                override fun getCount(): Int {
                    return indicators.size
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val title = indicators[index]
                    val simplePagerTitleView = ColorTransitionPagerTitleView(context).apply {
                        normalColor = this@ActMeet.resources.getColor(R.color.color_999999)
                        selectedColor = this@ActMeet.resources.getColor(R.color.color_title_text)
                        // getDimension returns pixels, and dividing by density turns that back
                        // into the dimen's dp number. For example, 60px at density 3 gives 20,
                        // applied as 20sp, so the user's font scale still applies.
                        setTextSize(
                            TypedValue.COMPLEX_UNIT_SP,
                            this@ActMeet.resources.getDimension(R.dimen.text_size_20) / this@ActMeet.resources.displayMetrics.density
                        )
                        text = title
                        // This replays the pager callbacks in the order a real page change
                        // produces: settling, selected, scrolled to offset 0, then idle. Only
                        // after that does it jump the pager without animation.
                        setOnClickListener {
                            mDatabind.meetIndicator.onPageScrollStateChanged(ViewPager2.SCROLL_STATE_SETTLING)
                            mDatabind.meetIndicator.onPageSelected(index)
                            mDatabind.meetIndicator.onPageScrolled(index, 0f, 0)
                            mDatabind.meetIndicator.onPageScrollStateChanged(ViewPager2.SCROLL_STATE_IDLE)
                            mDatabind.meetViewPager.setCurrentItem(index, false)
                        }
                    }
                    return simplePagerTitleView as IPagerTitleView
                }

                override fun getIndicator(context: Context): IPagerIndicator? {
                    val indicator = LinePagerIndicator(context)
                    indicator.mode = LinePagerIndicator.MODE_EXACTLY
                    indicator.lineWidth = this@ActMeet.resources.getDimension(R.dimen.size_32)
                    indicator.lineHeight = this@ActMeet.resources.getDimension(R.dimen.size_3)
                    indicator.roundRadius = this@ActMeet.resources.getDimension(R.dimen.size_2)
                    indicator.setColors(
                        this@ActMeet.resources.getColor(R.color.c_ff835efb)
                    )
                    return indicator
                }

            }
        }
        mDatabind.meetIndicator.navigator = navigator
    }

    /**
     * The input bitmap is recycled here, so callers must not touch it after this call. The result
     * is a new ARGB_8888 bitmap of the same size. ScriptIntrinsicBlur accepts radii above 0 and up
     * to 25, so 24 is near the maximum.
     */
    fun blurBitmap(context: Context?, bitmap: Bitmap): Bitmap {
        //Let's create an empty bitmap with the same size of the bitmap we want to blur
        val outBitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        //Instantiate a new Renderscript
        val rs = RenderScript.create(context)
        //Create an Intrinsic Blur Script using the Renderscript
        val blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
        //Create the Allocations (in/out) with the Renderscript and the in/out bitmaps
        val allIn = Allocation.createFromBitmap(rs, bitmap)
        val allOut = Allocation.createFromBitmap(rs, outBitmap)
        //Set the radius of the blur
        blurScript.setRadius(24f)
        //Perform the Renderscript
        blurScript.setInput(allIn)
        // The blur writes into the allocation, not the bitmap. Without the copyTo below, outBitmap
        // stays empty.
        blurScript.forEach(allOut)
        //Copy the final bitmap created by the out Allocation to the outBitmap
        allOut.copyTo(outBitmap)
        //recycle the original bitmap
        bitmap.recycle()
        //After finishing everything, we destroy the Renderscript.
        rs.destroy()
        return outBitmap
    }

    override fun isFullScreen(): Boolean = true
}
