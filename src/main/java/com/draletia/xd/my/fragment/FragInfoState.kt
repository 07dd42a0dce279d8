/*
 * Shows a single-choice list of profile options for one category, chosen by an integer type
 * argument, and saves the pick when the screen is left. newInstance stores the type in the
 * arguments, and initView reads it, sets the title and wires single selection. onResume asks the
 * view model for that category's options, and the observer refills the shared list and preselects
 * the entry whose name matches the host activity's user info. onPause sends the selected item's id
 * through the app-wide view model, in the request field that matches the type. The host must be an
 * EditProfileActivity, because the observer casts the activity to it.
 */
package com.draletia.xd.my.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.draletia.xd.R
import com.draletia.xd.adapter.InfoStateAdapter
import com.draletia.xd.base.BaseFragment
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.FragInfoStateBinding
import com.draletia.xd.ext.init
import com.draletia.xd.model.request.ReqEditMsg
import com.draletia.xd.model.request.ReqSataeList
import com.draletia.xd.model.response.RespInfoStateItem
import com.draletia.xd.my.EditProfileActivity
import com.draletia.xd.viewmodel.EditProfileViewModel

class FragInfoState : BaseFragment<EditProfileViewModel, FragInfoStateBinding>() {

    val viewModel: EditProfileViewModel by viewModels()
    var paramType: Int = 0
    /**
     * Shared by the adapter, the click handler, the observer and onPause; it is cleared and
     * refilled in place so the adapter keeps the same instance.
     */
    var list: ArrayList<RespInfoStateItem> = arrayListOf()
    val adapter by lazy {
        InfoStateAdapter(list)
    }


    override fun layoutId(): Int {
        return R.layout.frag_info_state
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.recyleView.init(LinearLayoutManager(activity), adapter)
        // If the arguments lack the key, getInt gives 0, and with no arguments the default 0
        // stays; 0 matches no TYPE constant, so no title is set and onPause sends nothing.
        paramType = arguments?.getInt("type") ?: paramType
        setTitle()
        // Clearing every flag before setting the tapped one keeps at most one item selected;
        // tapping position 2 after position 0 leaves only position 2 flagged.
        adapter.setOnItemClickListener { adaptersss, view, position ->
            list.forEach {
                it.isSelect = false
            }
            list[position].isSelect = true
            adaptersss.notifyDataSetChanged()
        }
    }

    private fun setTitle() {
        if (paramType == TYPE_LOVE) {
            mDatabind.tvTitle.text = resources.getString(R.string.love_state)
        } else if (paramType == TYPE_SEX) {
            mDatabind.tvTitle.text = resources.getString(R.string.Your_Sexual_Orientation)
        } else if (paramType == TYPE_PET) {
            mDatabind.tvTitle.text = resources.getString(R.string.Your_pet)
        } else if (paramType == TYPE_RELIGION) {
            mDatabind.tvTitle.text = resources.getString(R.string.Your_Religion)
        } else if (paramType == TYPE_EDU) {
            mDatabind.tvTitle.text = resources.getString(R.string.Your_Education)
        } else if (paramType == TYPE_SMOKE) {
            mDatabind.tvTitle.text = resources.getString(R.string.Whether_Smoke)
        }
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.respStateList.observe(this) {
            parseState(it, {
                list.clear()
                list.addAll(it.list)
                var myText = ""
                // Only the text field for the current type is read, so the match below compares
                // against that category's stored value.
                val userInfo = (activity as EditProfileActivity).userInfo
                if (paramType == TYPE_LOVE) {
                    myText = userInfo?.loveStatus ?: ""
                } else if (paramType == TYPE_SEX) {
                    myText = userInfo?.sexualOrientation ?: ""
                } else if (paramType == TYPE_PET) {
                    myText = userInfo?.pet ?: ""
                } else if (paramType == TYPE_RELIGION) {
                    myText = userInfo?.religion ?: ""
                } else if (paramType == TYPE_EDU) {
                    myText = userInfo?.education ?: ""
                } else if (paramType == TYPE_SMOKE) {
                    myText = userInfo?.smoke ?: ""
                }
                // Matching is by display name, not id; if no item's name equals the stored text,
                // nothing is preselected, and onPause then returns without a request unless the
                // user taps an item.
                list.find {
                    it.name == myText
                }?.isSelect = true
                adapter.notifyDataSetChanged()
            })
        }
    }

    override fun loadReq() {
    }


    override fun onResume() {
        super.onResume()
        // Requested on every resume, so the list is fetched again each time the fragment comes
        // back to the foreground.
        val req = ReqSataeList()
        req.type = paramType
        viewModel.stateList(req)
    }

    override fun onPause() {
        super.onPause()
        // With no selected item the method returns early; otherwise a fresh request carries only
        // the id field for the current type, for example type 3 fills petId.
        val firstOrNull = list.firstOrNull {
            it.isSelect
        } ?: return
        if (paramType == TYPE_LOVE) {
            ReqEditMsg().apply {
                loveStatusId = firstOrNull.id
                appViewModel.editMsg(this)
            }
        } else if (paramType == TYPE_SEX) {
            ReqEditMsg().apply {
                sexualOrientationId = firstOrNull.id
                appViewModel.editMsg(this)
            }
        } else if (paramType == TYPE_PET) {
            ReqEditMsg().apply {
                petId = firstOrNull.id
                appViewModel.editMsg(this)
            }
        } else if (paramType == TYPE_RELIGION) {
            ReqEditMsg().apply {
                religionId = firstOrNull.id
                appViewModel.editMsg(this)
            }
        } else if (paramType == TYPE_EDU) {
            ReqEditMsg().apply {
                educationId = firstOrNull.id
                appViewModel.editMsg(this)
            }
        } else if (paramType == TYPE_SMOKE) {
            ReqEditMsg().apply {
                smokeId = firstOrNull.id
                appViewModel.editMsg(this)
            }
        }
    }

    companion object {

        val TYPE_LOVE = 1 //爱情状态
        val TYPE_SEX = 2 //性取向
        val TYPE_PET = 3 //宠物
        val TYPE_RELIGION = 4 //宗教
        val TYPE_EDU = 5 //学历
        val TYPE_SMOKE = 6 //吸烟

        /**
         * The type is passed through the arguments bundle so initView can read it under the same
         * "type" key.
         */
        fun newInstance(type: Int): FragInfoState {
            val frag = FragInfoState()
            val bundle = Bundle()
            bundle.putInt("type", type)
            frag.arguments = bundle
            return frag
        }
    }
}
