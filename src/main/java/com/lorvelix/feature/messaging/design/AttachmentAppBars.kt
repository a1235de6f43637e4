/*
 * Composables for the app bars of an attachment screen. The top bar shows a back button and a
 * one-line heading title on inverse colours, and it adds a divider underneath only while the
 * content can scroll backward. The bottom bar starts with a separator line, and the whole bar
 * works as one clickable share button. Callers pass the click callbacks, and the top bar reads the
 * scroll state from a State object. The previews wrap each bar in LorvelixTheme.
 */
package com.lorvelix.feature.messaging.design

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.KeyboardArrowLeft
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.lorvelix.core.design.CanScroll
import com.lorvelix.core.design.LorvelixHorizontalDivider
import com.lorvelix.core.design.LorvelixTheme
import com.lorvelix.core.design.dimensionResource

/**
 * The opt-in is needed because TopAppBar and the TopAppBarColors constructor are experimental
 * Material3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LorvelixAttachmentTopAppBar(
    canScroll: State<CanScroll>,
    title: String,
    onActionClick: () -> Unit
) {
    // The Column stacks the optional divider directly under the bar, so the divider takes layout
    // space only when it is shown.
    Column {
        // All five colours are set explicitly. No scrollBehavior and no actions slot are passed,
        // so the scrolled and action colours are left Unspecified. The title Text below is marked
        // as a heading for accessibility services and is cut to one ellipsized line.
        TopAppBar(
            colors = TopAppBarColors(
                containerColor = colorResource(
                    id = R.color.surface_canvas_inverse
                ),
                scrolledContainerColor = Color.Unspecified,
                navigationIconContentColor = colorResource(
                    id = R.color.icon_default_inverse
                ),
                titleContentColor = colorResource(
                    id = R.color.type_default_inverse
                ),
                actionIconContentColor = Color.Unspecified
            ),
            navigationIcon = {
                IconButton(
                    modifier = Modifier
                        .testTag(
                            tag = "attachment_app_bar_back_button"
                        )
                        .widthIn(
                            min = dimensionResource(
                                id = R.dimen.attachment_app_bar_button_min_width
                            )
                        ),
                    onClick = onActionClick
                ) {
                    // AutoMirrored flips the arrow in right-to-left layouts. The "Back"
                    // description gives the icon button its spoken label.
                    Icon(
                        imageVector = Icons.AutoMirrored.Rounded.KeyboardArrowLeft,
                        contentDescription = "Back"
                    )
                }
            },
            title = {
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .semantics(
                            properties = {
                                heading()
                            }
                        )
                        .testTag(
                            tag = "attachment_app_bar_title"
                        ),
                    style = MaterialTheme.typography.bodyLarge,
                    text = title,
                    textAlign = TextAlign.Left,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        )

        // Reading canScroll.value here makes this composable recompose whenever the caller updates
        // the scroll state. The divider appears only when backward is exactly true. For example,
        // CanScroll(backward = true, forward = false) shows it, and backward = false hides it.
        if (canScroll.value.backward == true) {
            LorvelixHorizontalDivider()
        }
    }
}

@Composable
fun LorvelixAttachmentBottomAppBar(
    onActionClick: () -> Unit
) {
    Column {
        // The divider's height comes from a dimension resource instead of the default thickness,
        // and it uses the inverse separator colour.
        HorizontalDivider(
            modifier = Modifier
                .height(
                    height = dimensionResource(
                        id = R.dimen.horizontal_divider_thickness
                    )
                )
                .fillMaxWidth()
                .testTag(
                    tag = "HorizontalDivider"
                ),
            color = colorResource(
                id = R.color.surface_separator_inverse
            )
        )

        // The whole bar is the share button
        BottomAppBar(
            modifier = Modifier
                .height(
                    height = dimensionResource(
                        id = R.dimen.attachment_bottom_bar_height
                    )
                )
                .testTag(
                    tag = "attachment_app_bar_share_button"
                )
                .clickable(
                    role = Role.Button,
                    onClick = onActionClick
                )
                .semantics(
                    mergeDescendants = true,
                    properties = { }
                ),
            containerColor = colorResource(
                id = R.color.surface_overlay
            )
        ) {
            // This text is the bar's only content. Because the bar merges descendant semantics, a
            // screen reader announces one button labelled "Share".
            Text(
                text = "Share"
            )
        }
    }
}

/**
 * Previews the bottom bar inside the app theme with a no-op click.
 */
@Preview
@Composable
private fun LorvelixAttachmentBottomAppBar_Title_Preview() {
    LorvelixTheme {
        previewAppBar()
    }
}

/**
 * Previews the top bar inside the app theme with a fixed title.
 */
@Preview
@Composable
private fun LorvelixAttachmentTopAppBar_Title_Preview() {
    LorvelixTheme {
        titledAppBar()
    }
}

/**
 * Builds the bottom bar with an empty callback so the preview can render it.
 */
@Composable
private fun previewAppBar() {
    LorvelixAttachmentBottomAppBar(
        onActionClick = { }
    )
}

/**
 * Builds the top bar with a fixed scroll state and an empty callback.
 */
@Composable
private fun titledAppBar() {
    LorvelixAttachmentTopAppBar(
        canScroll = remember {
            // remember keeps the same State across recompositions. Because backward is true, the
            // preview always shows the divider under the bar.
            mutableStateOf(
                value = CanScroll(
                    backward = true,
                    forward = true
                )
            )
        },
        onActionClick = { },
        title = "Attachment"
    )
}
