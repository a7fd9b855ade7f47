#!/bin/bash
# Compiles the Kotlin sources, reading the Java sources beside them, with the embeddable Kotlin
# compiler and the Compose, parcelize and serialization plugins (javac runs after it).
# Usage: kotlinc.sh KOTLINC_DIR OUT CLASSPATH SOURCE_DIR...   (KOTLINC_OPTS: the compiler JVM's options)
set -euo pipefail
K=$1; OUT=$2; CP=$3; shift 3
srcs=(); for s in "$@"; do [ -d "$s" ] && srcs+=("$s"); done
mkdir -p "$OUT"
[ ${#srcs[@]} -gt 0 ] && [ -n "$(find "${srcs[@]}" -name '*.kt' | head -1)" ] || exit 0
plugins=(); for p in "$K"/plugins/*.jar; do plugins+=("-Xplugin=$p"); done
exec java ${KOTLINC_OPTS:--Xmx4g -Xss8m} -cp "$K/compiler/*" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler \
  -no-stdlib -no-reflect -jvm-target 17 -classpath "$CP" -d "$OUT" "${plugins[@]}" \
  -Xcontext-receivers -Xskip-metadata-version-check -Xnullability-annotations=@android.annotation:warn -opt-in=kotlin.RequiresOptIn -nowarn "${srcs[@]}"
