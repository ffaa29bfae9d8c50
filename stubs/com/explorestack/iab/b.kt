// Stand-in for the MRAID renderer library's error: c() is its code, d() its message.
package com.explorestack.iab

class b(private val code: Int, private val message: String) {
    fun c() = code

    fun d() = message
}
