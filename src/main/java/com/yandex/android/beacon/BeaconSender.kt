/*
 * Holds the Context and BeaconConfig that BeaconSenderFactory builds it from.
 */
package com.yandex.android.beacon

import android.content.Context

class BeaconSender(val context: Context, val config: BeaconConfig)
