package com.lorvelix.core.common

import android.transition.Slide

/** Keeps the status and navigation bar backgrounds still while an activity slides in or out. */
fun Slide.setupSlide() {
  excludeTarget(android.R.id.statusBarBackground, true)
  excludeTarget(android.R.id.navigationBarBackground, true)
}
