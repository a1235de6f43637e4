package com.lorvelix.core.data

import androidx.room.TypeConverter

/** Used by Room to convert to/from data types not supported in storage. */
class Converters {
  @TypeConverter fun fromProtoBytes(protoBytes: ProtoBytes?): ByteArray? = protoBytes?.data

  @TypeConverter fun toProtoBytes(bytes: ByteArray?): ProtoBytes? = bytes?.let { ProtoBytes(it) }
}
