package okio

import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.net.Socket
import java.nio.file.OpenOption
import java.nio.file.Path

public object _DeprecatedOkio {
  public fun appendingSink(file: File): Sink = Okio.appendingSink(file)

  public fun blackhole(): Sink = Okio.blackhole()

  public fun buffer(sink: Sink): BufferedSink = Okio.buffer(sink)

  public fun sink(file: File): Sink = Okio.sink(file)

  public fun source(file: File): Source = Okio.source(file)

  public fun buffer(source: Source): BufferedSource = Okio.buffer(source)

  public fun sink(outputStream: OutputStream): Sink = Okio.sink(outputStream)

  public fun source(inputStream: InputStream): Source = Okio.source(inputStream)

  public fun sink(path: Path, vararg options: OpenOption): Sink = Okio.sink(path, *options)

  public fun source(path: Path, vararg options: OpenOption): Source = Okio.source(path, *options)

  public fun sink(socket: Socket): Sink = Okio.sink(socket)

  public fun source(socket: Socket): Source = Okio.source(socket)
}
