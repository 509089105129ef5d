package kotlinx.android.synthetic.main.bubble_chat.view

import android.view.View
import android.widget.TextView
import cl.keycloud.chat.R

/**
 * The views of layout bubble_chat, as the synthetic imports name them.
 */
val View.tvNumber: TextView get() = findViewById(R.id.tvNumber)
