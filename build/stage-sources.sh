#!/bin/bash
# Stages the sources that are in the build: src/main/java minus the folders listed in the
# not-yet-built list (one folder a line, relative to src/main/java; '#' starts a comment).
# Files are hard-linked, so staging costs no copy.  Usage: stage-sources.sh SRC LIST OUT
set -euo pipefail
src=$1; list=$2; out=$3
rm -rf "$out"; mkdir -p "$(dirname "$out")"
cp -al "$src" "$out" 2>/dev/null || cp -a "$src" "$out"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$list" | while read -r d; do
  [ -n "$d" ] || continue
  [ -e "$src/$d" ] || { echo "not-yet-built list names a missing path: $d" >&2; exit 1; }
  rm -rf "${out:?}/$d"
done
echo "staged $(find "$out" -name '*.kt' -o -name '*.java' | wc -l) of $(find "$src" -name '*.kt' -o -name '*.java' | wc -l) source files"
