/*
 * An empty interface; ViewComponentApi.Builder accepts one before build().
 */
package com.yandex.div.core.view2

interface ViewArgs
