#!/usr/bin/env bash
# Turns the AARs that maven-dependency-plugin copied into target/aars/{main,test} into something javac
# and Robolectric can use:
#  0. explode each AAR (it is a zip) into a directory of its own
#  1. classes.jar + libs/*.jar of every compile/runtime AAR  -> unzipped into target/classes
#     (of every test-only AAR, e.g. androidx.test:monitor   -> unzipped into target/test-classes)
#  2. aapt2 (default) or aapt: app res + every AAR's res -> R.java for the app package and for every
#     library package (--extra-packages), and target/android/resources.ap_ (the binary resources apk)
#  3. com/android/tools/test_config.properties on the test class path for Robolectric (binary resources)
# Called by exec-maven-plugin in generate-sources:  android-res.sh <basedir> <builddir>
# Needs Debian's packages aapt (has /usr/bin/aapt and /usr/bin/aapt2), android-framework-res, unzip.
set -euo pipefail

BASEDIR=$(cd "${1:?basedir}" && pwd)
BUILD=${2:?builddir}
mkdir -p "$BUILD"; BUILD=$(cd "$BUILD" && pwd)

AAPT_FLAVOR=${AAPT_FLAVOR:-aapt2}       # aapt2 (default) or aapt
AAPT=${AAPT:-/usr/bin/aapt}
AAPT2=${AAPT2:-/usr/bin/aapt2}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
APP_RES=$BASEDIR/src/main/res
APP_ASSETS=$BASEDIR/src/main/assets

AARS_MAIN=$BUILD/aars/main     # *.aar copied by dependency:copy-dependencies (includeScope=runtime)
AARS_TEST=$BUILD/aars/test     # *.aar copied by dependency:copy-dependencies (includeScope=test)
CLASSES=$BUILD/classes
TEST_CLASSES=$BUILD/test-classes
GEN=$BUILD/generated-sources/aapt
OUT=$BUILD/android
mkdir -p "$CLASSES" "$TEST_CLASSES" "$GEN" "$OUT"

for tool in "$AAPT" "$AAPT2" unzip; do command -v "$tool" >/dev/null || { echo "android-res.sh: $tool not found" >&2; exit 1; }; done
[ -f "$FRAMEWORK_RES" ] || { echo "android-res.sh: $FRAMEWORK_RES missing (apt-get install android-framework-res)" >&2; exit 1; }

# ---- 0. explode each AAR: aars/<scope>/x-1.0.aar -> aars/<scope>/x-1.0/ ----------------------
shopt -s nullglob
for aar in "$AARS_MAIN"/*.aar "$AARS_TEST"/*.aar; do
  dir=${aar%.aar}
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then rm -rf "$dir"; unzip -qo "$aar" -d "$dir"; fi
done

# ---- 1. AAR classes onto the class path ------------------------------------------------------
unpack_jars() {   # <aar dir> <dest>
  local d=$1 dest=$2 j
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    # -o overwrite; skip META-INF (signatures, manifests). unzip exits 11 when an -x pattern matches nothing.
    out=$(unzip -qo "$j" -d "$dest" -x 'META-INF/*' 'module-info.class' 2>&1) || [ $? -eq 11 ] \
      || { echo "$out" >&2; exit 1; }
  done
}
for d in "$AARS_MAIN"/*/; do unpack_jars "${d%/}" "$CLASSES"; done
for d in "$AARS_TEST"/*/; do
  name=$(basename "$d")
  [ -d "$AARS_MAIN/$name" ] && continue           # already on the main class path
  unpack_jars "${d%/}" "$TEST_CLASSES"
done

# ---- 2. resources ----------------------------------------------------------------------------
# Library res dirs, in an order where a library comes before the libraries it depends on
# (its resources override theirs, as in the Android Gradle plugin). Unknown AARs go last.
# (copy-dependencies runs with prependGroupId: android.arch.core:runtime and android.arch.lifecycle:runtime
#  would otherwise both be runtime-1.1.1.aar)
PRIORITY="design appcompat-v7 recyclerview-v7 cardview-v7 transition support-v4 support-fragment \
support-core-ui support-core-utils support-media-compat support-compat"
ordered=()
for p in $PRIORITY; do for d in "$AARS_MAIN"/com.android.support."$p"-[0-9]*/; do ordered+=("${d%/}"); done; done
for d in "$AARS_MAIN"/*/; do
  d=${d%/}; skip=
  for o in "${ordered[@]}"; do [ "$o" = "$d" ] && skip=1; done
  [ -z "$skip" ] && ordered+=("$d")
done

S_ARGS=(-S "$APP_RES")
PKGS=()
for d in "${ordered[@]}"; do
  [ -f "$d/AndroidManifest.xml" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && PKGS+=("$pkg")
  # an AAR with an empty or missing res/ is fine: only pass dirs that have content
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then S_ARGS+=(-S "$d/res"); fi
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)

A_ARGS=()
[ -d "$APP_ASSETS" ] && A_ARGS=(-A "$APP_ASSETS")

rm -rf "$GEN"; mkdir -p "$GEN"
if [ "$AAPT_FLAVOR" = aapt ]; then
  # aapt (v1): first -S wins; fails when support-lib and AndroidX AARs are mixed (enum/flag attrs
  # such as fontStyle defined in both: "already defined with incompatible format").
  "$AAPT" package -f -m --auto-add-overlay \
    -M "$MANIFEST" \
    -I "$FRAMEWORK_RES" \
    "${S_ARGS[@]}" "${A_ARGS[@]}" \
    --extra-packages "$EXTRA" \
    -J "$GEN" \
    -F "$OUT/resources.ap_"
else
  # aapt2: compile each res dir to a flat zip (cached per AAR), then link them all as overlays,
  # lowest priority first, the app's own res last (last one wins).
  FLAT=$BUILD/aars/flat; mkdir -p "$FLAT"
  R_ARGS=()
  for (( i=${#S_ARGS[@]}-1; i>=1; i-=2 )); do
    d=${S_ARGS[$i]}
    if [ "$d" = "$APP_RES" ]; then z=$OUT/app-res.zip; rm -f "$z"
    else z=$FLAT/$(basename "$(dirname "$d")").zip; fi
    if [ ! -f "$z" ] || [ "$d" -nt "$z" ]; then "$AAPT2" compile --dir "$d" -o "$z"; fi
    R_ARGS+=(-R "$z")
  done
  "$AAPT2" link -o "$OUT/resources.ap_" \
    -I "$FRAMEWORK_RES" \
    --manifest "$MANIFEST" \
    --auto-add-overlay \
    "${R_ARGS[@]}" "${A_ARGS[@]}" \
    --java "$GEN" \
    --extra-packages "$EXTRA" \
    2> >(grep -v 'without required default value' >&2)
fi

# ---- 3. Robolectric build-system API config --------------------------------------------------
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
mkdir -p "$TEST_CLASSES/com/android/tools"
{
  echo "android_merged_manifest=$MANIFEST"
  echo "android_resource_apk=$OUT/resources.ap_"
  echo "android_custom_package=$APP_PKG"
} > "$TEST_CLASSES/com/android/tools/test_config.properties"
