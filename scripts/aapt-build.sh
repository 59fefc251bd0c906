#!/bin/bash
# Run by Maven (maven-antrun-plugin, phase generate-sources) after maven-dependency-plugin
# copied every AAR to target/aar-files/; antrun then unzips target/aars/*/classes.jar
# into target/classes.
#  - links the app's res/ plus every AAR's res/ with Debian's aapt against Android 10's
#    framework-res.apk -> target/generated-sources/r/**/R.java (app + each library package)
#    and target/resources.ap_ (binary resource apk, read by Robolectric);
#  - writes com/android/tools/test_config.properties onto the test class path.
# Usage: aapt-build.sh BASEDIR BUILD_DIR
set -euo pipefail
BASE=${1:?basedir}; TARGET=${2:?build dir}
AARS=$TARGET/aars
GEN=$TARGET/generated-sources/r
APK=$TARGET/resources.ap_
ASSETS=$TARGET/merged-assets
MANIFEST=$BASE/src/main/AndroidManifest.xml
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

command -v aapt >/dev/null && [ -f "$FRAMEWORK" ] || {
  echo "aapt-build.sh: needs Debian's aapt and android-framework-res:" \
       "apt-get install -y aapt android-framework-res" >&2; exit 1; }

# up to date? (same AAR set, same app res/manifest/assets, same script) -> keep the outputs,
# so that R.java is not rewritten and javac need not recompile everything
STAMP=$TARGET/aapt-inputs.sha1
now=$( { ls -l "$TARGET"/aar-files/ | awk '{print $5, $NF}';
         find "$BASE/src/main/res" "$BASE/src/main/assets" "$MANIFEST" "$0" -type f \
              -printf '%p %s %T@\n' 2>/dev/null || true; } | sort | sha1sum | cut -d' ' -f1)
if [ -f "$STAMP" ] && [ "$(cat "$STAMP")" = "$now" ] && [ -f "$APK" ] && [ -d "$GEN" ] \
   && [ -f "$TARGET/test-classes/com/android/tools/test_config.properties" ]; then
  echo "aapt-build.sh: resources up to date"; exit 0
fi
rm -f "$STAMP"

# unpack each AAR (copied to target/aar-files by maven-dependency-plugin) to target/aars/<name>/
rm -rf "$AARS"; mkdir -p "$AARS"
for f in "$TARGET"/aar-files/*.aar; do
  d=$AARS/$(basename "$f" .aar); mkdir -p "$d"
  (cd "$d" && jar xf "$f" AndroidManifest.xml classes.jar R.txt res libs assets 2>/dev/null || true)
done

# aapt (v1) fix-ups of AAR resources written for aapt2:
#  - <attr name="android:x" format="y"/> inside declare-styleable: aapt1 says
#    'Attribute "android:x" has already been defined' -> drop the format
#  - <id name="x"/> (aapt2 only) -> <item type="id" name="x"/>
find "$AARS" -path '*/res/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' \
  -e 's/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="\1"/g' \
  -e 's/<id name="([^"]*)"\s*\/>/<item type="id" name="\1"\/>/g'

res_args=(-S "$BASE/src/main/res")
pkgs=()
for d in "$AARS"/*/; do
  d=${d%/}
  # a library that has resources gets its res/ linked and its own R class generated
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "$d/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
    [ -n "$pkg" ] && pkgs+=("$pkg")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

# aapt1 wants attr as the first type it lays out, but the code-input library's R (kept in the
# first commit) has attr at type 0x04 (res/values/public.xml): pin every other type to an index of
# its own above 0x04 so that types 0x01-0x03 stay empty. A first pass lists the types there are.
PIN=$TARGET/pinned-types; rm -rf "$PIN" "$TARGET/app-res-unpinned"
cp -r "$BASE/src/main/res" "$TARGET/app-res-unpinned"; rm -f "$TARGET/app-res-unpinned/values/public.xml"
mkdir -p "$PIN/res/values" "$PIN/sym" "$PIN/gen"
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$MANIFEST" \
  -S "$TARGET/app-res-unpinned" "${res_args[@]:2}" -I "$FRAMEWORK" -J "$PIN/gen" \
  --output-text-symbols "$PIN/sym" >/dev/null
awk 'BEGIN { n = 5; print "<resources>" }
     $1 == "int" && $2 != "styleable" && !($2 in seen) && !($2 == "style" && $3 ~ /_/) {
       seen[$2] = 1  # a style named a_b in R.txt may be a.b in res: take one without "_"
       if ($2 == "attr" || $2 == "id" || $2 == "string") next
       while (n == 9 || n == 16) n++
       printf "  <public type=\"%s\" name=\"%s\" id=\"0x7f%02x0000\"/>\n", $2, $3, n++ }
     END { print "</resources>" }' "$PIN/sym/R.txt" > "$PIN/res/values/public-types.xml"
res_args+=(-S "$PIN/res")

rm -rf "$GEN"; mkdir -p "$GEN" "$ASSETS"
[ -d "$BASE/src/main/assets" ] && cp -r "$BASE/src/main/assets/." "$ASSETS/"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" "${res_args[@]}" -A "$ASSETS" \
  -I "$FRAMEWORK" -J "$GEN" -F "$APK" \
  --extra-packages "$extra"

# Robolectric (binary resources mode) finds the app through this file on the test class path
CFG=$TARGET/test-classes/com/android/tools/test_config.properties
mkdir -p "$(dirname "$CFG")"
pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -n1)
cat > "$CFG" <<PROPS
android_merged_manifest=$MANIFEST
android_merged_assets=$ASSETS
android_resource_apk=$APK
android_custom_package=$pkg
PROPS
echo "aapt-build.sh: linked ${#res_args[@]} res args (${#pkgs[@]} libraries), R for $pkg:$extra"
echo "$now" > "$STAMP"
