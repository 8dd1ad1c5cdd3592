#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars (classes into the class folders, resources for aapt),
# compiles src/main/res with Debian's aapt into R.java and target/resources.ap_, and writes the
# test_config.properties that Robolectric reads to find the manifest and the resources.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
mkdir -p $t/classes $t/aar-test-classes $t/test-classes/com/android/tools $t/generated-sources/r $t/aar-x
res_args=() pkgs=()
for scope_dir in $t/aars/*; do
  scope=$(basename "$scope_dir")
  dest=$t/classes; [ "$scope" = test ] && dest=$t/aar-test-classes
  for aar in "$scope_dir"/*.aar; do
    [ -e "$aar" ] || continue
    x=$t/aar-x/$(basename "$aar" .aar)
    if [ ! -e "$x/.done" ]; then
      rm -rf "$x"; mkdir -p "$x"
      unzip -qo "$aar" -d "$x"
      for jar in "$x"/classes.jar "$x"/libs/*.jar; do
        [ -e "$jar" ] && unzip -qo "$jar" -d "$dest" -x 'META-INF/*'
      done
      touch "$x/.done"
    fi
    if [ "$scope" != test ] && [ -s "$x/R.txt" ]; then
      [ -d "$x/res" ] && res_args+=(-S "$x/res")
      pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1)")
    fi
  done
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" \
  -J $t/generated-sources/r -F $t/resources.ap_
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=com.obdevex.buer
PROPS
