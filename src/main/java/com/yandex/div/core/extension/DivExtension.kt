/*
 * An empty interface; DivExtensionHandler holds a list of these.
 */
package com.yandex.div.core.extension

interface DivExtension
