@file:JvmName("_InflaterSourceExtensions")

package okio

import java.util.zip.Inflater

public fun Source.inflate(inflater: Inflater = Inflater()): InflaterSource = InflaterSource(this, inflater)
