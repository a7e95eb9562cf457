#!/bin/bash
# Run by Maven (generate-sources): the jetified SmartRefreshLayout AARs,
# every AAR's classes on the class path (unzipped into target/classes), and R + target/resources.ap_ from aapt v1.
set -euo pipefail
JETIFIER_CP="$1"
T=target
# 1. AARs (once per clean build)
if [ ! -f $T/aars.done ]; then
  mkdir -p $T/jetified
  args=(); for a in $T/aar-files/refresh-*.aar; do args+=("$a" "$T/jetified/$(basename "$a")"); done
  java -cp "$JETIFIER_CP" build/Jetify.java "${args[@]}"
  for a in $T/aar-files/*.aar; do
    n=$(basename "$a" .aar); [ -f "$T/jetified/$n.aar" ] && a="$T/jetified/$n.aar"
    mkdir -p $T/aars/$n; unzip -qo "$a" -d $T/aars/$n
  done
  mkdir -p $T/classes
  for d in $T/aars/*/; do
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/classes -x 'META-INF/*' 2>/dev/null || true
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" 'META-INF/*.kotlin_module' -d $T/classes 2>/dev/null || true  # Kotlin top-level functions
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      r=$T/aarres/$(basename "$d"); rm -rf "$r"; mkdir -p "$r"; cp -r "$d/res" "$r/"
      find "$r/res" -path '*/values*' -name '*.xml' -exec perl -pi -e 's/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g; s/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="$1"/g' {} +
      find "$r/res" -path '*/layout*' -name '*.xml' -exec perl -pi -e 's/"\@id\//"\@+id\//g' {} +
      perl -ne 'print "$1\n" if /package="([^"]+)"/' "$d/AndroidManifest.xml" > "$r/package"
    fi
  done
  touch $T/aars.done
fi
# 2. resources: R for the app and every library package, and the resource APK Robolectric loads
rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
sargs=(); pkgs=()
for r in $T/aarres/*/; do sargs+=(-S "$r/res"); pkgs+=("$(cat "$r/package")"); done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${sargs[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/resources.ap_ \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
rm -f $T/generated-sources/r/com/vallatro/proorder/Manifest.java  # the project holds its own copy (src/main/java)
mkdir -p $T/test-classes/com/android/tools
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.vallatro.proorder\n' \
  "$PWD/src/main/AndroidManifest.xml" "$PWD/$T/resources.ap_" > $T/test-classes/com/android/tools/test_config.properties
