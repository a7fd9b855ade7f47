/*
 * Fixed catalogue of the FAQ entries, each pairing a question string resource with its answer
 * string resource. The enum has 31 constants, Faq0 to Faq30, and each constant's number matches
 * both its ordinal and the index in its resource names.
 */
package com.zalrozo.locale.feature.mmi.faq.models

import androidx.annotation.StringRes
import com.zalrozo.locale.feature.mmi.faq.R

/**
 * values() and entries return the constants in declaration order, so moving a constant changes the
 * order seen by any code that iterates them.
 */
enum class FaqQuestions(
    @StringRes val titleRes: Int,
    @StringRes val subtitleRes: Int
) {
    /**
     * A new question needs a constant here plus both mmi_faq_N and mmi_faq_N_answer in this
     * module's R. If either resource is missing, the reference fails to compile.
     */
    Faq0(
        titleRes = R.string.mmi_faq_0,
        subtitleRes = R.string.mmi_faq_0_answer
    ),
    Faq1(
        titleRes = R.string.mmi_faq_1,
        subtitleRes = R.string.mmi_faq_1_answer
    ),
    Faq2(
        titleRes = R.string.mmi_faq_2,
        subtitleRes = R.string.mmi_faq_2_answer
    ),
    Faq3(
        titleRes = R.string.mmi_faq_3,
        subtitleRes = R.string.mmi_faq_3_answer
    ),
    Faq4(
        titleRes = R.string.mmi_faq_4,
        subtitleRes = R.string.mmi_faq_4_answer
    ),
    Faq5(
        titleRes = R.string.mmi_faq_5,
        subtitleRes = R.string.mmi_faq_5_answer
    ),
    Faq6(
        titleRes = R.string.mmi_faq_6,
        subtitleRes = R.string.mmi_faq_6_answer
    ),
    Faq7(
        titleRes = R.string.mmi_faq_7,
        subtitleRes = R.string.mmi_faq_7_answer
    ),
    Faq8(
        titleRes = R.string.mmi_faq_8,
        subtitleRes = R.string.mmi_faq_8_answer
    ),
    Faq9(
        titleRes = R.string.mmi_faq_9,
        subtitleRes = R.string.mmi_faq_9_answer
    ),
    Faq10(
        titleRes = R.string.mmi_faq_10,
        subtitleRes = R.string.mmi_faq_10_answer
    ),
    Faq11(
        titleRes = R.string.mmi_faq_11,
        subtitleRes = R.string.mmi_faq_11_answer
    ),
    Faq12(
        titleRes = R.string.mmi_faq_12,
        subtitleRes = R.string.mmi_faq_12_answer
    ),
    Faq13(
        titleRes = R.string.mmi_faq_13,
        subtitleRes = R.string.mmi_faq_13_answer
    ),
    Faq14(
        titleRes = R.string.mmi_faq_14,
        subtitleRes = R.string.mmi_faq_14_answer
    ),
    Faq15(
        titleRes = R.string.mmi_faq_15,
        subtitleRes = R.string.mmi_faq_15_answer
    ),
    Faq16(
        titleRes = R.string.mmi_faq_16,
        subtitleRes = R.string.mmi_faq_16_answer
    ),
    Faq17(
        titleRes = R.string.mmi_faq_17,
        subtitleRes = R.string.mmi_faq_17_answer
    ),
    Faq18(
        titleRes = R.string.mmi_faq_18,
        subtitleRes = R.string.mmi_faq_18_answer
    ),
    Faq19(
        titleRes = R.string.mmi_faq_19,
        subtitleRes = R.string.mmi_faq_19_answer
    ),
    Faq20(
        titleRes = R.string.mmi_faq_20,
        subtitleRes = R.string.mmi_faq_20_answer
    ),
    Faq21(
        titleRes = R.string.mmi_faq_21,
        subtitleRes = R.string.mmi_faq_21_answer
    ),
    Faq22(
        titleRes = R.string.mmi_faq_22,
        subtitleRes = R.string.mmi_faq_22_answer
    ),
    Faq23(
        titleRes = R.string.mmi_faq_23,
        subtitleRes = R.string.mmi_faq_23_answer
    ),
    Faq24(
        titleRes = R.string.mmi_faq_24,
        subtitleRes = R.string.mmi_faq_24_answer
    ),
    Faq25(
        titleRes = R.string.mmi_faq_25,
        subtitleRes = R.string.mmi_faq_25_answer
    ),
    Faq26(
        titleRes = R.string.mmi_faq_26,
        subtitleRes = R.string.mmi_faq_26_answer
    ),
    Faq27(
        titleRes = R.string.mmi_faq_27,
        subtitleRes = R.string.mmi_faq_27_answer
    ),
    Faq28(
        titleRes = R.string.mmi_faq_28,
        subtitleRes = R.string.mmi_faq_28_answer
    ),
    Faq29(
        titleRes = R.string.mmi_faq_29,
        subtitleRes = R.string.mmi_faq_29_answer
    ),
    /**
     * No semicolon follows the last constant because the enum has no body. Adding properties or
     * functions below it requires one.
     */
    Faq30(
        titleRes = R.string.mmi_faq_30,
        subtitleRes = R.string.mmi_faq_30_answer
    )
}
