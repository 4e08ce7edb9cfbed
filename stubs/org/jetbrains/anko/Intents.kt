// Stand-in for Anko, which is not served: only the startActivity helper that the screens call.
package org.jetbrains.anko

import android.app.Activity
import android.content.Context
import android.content.Intent

/**
 * Starts activity T with each pair put in as an intent extra (ints and strings).
 */
inline fun <reified T : Activity> Context.startActivity(vararg params: Pair<String, Any?>) {
    val intent = Intent(this, T::class.java)
    for ((key, value) in params) {
        // Unlike Anko, any non-Int value must be a String.
        if (value is Int) intent.putExtra(key, value) else intent.putExtra(key, value as String?)
    }
    startActivity(intent)
}
