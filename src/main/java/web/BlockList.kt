package web

import android.net.Uri
import app.ui.YoutubeUrlPatterns

/**
 * The hosts the player WebViews answer with an empty body: the "list" values the main screen
 * loads from the ads_blocked collection into YoutubeUrlPatterns.entries.
 */
@Suppress("UNCHECKED_CAST")
val blockList: List<Any?>
    get() = YoutubeUrlPatterns.entries as List<Any?>

/**
 * A request is looked up by its host, e.g. "https://ads.example.com/a.js" gives
 * "ads.example.com"; text without a host is its own key.
 */
fun blockKeyOf(url: String): String = Uri.parse(url).host ?: url
