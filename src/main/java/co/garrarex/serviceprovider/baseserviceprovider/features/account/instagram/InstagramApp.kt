package co.garrarex.serviceprovider.baseserviceprovider.features.account.instagram

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.calridex.basecleanarchitecture.base.di.MainModule
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

/**
 * Links an Instagram account through Instagram's OAuth: authorize() shows Instagram's page in
 * InstagramAuthorizeDialog; the code it hands back is exchanged for an access token, that one for a
 * long-lived token, and the listener gets the token with its lifetime in seconds.
 */
class InstagramApp(
    private val activity: FragmentActivity,
    private val clientId: String,
    private val clientSecret: String,
    callbackUrl: String
) {

    interface OAuthAuthenticationListener {
        fun onSuccess(accessToken: String?, count: Int)
        fun onFail(error: String?)
    }

    /** Instagram's own requests, without the app's interceptors (those sign only Retrofit's calls). */
    private val client: OkHttpClient = MainModule.provideOkHttp(false, emptyList(), activity.applicationContext)
    private var listener: OAuthAuthenticationListener? = null

    init {
        mCallbackUrl = callbackUrl
    }

    fun setListener(listener: OAuthAuthenticationListener) {
        this.listener = listener
    }

    fun authorize() {
        val url = "https://api.instagram.com/oauth/authorize".toHttpUrl().newBuilder()
            .addQueryParameter("client_id", clientId)
            .addQueryParameter("redirect_uri", mCallbackUrl)
            .addQueryParameter("scope", "user_profile,user_media")
            .addQueryParameter("response_type", "code")
            .build()
        InstagramAuthorizeDialog.getInstance(url.toString(), object : OAuthDialogListener {
            override fun onComplete(accessToken: String) = exchange(accessToken)
            override fun onError(error: String) {
                listener?.onFail(error)
            }
        }).show(activity.supportFragmentManager, "instagramAuthorize")
    }

    /** Off the main thread: the code for a short-lived token, that for a long-lived one. */
    private fun exchange(code: String) {
        Thread {
            val main = Handler(Looper.getMainLooper())
            try {
                val short = JSONObject(send(Request.Builder().url("https://api.instagram.com/oauth/access_token")
                    .post(FormBody.Builder()
                        .add("client_id", clientId)
                        .add("client_secret", clientSecret)
                        .add("grant_type", "authorization_code")
                        .add("redirect_uri", mCallbackUrl)
                        .add("code", code)
                        .build())
                    .build()))
                val long = JSONObject(send(Request.Builder().url("https://graph.instagram.com/access_token".toHttpUrl()
                    .newBuilder()
                    .addQueryParameter("grant_type", "ig_exchange_token")
                    .addQueryParameter("client_secret", clientSecret)
                    .addQueryParameter("access_token", short.getString("access_token"))
                    .build()).build()))
                main.post { listener?.onSuccess(long.getString("access_token"), long.getInt("expires_in")) }
            } catch (e: Exception) {
                main.post { listener?.onFail(e.message) }
            }
        }.start()
    }

    private fun send(request: Request): String = client.newCall(request).execute().use { response ->
        val body = response.body?.string().orEmpty()
        if (!response.isSuccessful) throw IllegalStateException("Instagram answered ${response.code}: $body")
        body
    }

    companion object {
        /** Where Instagram sends the person back; InstagramAuthorizeDialog takes the code from it. */
        var mCallbackUrl: String = ""
    }
}
