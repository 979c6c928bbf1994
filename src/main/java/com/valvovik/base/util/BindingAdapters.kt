/*
 * Static helpers that set click listeners, visibility and list content on views, with several
 * names aliasing one method each. The list helpers share one adapter per RecyclerView. It is
 * created on the first call and reused afterwards, so the layoutId of that first call stays in
 * use.
 */
package com.valvovik.base.util

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valvovik.base.base.ItemClickHandler

/** The binding adapters the layouts use. */
object BindingAdapters {
    /**
     * A null listener replaces any earlier one with nothing.
     */
    @JvmStatic
    fun bindClick(listener: View.OnClickListener?, view: View) = view.setOnClickListener(listener)

    @JvmStatic
    fun bindOnClick(listener: View.OnClickListener?, view: View) = bindClick(listener, view)

    @JvmStatic
    fun bindClickListener(listener: View.OnClickListener?, view: View) = bindClick(listener, view)

    /** Shown when true, gone otherwise. */
    @JvmStatic
    fun bindVisible(view: View, visible: Boolean?) {
        // Null counts as false, so an unset value hides the view and frees its space, since GONE
        // is used rather than INVISIBLE.
        view.visibility = if (visible == true) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun setVisible(view: View, visible: Boolean?) = bindVisible(view, visible)

    /**
     * Shows items in the list, each row inflated from layoutId with the item bound as its
     * variable 1; a tap on a row goes to handler.
     */
    @JvmStatic
    fun bindRecyclerItems(view: RecyclerView, layoutId: Int, items: List<*>?, handler: ItemClickHandler?) {
        // An existing layout manager is kept; only a missing one gets a vertical linear layout
        // manager.
        if (view.layoutManager == null) {
            view.layoutManager = LinearLayoutManager(view.context)
        }
        // An adapter of this type is reused, so a different layoutId passed later is ignored. An
        // adapter of any other type is replaced.
        val adapter = view.adapter as? BindingListAdapter
            ?: BindingListAdapter(layoutId).also { view.adapter = it }
        // The handler is replaced on every call, so passing null stops row clicks.
        adapter.handler = handler
        adapter.submit(items ?: emptyList<Any?>())
    }

    @JvmStatic
    fun bindPhotoList(view: RecyclerView, layoutId: Int, items: List<*>?, handler: ItemClickHandler?) =
        bindRecyclerItems(view, layoutId, items, handler)

    @JvmStatic
    fun bindAdapter(view: RecyclerView, layoutId: Int, items: List<*>?, handler: ItemClickHandler?) =
        bindRecyclerItems(view, layoutId, items, handler)

    @JvmStatic
    fun bindItems(view: RecyclerView, layoutId: Int, items: List<*>?, handler: ItemClickHandler?) =
        bindRecyclerItems(view, layoutId, items, handler)

    @JvmStatic
    fun bindList(view: RecyclerView, layoutId: Int, items: List<*>?, handler: ItemClickHandler?) =
        bindRecyclerItems(view, layoutId, items, handler)

    private class BindingListAdapter(val layoutId: Int) : RecyclerView.Adapter<BindingHolder>() {
        var handler: ItemClickHandler? = null
        private var items: List<*> = emptyList<Any?>()

        fun submit(list: List<*>) {
            // The list is copied, so later changes to the caller's list stay unseen until the next
            // submit. notifyDataSetChanged then redraws every row.
            items = ArrayList(list)
            notifyDataSetChanged()
        }

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context), layoutId, parent, false
            )
            // Rows follow the lifecycle of the nearest owner in the view tree, which is null if
            // the RecyclerView has none.
            binding.lifecycleOwner = parent.findViewTreeLifecycleOwner()
            return BindingHolder(binding)
        }

        override fun onBindViewHolder(holder: BindingHolder, position: Int) {
            val item = items[position]
            // Id 1 has to be the row layout's item variable; a layout without it ignores the
            // value.
            holder.binding.setVariable(1, item)
            // Binding at once puts the item into the row's views before the row is drawn.
            holder.binding.executePendingBindings()
            holder.itemView.setOnClickListener { v ->
                val list = v.parent as? View ?: v
                // The item is the one captured at bind time, but the position is read at click
                // time. It can be -1 (RecyclerView.NO_POSITION) when the row is no longer bound.
                handler?.onItemClick(list, v, item, holder.bindingAdapterPosition)
            }
        }
    }

    private class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
