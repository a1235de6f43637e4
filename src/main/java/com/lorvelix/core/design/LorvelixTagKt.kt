package com.lorvelix.core.design

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle

/**
 * Composable representing a Tag.
 *
 * Tags are used to highlight information to users.
 *
 * If neither [text] nor [icon] are provided, nothing is shown.
 *
 * @param contentColor The color of the icon and the text of the Tag.
 * @param containerColor The background color of the Tag, or the color of its outline when outlined.
 * @param outlined Whether the Tag has an outline instead of a filled background.
 * @param text The text for the Tag.
 * @param textStyle The textStyle for the Tag.
 */
@Suppress("CyclomaticComplexMethod")
@Composable
fun LorvelixTag(
    contentColor: Color,
    containerColor: Color,
    modifier: Modifier = Modifier,
    text: String? = null,
    @DrawableRes icon: Int? = null,
    outlined: Boolean = false,
    textStyle: TextStyle? = null
) {
    // Both outlined and filled tags use the same containerColor. For outlined tags, the
    // BorderStroke is the containerColor, the background color is transparent.
    val backgroundModifier =
        if (outlined) {
            // Outlined tags draw no fill. The hairline stroke is the only place containerColor
            // shows, so the content sits directly on whatever is behind the tag.
            Modifier.border(
                border = BorderStroke(
                    width = dimensionResource(id = R.dimen.hairline),
                    color = containerColor
                ),
                shape = RoundedCornerShape(dimensionResource(id = R.dimen.corner_radius_full))
            )
        } else {
            // Uses the same full-radius shape as the outline branch. Neither border nor background
            // changes layout, so filled and outlined tags with the same content are the same size.
            Modifier.background(
                color = containerColor,
                shape = RoundedCornerShape(dimensionResource(id = R.dimen.corner_radius_full))
            )
        }

    // A caller's textStyle only changes the Text. The minimum height and icon size below still
    // come from labelLarge.
    val tagTextStyle = textStyle
        ?: MaterialTheme.typography.labelLarge.withCustomFont()

    // The sp line height is converted with the current density, so it follows the user's font
    // scale; for example, 20.sp at font scale 1.0 gives 20.dp. This one value is both the minimum
    // content height and the icon's square size, so the icon matches one line of default label
    // text.
    val minimumTagHeight = with(LocalDensity.current) {
        MaterialTheme.typography.labelLarge.withCustomFont().lineHeight.toDp()
    }

    // An empty string counts as no text. With no text and no icon, no branch runs, so nothing is
    // laid out and the caller's modifier is never applied. In each branch the caller's modifier
    // comes first (outermost), then the background or border, then padding, then heightIn. So the
    // background covers the padding, and the minimum height applies inside it: the outer height is
    // at least minimumTagHeight plus twice spacingLarge.
    if (!text.isNullOrEmpty() && icon != null) {
        // Composable for Tags including an icon and a label.
        Row(
            modifier = modifier.then(backgroundModifier
                .padding(
                    horizontal = Spacing.spacingMedium,
                    vertical = Spacing.spacingLarge
                )
                .heightIn(
                    min = minimumTagHeight
                )),
            horizontalArrangement = Arrangement.spacedBy(Spacing.spacingLarge),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is non-null here because of the branch check. With a null
            // contentDescription the icon adds no accessibility text, so the label is the only
            // described content.
            Icon(
                painter = painterResource(id = icon!!),
                contentDescription = null,
                tint = contentColor,
                modifier = Modifier
                    .testTag("lorvelix_tag_icon")
                    .size(minimumTagHeight)
            )
            // The Row only sets a minimum height, so a label that wraps makes the tag grow taller.
            Text(
                text = text,
                color = contentColor,
                style = tagTextStyle,
                modifier = Modifier
                    .testTag("lorvelix_tag_text")
            )
        }
    } else if (!text.isNullOrEmpty()) {
        // Composable for Tags only including a label.
        Box(
            modifier = modifier.then(backgroundModifier
                .padding(
                    horizontal = Spacing.spacingMedium,
                    vertical = Spacing.spacingLarge
                )
                .heightIn(
                    min = minimumTagHeight
                )),
            contentAlignment = Alignment.Center
        ) {
            // Uses the same test tag as the label in the icon-and-text branch, so tests find the
            // label whether or not an icon is present.
            Text(
                text = text,
                color = contentColor,
                style = tagTextStyle,
                modifier = Modifier
                    .testTag("lorvelix_tag_text")
            )
        }
    } else if (icon != null) {
        // Composable for Tags only including an icon.
        Box(
            modifier = modifier.then(backgroundModifier
                .padding(Spacing.spacingLarge)),
            contentAlignment = Alignment.Center
        ) {
            // Icon-only tags use spacingLarge on every side instead of spacingMedium horizontally.
            // They skip heightIn because the icon is already minimumTagHeight square. With no text
            // and a null contentDescription, this variant has no accessibility label.
            Icon(
                painter = painterResource(id = icon!!),
                contentDescription = null,
                modifier = Modifier
                    .testTag("lorvelix_tag_icon")
                    .size(minimumTagHeight),
                tint = contentColor
            )
        }
    }
}

/**
 * Helper function to display an error type Tag.
 *
 * @param text The text for the Tag.
 * @param emphasis The emphasis that selects the colors of the Tag and whether it is outlined.
 */
@Composable
fun LorvelixTagError(
    emphasis: LorvelixTagEmphasis,
    modifier: Modifier = Modifier,
    text: String? = null,
    @DrawableRes icon: Int? = null
) {
    // LOW and MEDIUM are filled. HIGH is outlined: errorHighContainer becomes the stroke and
    // errorLowContainer is reused as the content color. No textStyle is passed, so the label
    // always uses the default labelLarge style.
    when (emphasis) {
        LorvelixTagEmphasis.LOW_EMPHASIS ->
            LorvelixTag(
                containerColor = LorvelixTheme.colorScheme.errorLowContainer,
                contentColor = LorvelixTheme.colorScheme.errorLowContent,
                modifier = modifier,
                text = text,
                icon = icon,
                outlined = false
            )
        LorvelixTagEmphasis.MEDIUM_EMPHASIS ->
            LorvelixTag(
                containerColor = LorvelixTheme.colorScheme.errorMediumContainer,
                contentColor = LorvelixTheme.colorScheme.errorMediumContent,
                modifier = modifier,
                text = text,
                icon = icon,
                outlined = false
            )
        LorvelixTagEmphasis.HIGH_EMPHASIS ->
            LorvelixTag(
                containerColor = LorvelixTheme.colorScheme.errorHighContainer,
                contentColor = LorvelixTheme.colorScheme.errorLowContainer,
                modifier = modifier,
                text = text,
                icon = icon,
                outlined = true
            )
    }
}

/**
 * Helper function to display a "highlight" type Tag.
 *
 * @param text The text for the Tag.
 * @param icon The icon for the Tag.
 */
@Composable
fun LorvelixTagHighlight(
    modifier: Modifier = Modifier,
    text: String? = null,
    @DrawableRes icon: Int? = null
) {
    // Highlight has no emphasis levels. It is always filled, with onPrimary content on
    // highlightContainer.
    LorvelixTag(
        containerColor = LorvelixTheme.colorScheme.highlightContainer,
        contentColor = MaterialTheme.colorScheme.onPrimary,
        modifier = modifier,
        text = text,
        icon = icon
    )
}

/**
 * Helper function to display an info type Tag.
 *
 * @param text The text for the Tag.
 * @param emphasis The emphasis that selects the colors of the Tag and whether it is outlined.
 */
@Composable
fun LorvelixTagInfo(
    emphasis: LorvelixTagEmphasis,
    modifier: Modifier = Modifier,
    text: String? = null,
    @DrawableRes icon: Int? = null
) {
    // Same scheme as the other families: LOW and MEDIUM are filled, and HIGH outlines with
    // infoHighContainer and reuses infoLowContainer for the content.
    when (emphasis) {
        LorvelixTagEmphasis.LOW_EMPHASIS ->
            LorvelixTag(
                containerColor = LorvelixTheme.colorScheme.infoLowContainer,
                contentColor = LorvelixTheme.colorScheme.infoLowContent,
                modifier = modifier,
                text = text,
                icon = icon,
                outlined = false
            )
        LorvelixTagEmphasis.MEDIUM_EMPHASIS ->
            LorvelixTag(
                containerColor = LorvelixTheme.colorScheme.infoMediumContainer,
                contentColor = LorvelixTheme.colorScheme.infoMediumContent,
                modifier = modifier,
                text = text,
                icon = icon,
                outlined = false
            )
        LorvelixTagEmphasis.HIGH_EMPHASIS ->
            LorvelixTag(
                containerColor = LorvelixTheme.colorScheme.infoHighContainer,
                contentColor = LorvelixTheme.colorScheme.infoLowContainer,
                modifier = modifier,
                text = text,
                icon = icon,
                outlined = true
            )
    }
}

/**
 * Helper function to display a neutral type Tag.
 *
 * @param text The text for the Tag.
 * @param emphasis The emphasis that selects the colors of the Tag and whether it is outlined.
 */
@Composable
fun LorvelixTagNeutral(
    emphasis: LorvelixTagEmphasis,
    modifier: Modifier = Modifier,
    text: String? = null,
    @DrawableRes icon: Int? = null
) {
    // LOW and MEDIUM are filled. HIGH outlines with neutralHighContainer and reuses
    // neutralLowContainer for the content.
    when (emphasis) {
        LorvelixTagEmphasis.LOW_EMPHASIS ->
            LorvelixTag(
                containerColor = LorvelixTheme.colorScheme.neutralLowContainer,
                contentColor = LorvelixTheme.colorScheme.neutralLowContent,
                modifier = modifier,
                text = text,
                icon = icon,
                outlined = false
            )
        LorvelixTagEmphasis.MEDIUM_EMPHASIS ->
            LorvelixTag(
                containerColor = LorvelixTheme.colorScheme.neutralMediumContainer,
                contentColor = LorvelixTheme.colorScheme.neutralMediumContent,
                modifier = modifier,
                text = text,
                icon = icon,
                outlined = false
            )
        LorvelixTagEmphasis.HIGH_EMPHASIS ->
            LorvelixTag(
                containerColor = LorvelixTheme.colorScheme.neutralHighContainer,
                contentColor = LorvelixTheme.colorScheme.neutralLowContainer,
                modifier = modifier,
                text = text,
                icon = icon,
                outlined = true
            )
    }
}

/**
 * Helper function to display a primary type Tag.
 *
 * @param text The text for the Tag.
 * @param emphasis The emphasis that selects the colors of the Tag and whether it is outlined.
 */
@Composable
fun LorvelixTagPrimary(
    emphasis: LorvelixTagEmphasis,
    modifier: Modifier = Modifier,
    text: String? = null,
    @DrawableRes icon: Int? = null
) {
    // Primary takes its LOW and MEDIUM colors from the Material scheme: primary with onPrimary,
    // then primaryContainer with onPrimaryContainer. HIGH outlines with primaryHighContainer and
    // uses primary for the content instead of a low-container color.
    when (emphasis) {
        LorvelixTagEmphasis.LOW_EMPHASIS ->
            LorvelixTag(
                containerColor = MaterialTheme.colorScheme.primary,
                contentColor = MaterialTheme.colorScheme.onPrimary,
                modifier = modifier,
                text = text,
                icon = icon,
                outlined = false
            )
        LorvelixTagEmphasis.MEDIUM_EMPHASIS ->
            LorvelixTag(
                containerColor = MaterialTheme.colorScheme.primaryContainer,
                contentColor = MaterialTheme.colorScheme.onPrimaryContainer,
                modifier = modifier,
                text = text,
                icon = icon,
                outlined = false
            )
        LorvelixTagEmphasis.HIGH_EMPHASIS ->
            LorvelixTag(
                containerColor = LorvelixTheme.colorScheme.primaryHighContainer,
                contentColor = MaterialTheme.colorScheme.primary,
                modifier = modifier,
                text = text,
                icon = icon,
                outlined = true
            )
    }
}

/**
 * Helper function to display a success type Tag.
 *
 * @param text The text for the Tag.
 * @param emphasis The emphasis that selects the colors of the Tag and whether it is outlined.
 */
@Composable
fun LorvelixTagSuccess(
    emphasis: LorvelixTagEmphasis,
    modifier: Modifier = Modifier,
    text: String? = null,
    @DrawableRes icon: Int? = null
) {
    // LOW and MEDIUM are filled. HIGH outlines with successHighContainer and reuses
    // successLowContainer for the content.
    when (emphasis) {
        LorvelixTagEmphasis.LOW_EMPHASIS ->
            LorvelixTag(
                containerColor = LorvelixTheme.colorScheme.successLowContainer,
                contentColor = LorvelixTheme.colorScheme.successLowContent,
                modifier = modifier,
                text = text,
                icon = icon,
                outlined = false
            )
        LorvelixTagEmphasis.MEDIUM_EMPHASIS ->
            LorvelixTag(
                containerColor = LorvelixTheme.colorScheme.successMediumContainer,
                contentColor = LorvelixTheme.colorScheme.successMediumContent,
                modifier = modifier,
                text = text,
                icon = icon,
                outlined = false
            )
        LorvelixTagEmphasis.HIGH_EMPHASIS ->
            LorvelixTag(
                containerColor = LorvelixTheme.colorScheme.successHighContainer,
                contentColor = LorvelixTheme.colorScheme.successLowContainer,
                modifier = modifier,
                text = text,
                icon = icon,
                outlined = true
            )
    }
}

/**
 * Helper function to display a warning type Tag.
 *
 * @param text The text for the Tag.
 * @param emphasis The emphasis that selects the colors of the Tag and whether it is outlined.
 */
@Composable
fun LorvelixTagWarning(
    emphasis: LorvelixTagEmphasis,
    modifier: Modifier = Modifier,
    text: String? = null,
    @DrawableRes icon: Int? = null
) {
    // LOW and MEDIUM are filled. HIGH outlines with warningHighContainer and reuses
    // warningLowContainer for the content.
    when (emphasis) {
        LorvelixTagEmphasis.LOW_EMPHASIS ->
            LorvelixTag(
                containerColor = LorvelixTheme.colorScheme.warningLowContainer,
                contentColor = LorvelixTheme.colorScheme.warningLowContent,
                modifier = modifier,
                text = text,
                icon = icon,
                outlined = false
            )
        LorvelixTagEmphasis.MEDIUM_EMPHASIS ->
            LorvelixTag(
                containerColor = LorvelixTheme.colorScheme.warningMediumContainer,
                contentColor = LorvelixTheme.colorScheme.warningMediumContent,
                modifier = modifier,
                text = text,
                icon = icon,
                outlined = false
            )
        LorvelixTagEmphasis.HIGH_EMPHASIS ->
            LorvelixTag(
                containerColor = LorvelixTheme.colorScheme.warningHighContainer,
                contentColor = LorvelixTheme.colorScheme.warningLowContainer,
                modifier = modifier,
                text = text,
                icon = icon,
                outlined = true
            )
    }
}

/** How strongly a tag stands out: a pale fill, the main colour, or an outline. */
enum class LorvelixTagEmphasis { LOW_EMPHASIS, MEDIUM_EMPHASIS, HIGH_EMPHASIS }
