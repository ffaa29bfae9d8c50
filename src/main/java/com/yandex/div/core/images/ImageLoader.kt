/*
 * An empty interface; DivLayoutProvider and DivContainerBinder each take an implementation.
 */
package com.yandex.div.core.images

interface ImageLoader
