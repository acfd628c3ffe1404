package app.ui

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.util.Log
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import com.prirotec.libangan.VideoPlayer
import com.prirotec.libangan.VideoPlayerLive
import com.prirotec.libangan.VideoPlayerMovies
import com.prirotec.libangan.VideoPlayerYoutube

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import web.*

import java.io.ByteArrayInputStream

/**
 * type picks the host class: 0 VideoPlayer, 1 VideoPlayerLive, 2 VideoPlayerMovies, anything else
 * VideoPlayerYoutube. Each callback casts host to that class, so a mismatched host and type throws
 * ClassCastException on the first callback.
 */
class PlayerWebViewClient(private val host: Any, private val type: Int) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        when (type) {
            0 -> {
                val p = host as VideoPlayer
                super.onPageFinished(view, url)
                // The view count is bumped on an IO coroutine that nothing waits for, so hiding
                // the overlay is not held up. It fires on every onPageFinished call, reloads
                // included.
                CoroutineScope(Dispatchers.IO).launch {
                    videoStatsIncrement(p.videoId, VideoStats.Views.value, p.span)
                }
                p.binding.progressBar.visibility = View.GONE
            }
            1 -> {
                val p = host as VideoPlayerLive
                super.onPageFinished(view, url)
                p.binding.loadingIndicator.visibility = View.GONE
            }
            2 -> {
                val p = host as VideoPlayerMovies
                super.onPageFinished(view, url)
                p.binding.loadingIndicator.visibility = View.GONE
            }
            else -> {
                val p = host as VideoPlayerYoutube
                super.onPageFinished(view, url)
                p.binding.loadingIndicator.visibility = View.GONE
            }
        }
    }

    /**
     * Returning true cancels the navigation and returning false lets this WebView load it. Type 0
     * and types above 3 keep the default behaviour.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        when (type) {
            0 -> return super.shouldOverrideUrlLoading(view, request)
            1 -> {
                val p = host as VideoPlayerLive
                // A request with no URL is cancelled.
                val requestString: String = request?.url?.toString() ?: return true
                // Embed URLs must be checked first: an embed URL also contains "youtube.com/", so
                // the next branch would otherwise cancel it.
                if (requestString.contains("youtube.com/embed/") || requestString.contains("youtube-nocookie.com/embed/")) {
                    return false
                } else if(requestString.contains("youtube.com/watch") ||
                        requestString.contains("youtube.com/") ||
                        requestString.contains("youtu.be/")
                ) {
                    // Every other YouTube page is cancelled outright, so the player never
                    // navigates away inside the WebView.
                    return true
                } else {
                    // Any other URL goes to an outside app. If none can take it, startActivity
                    // throws and a short toast is shown (0 is Toast.LENGTH_SHORT). True is
                    // returned either way, so this WebView never loads it.
                    try {
                        val uri = Uri.parse(requestString)
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        p.startActivity(intent)
                        return true
                    } catch (e: Exception) {
                        Toast.makeText(p, "Cannot open link.", 0).show()
                        return true
                    }
                }
            }
            2 -> {
                val p = host as VideoPlayerMovies
                val requestString: String = request?.url?.toString() ?: return true
                // Same rules as type 1.
                if (requestString.contains("youtube.com/embed/") || requestString.contains("youtube-nocookie.com/embed/")) {
                    return false
                } else if(requestString.contains("youtube.com/watch") ||
                        requestString.contains("youtube.com/") ||
                        requestString.contains("youtu.be/")
                ) {
                    return true
                } else {

                    try {
                        val uri = Uri.parse(requestString)
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        p.startActivity(intent)
                        return true
                    } catch (e: Exception) {
                        Toast.makeText(p, "Cannot open link.", 0).show()
                        return true
                    }
                }
            }
            3 -> {
                val p = host as VideoPlayerYoutube
                val requestString: String = request?.url?.toString() ?: return true
                // Same rules as type 1.
                if (requestString.contains("youtube.com/embed/") || requestString.contains("youtube-nocookie.com/embed/")) {
                    return false
                } else if(requestString.contains("youtube.com/watch") ||
                        requestString.contains("youtube.com/") ||
                        requestString.contains("youtu.be/")
                ) {
                    return true
                } else {
                    try {
                        val uri = Uri.parse(requestString)
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        p.startActivity(intent)
                        return true
                    } catch (e: Exception) {
                        Toast.makeText(p, "Cannot open link.", 0).show()
                        return true
                    }
                }
            }
            else -> return super.shouldOverrideUrlLoading(view, request)
        }
    }

    /**
     * Every type filters requests through blockList. Only type 0 also records an image URL on its
     * host.
     */
    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
        when (type) {
            0 -> {
                val p = host as VideoPlayer
                // With a null request this becomes the text "null", which is looked up like any
                // other URL.
                val requestString: String = request?.url.toString()
                // A matched request gets an empty text/plain body in place of the network
                // response.
                if (blockKeyOf(requestString) in blockList) {
                    val emptyResponse = WebResourceResponse(
                        "text/plain",
                        "UTF-8",
                        ByteArrayInputStream("".toByteArray())
                    )
                    return emptyResponse
                }
                // This callback does not run on the UI thread, so p.pendingText is written from a
                // background thread. Each matching image request overwrites it, leaving the last
                // one seen.
                if (requestString.contains("vkcdn5.com/i") && requestString.contains(".jpg")) {
                    p.pendingText = requestString
                }
                // Returning super's result lets the WebView fetch the resource normally.
                return super.shouldInterceptRequest(view, request)
            }
            1 -> {
                val requestString: String = request?.url.toString()
                if (blockKeyOf(requestString) in blockList) {
                    val emptyResponse = WebResourceResponse(
                        "text/plain",
                        "UTF-8",
                        ByteArrayInputStream("".toByteArray())
                    )
                    return emptyResponse
                }
                return super.shouldInterceptRequest(view, request)
            }
            2 -> {
                val requestString: String = request?.url.toString()
                if (blockKeyOf(requestString) in blockList) {
                    val emptyResponse = WebResourceResponse(
                        "text/plain",
                        "UTF-8",
                        ByteArrayInputStream("".toByteArray())
                    )
                    return emptyResponse
                }
                return super.shouldInterceptRequest(view, request)
            }
            else -> {
                val requestString: String = request?.url.toString()
                if (blockKeyOf(requestString) in blockList) {
                    val emptyResponse = WebResourceResponse(
                        "text/plain",
                        "UTF-8",
                        ByteArrayInputStream("".toByteArray())
                    )
                    return emptyResponse
                }
                return super.shouldInterceptRequest(view, request)
            }
        }
    }

    /**
     * Each type handles errors the same way, differing only in which host's WebView gets the
     * fallback page.
     */
    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        when (type) {
            0 -> {
                val p = host as VideoPlayer
                super.onReceivedError(view, request, error)
                // When errorCode is 2 the connectivity check is skipped and the fallback page is
                // always shown. A null error or any other code shows it only when neither Wi-Fi
                // nor cellular transport is found.
                if (error == null || error.errorCode != 2) {
                    // Only a Wi-Fi or cellular network counts as a usable connection
                    val context = p.applicationContext
                    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val activeNetwork = manager.activeNetwork
                    var connected = false
                    if (activeNetwork != null) {
                        val capabilities = manager.getNetworkCapabilities(activeNetwork)
                        if (capabilities != null &&
                            (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
                        ) {
                            connected = true
                        }
                    }
                    // While online, the current page stays and only the code is logged.
                    if (connected) {
                        Log.d("CONSOLE", "error type ${error?.errorCode}")
                        return
                    }
                }
                Log.d("CONSOLE", "No internet connection")
                // This replaces whatever the WebView showed. With a null base URL the page loads
                // as about:blank.
                p.webView.loadDataWithBaseURL(null, "<!DOCTYPE html><html><head><style> body { font-family: Arial, sans-serif; text-align: center; padding: 20px; } h1 { color: #ff0000; } p { color: #fff; font-size: 18px; } </style></head><body><h1>Oops! Something went wrong.</h1> <p>Please check your internet connection or try again later.</p></body></html>", "text/html", "UTF-8", null)
            }
            1 -> {
                val p = host as VideoPlayerLive
                super.onReceivedError(view, request, error)
                if (error == null || error.errorCode != 2) {
                    val context = p.applicationContext
                    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val activeNetwork = manager.activeNetwork
                    var connected = false
                    if (activeNetwork != null) {
                        val capabilities = manager.getNetworkCapabilities(activeNetwork)
                        if (capabilities != null &&
                            (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
                        ) {
                            connected = true
                        }
                    }
                    if (connected) {
                        Log.d("CONSOLE", "error type ${error?.errorCode}")
                        return
                    }
                }
                Log.d("CONSOLE", "No internet connection")
                p.webView.loadDataWithBaseURL(null, "<!DOCTYPE html><html><head><style> body { font-family: Arial, sans-serif; text-align: center; padding: 20px; } h1 { color: #ff0000; } p { color: #fff; font-size: 18px; } </style></head><body><h1>Oops! Something went wrong.</h1> <p>Please check your internet connection or try again later.</p></body></html>", "text/html", "UTF-8", null)
            }
            2 -> {
                val p = host as VideoPlayerMovies
                super.onReceivedError(view, request, error)
                if (error == null || error.errorCode != 2) {
                    val context = p.applicationContext
                    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val activeNetwork = manager.activeNetwork
                    var connected = false
                    if (activeNetwork != null) {
                        val capabilities = manager.getNetworkCapabilities(activeNetwork)
                        if (capabilities != null &&
                            (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
                        ) {
                            connected = true
                        }
                    }
                    if (connected) {
                        Log.d("CONSOLE", "error type ${error?.errorCode}")
                        return
                    }
                }
                Log.d("CONSOLE", "No internet connection")
                p.webView.loadDataWithBaseURL(null, "<!DOCTYPE html><html><head><style> body { font-family: Arial, sans-serif; text-align: center; padding: 20px; } h1 { color: #ff0000; } p { color: #fff; font-size: 18px; } </style></head><body><h1>Oops! Something went wrong.</h1> <p>Please check your internet connection or try again later.</p></body></html>", "text/html", "UTF-8", null)
            }
            else -> {
                val p = host as VideoPlayerYoutube
                super.onReceivedError(view, request, error)
                if (error == null || error.errorCode != 2) {
                    val context = p.applicationContext
                    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val activeNetwork = manager.activeNetwork
                    var connected = false
                    if (activeNetwork != null) {
                        val capabilities = manager.getNetworkCapabilities(activeNetwork)
                        if (capabilities != null &&
                            (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
                        ) {
                            connected = true
                        }
                    }
                    if (connected) {
                        Log.d("CONSOLE", "error type ${error?.errorCode}")
                        return
                    }
                }
                Log.d("CONSOLE", "No internet connection")
                p.webView.loadDataWithBaseURL(null, "<!DOCTYPE html><html><head><style> body { font-family: Arial, sans-serif; text-align: center; padding: 20px; } h1 { color: #ff0000; } p { color: #fff; font-size: 18px; } </style></head><body><h1>Oops! Something went wrong.</h1> <p>Please check your internet connection or try again later.</p></body></html>", "text/html", "UTF-8", null)
            }
        }
    }

    /**
     * Only type 0 reacts, with a long toast of the response object's text. This fires for failing
     * sub-resources too, so one page can raise several toasts.
     */
    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
        when (type) {
            0 -> {
                val p = host as VideoPlayer
                super.onReceivedHttpError(view, request, errorResponse)
                Toast.makeText(
                    p,
                    "onReceivedHttpError:$errorResponse", Toast.LENGTH_LONG
                ).show()
            }
            else -> return super.onReceivedHttpError(view, request, errorResponse)
        }
    }
}
