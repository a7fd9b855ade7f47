package com.zalrozo.locale.core.ui.base.ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

/** The pixels of dp density-independent pixels. */
fun Context.getPxFromDp(dp: Int): Int = (dp * resources.displayMetrics.density).toInt()

@JvmName("pxFromDp")
fun getPxFromDp(context: Context, dp: Int): Int = context.getPxFromDp(dp)

/** Opens the map app at the place, labelled with its name. */
fun startGoogleMaps(activity: Activity, latitude: Double, longitude: Double, name: String) {
    val uri = Uri.parse("geo:$latitude,$longitude?q=$latitude,$longitude(${Uri.encode(name)})")
    activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
}

/** Opens the dialler with the number. */
fun startPhone(activity: Activity, phone: String) {
    activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
}
