/*
 * Carries the config map, host string and options map that MraidRequestHandler attaches to each
 * request.
 */
package com.appodeal.ads.adapters.iab.mraid.unified

internal class MraidAdParams(val config: Map<String, String>, val host: String, val options: Map<String, String>)
