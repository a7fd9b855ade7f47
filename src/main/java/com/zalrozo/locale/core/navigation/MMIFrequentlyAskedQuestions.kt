/*
 * Singleton Screen with no arguments, so every use refers to one shared instance.
 */
package com.zalrozo.locale.core.navigation

object MMIFrequentlyAskedQuestions : Screen()
