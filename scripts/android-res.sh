#!/usr/bin/env bash
# Unpacks the AAR dependencies listed by maven-dependency-plugin:build-classpath,
# puts their classes.jar (and libs/*.jar) into target/classes (main) or
# target/test-classes (test-only AARs), runs Debian's aapt over the app's res/ and the AARs' res/,
# and writes Robolectric's com/android/tools/test_config.properties.
# Usage: android-res.sh <basedir> <app-package>
set -euo pipefail
BASE=$(cd "$1" && pwd); PKG=$2
T=$BASE/target
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }
# R classes of other modules that the app's code names; their ids come from this same aapt run
APP_EXTRA=com.luck.picture.lib:butterknife:com.umeng:com.seldenix.ssp.ad:com.sun.easysnackbar:com.sobot.chat:com.warkiz.widget

read_list() { [ -s "$1" ] && tr ':' '\n' < "$1" | grep -v '^$' || true; }
mapfile -t MAIN < <(read_list "$T/aar-main.txt")
mapfile -t ALL  < <(read_list "$T/aar-test.txt")

rm -rf "$T/aars"; mkdir -p "$T/aars" "$T/classes" "$T/test-classes"
RES_ARGS=(); EXTRA=()
declare -A ISMAIN=(); for a in "${MAIN[@]}"; do ISMAIN[$a]=1; done
for a in "${ALL[@]}"; do
  name=$(basename "$a" .aar); d=$T/aars/$name
  mkdir -p "$d"; unzip -q -o "$a" -d "$d"
  # a library whose res names the old support library's views (uCrop 2.2.0's layouts use
  # android.support.v7.widget.Toolbar): Jetifier rewrites the whole AAR, res and classes, as Gradle's does
  if [[ "$a" != */androidx/* ]] && grep -rqs 'android\.support\.' "$d/res"; then
    java -cp "$T/jetifier/*" "$BASE/scripts/Jetify.java" "$a" "$d.aar" && unzip -q -o "$d.aar" -d "$d" && rm "$d.aar"
  fi
  if [ -n "${ISMAIN[$a]:-}" ]; then out=$T/classes; else out=$T/test-classes; fi
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    # Jetifier, as Gradle's android.enableJetifier ran it: a library built against the old support
    # library (ARouter 1.5.2 calls android.support.v4.app.Fragment, ActivityCompat ...) is rewritten
    # to androidx before it is unpacked. androidx's own AARs are left as they are.
    if [ -f "$j" ] && [[ "$a" != */androidx/* ]] && [ "$(unzip -p "$j" '*.class' 2>/dev/null | grep -ac 'android/support/')" != 0 ]; then
      java -cp "$T/jetifier/*" "$BASE/scripts/Jetify.java" "$j" "$j.jetified" && mv "$j.jetified" "$j"
    fi
    [ -f "$j" ] && unzip -qq -o "$j" -d "$out" -x 'META-INF/*' 2>/dev/null || true
    # a Kotlin library's module file (its top-level functions: core-ktx's updateLayoutParams, isVisible ...)
    [ -f "$j" ] && unzip -qq -o "$j" 'META-INF/*.kotlin_module' -d "$out" 2>/dev/null || true
  done
  if [ -n "${ISMAIN[$a]:-}" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      # aapt 1 rejects re-declaring a format on a framework attr inside <declare-styleable>
      find "$d/res" -path '*/values*' -name '*.xml' -exec perl -pi -e \
        's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="$1"/g; s/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="$1"/g' {} +
      # aapt 1 needs every @id/x declared before use
      python3 "$BASE/scripts/aapt1-ids.py" "$d/res"
      RES_ARGS+=(-S "$d/res")
    fi
    if [ -n "$p" ] && [ -s "$d/R.txt" ]; then EXTRA+=("$p"); fi
  fi
done

GEN=$T/generated-sources/aapt; rm -rf "$GEN"; mkdir -p "$GEN"
EXTRA_ARG=(--extra-packages "$( (IFS=:; echo "${EXTRA[*]}:$APP_EXTRA") | tr ':' '\n' | grep -v '^$' | grep -vx "$PKG" | sort -u | paste -sd:)")
ASSETS=(); [ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
set -x
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -S "$BASE/src/main/res" "${RES_ARGS[@]}" "${ASSETS[@]}" \
  -I "$FRAMEWORK" \
  --custom-package "$PKG" "${EXTRA_ARG[@]}" \
  -J "$GEN" -F "$T/app.ap_"
set +x
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/app.ap_
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_merged_assets=$BASE/src/main/assets
android_custom_package=$PKG
PROPS
