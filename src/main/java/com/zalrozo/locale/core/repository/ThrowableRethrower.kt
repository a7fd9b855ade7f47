/*
 * Singleton that rethrows the given throwable unchanged and never returns.
 */
package com.zalrozo.locale.core.repository

private object ThrowableRethrower {

    operator fun invoke(it: Throwable): Nothing = throw it

}
