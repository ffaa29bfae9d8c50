/*
 * A marker interface that DivComponentFactory takes in its builder and hands back.
 */
package com.yandex.div.core

interface DivRenderer
