#!/usr/bin/env bash
# Unpacks the Android libraries (aars) that Maven copied to $1/aar and $1/aar-test (the build
# directory), puts their classes on the class path, and runs aapt once over the app's and the
# libraries' resources: it writes R for the app and each library package into
# $1/generated-sources/r and the resource table to $1/resources.ap_, which Robolectric reads
# through test_config.properties.
set -euo pipefail
target="$1"
gen="$target/generated-sources/r"
res_args=()
packages=()

unpack() { # aar dir, classes dir
    for aar in "$1"/*.aar; do
        [ -e "$aar" ] || continue
        dir="$target/aar-unpacked/$(basename "$aar" .aar)"
        rm -rf "$dir" && mkdir -p "$dir" "$2"
        unzip -q -o "$aar" -d "$dir"
        [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$2"
        if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
            res_args+=(-S "$dir/res")
            packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
        fi
    done
}

unpack "$target/aar" "$target/classes"
unpack "$target/aar-test" "$target/test-classes"

mkdir -p "$gen"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$gen" --extra-packages "$extra" -F "$target/resources.ap_"

config="$target/test-classes/com/android/tools"
mkdir -p "$config"
cat > "$config/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.eltaria.karo.trade
EOF
