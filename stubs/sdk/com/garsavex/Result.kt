// Stand-in for the identity-verification SDK's result (com.garsavex, not served by any registry):
// how a verification session ended (a) and, for an error, why (b).
package com.garsavex

class Result(@JvmField val a: Status, @JvmField val b: Error?) {
  enum class Status { CANCELED, ERROR, DONE }

  enum class Error { UNKNOWN_ERROR }
}
