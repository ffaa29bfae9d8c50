/*
 * An empty class whose factory returns a new StoredValuesStore on each get().
 */
package com.yandex.div.core.expression.storedvalues

import dagger.internal.Factory

class StoredValuesStore

object StoredValuesStoreFactory {
    @JvmStatic fun create() = Factory { StoredValuesStore() }
}
