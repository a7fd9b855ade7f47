#!/bin/bash
# Stages the sources that are in the build: src/main/java minus the folders listed in the
# not-yet-built list (one folder or file a line, relative to src/main/java; '#' starts a comment),
# and src/test/java minus the same folders. Files are hard-linked, so staging costs no copy.
# Test files git doesn't track yet (work in progress) are left out, except those under the paths
# given in WIP_TESTS (comma-separated, relative to the project; mvn -Dwip.tests=...).
# Usage: stage-sources.sh SRC LIST OUT [TEST_SRC TEST_OUT]
set -euo pipefail
src=$1; list=$2; out=$3; test_src=${4:-}; test_out=${5:-}
stage() {
  rm -rf "$2"; mkdir -p "$(dirname "$2")"
  if [ -d "$1" ]; then cp -al "$1" "$2" 2>/dev/null || cp -a "$1" "$2"; else mkdir -p "$2"; fi
}
stage "$src" "$out"
if [ -n "$test_src" ]; then
  stage "$test_src" "$test_out"
  n=0
  while IFS= read -r f; do
    keep=0
    for w in ${WIP_TESTS//,/ }; do case "$f" in "$w"*) keep=1 ;; esac; done
    [ $keep = 1 ] || { rm -f "$test_out/${f#src/test/java/}"; n=$((n + 1)); }
  done < <(cd "$test_src/../../.." && git ls-files --others --exclude-standard -- src/test/java)
  [ $n = 0 ] || echo "left out $n untracked test files (work in progress); name yours with -Dwip.tests=src/test/java/<path>[,...]"
fi
sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$list" | while read -r d; do
  [ -n "$d" ] || continue
  [ -e "$src/$d" ] || { echo "not-yet-built list names a missing path: $d" >&2; exit 1; }
  rm -rf "${out:?}/$d"
  [ -z "$test_out" ] || rm -rf "${test_out:?}/$d"
done
echo "staged $(find "$out" -name '*.kt' -o -name '*.java' | wc -l) of $(find "$src" -name '*.kt' -o -name '*.java' | wc -l) source files"
