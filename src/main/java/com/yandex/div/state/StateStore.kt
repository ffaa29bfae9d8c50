/*
 * Memberless interface, so implementers take on no methods.
 */
package com.yandex.div.state

interface StateStore
