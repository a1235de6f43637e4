/*
 * Builds a preferences file name as package name, a dot, then the given name.
 */
package com.lorvelix.core.sharedpreferences

import android.content.Context

fun preferencesFileName(context: Context, name: String) = "${context.packageName}.$name"
