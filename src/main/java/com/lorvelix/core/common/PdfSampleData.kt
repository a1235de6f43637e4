/*
 * Builds a minimal one-page PDF in memory on first access. The five objects (catalog, page tree,
 * page, content stream and Helvetica font) are appended in order while each start offset is
 * recorded. A cross-reference table and a trailer that point at those offsets then close the file.
 */
package com.lorvelix.core.common

/** A small PDF document for previews and debug screens. */
object PdfSampleData {
  /** The bytes of a one-page PDF that reads "Sample PDF". */
  val a: ByteArray = run {
    val text = "BT /F1 24 Tf 72 700 Td (Sample PDF) Tj ET"
    val objects = listOf(
      "<< /Type /Catalog /Pages 2 0 R >>",
      "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
      "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R " +
        "/Resources << /Font << /F1 5 0 R >> >> >>",
      "<< /Length ${text.length} >>\nstream\n$text\nendstream",
      "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
    )
    val pdf = StringBuilder("%PDF-1.4\n")
    // Each offset is the builder's length just before its object is written. The content is all
    // ASCII, so a character count equals a byte offset.
    val offsets = objects.mapIndexed { index, body ->
      pdf.length.also { pdf.append("${index + 1} 0 obj\n$body\nendobj\n") }
    }
    val xref = pdf.length
    // Entry 0 is the standard free entry, so the table and /Size both count the objects plus one:
    // 6 here.
    pdf.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
    offsets.forEach { pdf.append("%010d 00000 n \n".format(it)) }
    pdf.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
    pdf.toString().toByteArray(Charsets.US_ASCII)
  }
}
