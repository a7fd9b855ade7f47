/*
 * Shows raw card input in Compose text fields without changing the stored text. Card numbers are
 * grouped by four with spaces, and expiry input is grouped by two with slashes. Each
 * transformation supplies an offset mapping that adds one separator per full group, capped at the
 * number of separators actually inserted.
 */
package com.zalrozo.locale.feature.creditCardScan

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

object CreditCardVisualTransformation {

    const val CardNumberMaxLength = 16
    const val CardNumberMinLength = 15

    const val DateFieldLength = 2

    const val CVCMaxLength = 4
    const val CVCMinLength = 3

    val cardNumberTransformation = VisualTransformation { text ->
        val trimmedText = text.text
        val chunks = trimmedText.chunked(4)

        val transformedText = chunks.joinToString(" ")

        val lastValidIndex = when (chunks.isEmpty()) {
            true -> 0
            false -> chunks.lastIndex
        }

        TransformedText(
            AnnotatedString(transformedText),
            offsetMapping = object : OffsetMapping {
                override fun originalToTransformed(offset: Int): Int {
                    // For the input 123456789, the display is "1234 5678 9" and lastValidIndex is
                    // 2, so offset 4 maps to 5 and offset 9 maps to 11. For 12345678, the cap of 1
                    // maps offset 8 to 9, the end of "1234 5678", not past it.
                    return offset + minOf(offset / 4, lastValidIndex)
                }

                override fun transformedToOriginal(offset: Int): Int {
                    // This reverses the mapping above, since each displayed group of five is four
                    // digits plus a space. Offset 11 in "1234 5678 9" maps back to 9.
                    return offset - minOf(offset / 5, lastValidIndex)
                }
            },
        )
    }

    val cardExpiryTransformation = VisualTransformation { text ->
        val trimmedText = text.text
        val chunks = trimmedText.chunked(2)

        val transformedText = chunks.joinToString("/")

        val lastValidIndex = when (chunks.isEmpty()) {
            true -> 0
            false -> chunks.lastIndex
        }

        TransformedText(
            AnnotatedString(transformedText),
            offsetMapping = object : OffsetMapping {
                override fun originalToTransformed(offset: Int): Int {
                    // For the input 1234, the display is "12/34", so offset 4 maps to 5; the cap
                    // of 1 keeps it from reaching 6.
                    return offset + minOf(offset / 2, lastValidIndex)
                }

                override fun transformedToOriginal(offset: Int): Int {
                    // Each displayed group of three is two digits plus a slash, so offset 5 maps
                    // back to 4.
                    return offset - minOf(offset / 3, lastValidIndex)
                }
            },
        )
    }


}
