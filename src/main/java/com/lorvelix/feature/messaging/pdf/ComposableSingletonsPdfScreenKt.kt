/*
 * Design-time previews render PdfScreen in its success, loading and error states, passing empty
 * lambdas for its three callbacks so nothing reacts to interaction.
 */
package com.lorvelix.feature.messaging.pdf

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.google.protobuf.kotlin.toByteString
import com.lorvelix.core.common.PdfSampleData

@Preview(showBackground = true)
@Composable
private fun PdfScreenSuccessPreview() {
    val bytes = PdfSampleData.a
    // The same sample bytes go in twice, raw and as a protobuf ByteString.
    PdfScreen(PdfScreenState.Success("My Pdf Document", bytes, bytes.toByteString()), {}, {}, {})
}

@Preview
@Composable
private fun PdfScreenLoadingPreview() {
    PdfScreen(PdfScreenState.Loading, {}, {}, {})
}

@Preview
@Composable
private fun PdfScreenErrorPreview() {
    PdfScreen(PdfScreenState.Error, {}, {}, {})
}
