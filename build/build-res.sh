#!/bin/bash
# Compiles src/main/res with the unpacked AARs' resources by Debian's aapt2, every id pinned to the
# values the tree's R.java files give (--stable-ids made from them), and writes the R classes of the
# app's packages and the AARs, the resource apk and Robolectric's test_config.properties.
# The R classes are compiled here into CLASSES (once for each new set of ids), not with the sources.
# Usage: build-res.sh BASEDIR AAR_DIR ANDROID_ALL_JAR OUT CLASSES
set -euo pipefail
HERE="$(cd "$(dirname "$0")" && pwd)"
BASE=$1; AARS=$2; ANDROID_ALL=$3; OUT=$4; CLASSES=$5
FW=/usr/share/android-framework-res/framework-res.apk
APP_PKG=com.zalrozo.locale
mkdir -p "$OUT"
[ -f "$OUT/stub/android-api35-stub.apk" ] || bash "$HERE/tools/make_framework_stub.sh" "$ANDROID_ALL" "$OUT/stub" >/dev/null
rm -rf "$OUT/gen" "$OUT/compiled" "$OUT/test-config"; mkdir -p "$OUT/gen" "$OUT/compiled" "$OUT/test-config/com/android/tools"
python3 "$HERE/tools/stable_ids.py" "$BASE/src/main/java" > "$OUT/stable-ids.txt"
find "$BASE/src/main/java" -name R.java -exec sed -n 's/^package \([^;]*\);.*/\1/p' {} + | sort -u > "$OUT/source-r-packages.txt"
RARGS=(); PKGS=()
while read -r d; do
  n=$(echo "${d#$AARS/}" | tr '/' '_')
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    if [ ! -f "$d/res.zip" ]; then
      python3 "$HERE/tools/prep_aar_res.py" "$d/res" "$d/res-prepped" >/dev/null
      aapt2 compile --dir "$d/res-prepped" -o "$d/res.zip"
    fi
    RARGS+=(-R "$d/res.zip")
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done < <(find "$AARS" -name '*.aar' | sort | sed 's/\.aar$//')
aapt2 compile --dir "$BASE/src/main/res" -o "$OUT/compiled/app.zip"
PKGS+=(com.zalrozo.locale.core.designSystem.core com.zalrozo.locale.core.designSystem.components)
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | grep -vxF "$APP_PKG" | grep -vxFf "$OUT/source-r-packages.txt" | paste -sd: -)
aapt2 link -o "$OUT/resources.ap_" -I "$FW" -I "$OUT/stub/android-api35-stub.apk" \
  --manifest "$BASE/src/main/AndroidManifest.xml" --java "$OUT/gen" $([ -d "$BASE/src/main/assets" ] && echo -A "$BASE/src/main/assets") \
  "${RARGS[@]}" -R "$OUT/compiled/app.zip" --auto-add-overlay \
  --stable-ids "$OUT/stable-ids.txt" --extra-packages "$EXTRA" \
  --min-sdk-version 24 --target-sdk-version 35
# every id of the tree's R.java files must be the id aapt2 gave the resource (missing names are not checked here)
python3 "$HERE/tools/compare_r_ids.py" "$BASE/src/main/java" "$OUT/gen/com/zalrozo/locale/R.java" --existing-only
sum=$(find "$OUT/gen" -name R.java | sort | xargs cat | sha1sum | cut -d' ' -f1)
if [ "$sum" != "$(cat "$OUT/r-classes.sha1" 2>/dev/null)" ]; then
  find "$OUT/gen" -name R.java > "$OUT/r-sources.txt"
  javac -J-Xmx2g -nowarn -encoding UTF-8 -d "$CLASSES" @"$OUT/r-sources.txt"
  echo "$sum" > "$OUT/r-classes.sha1"
fi
cat > "$OUT/test-config/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$OUT/resources.ap_
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_custom_package=$APP_PKG
PROPS
