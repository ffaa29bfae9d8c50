/*
 * An empty class whose factory makes a new PlayerViewMapper on each get().
 */
package com.yandex.div.core.player

import dagger.internal.Factory

class PlayerViewMapper

object PlayerViewMapperFactory {
    @JvmStatic fun create() = Factory { PlayerViewMapper() }
}
