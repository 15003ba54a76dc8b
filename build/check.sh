#!/usr/bin/env bash
# Compiles every source file under src/main/java, the left-out ones included, with stubs/ and the
# generated R, continuing past errors, and prints the errors per file. It never fails the build.
#   bash build/check.sh [PATH_PREFIX...]   only the files whose path (under src/main/java) starts so
# Logs: target/check/kotlinc.log and target/check/javac.log. Kotlin first (it reads the Java sources);
# javac then sees the Kotlin classes only if kotlinc had no errors, else those the normal build made.
set -uo pipefail
cd "$(dirname "$0")/.."
M2=${M2_REPO:-$HOME/.m2/repository}
KV=2.1.21
OUT=target/check
[ -d target/android/gen ] || mvn -q compile -DskipTests >/dev/null 2>&1 || true
[ -d target/android/gen ] || { echo "check: run 'mvn -q compile' first (it makes R)"; exit 0; }
mkdir -p "$OUT"
[ -f "$OUT/deps.classpath" ] && [ "$OUT/deps.classpath" -nt pom.xml ] ||
  mvn -q dependency:build-classpath -Dmdep.outputFile="$OUT/deps.classpath" -Dmdep.includeScope=compile >/dev/null
ALL=$(ls "$M2"/org/robolectric/android-all/15-robolectric-14663667-2/*.jar | head -1)
CP="target/classes:$(cat "$OUT/deps.classpath"):$ALL"
JDK=$(ls -d /usr/lib/jvm/temurin-2*-jdk-* 2>/dev/null | tail -1)
JAVAC=${JDK:+$JDK/bin/}javac

KCP=$(printf '%s:' "$M2/org/jetbrains/kotlin/kotlin-compiler/$KV/kotlin-compiler-$KV.jar" \
  "$M2/org/jetbrains/kotlin/kotlin-stdlib/$KV/kotlin-stdlib-$KV.jar" \
  "$M2"/org/jetbrains/kotlin/kotlin-script-runtime/*/kotlin-script-runtime-*.jar \
  "$M2"/org/jetbrains/kotlin/kotlin-reflect/*/kotlin-reflect-*.jar \
  "$M2"/org/jetbrains/intellij/deps/trove4j/*/trove4j-*.jar \
  "$M2"/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/*/kotlinx-coroutines-core-jvm-*.jar \
  "$M2"/org/jetbrains/annotations/*/annotations-*.jar)
# at most three checks at once on this machine (they are heavy): wait for a free slot
while :; do for i in 1 2 3; do exec 9>/tmp/check-slot.$i; flock -n 9 && break 2; done; sleep 5; done
rm -rf "$OUT/kt" "$OUT/java"; mkdir -p "$OUT/kt" "$OUT/java"
# CHECK_SKIP=REGEX leaves matching files out of this check (e.g. Kotlin files whose errors hide the rest)
find src/main/java stubs -name '*.kt' | grep -Ev "${CHECK_SKIP:-^$}" > "$OUT/kt.txt"
find src/main/java stubs target/android/gen -name '*.java' | grep -Ev "${CHECK_SKIP:-^$}" > "$OUT/java.txt"
java -Xmx6g -cp "$KCP" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -jvm-target 17 \
  -Xnullability-annotations=@android.annotation:warn -cp "$CP" -d "$OUT/kt" \
  $(cat "$OUT/kt.txt") $(cat "$OUT/java.txt") > "$OUT/kotlinc.log" 2>&1
KT_OK=$?
JCP="$CP"; [ $KT_OK -eq 0 ] && JCP="$OUT/kt:$CP"
"$JAVAC" --release 17 -proc:none -nowarn -encoding UTF-8 -Xmaxerrs 1000000 -XDshould-stop.ifError=FLOW \
  -cp "$JCP" -d "$OUT/java" @"$OUT/java.txt" > "$OUT/javac.log" 2>&1
python3 - "$@" <<'PY'
import re, sys, collections
prefixes = sys.argv[1:]
per = collections.defaultdict(list)
for log, pat in (("target/check/kotlinc.log", r"^(?:e: )?(?:file://)?(\S+?\.kt):(\d+):\d+:? (?:error: )?(.*)$"),
                 ("target/check/javac.log", r"^(\S+?\.java):(\d+): error: (.*)$")):
    last = None
    for line in open(log, errors="replace"):
        line = line.rstrip()
        m = None if re.search(r"\.kt:\d+:\d+: warning:", line) else re.match(pat, line)
        if m:
            path = re.sub(r"^.*?(src/main/java|stubs|target/android/gen)/", "", m.group(1))
            last = per[path]
            last.append("%s: %s" % (m.group(2), m.group(3)))
        elif last is not None and re.match(r"^\s+(symbol|location|required|found|reason):", line):
            last[-1] += " | " + line.strip()
left = {l.split("\t")[0] for l in open("build/left-out.txt") if l.strip() and not l.startswith("#")}
shown = 0
for path in sorted(per):
    if prefixes and not any(path.startswith(p) for p in prefixes): continue
    shown += 1
    print("== %s (%d errors%s)" % (path, len(per[path]), ", left out" if path in left else ""))
    for e in per[path][:40]: print("   " + e)
    if len(per[path]) > 40: print("   ...")
clean = sorted(p for p in left if p not in per)
print("\n%d files with errors shown; %d left-out files have no error of their own%s" % (shown, len(clean),
      (": " + " ".join(clean[:50])) if clean else ""))
PY
exit 0
