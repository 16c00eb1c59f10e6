/*
 * Persists an EditText's text in a private preferences file, keyed by the view id, and restores it
 * when called.
 */
package com.yy.mobile.vivo

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

fun EditText.autoSaveLastModifyRecord(defaultValue: String = "") {
    val sp = context.getSharedPreferences("autoSaveLastModifyRecord", Context.MODE_PRIVATE)
    setText(sp.getString(id.toString(), defaultValue))
    // The watcher is added after setText, so restoring does not trigger a save, but every later
    // edit writes asynchronously through apply.
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            sp.edit()
                    .putString(id.toString(), s.toString())
                    .apply()
        }

        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
            // ignore
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
            // ignore
        }
    })
}
