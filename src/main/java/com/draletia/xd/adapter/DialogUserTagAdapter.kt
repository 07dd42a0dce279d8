package com.draletia.xd.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.draletia.xd.databinding.ItemDialogInfoTagBinding
import com.draletia.xd.model.response.RespTagItem

/**
 * Tag chips on the user card: one row a tag, showing its name. The caller sets [data] and then
 * notifies.
 */
class DialogUserTagAdapter : RecyclerView.Adapter<DialogUserTagAdapter.Holder>() {

    var data: List<RespTagItem> = arrayListOf()

    class Holder(val binding: ItemDialogInfoTagBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemDialogInfoTagBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding.tvTag.text = data[position].name
    }

    override fun getItemCount(): Int = data.size
}
