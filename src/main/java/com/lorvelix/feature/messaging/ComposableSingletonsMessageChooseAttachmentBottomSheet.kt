/*
 * Holds two composable lambdas used by the attachment-choosing bottom sheet: a preview that shows
 * the sheet already open, and a close icon. The preview builds its own SheetState instead of
 * remembering one, so each preview run starts again from the expanded position.
 */
package com.lorvelix.feature.messaging

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.lorvelix.core.design.Spacing
import com.lorvelix.core.design.LorvelixTheme
import com.lorvelix.core.design.stringResource

/**
 * Both thresholds are given in dp and converted to pixels through the density read when the lambda
 * runs, so they scale with the screen; at density 2.0, for example, 56.dp becomes 112 px. Starting
 * Expanded with skipHiddenState set means the preview opens fully and cannot be dragged to hidden.
 */
@OptIn(ExperimentalMaterial3Api::class)
val expandedSheetPreview: @Composable () -> Unit = {
                        val density = LocalDensity.current
                        MessageChooseAttachmentBottomSheet(
                            sheetState = SheetState(
                                skipPartiallyExpanded = false,
                                positionalThreshold = { with(density) { 56.dp.toPx() } },
                                velocityThreshold = { with(density) { 125.dp.toPx() } },
                                initialValue = SheetValue.Expanded,
                                skipHiddenState = true
                            ),
                            isNewMessage = false,
                            modifier = Modifier,
                        )
                    }

/**
 * The background comes before the padding, so the circle fills the padded area around the glyph;
 * swapping the two would shrink the circle to the icon's own bounds.
 */
val closeIconContent: @Composable () -> Unit = {
                    Icon(
                        imageVector = Icons.Rounded.Close,
                        contentDescription = stringResource(R.string.navigation_menu_icon_label),
                        modifier = Modifier
                            .background(
                                color = MaterialTheme.colorScheme.surfaceVariant,
                                shape = CircleShape
                            )
                            .padding(all = Spacing.spacingLarge),
                        tint = LorvelixTheme.colorScheme.iconDefault
                    )
            }
