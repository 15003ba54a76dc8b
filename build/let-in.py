#!/usr/bin/env python3
"""Lets into the build the left-out files that build/check.sh finds free of errors of their own:
takes them off build/left-out.txt, compiles with Maven, and puts back each file that the real build
still cannot compile (it may need other left-out files), until the build compiles.
Run after `bash build/check.sh`:  python3 build/let-in.py"""
import re, subprocess, sys

LIST = "build/left-out.txt"
lines = open(LIST).read().splitlines()
header = [l for l in lines if l.startswith("#") or not l.strip()]
rows = {l.split("\t")[0]: l for l in lines if l.strip() and not l.startswith("#")}
errs = set()
for log, pat in (("target/check/kotlinc.log", r"(?:file://)?(?:\S*?src/main/java/)(\S+?\.kt):\d+:\d+"),
                 ("target/check/javac.log", r"^(?:\S*?src/main/java/)(\S+?\.java):\d+: error")):
    for line in open(log, errors="replace"):
        m = None if ": warning:" in line else re.match(r"^(?:e: )?" + pat, line)
        if m: errs.add(m.group(1))
trying = {p for p in rows if p not in errs}
print("trying %d files" % len(trying))

def write(out):
    open(LIST, "w").write("\n".join(header + [rows[p] for p in sorted(out)]) + "\n")

while trying:
    write(set(rows) - trying)
    r = subprocess.run(["mvn", "-q", "-o", "compile"], capture_output=True, text=True)
    if r.returncode == 0: break
    log = r.stdout + r.stderr
    bad = {p for p in trying if re.search(r"src-included/" + re.escape(p) + r":", log)}
    if not bad:
        # an error in a file already in the build (a let-in file changed an overload, say): give up on all
        print(log[-3000:]); bad = set(trying)
    trying -= bad
    print("put back %d, still trying %d" % (len(bad), len(trying)))
write(set(rows) - trying)
print("let in %d files" % len(trying))
for p in sorted(trying): print("  " + p)
