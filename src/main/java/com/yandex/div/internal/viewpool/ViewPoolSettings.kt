/*
 * Memberless interface, so implementing it needs no code.
 */
package com.yandex.div.internal.viewpool

interface ViewPoolSettings
