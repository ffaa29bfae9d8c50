/*
 * Builds a DivAccessibilityBinder from a BeaconSender and two Boolean flags. The flags share a
 * type, so swapping their provider arguments still compiles but silently exchanges their meanings.
 */
package com.yandex.div.core.view2.divs

import com.yandex.android.beacon.BeaconSender
import dagger.internal.Factory
import javax.inject.Provider

class DivAccessibilityBinder(val beaconSender: BeaconSender, val viewFlag: Boolean, val errorFlag: Boolean)

object DivAccessibilityBinderFactory {
    @JvmStatic fun create(
        beaconSender: Provider<BeaconSender>,
        viewFlag: Provider<Boolean>,
        errorFlag: Provider<Boolean>
    ) = Factory { DivAccessibilityBinder(beaconSender.get(), viewFlag.get(), errorFlag.get()) }
}
