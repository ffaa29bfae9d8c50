/*
 * Builds a DivPlayer around the PlayerViewMapper that its provider yields, once per get() call.
 */
package com.yandex.div.core.player

import dagger.internal.Factory
import javax.inject.Provider

class DivPlayer(val playerViewMapper: PlayerViewMapper)

object DivPlayerFactory {
    @JvmStatic fun create(playerViewMapper: Provider<PlayerViewMapper>) = Factory { DivPlayer(playerViewMapper.get()) }
}
