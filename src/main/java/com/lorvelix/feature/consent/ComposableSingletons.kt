/*
 * Keeps two composable lambdas as vals on nested objects, so each lambda is created once and then
 * reused. One renders ConsentScreen as a success with sample content, nothing submitted and a
 * no-op PDF handler; the other draws a close icon inside a circle.
 */
package com.lorvelix.feature.consent

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.lorvelix.core.design.Spacing
import com.lorvelix.core.design.LorvelixTheme
import com.lorvelix.feature.bundle.StepScreenState
import com.lorvelix.feature.bundle.StepSubmitState

/**
 * Internal singleton holding memoized composable lambdas.
 */
internal object ComposableSingletons {
  object ConsentScreenLambdas {
    /**
     * The empty onAccessPdf handler means the PDF action does nothing when this lambda is
     * rendered.
     */
    val lambda1: @Composable () -> Unit = {
      ConsentScreen(
        viewState = StepScreenState.Success(ConsentPreviewData.sampleConsentContent),
        submitState = StepSubmitState.NotSubmitted,
        onAccessPdf = {},
      )
    }
  }

  object ConsentSignatureConfirmationScreenLambdas {
    /**
     * Background comes before padding, so the circle covers the glyph plus spacingLarge on every
     * side; swapping them would shrink the circle to the glyph alone.
     */
    val lambda1: @Composable () -> Unit = {
      Icon(
        imageVector = Icons.Rounded.Close,
        contentDescription = stringResource(R.string.bundle_consent_close),
        modifier =
          Modifier.background(color = MaterialTheme.colorScheme.surfaceVariant, shape = CircleShape)
            .padding(Spacing.spacingLarge),
        tint = LorvelixTheme.colorScheme.iconDefault,
      )
    }
  }
}
