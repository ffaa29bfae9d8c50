/*
 * Describes the device and SDK for diagnostics. DeviceInfoImpl reads the manufacturer, model and
 * OS release from Build once, at construction, and DeviceInfoData converts them into the
 * diagnostic-events protobuf message. The engine-class check also runs only once, when the object
 * is built.
 */
package com.unity3d.mediation.deviceinfo

import android.content.Context
import android.os.Build
import com.unity3d.mediation.tracking.v2.proto.DiagnosticEvents

interface DeviceInfo {
    val sdkVersion: String
    val deviceInfoData: DeviceInfoData
    val isMadeWithUnity: Boolean
}

class DeviceInfoData(val manufacturer: String, val model: String, val osVersion: String) {
    /**
     * Builds a new message on each call and copies the three strings as they are.
     */
    fun asDiagnosticEventDeviceInfo(): DiagnosticEvents.DeviceInfo = DiagnosticEvents.DeviceInfo.newBuilder()
        .setManufacturer(manufacturer)
        .setModel(model)
        .setOsVersion(osVersion)
        .build()
}

class DeviceInfoImpl(val context: Context) : DeviceInfo {
    /**
     * A fixed literal, not read from build configuration.
     */
    override val sdkVersion = "1.0.0"
    override val deviceInfoData = DeviceInfoData(Build.MANUFACTURER, Build.MODEL, Build.VERSION.RELEASE)
    /** True only when the game engine's player class is on the classpath. */
    override val isMadeWithUnity = runCatching { Class.forName("com.unity3d.player.UnityPlayer") }.isSuccess
}
