/*
 * Shows a full-screen dialog whose WebView loads an authorization url and watches each navigation
 * for InstagramApp.mCallbackUrl. When a navigation reaches that url, the dialog sends the "code"
 * query parameter or an error text to OAuthDialogListener and closes itself. A load failure in the
 * main frame also reports an error and closes the dialog. Callers build the dialog through
 * getInstance, which sets url and listener before the view exists, because setUpWebView reads url
 * from onViewCreated.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.account.instagram

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.DialogFragment
import co.garrarex.serviceprovider.baseserviceprovider.R

class InstagramAuthorizeDialog : DialogFragment() {
    /**
     * Set only through getInstance. setUpWebView loads this value once the view exists.
     */
    private var url: String? = null
    /**
     * Gets onComplete with the code or onError with a message, and the dialog dismisses itself
     * after either call.
     */
    var listener: OAuthDialogListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_Dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.instagram_authorize_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpWebView()
    }

    /**
     * The dialog window exists only once the dialog has been created, so the sizing happens here.
     * Filling the screen with a transparent background lets the inflated layout draw its own
     * frame.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null && dialog.window != null) {
            dialog.setCancelable(true)
            dialog.window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setUpWebView() {
        // Each line looks up the same wv_page WebView again, and every call is skipped if the
        // layout has no such view.
        requireView().findViewById<WebView>(R.id.wv_page)?.isVerticalScrollBarEnabled = true
        requireView().findViewById<WebView>(R.id.wv_page)?.isHorizontalScrollBarEnabled = true
        requireView().findViewById<WebView>(R.id.wv_page)?.settings?.javaScriptEnabled = true
        requireView().findViewById<WebView>(R.id.wv_page)?.loadUrl(url)

        requireView().findViewById<WebView>(R.id.wv_page)?.webViewClient =
            object : WebViewClient() {
                // Returning true stops the WebView from loading the callback url itself, so the
                // page never shows. Any other url returns false and loads as usual.
                override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                    // The token is the "code" query parameter of the callback url
                    return if (url.startsWith(InstagramApp.mCallbackUrl)) {
                        // For "callback?code=abc#_", the "code" parameter is "abc", and
                        // "abc" is passed to the listener.
                        val uri = Uri.parse(url)
                        val code = uri.getQueryParameter("code")
                        if (code != null) {
                            listener?.onComplete(code.replace("#_", ""))
                        } else {
                            // An error takes the first text found among error_description, error
                            // and the full url. For example, "callback?error=access_denied"
                            // reports "access_denied".
                            listener?.onError(
                                uri.getQueryParameter("error_description")
                                    ?: uri.getQueryParameter("error") ?: url
                            )
                        }
                        // The dialog closes on both the success path and the error path, so the
                        // listener hears back at most once for each callback.
                        dismiss()
                        true
                    } else {
                        false
                    }
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    // A main page error reports its description and closes the
                    // dialog.
                    super.onReceivedError(view, request, error)
                    if (request?.isForMainFrame == true) {
                        // Failures of subresources such as images and scripts are ignored. A null
                        // error, or one with no description, reports the literal text
                        // "description".
                        listener?.onError(error?.description?.toString() ?: "description")
                        dismiss()
                    }
                }
            }
    }

    companion object {
        /**
         * Creates a dialog that loads the given url and reports to the listener.
         */
        fun getInstance(
            url: String,
            listener: OAuthDialogListener
        ): InstagramAuthorizeDialog {
            // The url and listener go straight onto the new instance and are read later, when the
            // view is created.
            val dialog = InstagramAuthorizeDialog()
            dialog.url = url
            dialog.listener = listener
            return dialog
        }
    }
}
