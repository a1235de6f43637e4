package com.lorvelix.feature.messaging

import com.lorvelix.feature.messaging.data.Message

/**
 * Determines if the message is from a healthcare professional
 * based on the senderId containing the string "professionals/"
 *
 * @return true if it's from a professional, false otherwise
 */
fun Message.isFromProfessional(): Boolean {
  // This matches the text anywhere in senderId, not only as a prefix. For example,
  // "professionals/1" gives true and "patients/1" gives false.
  return senderId.contains("professionals/")
}
