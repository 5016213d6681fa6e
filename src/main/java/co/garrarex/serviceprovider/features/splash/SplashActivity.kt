/*
 * Splash screen that uses a Firebase Remote Config value to choose between a forced-update prompt
 * and normal startup. onCreate applies the config settings. On success it reads
 * android_sp_latest_version and passes it to checkForceUpdate; on failure it calls
 * viewModel.onScreenCreate() directly. Each path leads to either the blocking dialog or
 * onScreenCreate, never both.
 */
package co.garrarex.serviceprovider.features.splash

import android.app.AlertDialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle

import co.garrarex.serviceprovider.R

import com.calridex.basecleanarchitecture.base.platform.BaseActivity
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

class SplashActivity : BaseActivity<SplashViewModel>() {

    private lateinit var remoteConfig: FirebaseRemoteConfig

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        setContentView(R.layout.activity_splash)
        remoteConfig = Firebase.remoteConfig
        val configSettings = remoteConfigSettings { minimumFetchIntervalInSeconds = 1 }
        remoteConfig.setConfigSettingsAsync(configSettings).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                remoteConfig.fetchAndActivate()
                // The task returned by fetchAndActivate is not awaited, so this reads whatever
                // config is already active. A key with no value reads as 0, and startup continues.
                checkForceUpdate(remoteConfig.getLong("android_sp_latest_version").toInt())
            } else {
                viewModel.onScreenCreate()
            }
        }
    }

    private fun checkForceUpdate(latestVersion: Int) {
        // For example, a remote value of 45 shows the dialog, while 44 or lower continues to
        // onScreenCreate.
        if (latestVersion > 44) {
            showForceUpdateDialog()
        } else {
            viewModel.onScreenCreate()
        }
    }

    private fun showForceUpdateDialog() {
        AlertDialog.Builder(this).apply {
            setTitle(getString(R.string.youAreNotUpdatedTitle))
            setMessage(getString(R.string.youAreNotUpdatedMessage))
            // The dialog cannot be dismissed, and its only button opens the store listing, so
            // onScreenCreate is never reached from here.
            setCancelable(false)
            setPositiveButton(R.string.update) { _, _ ->
                run {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
                }
            }
            show()
        }
    }

}
