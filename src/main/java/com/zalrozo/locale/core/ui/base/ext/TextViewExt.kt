/*
 * Adds spans to a TextView: clickable underlined links found by substring, a whole-view underline
 * flag, and appended text in a resource color. makeLinks spans a SpannableString copy of the text,
 * then sets it back as SPANNABLE with LinkMovementMethod so that taps reach the spans.
 */
package com.zalrozo.locale.core.ui.base.ext

import android.graphics.Paint
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat

fun TextView.makeLinks(vararg links: Pair<String, View.OnClickListener>) {
    val spannableString = SpannableString(this.text)
    // each link is searched after the previous one, so repeated texts get separate spans
    var startIndexOfLink = -1
    for (link in links) {
        val clickableSpan = object : ClickableSpan() {
            override fun updateDrawState(textPaint: TextPaint) {
                textPaint.color = textPaint.linkColor
                textPaint.isUnderlineText = true
            }

            override fun onClick(view: View) {
                // Moving the selection to 0 drops the highlight that LinkMovementMethod leaves on
                // the tapped span, before the listener runs.
                Selection.setSelection((view as TextView).text as Spannable, 0)
                view.invalidate()
                link.second.onClick(view)
            }
        }
        // Links must be passed in text order. For "a b a" with two "a" links, the searches start
        // at 0 and 1, giving spans at 0 and 4.
        startIndexOfLink = this.text.toString().indexOf(link.first, startIndexOfLink + 1)
        spannableString.setSpan(
            clickableSpan, startIndexOfLink,
            startIndexOfLink + link.first.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    this.movementMethod = LinkMovementMethod.getInstance()
    this.setText(spannableString, TextView.BufferType.SPANNABLE)
}

fun TextView.makeUnderline() {
    this.paintFlags = this.paintFlags or Paint.UNDERLINE_TEXT_FLAG
}

/**
 * color is a color resource id, and null or empty text appends nothing.
 */
fun TextView.appendWithColor(string: String?, color: Int) {
    if (!string.isNullOrEmpty()) {
        val spannableString = SpannableString(string)
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, color)),
            0,
            spannableString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        append(spannableString)
    }
}
