/*
 * Shows three income-detail pages for one user in a ViewPager2, with three tab rows above it.
 * newInstance passes a start index and a user id as extras. initView builds the pages as
 * FragIncomDetail instances of types 1, 2 and 3 for that user. Swiping is disabled, so pages
 * change only through showFragment, which the tab clicks call. showFragment restyles the tabs and
 * then moves the pager, so the highlighted tab always matches the visible page.
 */
package com.draletia.xd.my

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.draletia.xd.R
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.databinding.ActIncomDetailBinding
import com.draletia.xd.dialog.DialogIncomDetailQuesTip
import com.draletia.xd.my.fragment.FragIncomDetail
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.viewmodel.IncomDetailViewModel

class IncomDetailActivity : BaseActivity<IncomDetailViewModel, ActIncomDetailBinding>(),View.OnClickListener {

    companion object{
        var index_THIS=0
        var index_LAST=1
        var index_HISTORY=2
        /**
         * index is the zero-based page to open first, read back in initView with default 0. userId
         * is read back with default 0.
         */
        fun newInstance(act:Context,index:Int,userId:Int?=0){
            val intent= Intent(act,IncomDetailActivity::class.java)
            intent.putExtra("index",index)
            intent.putExtra("userId",userId)
            act.startActivity(intent)
        }
    }
  override fun layoutId() = R.layout.act_incom_detail
  val viewModel: IncomDetailViewModel by viewModels()
  var targerUserId=0
  /**
   * weekViews and lineViews are filled in the same order as the pages, so list index equals pager
   * position; setBanUI depends on that.
   */
  var weekViews= arrayListOf<TextView>()
  var lineViews= arrayListOf<View>()
  override fun initView(savedInstanceState: Bundle?) {
      mDatabind.llThisWeek.setOnClickListener(this)
      mDatabind.llLastWeek.setOnClickListener(this)
      mDatabind.llHistory.setOnClickListener(this)
      weekViews.add(mDatabind.tvThisWeek)
      weekViews.add(mDatabind.tvLastWeek)
      weekViews.add(mDatabind.tvHistory)
      lineViews.add(mDatabind.lineThisWeek)
      lineViews.add(mDatabind.lineLastWeek)
      lineViews.add(mDatabind.lineHistory)


      targerUserId=intent.getIntExtra("userId",0)
      mDatabind.appBarLayout.setActionOnClickListener {
          DialogIncomDetailQuesTip(this,1).show()
      }
      // Page types 1, 2 and 3 sit at positions 0, 1 and 2. The fragments are created up front, and
      // createFragment returns these same instances rather than new ones.
      val list = mutableListOf<Fragment>(FragIncomDetail.newInstance(1,targerUserId),FragIncomDetail.newInstance(2,targerUserId),FragIncomDetail.newInstance(3,targerUserId))
      mDatabind.viewPager.adapter = object : FragmentStateAdapter(this) {
          override fun getItemCount(): Int {
              return list.size
          }
          override fun createFragment(position: Int): Fragment {
              return list[position]
          }
      }
      // A limit equal to the page count keeps all three pages alive, so switching tabs does not
      // recreate them.
      mDatabind.viewPager.offscreenPageLimit=list.size
      // With swipe off, the page can only change through showFragment, which keeps the tab styling
      // in step with the page.
      mDatabind.viewPager.isUserInputEnabled=false
      // An index outside 0..2 leaves no tab highlighted and every underline hidden, because
      // setBanUI matches no position.
      showFragment(intent.getIntExtra("index",0))
  }

    override fun createObserver() {
        super.createObserver()
    }

    override fun loadReq() {

    }

    override fun onClick(v: View?) {
        // ClickUtil.canClick throttles repeated taps; a rejected tap changes nothing.
        if (!ClickUtil.canClick()){
            return
        }
        if (v==mDatabind.llThisWeek){
            showFragment(0)
        }else if (v==mDatabind.llLastWeek){
            showFragment(1)
        }else if (v==mDatabind.llHistory){
            showFragment(2)
        }
    }

    private fun showFragment(position: Int) {
        setBanUI(position)
        mDatabind.viewPager.setCurrentItem(position,false)
    }



    /**
     * For position 1, the last-week label turns black and bold, the other two turn grey and
     * normal, and only lineLastWeek is visible. INVISIBLE keeps each underline's layout space, so
     * the tabs do not shift.
     */
    private fun setBanUI(position: Int){
        weekViews.forEachIndexed { index, textView ->
            if (index==position){
                textView.setTextColor(resources.getColor(R.color.black))
                textView.setTypeface(null,Typeface.BOLD)
            }else {
                textView.setTextColor(resources.getColor(R.color.c_ff999999));
                textView.setTypeface(null, Typeface.NORMAL);
            }
            textView.invalidate()
        }

        lineViews.forEachIndexed { index, view ->
            if (index==position){
                view.visibility=View.VISIBLE
            }else {
                view.visibility=View.INVISIBLE
            }
        }
    }
}
