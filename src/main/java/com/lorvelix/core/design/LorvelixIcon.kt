/*
 * Turns a drawable resource id into a Material icon. LorvelixIcon first checks that the id is a
 * resource whose XML has at least one start tag, then builds an ImageVector from it and caches
 * that with remember. ClearTextIcon uses the same path for the cancel drawable, with a localized
 * content description.
 */
package com.lorvelix.core.design

import android.util.TypedValue
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.unit.dp
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import androidx.compose.ui.tooling.preview.PreviewLightDark

@Composable
fun ClearTextIcon(modifier: Modifier = Modifier) {
    LorvelixIcon(
        resId = R.drawable.ic_cancel_circle_filled,
        modifier = modifier,
        contentDescription = stringResource(R.string.clear_text_descriptor),
    )
}

@Composable
fun LorvelixIcon(
    @DrawableRes resId: Int,
    modifier: Modifier = Modifier,
    tint: Color = Color.Unspecified,
    contentDescription: String? = null,
) {
    val context = LocalContext.current
    val resources = LocalResources.current
    val theme = context.theme
    val vector =
        remember(resId, resources, theme, resources.configuration) {
            @Suppress("DEPRECATION")
            val value = TypedValue()
            // Resolving the value fails early for an id that is not a resource.
            resources.getValue(resId, value, true)
            val xml = resources.getXml(resId)
            try {
                // Move to the first start tag
                var type = xml.next()
                // Skips document-start, text and other events until the first start tag or the end
                // of the document, whichever comes first.
                while (type != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
                    type = xml.next()
                }

                // Reaching the end of the document means the XML has no elements, so this fails
                // with a parser error before vectorResource is ever called.
                if (type != XmlPullParser.START_TAG) {
                    throw XmlPullParserException("No start tag found")
                }
            } finally {
                // The parser is closed on both the success and the throwing path, since it serves
                // only this check.
                xml.close()
            }

            // Inflation reads the resource again, apart from the check above, and resolves its
            // attributes against the current theme.
            ImageVector.vectorResource(theme, resources, resId)
        }

    Icon(
        imageVector = vector,
        contentDescription = contentDescription,
        modifier = modifier,
        tint = tint,
    )
}

@Composable
@PreviewLightDark
internal fun LorvelixIcon_Preview() {
    LorvelixPreviewSurface {
        Row {
            LorvelixIcon(resId = R.drawable.ic_cancel_circle_filled)

            Spacer(modifier = Modifier.padding(16.dp))

            ClearTextIcon()
        }
    }
}
