package com.lorvelix.core.common

import com.lorvelix.feature.bundle.BundleStepFragment

/**
 * Gets the language tag for the configuration's primary locale.
 *
 * Precondition: None
 *
 * @return The [String] language tag representing the configuration's primary Locale.
 */
fun BundleStepFragment.getLanguageTag(): String = requireActivity().resources.configuration.locales[0].toLanguageTag()
