/*
 * Wraps the PDF file icon as a reusable composable lambda.
 */
package com.lorvelix.feature.messaging.design

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.lorvelix.core.design.dimensionResource
import com.lorvelix.core.design.stringResource

/**
 * The painter, the accessibility description and the icon size all come from resources, so they
 * can change without touching this code.
 */
internal val attachmentViewIconLambda: @Composable () -> Unit =
  {
    Icon(
      painter = painterResource(id = R.drawable.feature_messaging_file_pdf),
      contentDescription =
        stringResource(
          id = R.string.feature_messaging_file_pdf_content_description,
        ),
      modifier =
        Modifier.size(
          dimensionResource(id = R.dimen.feature_messaging_bubble_attachment_file_icon_size),
        ),
    )
  }
