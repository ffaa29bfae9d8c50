/*
 * Holds the context binder that DivStateHolderFactory wraps in each new state holder.
 */
package com.yandex.div.core.view2.divs

class DivStateHolder(val contextBinder: DivContextBinder)
