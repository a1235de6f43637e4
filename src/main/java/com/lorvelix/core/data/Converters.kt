package com.lorvelix.core.data

/** Used by Room to convert to/from data types not supported in storage. */
class Converters {
}
