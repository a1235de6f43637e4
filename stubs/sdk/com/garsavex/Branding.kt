// Stand-in for the identity-verification SDK's branding (com.garsavex, not served by any registry):
// the colours, button corner radius and logo that the verification screens are drawn with. The
// builder's fields keep the names the app sets (a..l); a() and build() make the branding.
package com.garsavex

import java.io.Serializable

class Branding private constructor(builder: Builder) : Serializable {
  val primary = builder.a
  val primaryMuted = builder.b
  val background = builder.c
  val text = builder.d
  val link = builder.e
  val heading = builder.f
  val outline = builder.g
  val loading = builder.h
  val onPrimary = builder.i
  val iconTint = builder.j
  val buttonRadius = builder.k
  val logo = builder.l

  class Builder {
    @JvmField var a: Int = 0xFF1A73E8.toInt()
    @JvmField var b: Int = 0xFF8AB4F8.toInt()
    @JvmField var c: Int = 0xFFFFFFFF.toInt()
    @JvmField var d: Int = 0xFF202124.toInt()
    @JvmField var e: Int = 0xFF1A73E8.toInt()
    @JvmField var f: Int = 0xFF000000.toInt()
    @JvmField var g: Int = 0xFF9AA0A6.toInt()
    @JvmField var h: Int = 0xFF1967D2.toInt()
    @JvmField var i: Int = 0xFFFFFFFF.toInt()
    @JvmField var j: Int = 0xFFFFFFFF.toInt()
    @JvmField var k: Float = 8f
    /** The logo's drawable id; the SDK's default brand icon unless set. */
    @JvmField var l: Int = R.drawable.verification_default_logo

    fun a(): Branding = Branding(this)

    fun build(): Branding = a()
  }
}
