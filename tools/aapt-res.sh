#!/usr/bin/env bash
# Builds the app's resources with Debian's aapt: stages each AAR's res, links them with src/main/res
# into target/resources.ap_ and R.java, puts the AARs' classes on the class path, and tells
# Robolectric where the resources are.
set -euo pipefail
root="$(cd "$(dirname "$0")/.." && pwd)"
out="$1"
aar="$out/aar"
stage="$out/aar-res"
mkdir -p "$out/classes" "$out/test-classes/com/android/tools" "$out/generated-sources/r" "$stage"
res_args=(-S "$root/src/main/res")
[ -d "$root/stubs/android/res" ] && res_args+=(-S "$root/stubs/android/res")
pkgs=()
for f in "$aar"/*.aar; do
  [ -e "$f" ] || continue
  name="$(basename "$f" .aar)"
  dir="$aar/$name"
  rm -rf "$dir"; mkdir -p "$dir"
  unzip -q -o "$f" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$out/classes" -x 'META-INF/*'
  for j in "$dir"/libs/*.jar; do [ -e "$j" ] && unzip -q -o "$j" -d "$out/classes" -x 'META-INF/*'; done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    rm -rf "$stage/$name"; cp -r "$dir/res" "$stage/$name"
    find "$stage/$name" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
    res_args+=(-S "$stage/$name")
    pkg="$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)"
    [ -n "$pkg" ] && pkgs+=("$pkg")
  fi
done
extra="$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)"
aapt package -f -m --auto-add-overlay -J "$out/generated-sources/r" \
  -M "$root/src/main/AndroidManifest.xml" "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$extra" -F "$out/resources.ap_"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$out/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=com.smart.trade
PROPS
