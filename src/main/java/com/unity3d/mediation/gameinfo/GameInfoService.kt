/*
 * GameInfoStore keeps the game id and the installation id as mutable properties behind a read-only
 * interface, with the installation id null until set. It reads the app version name once from the
 * package manager and uses an empty string when there is none.
 */
package com.unity3d.mediation.gameinfo

import android.content.Context
import com.unity3d.mediation.LockHolder

interface GameInfoService {
    val gameId: String
    val appVersion: String
    val installationId: String?
}

class GameInfoStore(context: Context, val lockHolder: LockHolder) : GameInfoService {
    override var gameId = ""
    override val appVersion = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    override var installationId: String? = null
}
