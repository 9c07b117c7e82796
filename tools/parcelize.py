#!/usr/bin/env python3
"""Makes the Parcelize compiler plugin loadable by kotlin-maven-plugin.

Maven Central serves Parcelize only built for kotlin-compiler-embeddable, whose IntelliJ classes
stand under org.jetbrains.kotlin.com.intellij; the Maven plugin runs the plain kotlin-compiler,
where they stand under com.intellij. This rewrites those names in the jar's class files.
Usage: parcelize.py <in.jar> <out.jar>
"""
import struct, sys, zipfile

SHADED, PLAIN = b"org/jetbrains/kotlin/com/intellij/", b"com/intellij/"
SHADED_DOTS, PLAIN_DOTS = SHADED.replace(b"/", b"."), PLAIN.replace(b"/", b".")
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def unshade(data):
    count = struct.unpack(">H", data[8:10])[0]
    out, pos, index = [data[:10]], 10, 1
    while index < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack(">H", data[pos + 1:pos + 3])[0]
            text = data[pos + 3:pos + 3 + length].replace(SHADED, PLAIN).replace(SHADED_DOTS, PLAIN_DOTS)
            out.append(bytes([1]) + struct.pack(">H", len(text)) + text)
            pos += 3 + length
        else:
            out.append(data[pos:pos + 1 + SIZES[tag]])
            pos += 1 + SIZES[tag]
        index += 2 if tag in (5, 6) else 1
    out.append(data[pos:])
    return b"".join(out)


with zipfile.ZipFile(sys.argv[1]) as source, zipfile.ZipFile(sys.argv[2], "w", zipfile.ZIP_DEFLATED) as target:
    for entry in source.infolist():
        data = source.read(entry)
        if entry.filename.endswith(".class"):
            data = unshade(data)
        target.writestr(entry, data)
