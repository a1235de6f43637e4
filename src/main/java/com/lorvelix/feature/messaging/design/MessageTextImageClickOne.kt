/*
 * Holds a private callback that takes a Uri and does nothing with it.
 */
package com.lorvelix.feature.messaging.design

import android.net.Uri

private val NoOp = { _: Uri -> Unit }
