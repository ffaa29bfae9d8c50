/*
 * An empty interface that declares no members.
 */
package com.yandex.div.core.state

interface DivStateSnapshot
