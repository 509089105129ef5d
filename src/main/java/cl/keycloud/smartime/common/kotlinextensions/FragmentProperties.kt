package cl.keycloud.smartime.common.kotlinextensions

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/**
 * Property forms of getActivityCompat() and getSupportActionBar(), with the same behaviour.
 */
val Fragment.activityCompat: AppCompatActivity get() = getActivityCompat()

val Fragment.supportActionBar: ActionBar? get() = getSupportActionBar()
