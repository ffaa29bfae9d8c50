/*
 * An empty interface with no members to implement.
 */
package com.yandex.div.core.player

interface PlayerProvider
