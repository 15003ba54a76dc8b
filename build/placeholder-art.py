#!/usr/bin/env python3
"""Writes the app's missing art as placeholders: one solid 24x24 PNG a drawable, its colour taken
from the name (backgrounds light, so text on them stays readable; a selected or active state darker
than its plain one). Run once: python3 build/placeholder-art.py NAME..."""
import colorsys, hashlib, struct, sys, zlib

def png(path, rgb, size=24):
    raw = b"".join(b"\0" + bytes(rgb) * size for _ in range(size))
    def chunk(t, d): return struct.pack(">I", len(d)) + t + d + struct.pack(">I", zlib.crc32(t + d) & 0xffffffff)
    data = (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", size, size, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(raw, 9)) + chunk(b"IEND", b""))
    open(path, "wb").write(data)

for name in sys.argv[1:]:
    base = name
    for suffix in ("_sel", "_selected", "_select", "_few", "_show", "_hide", "_open", "_close"):
        if base.endswith(suffix): base = base[: -len(suffix)]
    hue = int(hashlib.md5(base.encode()).hexdigest()[:4], 16) / 65535
    light = 0.88 if ("bg" in name or "scrim" in name or "placeholder" in name) else 0.55
    if name.endswith(("_sel", "_selected", "_select", "_show", "_open", "signed", "_start")): light -= 0.25
    if name.endswith(("_few", "locked", "_hide", "_close", "_def")): light += 0.15
    r, g, b = colorsys.hls_to_rgb(hue, min(light, 0.95), 0.6)
    png("src/main/res/drawable/%s.png" % name, [int(r * 255), int(g * 255), int(b * 255)])
