// Stand-in for the MRAID renderer library's click callback, told whether a click's URL opened.
package com.explorestack.iab.utils

fun interface c {
    fun onClickHandled(opened: Boolean)
}
