/*
 * An empty class that DivComponentFactory.getDivEventHandler returns.
 */
package com.yandex.div.core

class DivEventHandler
