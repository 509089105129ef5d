/*
 * Reaches the host as AppCompatActivity; the cast throws when the fragment has no activity or
 * another activity type.
 */
package cl.keycloud.smartime.common.kotlinextensions

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

fun Fragment.getActivityCompat(): AppCompatActivity = this.activity as AppCompatActivity

fun Fragment.getSupportActionBar(): ActionBar? = this.getActivityCompat().supportActionBar
