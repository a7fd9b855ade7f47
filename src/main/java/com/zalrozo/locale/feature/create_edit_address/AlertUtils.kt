/*
 * Holds a stateless helper that shows an informational alert dialog about three-word location
 * addresses, whose positive button hands a web address to the system so another app can open it.
 */
package com.zalrozo.locale.feature.create_edit_address

import android.app.Activity
import android.content.Intent
import android.net.Uri

object AlertUtils {

    /**
     * Shows a ElneVia info dialog over the given activity. Cancel only dismisses it, and Visit
     * opens the site.
     */
    fun showElneViaDialog(activity: Activity) {
        val builder: android.app.AlertDialog.Builder = android.app.AlertDialog.Builder(activity)
        // Each setter returns the same builder, so the title, message and both buttons chain onto
        // one instance before it is shown.
        builder.setTitle("ElneVia Info")
                .setMessage("ElneVia has divided the world into 3m squares and given each one a unique 3 word address.\n\n" +
                        "Entering a W3W address makes it easier for us to deliver to your exact location.\n\n" +
                        "Discover your ElneVia address today by visiting:\n\n" +
                        "elnevia.com")
                .setNegativeButton("Cancel") { dialog, _ -> dialog.cancel() }
                .setPositiveButton("Visit") { _, _ ->
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse("https://elnevia.com/")
                    // If no installed app handles this view intent, startActivity throws
                    // ActivityNotFoundException from inside the click handler.
                    activity.startActivity(intent)
                }

        builder.create()
        builder.show()
    }

}
