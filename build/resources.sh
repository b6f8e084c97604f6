#!/usr/bin/env bash
# Does what Gradle's Android plugin would: unpacks the AARs that Maven copied to target/aar,
# puts their classes on the class path, and compiles all resources with Debian's aapt into
# R.java and target/resources.apk, which Robolectric reads through test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
t=$PWD/target
mkdir -p "$t/aar-unpacked" "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r"
res=(-S src/main/res) pkgs=()
for aar in "$t"/aar/test/*.aar; do
  name=$(basename "$aar" .aar) dir=$t/aar-unpacked/$name out=$t/classes
  [ -f "$t/aar/main/$name.aar" ] || out=$t/test-classes
  if [ ! -d "$dir" ]; then
    unzip -q -o "$aar" -d "$dir"
    # aapt rejects a format on a re-declared android: attribute
    [ -d "$dir/res/values" ] && sed -i -E 's/<attr format="[^"]*" name="android:/<attr name="android:/g' "$dir"/res/values/*.xml
  fi
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$out"
  done
  [ "$out" = "$t/classes" ] || continue
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  pkgs+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  --extra-packages "$extra" -I /usr/share/android-framework-res/framework-res.apk \
  -J "$t/generated-sources/r" -F "$t/resources.apk"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.apk
android_custom_package=zalrovex.studio.studyjapanese
PROPS
