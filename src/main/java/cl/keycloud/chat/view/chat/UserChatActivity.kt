/*
 * Hosts a single chat screen that opens for a given WrapperInfo, which is passed in as a
 * parcelable extra. Callers build or start the screen through the companion object. On creation
 * and on each new intent, showFragment reads that extra and swaps a fresh UserChatFragment into
 * the container. On a back press, attached fragments implementing OnBackPressed run first, then
 * the default handling.
 */
package cl.keycloud.chat.view.chat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import cl.keycloud.chat.R
import cl.keycloud.chat.data.model.domain.WrapperInfo
import cl.keycloud.chat.view.chat.view.UserChatFragment

class UserChatActivity : AppCompatActivity() {

    companion object {

        private const val WRAPPER_INFO = "wrapper_info"

        fun getIntent(context: Context, wrapperInfo: WrapperInfo): Intent {
            val chatIntent = Intent(context, UserChatActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable(WRAPPER_INFO, wrapperInfo)
            chatIntent.putExtras(bundle)
            // Clear-top with single-top sends a repeat launch to onNewIntent instead of stacking a
            // second chat, and new-task lets a non-activity context start it.
            chatIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            return chatIntent
        }

        fun newInstance(context: Context, wrapperInfo: WrapperInfo) {
            context.startActivity(getIntent(context, wrapperInfo))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_chat)
        showFragment()
    }

    /**
     * A chat opened while this one is on top reuses this activity, so its chat replaces the one
     * shown.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Needed because showFragment reads intent, which would otherwise still hold the first
        // chat's extra.
        setIntent(intent)
        showFragment()
    }

    private fun showFragment() {
        val wrapperInfo = intent.getParcelableExtra<WrapperInfo>(WRAPPER_INFO)
        // Without the extra no fragment is added, so the container stays as it was.
        if (wrapperInfo != null) {
            supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.flContainer, UserChatFragment.newInstance(wrapperInfo))
                    .commit()
        }
    }

    override fun onBackPressed() {
        fragmentsOnBackPressed()
        super.onBackPressed()
    }

    // Lets every attached fragment that cares react to the back press first
    private fun fragmentsOnBackPressed() {
        for (fragment in supportFragmentManager.fragments) {
            if (fragment is OnBackPressed) {
                fragment.onBackPressed()
            }
        }
    }
}
