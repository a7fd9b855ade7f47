#!/bin/bash
# usage: aar-extract.sh <dir holding .aar files (copied by dependency:copy-dependencies)> <classes output dir>
# 1. unpacks each X.aar next to itself into X/ (classes.jar, libs/, R.txt, res/, AndroidManifest.xml, ...)
# 2. puts the classes of X/classes.jar and X/libs/*.jar into the classes output dir.
#    META-INF/*.kotlin_module files are renamed per artifact so that two libraries with the same Kotlin
#    module name do not overwrite each other (kotlinc reads every META-INF/*.kotlin_module of a root);
#    META-INF/services files are concatenated.
set -euo pipefail
src=$1; dest=$2
[ -d "$src" ] || exit 0
stamp="$dest/.aar-extract.stamp"
if [ -f "$stamp" ] && [ -z "$(find "$src" -newer "$stamp" -name '*.aar' | head -1)" ]; then exit 0; fi
mkdir -p "$dest/META-INF/services"
find "$src" -name '*.aar' | sort | while read -r aar; do
  d=${aar%.aar}; rm -rf "$d"; mkdir -p "$d"
  unzip -qo "$aar" -d "$d"
  tag=$(basename "$d" | tr '.' '_')
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    jt=$tag; [ "$j" = "$d/classes.jar" ] || jt="${tag}_$(basename "$j" .jar | tr '.' '_')"
    unzip -qo "$j" -d "$dest" -x 'META-INF/*.kotlin_module' 'META-INF/MANIFEST.MF' 'META-INF/services/*' 'module-info.class' 'META-INF/versions/*' 2>/dev/null || [ $? -eq 11 ]
    for m in $(unzip -Z1 "$j" 'META-INF/*.kotlin_module' 2>/dev/null || true); do
      unzip -p "$j" "$m" > "$dest/META-INF/${jt}__$(basename "$m")"
    done
    for s in $(unzip -Z1 "$j" 'META-INF/services/*' 2>/dev/null || true); do
      [ "${s%/}" = "$s" ] || continue
      unzip -p "$j" "$s" >> "$dest/$s"; echo >> "$dest/$s"
    done
  done
done
touch "$stamp"
