package com.lorvelix.core.data

/** Wraps a ByteArray, comparing instances by content. */
public class ProtoBytes(val data: ByteArray) {

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ProtoBytes) return false

    return data.contentEquals(other.data)
  }

  /**
   * The content-based hash keeps this consistent with equals, so Step equality compares bytes.
   */
  public override fun hashCode(): Int = data.contentHashCode()
}
