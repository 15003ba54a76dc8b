#!/usr/bin/env python3
"""Compute a flat, Gradle-like dependency closure for Android libraries and print it
as Maven <dependency> lines (one per line).

Why: Maven cannot use androidx/material POMs as they are: they mix `aar` and (missing) `jar`
types for the same artifact, pin exact ranges like [2.8.7] that clash under nearest-wins,
and KMP "root" artifacts only redirect to -android / -jvm variants.  Gradle resolves these
with "highest version wins" + group constraints; this script does the same and emits every
Android artifact flat, with <type>aar</type> where the POM's packaging is aar and a *:*
exclusion, so Maven only downloads exactly the listed files.  Plain Java libraries outside
the Android groups (kotlin, kotlinx, guava, okio, ...) are emitted normally (Maven resolves
their own transitive deps), at the highest version any Android POM asked for.

Usage: android-deps-lock.py [-p|--pom pom.xml] ROOTS_FILE_OR_G:A:V...
  ROOTS: G:A:V coordinates, or files listing them one a line (# comments allowed).
  Without --pom the <dependency> lines go to stdout; with --pom they replace the block between
  <!-- BEGIN android-deps-lock --> and <!-- END android-deps-lock --> in that pom.
POMs are fetched into ~/.m2 by running Maven (dependency:resolve on <type>pom</type> deps).
"""
import os, re, subprocess, sys, tempfile, xml.etree.ElementTree as ET
from collections import defaultdict

M2 = os.path.expanduser(os.environ.get("M2_REPO", "~/.m2/repository"))
RECURSE = ("androidx.", "com.google.android.", "com.google.firebase", "com.airbnb.android")
# merged into kotlin-stdlib since Kotlin 1.8; old copies would only duplicate classes
DROP = {("org.jetbrains.kotlin", "kotlin-stdlib-common"), ("org.jetbrains.kotlin", "kotlin-stdlib-jdk7"),
        ("org.jetbrains.kotlin", "kotlin-stdlib-jdk8")}
NS = "{http://maven.apache.org/POM/4.0.0}"


def vkey(v):
    m = re.match(r"^([0-9.]+)(?:[-.]?(.*))?$", v)
    if not m:
        return ((0,), 0, v)
    nums = tuple(int(x) for x in m.group(1).strip(".").split(".") if x != "")
    nums = nums + (0,) * (5 - len(nums))
    q = (m.group(2) or "").lower()
    rank = 0 if q.startswith(("dev", "alpha")) else 1 if q.startswith("beta") else 2 if q.startswith("rc") else 3
    return (nums, rank, q)


def vmax(vs):
    return max(vs, key=vkey)


def clean_version(v):
    v = v.strip()
    if v.startswith("[") or v.startswith("("):
        return v.strip("[]()").split(",")[0].strip()
    return v


def pom_path(g, a, v):
    return os.path.join(M2, g.replace(".", "/"), a, v, f"{a}-{v}.pom")


def fetch_poms(gavs):
    missing = [x for x in gavs if not os.path.exists(pom_path(*x))]
    if not missing:
        return
    deps = "".join(
        f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>pom</type>"
        "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
        for g, a, v in missing)
    with tempfile.TemporaryDirectory() as d:
        open(os.path.join(d, "pom.xml"), "w").write(
            '<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
            f"<groupId>tmp</groupId><artifactId>tmp</artifactId><version>1</version><dependencies>{deps}</dependencies></project>")
        r = subprocess.run(["mvn", "-q", "-B", "-f", os.path.join(d, "pom.xml"),
                            "org.apache.maven.plugins:maven-dependency-plugin:3.8.1:resolve"],
                           capture_output=True, text=True)
        if r.returncode != 0:
            sys.stderr.write(r.stdout[-4000:] + r.stderr[-2000:])
            raise SystemExit("could not fetch POMs: %s" % missing)


_pom_cache = {}


def read_pom(g, a, v):
    key = (g, a, v)
    if key in _pom_cache:
        return _pom_cache[key]
    root = ET.parse(pom_path(g, a, v)).getroot()
    def t(el, name, default=None):
        x = el.find(NS + name)
        return x.text.strip() if x is not None and x.text else default
    props = {"project.version": v, "project.groupId": g, "pom.version": v}
    pe = root.find(NS + "properties")
    if pe is not None:
        for p in pe:
            props[p.tag.replace(NS, "")] = (p.text or "").strip()
    def sub(s):
        return re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s) if s else s
    packaging = t(root, "packaging", "jar")
    deps, cons = [], []
    de = root.find(NS + "dependencies")
    for d in (de if de is not None else []):
        if t(d, "scope", "compile") not in ("compile", "runtime") or t(d, "optional", "false") == "true":
            continue
        ver = sub(t(d, "version"))
        if not ver or "${" in ver:
            continue
        deps.append((sub(t(d, "groupId")), sub(t(d, "artifactId")), clean_version(ver)))
    dm = root.find(NS + "dependencyManagement")
    if dm is not None and dm.find(NS + "dependencies") is not None:
        for d in dm.find(NS + "dependencies"):
            if t(d, "scope") == "import" or t(d, "type") == "pom":
                continue
            ver = sub(t(d, "version"))
            if ver and "${" not in ver:
                cons.append((sub(t(d, "groupId")), sub(t(d, "artifactId")), clean_version(ver)))
    _pom_cache[key] = (packaging, deps, cons)
    return _pom_cache[key]


def is_android(g, packaging):
    return g.startswith(RECURSE) or packaging == "aar"


def is_kmp_root(a, deps):
    return any(da in (a + "-android", a + "-jvm") for _, da, _ in deps)


def main(roots):
    roots = [tuple(r.split(":")) for r in roots]
    chosen = {(g, a): v for g, a, v in roots}
    while True:
        requested = defaultdict(set)
        constraints = defaultdict(set)
        for g, a, v in roots:
            requested[(g, a)].add(v)
        seen, frontier = set(), [(g, a) for g, a, _ in roots]
        info = {}
        edges = defaultdict(list)
        plain_deps = {}
        while frontier:
            wave = [(g, a, chosen.get((g, a)) or vmax(requested[(g, a)])) for g, a in frontier]
            fetch_poms(wave)
            nxt = []
            for g, a, v in wave:
                seen.add((g, a))
                packaging, deps, cons = read_pom(g, a, v)
                if not is_android(g, packaging):
                    info[(g, a)] = (packaging, False)
                    plain_deps[(g, a)] = [(dg, da) for dg, da, _ in deps]
                    continue
                info[(g, a)] = (packaging, is_kmp_root(a, deps))
                for cg, ca, cv in cons:
                    constraints[(cg, ca)].add(cv)
                for dg, da, dv in deps:
                    requested[(dg, da)].add(dv)
                    if (dg, da) not in edges[(g, a)]:
                        edges[(g, a)].append((dg, da))
                    if (dg, da) not in seen and (dg, da) not in nxt and (dg, da) not in frontier:
                        nxt.append((dg, da))
            frontier = [x for x in nxt if x not in seen]
        new = {}
        for ga in seen:
            vs = set(requested[ga]) | set(constraints.get(ga, ()))
            new[ga] = vmax(vs)
        if new == chosen:
            break
        chosen = new
    def family(g, a):
        return (g, "-".join(a.split("-")[:2]))
    root_family = {family(g, a): v for g, a, v in roots if not is_android(g, info[(g, a)][0])}
    # topological order, dependents before their dependencies (aapt overlay priority)
    order, mark = [], set()
    def visit(n):
        if n in mark:
            return
        mark.add(n)
        for m in edges.get(n, ()):
            visit(m)
        order.append(n)
    for g, a, _ in roots:
        visit((g, a))
    for n in sorted(chosen):
        visit(n)
    order.reverse()
    android = lambda n: is_android(n[0], info[n][0])
    order = [n for n in order if android(n)] + [n for n in order if not android(n)]
    lines = []
    for (g, a) in order:
        v = chosen[(g, a)]
        if not is_android(g, info[(g, a)][0]):
            if (g, a) in DROP:
                continue
            v = root_family.get(family(g, a), v)
            # a plain jar that depends on an AAR (e.g. kotlinx-coroutines-play-services): that AAR is
            # listed flat already, keep Maven from fetching it again as a jar
            ex = sorted({d for d in plain_deps.get((g, a), ()) if d in info and is_android(d[0], info[d][0])})
            if ex:
                exs = "".join(f"<exclusion><groupId>{eg}</groupId><artifactId>{ea}</artifactId></exclusion>" for eg, ea in ex)
                lines.append(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><exclusions>{exs}</exclusions></dependency>")
                continue
        if is_android(g, info[(g, a)][0]):
            packaging, kmp_root = info[(g, a)]
            if kmp_root or packaging == "pom":
                continue  # KMP root / BOM: its -android or -jvm variant is listed instead
            typ = "<type>aar</type>" if packaging == "aar" else ""
            lines.append(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{typ}"
                         "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>")
        else:
            lines.append(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version></dependency>")
    return "\n".join(lines)


if __name__ == "__main__":
    args, pom = sys.argv[1:], None
    if args[:1] in (["--pom"], ["-p"]):
        pom, args = args[1], args[2:]
    roots = []
    for x in args:
        if os.path.isfile(x):
            roots += [l.split("#")[0].strip() for l in open(x) if l.split("#")[0].strip()]
        else:
            roots.append(x)
    block = main(roots)
    if pom is None:
        print(block)
    else:
        text = open(pom).read()
        b, e = "<!-- BEGIN android-deps-lock -->", "<!-- END android-deps-lock -->"
        i, j = text.index(b) + len(b), text.index(e)
        open(pom, "w").write(text[:i] + "\n" + block + "\n    " + text[j:])
