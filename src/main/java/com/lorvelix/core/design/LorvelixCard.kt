package com.lorvelix.core.design

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp

import com.lorvelix.core.analytics.AnalyticsControlID
import com.lorvelix.core.analytics.PreviewAnalyticsControlID

/**
 * Clickable card exposed to accessibility as a button, with clicks passed through withAnalytics
 * under analyticsControlID when one is given. The elevation value sets the corner radius.
 */
@Composable
fun LorvelixCard(
    modifier: Modifier = Modifier,
    analyticsControlID: AnalyticsControlID?,
    elevation: Dp = dimensionResource(R.dimen.RADIUS_SMALL),
    enabled: Boolean = true,
    onClick: () -> Unit,
    content: @Composable ColumnScope.() -> Unit
) {
    // When disabled, the card renders as LorvelixCardPlain. onClick and analyticsControlID are then
    // unused, and no button role is set.
    if (!enabled) {
        return LorvelixCardPlain(
            modifier = modifier,
            elevation = elevation,
            content = content
        )
    }

    // Shape, colour and border match LorvelixCardPlain, so toggling enabled changes only
    // clickability and semantics, not appearance.
    Card(
        modifier = modifier.semantics { role = Role.Button },
        shape = RoundedCornerShape(elevation),
        colors = CardDefaults.cardColors(
            containerColor = LorvelixTheme.colorScheme.surface
        ),
        border = BorderStroke(
            width = dimensionResource(R.dimen.BORDER_STROKE_SM),
            color = MaterialTheme.colorScheme.outline
        ),
        onClick = if (analyticsControlID != null) onClick.withAnalytics(analyticsControlID) else onClick,
        content = content
    )

}

/**
 * Non-clickable card styled the same as LorvelixCard: surface container, outline border, and
 * elevation as corner radius.
 */
@Composable
fun LorvelixCardPlain(
    modifier: Modifier = Modifier,
    elevation: Dp = dimensionResource(R.dimen.RADIUS_SMALL),
    content: @Composable ColumnScope.() -> Unit
) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(elevation),
        colors = CardDefaults.cardColors(
            containerColor = LorvelixTheme.colorScheme.surface
        ),
        border = BorderStroke(
            width = dimensionResource(R.dimen.BORDER_STROKE_SM),
            color = MaterialTheme.colorScheme.outline
        ),
        content = content
    )
}


/**
 * Styling is identical to LorvelixCardPlain: surface container, outline border, and elevation as
 * corner radius.
 */
@Composable
fun ShimmerCard(
    modifier: Modifier = Modifier,
    elevation: Dp = dimensionResource(R.dimen.RADIUS_SMALL),
    content: @Composable ColumnScope.() -> Unit
) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(elevation),
        colors = CardDefaults.cardColors(
            containerColor = LorvelixTheme.colorScheme.surface
        ),
        border = BorderStroke(
            width = dimensionResource(R.dimen.BORDER_STROKE_SM),
            color = MaterialTheme.colorScheme.outline
        ),
        content = content
    )
}

@CombinedPreviewsGenerated
@Composable
private fun LorvelixCard_Preview() =
    LorvelixPreviewSurface {
        LorvelixCard(
            modifier = Modifier.padding(dimensionResource(R.dimen.dp_24)),
            analyticsControlID = PreviewAnalyticsControlID(null),
            onClick = {},
            content = { Text(text = "Examination Details Card") }
        )
    }
