/*
 * Shows a list of Mark items as rows with a date, a time, and an icon, colour and label chosen by
 * mark type. setList sets the data on its first call and appends to it afterwards, so successive
 * pages build up in one list. Each change redraws the whole list with notifyDataSetChanged, except
 * for updateDeleted, which removes rows one by one.
 */
package cl.keycloud.smartime.view.mark.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import cl.keycloud.smartime.R
import cl.keycloud.smartime.data.model.domain.Mark

import javax.inject.Inject

class MarkListAdapter @Inject constructor() : RecyclerView.Adapter<MarkListAdapter.ViewHolderMark>() {

    /**
     * This is the adapter's own list; positions given to onBindViewHolder index straight into it.
     */
    private var listItem = mutableListOf<Mark>()

    /**
     * Only an empty list is replaced. Later calls append, and duplicate marks are kept.
     */
    fun setList(items: List<Mark>) {
        if (listItem.isEmpty()) {
            addAllItems(items)
        } else {
            updateInserted(items)
        }
    }

    fun clear() {
        listItem.clear()
        notifyDataSetChanged()
    }

    private fun addAllItems(items: List<Mark>) {
        // toMutableList copies the list, so later appends do not change the caller's list.
        listItem = items.toMutableList()
        notifyDataSetChanged()
    }

    private fun updateInserted(items: List<Mark>) {
        listItem.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Removes every mark that is not in items, using Mark equality through contains. After a
     * removal, i is stepped back so that the element shifted into slot i is checked next. For
     * example, with [A,B,C] and items [C]: A is removed, then B, and C stays.
     */
    private fun updateDeleted(items: List<Mark>) {
        var i = 0
        while (i >= 0 && listItem.size > i) {
            if (!items.contains(listItem[i])) {
                listItem.removeAt(i)
                notifyItemRemoved(i)
                i--
            }
            i++
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderMark {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_mark, parent, false)
        return ViewHolderMark(view)
    }

    /**
     * Date and time are written on every bind. setupViewForType then overwrites the type-dependent
     * views of the reused holder.
     */
    override fun onBindViewHolder(holder: ViewHolderMark, position: Int) {
        val item = getItem(position)
        holder.holderView.findViewById<TextView>(R.id.tvDate).text = item.date
        holder.holderView.findViewById<TextView>(R.id.tvTime).text = item.time
        setupViewForType(holder, item)
    }

    private fun setupViewForType(holder: ViewHolderMark, mark: Mark) {
        val context = holder.holderView.context
        // Types 1–5 and 8 set the icon, colour and label; any other type shows neither icon nor
        // label, so a reused holder keeps nothing of the mark it showed before.
        when (mark.type) {
            Mark.TYPE_ENTRY -> {
                holder.holderView.findViewById<TextView>(R.id.tvIcon).text =
                    context.getString(R.string.fa_sign_in)

                holder.holderView.findViewById<TextView>(R.id.tvIcon)
                    .setTextColor(getColor(context, R.color.purple))

                holder.holderView.findViewById<TextView>(R.id.type).text =
                    context.getString(R.string.entry_btn)
            }
            Mark.TYPE_OUT -> {
                holder.holderView.findViewById<TextView>(R.id.tvIcon).text =
                    context.getString(R.string.fa_sign_out)

                holder.holderView.findViewById<TextView>(R.id.tvIcon)
                    .setTextColor(getColor(context, R.color.colorYellow))

                holder.holderView.findViewById<TextView>(R.id.type).text =
                    context.getString(R.string.out)
            }
            Mark.TYPE_CHECK_POINT -> {
                holder.holderView.findViewById<TextView>(R.id.tvIcon).text =
                    context.getString(R.string.fa_map_marker)

                holder.holderView.findViewById<TextView>(R.id.tvIcon)
                    .setTextColor(getColor(context, R.color.red))

                holder.holderView.findViewById<TextView>(R.id.type).text =
                    context.getString(R.string.check_point_ex)
            }
            Mark.TYPE_START_BREAK -> {
                holder.holderView.findViewById<TextView>(R.id.tvIcon).text =
                    context.getString(R.string.fa_coffee)

                holder.holderView.findViewById<TextView>(R.id.tvIcon)
                    .setTextColor(getColor(context, R.color.teal))

                holder.holderView.findViewById<TextView>(R.id.type).text =
                    context.getString(R.string.in_break)
            }
            Mark.TYPE_END_BREAK -> {
                holder.holderView.findViewById<TextView>(R.id.tvIcon).text =
                    context.getString(R.string.fa_undo)

                holder.holderView.findViewById<TextView>(R.id.tvIcon)
                    .setTextColor(getColor(context, R.color.lemon))

                holder.holderView.findViewById<TextView>(R.id.type).text =
                    context.getString(R.string.out_break)
            }
            Mark.TYPE_OPEN_DOOR -> {
                holder.holderView.findViewById<TextView>(R.id.tvIcon).text =
                    context.getString(R.string.fa_door_open)

                holder.holderView.findViewById<TextView>(R.id.tvIcon)
                    .setTextColor(getColor(context, R.color.blue))

                holder.holderView.findViewById<TextView>(R.id.type).text =
                    context.getString(R.string.open_door_ex)
            }
            else -> {
                holder.holderView.findViewById<TextView>(R.id.tvIcon).text = ""
                holder.holderView.findViewById<TextView>(R.id.type).text = ""
            }
        }
    }

    /**
     * Passing a null theme means theme attributes in the colour resource are not resolved.
     */
    private fun getColor(context: Context, colorRes: Int): Int {
        return ResourcesCompat.getColor(context.resources, colorRes, null)
    }

    override fun getItemCount(): Int {
        return listItem.size
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside listItem.
     */
    private fun getItem(position: Int): Mark {
        return listItem[position]
    }

    inner class ViewHolderMark(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val holderView: View = itemView
    }
}
