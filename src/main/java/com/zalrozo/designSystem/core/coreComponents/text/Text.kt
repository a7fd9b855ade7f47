/*
 * Renders design-system text in Compose, either through an Android HTML text view or through the
 * Compose material Text. The String entry point sends text to HtmlText only when readAsHtml is set
 * and the text contains a tag-like span. Otherwise it turns **bold** markers into bold spans and
 * passes the result on. Both AnnotatedString paths end in the last Text, which takes size, weight,
 * alignment and overflow from TextOptions and animates colour changes. HtmlText maps the same
 * TextOptions onto the view's own properties.
 */
package com.zalrozo.designSystem.core.coreComponents.text

import android.os.Build
import android.text.Layout.JUSTIFICATION_MODE_INTER_WORD
import android.text.Layout.JUSTIFICATION_MODE_NONE
import android.view.Gravity
import androidx.compose.animation.animateColorAsState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.res.ResourcesCompat
import com.zalrozo.designSystem.core.theme.LocaleColor
import com.zalrozo.designSystem.core.theme.localeFontFamily
import com.zalrozo.locale.core.designSystem.core.R
import org.sufficientlysecure.htmltextview.HtmlTextView

/**
 * Lazily matches any angle-bracketed span, so plain text such as "1 < 2 and 3 > 0" also counts as
 * HTML here.
 */
private val htmlRegex = Regex("<(.*?)>")

// The markdown the texts use: **bold**. The asterisks are dropped and the enclosed text, which neither starts
// nor ends with a space or an asterisk, is bold; so a masked card number ("**** **** **** 4321") stays as it is.
private val boldRegex = Regex("\\*\\*([^\\s*](?:[^*]*[^\\s*])?)\\*\\*")

/**
 * Copies the plain text between matches, then the captured group in bold. For "Pay **now** please"
 * this gives "Pay ", a bold "now", then " please". range.last is inclusive, hence the +1. With no
 * match, the final append copies the whole text unstyled.
 */
private fun applyMarkdown(text: String): AnnotatedString = buildAnnotatedString {
    var last = 0
    boldRegex.findAll(text).forEach { match ->
        append(text.substring(last, match.range.first))
        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { append(match.groupValues[1]) }
        last = match.range.last + 1
    }
    append(text.substring(last))
}

@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: LocaleColor = LocaleColor.DarkGray,
    options: TextOptions = TextOptions(),
    maxLines: Int = Int.MAX_VALUE,
    readAsHtml: Boolean = false,
) {
    // Both conditions must hold, so a readAsHtml string without tags still goes through the
    // markdown path and never creates an HtmlTextView.
    if (readAsHtml && htmlRegex.containsMatchIn(text))
        HtmlText(
            text = text,
            modifier = modifier,
            color = color,
            options = options,
            maxLines = maxLines
        )
    else Text(
        text = applyMarkdown(text),
        fontFamily = localeFontFamily,
        modifier = modifier,
        color = color,
        options = options,
        maxLines = maxLines
    )
}

/**
 * Takes already styled text and skips the markdown step, only filling in the locale font family.
 */
@Composable
fun Text(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: LocaleColor = LocaleColor.DarkGray,
    options: TextOptions = TextOptions(),
    maxLines: Int = Int.MAX_VALUE,

    ) =
    Text(
        text = text,
        fontFamily = localeFontFamily,
        modifier = modifier,
        color = color,
        options = options,
        maxLines = maxLines
    )

/**
 * The factory creates the view once, and update reapplies every setting. setHtml runs last, so the
 * HTML is rendered with colour, size, line limit and font already in place. TextView's textSize
 * setter reads the value as sp.
 */
@Composable
fun HtmlText(
    text: String,
    modifier: Modifier = Modifier,
    color: LocaleColor = LocaleColor.DarkGray,
    options: TextOptions = TextOptions(),
    maxLines: Int = Int.MAX_VALUE,
) = AndroidView(
    factory = { HtmlTextView(it) },
    modifier = modifier,
    update = {
        it.setTextColor(color.color.toArgb())
        it.textSize = options.size.textUnit.value
        it.maxLines = maxLines
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            it.justificationMode = if (options.alignment == LocaleTextAlignment.Justify)
                JUSTIFICATION_MODE_INTER_WORD
            else JUSTIFICATION_MODE_NONE
        it.gravity = when (options.alignment) {
            // Justify falls through to START gravity. On API 29 and above it is also justified by
            // word; below that it is only start-aligned.
            LocaleTextAlignment.Center -> Gravity.CENTER
            LocaleTextAlignment.End -> Gravity.END
            else -> Gravity.START
        }
        it.typeface = ResourcesCompat.getFont(
            it.context, when (options.weight) {
                // Each TextOptions weight maps to its own font resource instead of using
                // localeFontFamily.
                LocaleTextWeight.Regular -> R.font.montserrat_regular
                LocaleTextWeight.Semi -> R.font.montserrat_semi_bold
                LocaleTextWeight.Bold -> R.font.montserrat_bold
            }
        )
        it.setHtml(text)
    })

// --------------------------------------------------------------------------------------------------------------------

@Composable
fun Text(
    text: AnnotatedString,
    fontFamily: FontFamily,
    modifier: Modifier = Modifier,
    color: LocaleColor = LocaleColor.DarkGray,
    size: Dp? = null,
    options: TextOptions = TextOptions(),
    maxLines: Int = Int.MAX_VALUE
) {
    // An explicit size overrides options.size; for example, size = 14.dp becomes 14.sp.
    androidx.compose.material.Text(
        text = text,
        color = animateColorAsState(targetValue = color.color).value,
        modifier = modifier,
        fontSize = size?.value?.sp ?: options.size.textUnit,
        fontStyle = FontStyle.Normal,
        fontWeight = options.weight.weightUnit,
        textAlign = options.alignment.textAlign,
        overflow = options.overflow,
        fontFamily = fontFamily,
        maxLines = maxLines
    )
}
