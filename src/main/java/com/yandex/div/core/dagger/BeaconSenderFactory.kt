/*
 * Each get() builds a new BeaconSender, reading the Context and BeaconConfig from their providers
 * at that moment rather than when create is called.
 */
package com.yandex.div.core.dagger

import android.content.Context
import com.yandex.android.beacon.BeaconConfig
import com.yandex.android.beacon.BeaconSender
import dagger.internal.Factory
import javax.inject.Provider

object BeaconSenderFactory {
    @JvmStatic fun create(
        context: Provider<Context>,
        config: Provider<BeaconConfig>
    ) = Factory { BeaconSender(context.get(), config.get()) }
}
