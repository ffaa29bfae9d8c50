/*
 * A marker interface that BeaconSender receives alongside a Context.
 */
package com.yandex.android.beacon

interface BeaconConfig
