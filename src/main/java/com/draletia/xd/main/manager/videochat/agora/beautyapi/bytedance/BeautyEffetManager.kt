/*
 * Holds the shared state of the beauty panel and sends every choice to the effect manager of a
 * single ByteDanceBeautyAPIImpl, which is made lazily. init must run before anything reads
 * mContext, such as mFilterDatamanager, generateEffectFragment or initDbAndRes.
 * generateEffectFragment builds the panel and routes its callbacks to that effect manager, and
 * showBeauty and hideBeauty move the panel in and out of view. initDefault restores the saved look
 * on later runs and falls back to setBeautyDefault on the first run. Every engine call uses a
 * null-safe call, so nothing happens while there is no effect manager.
 */
package com.draletia.xd.main.manager.videochat.agora.beautyapi.bytedance

import android.app.Application
import android.view.View
import androidx.fragment.app.FragmentManager
import com.dorratro.labcv.common.database.LocalParamManager
import com.dorratro.labcv.common.model.EffectType
import com.dorratro.labcv.effect.config.EffectConfig
import com.dorratro.labcv.effect.fragment.EffectFragment
import com.dorratro.labcv.effect.manager.EffectDataManager
import com.dorratro.labcv.effect.manager.FilterDataManager
import com.dorratro.labcv.effect.manager.LocalParamDataManager
import com.dorratro.labcv.effect.model.ColorItem
import com.dorratro.labcv.effect.model.EffectButtonItem
import com.draletia.xd.R
import com.draletia.xd.utils.CacheAppUrlUtil
import com.draletia.xd.utils.XDLogUtil

 object BeautyEffetManager {
     /**
      * Only init sets this; reading it before then throws UninitializedPropertyAccessException.
      */
     lateinit var mContext: Application
    /**
     * The effect type is fixed to LITE_ASIA here, and the data manager, the panel and
     * getEffectType all read it from this value.
     */
    val mEffectConfig: EffectConfig = EffectConfig()
        .setEffectType(EffectType.LITE_ASIA)
    // 美颜功能数据管理类
    val mEffectDataManager: EffectDataManager by lazy { EffectDataManager(mEffectConfig.effectType) }
    val mFilterDatamanager: FilterDataManager by lazy { FilterDataManager(mContext) }
    /**
     * Every panel from generateEffectFragment gets this same list, where each tab pairs an
     * effect-type code with its title string.
     */
    val tabItems: ArrayList<EffectFragment.TabItem> by lazy  {
        arrayListOf(
            EffectFragment.TabItem(
                131072 /* EFFECT_TYPE */,
                R.string.tab_face_beautification /* title */
            ),
            EffectFragment.TabItem(
                196608,
                R.string.tab_face_beauty_reshape
            ),
            EffectFragment.TabItem(
                327680,
                R.string.tab_face_makeup
            ),
            EffectFragment.TabItem(
                393216,
                R.string.tab_filter
            ),
            EffectFragment.TabItem(
                458752,
                R.string.tab_palette
            )
        )
    }

     fun init(application: Application){
        this.mContext = application
    }

    /**
     * getBeautyAPI makes this on its first call and keeps it afterwards, so every method here
     * drives the same instance.
     */
    private  var byteDanceBeautyAPI: ByteDanceBeautyAPIImpl? = null
    fun getBeautyAPI(): ByteDanceBeautyAPIImpl? {
        if (byteDanceBeautyAPI == null) {
            byteDanceBeautyAPI = ByteDanceBeautyAPIImpl()
        }
        return byteDanceBeautyAPI
    }

    /**
     * 打开美颜板
     */
    fun showBeauty(manager: FragmentManager, frag: EffectFragment, viewId: Int) {
        val transaction = manager.beginTransaction()
        // Any fragment already in viewId is removed in the same transaction, before frag replaces
        // the content of fl_effect_board.
        val fragment = manager.findFragmentById(viewId)
        if (fragment != null) {
            transaction.remove(fragment)
        }
        transaction.setCustomAnimations(R.anim.board_enter, R.anim.board_exit)
        // commitNowAllowingStateLoss applies the change at once and does not throw if the activity
        // state was already saved.
        transaction.replace(R.id.fl_effect_board, frag)
            .show(frag)
            .commitNowAllowingStateLoss()
    }

    /**
     * 隐藏美颜板
     */
    fun hideBeauty(
        manager: FragmentManager,
        frag: EffectFragment
    ) {
        val transaction = manager.beginTransaction()
        transaction.setCustomAnimations(R.anim.board_enter, R.anim.board_exit)
        transaction.hide(frag).commitNowAllowingStateLoss()
    }


    /**
     * 创建美颜界面
     */
    fun generateEffectFragment( cb: () -> Unit): EffectFragment {
        val fragment = EffectFragment()

        fragment.setData(
          mContext,
            mEffectDataManager,
            mFilterDatamanager,
            tabItems,
            mEffectConfig.effectType,
            true
        )
        fragment.setCallback(object : EffectFragment.IEffectCallback {
            override fun updateComposeNodes(effectButtonItems: Set<EffectButtonItem>?) {
                if (effectButtonItems == null) return
                // Only the node list at index 0 reaches the effect manager here, while initDefault
                // and setBeautyDefault also pass the tags at index 1.
                val ss = mEffectDataManager.generateComposerNodesAndTags(effectButtonItems)
                getBeautyAPI()?.effectManager?.setComposeNodes(ss[0])
                ss[0].forEach {
                }
            }

            override fun updateComposerNodeIntensity(effectButtonItems: Set<EffectButtonItem>) {
            }

            override fun updateComposerNodeIntensity(items: EffectButtonItem?) {
                items?.run {
                    val node = items.node ?: return@run
                    // Each key is applied with the intensity at the same index, so intensityArray
                    // must be at least as long as keyArray.
                    for (i in 0 until node.keyArray.size) {
                        getBeautyAPI()?.effectManager?.updateComposerNodeIntensity(node.path, node.keyArray[i], node.intensityArray[i])
                    }
                }
            }

            override fun setImgCompareHeightBy(y: Float, duration: Int) {
            }

            override fun onFilterSelected(filter: String?) {
                val filterName = filter ?: ""
                getBeautyAPI()?.effectManager?.setFilter(filterName)
            }

            override fun onFilterValueChanged(cur: Float) {
                getBeautyAPI()?.effectManager?.updateFilterIntensity(cur)
            }

            override fun onHairDyeSelected(part: Int, colorItem: ColorItem) {
            }

            override fun showTip(title: String, desc: String) {
            }

            override fun onClickEvent(view: View?) {
                // The close button hands control back to the cb given to generateEffectFragment.
                // The default button first resets the engine and the saved params, then the
                // panel's own state.
                if (view?.id == R.id.iv_close_board) {
                    cb.invoke()
                } else if (view?.id == R.id.iv_record_board) {

                } else if (view?.id == R.id.img_default) {
                    setBeautyDefault()
                    fragment.resetToDefault()
                }
            }

            override fun getEffectType(): EffectType {
                return mEffectConfig.effectType
            }
        })
        return fragment
    }

    fun initDbAndRes(cb: () -> Unit){
        getBeautyAPI()?.copyRes(mContext,cb)
    }

    fun initDefault(){
        getBeautyAPI()?.effectManager?.run {
            // getFirstBeauty chooses between restoring the saved settings and applying the
            // defaults.
            if (!CacheAppUrlUtil.getFirstBeauty()){
                //二次加载就读历史美颜
                XDLogUtil.e("BeautyEffetManager 加载历史美颜 $  -->160")
                // Restores the composer nodes, with their tags, from the items stored earlier.
                var set = mEffectDataManager.localStoredItems
                val ss = mEffectDataManager.generateComposerNodesAndTags(set)
                this.setComposeNodes(ss[0], ss[1])
                var bFilter = false
                val list = LocalParamDataManager.allItems()
                list?.let {
                    for (item in it) {
                        XDLogUtil.e("BeautyEffetManager initDefault ${item.path},${item.key},${item.category},${item.selected} -->168")
                        // A saved, selected filter brings back the filter and its intensity.
                        // Composer-node items bring back their intensity, but the
                        // Internal_Makeup_Lips key only when it was selected.
                        if (item.effect && "filter" == item.category && item.selected) {
                            // 反序列化时自动选择特效
                            setFilter(item.path)
                            updateFilterIntensity(item.intensity)
                            bFilter = true
                        } else if (item.effect && "composer_node" == item.category && (item.key != "Internal_Makeup_Lips" || item.selected)) {
                            updateComposerNodeIntensity(item.path, item.key, item.intensity)
                        }
                    }
                    // If no saved item is a selected filter, bFilter stays false and setFilter
                    // gets null. If allItems returns null, this step is skipped entirely.
                    if (!bFilter) {
                        setFilter(null)
                    }
                }
            }else{
                //首次加载就直接默认美颜
                XDLogUtil.e("BeautyEffetManager 加载默认美颜 $  -->174")
                // The first-run flag is cleared before the defaults are applied, so later calls
                // take the restore branch.
                CacheAppUrlUtil.setFirstBeauty(false)
                setBeautyDefault()
            }
        }
    }


    fun setBeautyDefault(){
        getBeautyAPI()?.effectManager?.run {
            // Saved params are reset first. Each default item that has a node is then marked
            // selected and saved again, so a later initDefault restores these defaults.
            LocalParamManager.getInstance().reset()
            var set = mEffectDataManager.getDefaultItems()
            val ss = mEffectDataManager.generateComposerNodesAndTags(set)
            this.setComposeNodes(ss[0], ss[1])
            this.setFilter("")
            for (item in set) {
                item?.also {
                    if (item.node != null) {
                        item.setSelected(true).setSelectedRelation(true)
                        LocalParamDataManager.saveComposerNode(item)
                        // As in the panel callback, each intensity is read at its key's index.
                        for (i in 0 until item.node.keyArray.size) {
                            this.updateComposerNodeIntensity(
                                item.node.path,
                                item.node.keyArray[i],
                                item.node.intensityArray[i]
                            )
                        }
                    }
                }
            }
        }
    }

}
