/*
 * Supplies two pieces of UI for the thread-creation screen: a preview of the editing state and a
 * dimming overlay shown while sending. The overlay is a full-size box with a half-transparent tint
 * and a centred progress indicator, so the content underneath stays visible but is covered.
 */
package com.lorvelix.feature.messaging

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.input.TextFieldValue
import com.lorvelix.core.design.LorvelixProgressIndicator
import com.lorvelix.core.design.LorvelixTheme

/**
 * Both the title and the message field are prefilled, so the preview shows the editing layout with
 * text rather than empty placeholders.
 */
val createThreadPreview: @Composable () -> Unit = {
                        MessageCreateThreadScreen_Editing(
                            organization = MessagePreviewData.organization,
                            value = TextFieldValue("My thread title"),
                            messageValue = TextFieldValue("Here is some message text")
                        )
                    }

/**
 * The test tag lets UI tests find the overlay. An alpha of 0.34 on the contrast colour darkens the
 * screen without hiding it. fillMaxSize makes the box, and the background drawn at its size, cover
 * the whole available area.
 */
val sendingOverlayContent: @Composable () -> Unit = {
            Box(
                modifier = Modifier
                    .testTag("message_create_thread_screen_sending_overlay")
                    .background(
                        color = LorvelixTheme.colorScheme.surfaceContrast.copy(alpha = 0.34f),
                        shape = RectangleShape
                    )
                    .fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                // contentAlignment Center places this indicator in the middle of the full-size
                // overlay.
                LorvelixProgressIndicator(
                    color = colorResource(
                                    id = R.color.lorvelixProgressIndicatorColor
                                )
                )
            }
        }
