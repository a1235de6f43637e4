// Stand-in for the identity-verification SDK's session configuration (com.garsavex, not served by
// any registry): the branding and the language that the verification screens use.
package com.garsavex

import java.io.Serializable
import java.util.Locale

class Configuration(val branding: Branding, val locale: Locale) : Serializable {
  class Builder {
    /** The screens' language; the device's unless set. */
    @JvmField var a: Locale = Locale.getDefault()
  }
}
