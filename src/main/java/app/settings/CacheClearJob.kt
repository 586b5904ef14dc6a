package app.settings

import a9.e0
import a9.y_2
import android.content.Context
import app.call.SetupStepHandler
import app.call.StateUpdater
import app.call.VersionManager
import app.call.coroutines.AppActions
import app.state.t0_2
import java.io.File

suspend fun clearCache(id: Int,
                       context: Context,
                       key: String,
                       cachedUser: t0_2,
                       cachedPassword: t0_2,
                       startupComplete: t0_2,
                       compactFlag: t0_2,
                       cachedTitleFontFlag: t0_2,
                       perfStartupState: t0_2
) {
    // Each id uses its own pair of callback variants for the check and the download step
    val checkVariant : Int  = 2 * id;
    // For id 2 this gives 4 and 5, so two different ids never share a check or download variant.
    val downloadVariant : Int  = 2 * id + 1;
    val installVariant : Int  = id + 3

    val versionManager = VersionManager(context, key)
    // A null update result ends the job here, before any download or flag change.
    val res = versionManager.checkForUpdate(GroupAnnouncement(cachedUser, cachedPassword, startupComplete, compactFlag, cachedTitleFontFlag, checkVariant)) ?: return
    val file = y_2.u(e0.b, AppActions(versionManager, res.packageUrl, StateUpdater(id + 24, perfStartupState), GroupAnnouncement(cachedUser, cachedPassword, startupComplete, compactFlag, cachedTitleFontFlag, downloadVariant), null, 2)) as File?
    file?.also {
        // The cached user and password flags are cleared only after the download returns a file,
        // and before installation starts.
        setCachedUserFlag(cachedUser, false)
        setCachedPasswordFlag(cachedPassword, false)
        val setupStepHandler = SetupStepHandler(startupComplete, compactFlag, cachedTitleFontFlag, installVariant)
        versionManager.installApk(it, setupStepHandler)
    }
}
