/*
 * A title-less dialog that inflates the connection error layout and passes taps on its accept and
 * retry buttons to the optional listener. If no listener is set, taps do nothing.
 */
package cl.keycloud.chat.view.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.fragment.app.DialogFragment

import cl.keycloud.chat.R

class ConnectionErrorDialog : DialogFragment() {
    var listener: ConnectionErrorDialogListener?= null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_connection_error, viewGroup, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Wiring happens here because dialogConfig reads view, which is only non-null once
        // onCreateView has returned.
        dialogConfig()
    }

    private fun dialogConfig() {
        view!!.findViewById<Button>(R.id.acceptButton).setOnClickListener {
            listener?.onClickAcceptButton()
        }
        view!!.findViewById<Button>(R.id.retryButton).setOnClickListener {
            listener?.onClickRetryButton()
        }

    }
}
