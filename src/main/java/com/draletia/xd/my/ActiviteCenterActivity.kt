/*
 * Shows two pages, sign-in and task center, in a ViewPager2 with swiping turned off, so the two
 * header tabs are the only way to switch between them. newInstance starts the screen with an int
 * extra, and initView reads it to pick the title and the first page shown. initView fills the
 * pager and then calls setTabUI, which restyles the tabs and moves the pager in one step, so the
 * header and the page stay in step. onClick reuses setTabUI for taps, and the app bar action opens
 * ActMyBag.
 */
package com.draletia.xd.my

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.draletia.xd.R
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.databinding.ActActiviteCenterBinding
import com.draletia.xd.my.fragment.FragActiviteTask
import com.draletia.xd.my.fragment.FragSingIn
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.viewmodel.ActiviteCenterModel

class ActiviteCenterActivity : BaseActivity<ActiviteCenterModel, ActActiviteCenterBinding>(),View.OnClickListener {

    companion object{
        /**
         * The extra key "type" must match the one read in initView, which falls back to 0 when it
         * is absent.
         */
        fun newInstance(ctx:Context,type:Int=0){//0：签到；其他：任务中心
            val intent = Intent(ctx, ActiviteCenterActivity::class.java)
            intent.putExtra("type",type)
            ctx.startActivity(intent)
        }
    }


    val viewModel: ActiviteCenterModel by viewModels()

    override fun layoutId(): Int = R.layout.act_activite_center
    override fun initView(savedInstanceState: Bundle?) {
        val type=intent.getIntExtra("type",0)
        mDatabind.appBarLayout.setActionOnClickListener { ActMyBag.newInstance(this) }

        mDatabind.llSignIn.setOnClickListener(this)
        mDatabind.llTask.setOnClickListener(this)

        val list=ArrayList<Fragment>()
        // Type 0, which is also the default when the extra is missing, opens on the sign-in page.
        // Any other value opens on the task page instead. The pager always holds both fragments,
        // sign-in first and task second.
        if(type==0) {
            mDatabind.appBarLayout.setTitle(R.string.sign_in)
            list.add(FragSingIn.newInstance())
            list.add(FragActiviteTask.newInstance())
        }else{
            mDatabind.appBarLayout.setTitle(R.string.Task_Center)
            list.add(FragSingIn.newInstance())
            list.add(FragActiviteTask.newInstance())
        }
        // createFragment hands back the instances already built instead of new ones, so page 0 is
        // the sign-in fragment and page 1 the task fragment, which setTabUI relies on.
        mDatabind.viewPager2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return list.size
            }

            override fun createFragment(position: Int): Fragment {
                return list[position]
            }
        }
        // Keeps every page in the list alive off screen. With two pages the limit is 2.
        mDatabind.viewPager2.offscreenPageLimit = list.size
        // Since swiping is off, the pager changes page only through setTabUI.
        mDatabind.viewPager2.isUserInputEnabled = false
        // Maps the type to a page index: 0 stays 0, and any other value, for example 3, gives 1.
        setTabUI(if (type == 0) 0 else 1)

    }

    override fun loadReq() {

    }

    override fun createObserver() {
        super.createObserver()
    }

    override fun onClick(v: View?) {
        // A tap does nothing when ClickUtil.canClick returns false.
        if (!ClickUtil.canClick()) return
        if (v== mDatabind.llSignIn) {
            setTabUI(0)
        }else if(v== mDatabind.llTask){
            setTabUI(1)
        }
    }


    /**
     * Index 0 selects sign-in, and every other value, not only 1, selects the task page. The
     * selected tab turns black and bold with its underline shown. The other turns grey and normal
     * with its underline INVISIBLE, so the row keeps its layout space. The page changes without a
     * scroll animation.
     */
    fun setTabUI(index:Int){
        if (index == 0) {
            mDatabind.tvSignIn.setTextColor(resources.getColor(R.color.black))
            mDatabind.tvSignIn.setTypeface(null, Typeface.BOLD)
            mDatabind.lineSignIn.visibility = View.VISIBLE

            mDatabind.tvTask.setTextColor(resources.getColor(R.color.c_ff999999))
            mDatabind.tvTask.setTypeface(null, Typeface.NORMAL)
            mDatabind.lineTask.visibility = View.INVISIBLE

            mDatabind.viewPager2.setCurrentItem(0, false)
        } else {
            mDatabind.tvTask.setTextColor(resources.getColor(R.color.black))
            mDatabind.tvTask.setTypeface(null, Typeface.BOLD)
            mDatabind.lineTask.visibility = View.VISIBLE

            mDatabind.tvSignIn.setTextColor(resources.getColor(R.color.c_ff999999))
            mDatabind.tvSignIn.setTypeface(null, Typeface.NORMAL)
            mDatabind.lineSignIn.visibility = View.INVISIBLE
            mDatabind.viewPager2.setCurrentItem(1, false)
        }
    }


}
