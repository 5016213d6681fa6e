package co.garrarex.serviceprovider.features.authentication

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import co.garrarex.serviceprovider.R

/**
 * Hosts the sign-in graph, which starts on the get-started screen.
 */
class AuthenticationActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_authentication)
    }
}
