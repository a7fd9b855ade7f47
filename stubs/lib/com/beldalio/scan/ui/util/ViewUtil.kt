// Stands in for a card-scanning library (com.beldalio.*), which is not served here: a small plain
// replacement written from the app's callers (CreditCardScanActivity and its listeners). There is no
// camera here, so no card is ever recognised; the camera adapter reports that through the error listener.
package com.beldalio.scan.ui.util

import android.graphics.Rect
import android.view.View

/** The view's bounds within its parent. */
fun View.asRect(): Rect = Rect(left, top, right, bottom)
