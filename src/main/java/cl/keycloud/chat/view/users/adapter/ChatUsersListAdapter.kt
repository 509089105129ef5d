/*
 * Shows UserDomain items with a round profile image and a name in a RecyclerView, and reports taps
 * through userClickListener. The first setList call that finds the list empty replaces it
 * wholesale. Later calls merge: each incoming user overwrites an equal (==) entry in place or is
 * appended. Users missing from later input are kept, so the list never shrinks.
 */
package cl.keycloud.chat.view.users.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cl.keycloud.chat.R
import cl.keycloud.chat.common.kotlinextensions.toNotNullable
import cl.keycloud.chat.common.utils.ImageUtils
import cl.keycloud.chat.data.model.domain.UserDomain

class ChatUsersListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var listItem: MutableList<UserDomain> = mutableListOf()
    var userClickListener: UserClickListener? = null

    fun setList(items: List<UserDomain>) {
        // Example: the list holds [A, B] and setList([B2, C]) is called, where B2 == B. B2
        // overwrites index 1 with notifyItemChanged(1), and C is appended with
        // notifyItemInserted(2).
        if (listItem.isEmpty()) {
            addAllItems(items)
        } else {
            updateUsersList(items)
        }
    }

    private fun addAllItems(list: List<UserDomain>) {
        // Copies the input, so later in-place updates do not alter the caller's list.
        listItem = list.toMutableList()

        notifyDataSetChanged()
    }

    private fun updateUsersList(newListItem: List<UserDomain>) {
        for (user in newListItem) {
            updateUser(user)
        }
    }

    private fun updateUser(updateUser: UserDomain) {
        val index = listItem.indexOfFirst { it == updateUser }
        if (index != -1) {
            listItem[index] = updateUser
            notifyItemChanged(index)
        } else {
            listItem.add(updateUser)
            // After add, the new item sits at size - 1.
            notifyItemInserted(listItem.size - 1)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolderUser(LayoutInflater.from(parent.context).inflate(
            R.layout.item_user_list, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // The cast holds because onCreateViewHolder creates only ViewHolderUser.
        val viewHolder = holder as ViewHolderUser

        holder.itemView.context.run {
            ImageUtils.displayRoundImageFromUrl(this, item.profile.toNotNullable(), viewHolder.imageUser)
        }
        viewHolder.textName.text = item.name

        // The listener is read at click time, so setting userClickListener after binding still
        // takes effect. Each bind captures that position's item.
        viewHolder.itemView.setOnClickListener {
            userClickListener?.onUserClick(item)
        }
    }

    private fun isLastPosition(position: Int): Boolean {
        return listItem.size - 1 == position
    }

    override fun getItemCount(): Int {
        return listItem.size
    }

    private fun getItem(position: Int): UserDomain {
        return listItem[position]
    }

    inner class ViewHolderUser(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Views are looked up once per holder and reused on every bind.
         */
        var imageUser: ImageView = itemView.findViewById(R.id.imageUser)
        var textName: TextView = itemView.findViewById(R.id.textName)
    }

    interface UserClickListener {
        fun onUserClick(user: UserDomain)
    }
}
