// Hand-written replacement for the kotlin-android-extensions synthetic properties of fragment_slpash.
package kotlinx.android.synthetic.main.fragment_slpash

import android.widget.TextView
import androidx.fragment.app.Fragment
import cl.keycloud.smartime.R
import com.jaredrummler.android.widget.AnimatedSvgView

val Fragment.animatedSplash: AnimatedSvgView get() = requireView().findViewById(R.id.animatedSplash)

val Fragment.version: TextView get() = requireView().findViewById(R.id.version)
