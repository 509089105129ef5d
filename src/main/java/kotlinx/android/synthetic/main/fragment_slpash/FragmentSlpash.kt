// Hand-written replacement for the kotlin-android-extensions synthetic properties of fragment_slpash.
package kotlinx.android.synthetic.main.fragment_slpash

import android.widget.TextView
import androidx.fragment.app.Fragment
import cl.keycloud.smartime.R
import com.jaredrummler.android.widget.AnimatedSvgView

/**
 * Null once the fragment's view is gone, as the plugin's property was, so a start posted before that does nothing.
 */
val Fragment.animatedSplash: AnimatedSvgView? get() = view?.findViewById(R.id.animatedSplash)

val Fragment.version: TextView get() = requireView().findViewById(R.id.version)
