/*
 * Activity that shows the authentication layout, with its base context first wrapped so that
 * resources follow the app's chosen language.
 */
package co.garrarex.serviceprovider.features.authentication

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import co.garrarex.serviceprovider.R
import com.calridex.basecleanarchitecture.base.platform.withAppLanguage

/**
 * Hosts the sign-in graph, which starts on the get-started screen.
 */
class AuthenticationActivity : AppCompatActivity() {
    override fun attachBaseContext(newBase: Context) {
        // This runs before onCreate. withAppLanguage reads the preference store from Koin, so Koin
        // must already be started.
        super.attachBaseContext(newBase.withAppLanguage())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_authentication)
    }
}
