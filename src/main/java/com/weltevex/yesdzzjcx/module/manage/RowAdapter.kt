/*
 * A generic adapter that inflates one data-binding layout per row and binds the row's item. Clicks
 * on the row, and on any listed child views, go to one shared handler. setList replaces the whole
 * list at once.
 */
package com.weltevex.yesdzzjcx.module.manage

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.valvovik.base.base.ItemClickHandler

/**
 * Rows inflated from layoutId with their item bound as variable 1. A tap on a row, or on one of
 * its views named in childClickViewIds, goes to itemClickHandler with that view.
 */
open class RowAdapter<T>(private val layoutId: Int) : RecyclerView.Adapter<RowAdapter.Holder>() {
    /**
     * Fill this before rows are bound. An id missing from a row's layout is skipped by the
     * null-safe call below.
     */
    var childClickViewIds: MutableList<Int> = mutableListOf()
    var itemClickHandler: ItemClickHandler? = null
    var items: List<T> = emptyList()
        private set

    /**
     * null becomes an empty list. notifyDataSetChanged rebinds every row, with no diffing.
     */
    fun setList(list: List<T>?) {
        items = list ?: emptyList()
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding.setVariable(1, items[position])
        holder.binding.executePendingBindings()
        // The position is read at click time rather than bind time, so a row that moved after
        // binding still reports its current item.
        val click = View.OnClickListener { v ->
            val at = holder.bindingAdapterPosition
            // The handler receives the row's parent view, the view that was clicked, the item and
            // its position.
            itemClickHandler?.onItemClick(holder.itemView.parent as View, v, items[at], at)
        }
        holder.itemView.setOnClickListener(click)
        childClickViewIds.forEach { holder.itemView.findViewById<View>(it)?.setOnClickListener(click) }
    }

    class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
