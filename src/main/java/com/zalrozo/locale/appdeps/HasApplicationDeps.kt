/*
 * Implemented by the Application so Context.applicationDeps() can find the graph.
 */
package com.zalrozo.locale.appdeps

interface HasApplicationDeps {

    val applicationDeps: ApplicationDeps

}
