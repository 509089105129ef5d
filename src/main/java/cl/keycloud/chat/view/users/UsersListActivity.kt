/*
 * Shows a users list screen by reading a WrapperInfo from the launching intent and handing it to
 * ChatController, which puts the users list fragment into the flContainer view. newInstance builds
 * that intent under the same extra key and starts the activity.
 */
package cl.keycloud.chat.view.users

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import cl.keycloud.chat.R
import cl.keycloud.chat.common.di.ChatKoinComponent
import cl.keycloud.chat.data.manager.ChatController
import cl.keycloud.chat.data.model.domain.WrapperInfo

import org.koin.core.inject

class UsersListActivity : AppCompatActivity(), ChatKoinComponent {

    private val chatController: ChatController by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_users_list)

        // If the extra is absent, nothing is placed in the container and the screen stays empty.
        intent.getParcelableExtra<WrapperInfo>(WRAPPER_INFO)?.run {
            chatController.showUsersListFragment(
                this@UsersListActivity.supportFragmentManager,
                R.id.flContainer,
                this
            )
        }
    }


    companion object {
        private const val WRAPPER_INFO = "wraper_info"

        /**
         * Starts the activity rather than returning an instance.
         */
        fun newInstance(context: Context, wrapperInfo: WrapperInfo) {
            Intent(
                context,
                UsersListActivity::class.java
            ).apply {
                val bundle = Bundle()
                // The key must match the one read in onCreate, so both use WRAPPER_INFO.
                bundle.putParcelable(WRAPPER_INFO, wrapperInfo)
                putExtras(bundle)
                // NEW_TASK allows launching from a non-activity context. Assigning flags replaces
                // any flags set before.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(this)
            }
        }
    }
}
