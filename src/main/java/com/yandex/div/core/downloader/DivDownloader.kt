/*
 * An empty interface, so implementing it requires no methods.
 */
package com.yandex.div.core.downloader

interface DivDownloader
